/*
 * Shows a full-screen loading state, centered horizontally, made of a fixed mipmap image and a
 * fixed caption; it takes no parameters and holds no state.
 */
package com.jalletia.jetpack.pages.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalletia.jetpack.R

/**
 * Loading page: a loading image with a text below it.
 */
@Composable
fun showDataLoading() {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Uses the same width and top padding dimensions as the image on the empty-data page, so
        // switching between the two pages keeps the image in the same place.
        Image(
            painter = painterResource(id = R.mipmap.data_loading),
            contentDescription = null,
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.dp_247))
                .padding(top = dimensionResource(id = R.dimen.dp_152))
        )
        // Uses the same top spacing and font size as the hint on the empty-data page, but with
        // normal W400 weight instead of bold.
        Text(
            text = "加载中",
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.dp_19)),
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
        )
    }
}
