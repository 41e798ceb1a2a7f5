/*
 * Renders a full-screen column, centered horizontally, for when there is no data to show: a
 * drawable chosen by the caller, the caller's bold hint text, a fixed grey second line and a
 * lime-colored rounded button. The only callback is tryAction, which runs on each button click.
 * The composable keeps no state, so callers decide when to show it and what a retry does.
 */
package com.jalletia.jetpack.pages.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalletia.jetpack.R

/**
 * Empty-data page: an image, a hint text and a retry button that calls [tryAction].
 */
@Composable
fun showDataEmpty(@DrawableRes id: Int, hintText: String, tryAction: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Width is applied before padding, so the top padding sits inside that fixed width and
        // pushes the image down from the top of the column.
        Image(
            painter = painterResource(id = id),
            contentDescription = null,
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.dp_247))
                .padding(top = dimensionResource(id = R.dimen.dp_152))
        )
        Text(
            text = hintText,
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.dp_19)),
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // The second line is a fixed string and does not depend on hintText; it is grey and
        // smaller than the hint.
        Text(
            text = "请稍后再试",
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.dp_8)),
            color = Color(0xFF828282),
            fontSize = 14.sp,
        )
        // The column sets no vertical arrangement, so all vertical spacing comes from padding and
        // from this spacer between the text and the button.
        Spacer(
            modifier = Modifier.height(dimensionResource(id = R.dimen.dp_89))
        )
        // A default elevation of zero removes the Material button shadow, so the button looks flat
        // against the page.
        Button(
            onClick = {
                tryAction.invoke()
            },
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.dp_179))
                .height(dimensionResource(id = R.dimen.dp_58)),
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_80)),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFC9F300))
        ) {
        }
    }
}
