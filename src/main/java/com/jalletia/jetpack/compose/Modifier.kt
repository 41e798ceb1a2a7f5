/*
 * Two previewable composables draw a blue pill with centered white text and differ only in whether
 * padding comes before or after the background, showing how modifier order changes what gets
 * painted.
 */
package com.jalletia.jetpack.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
@Preview
fun RoundButton(){
    // Background comes before padding, so the pill fills the full 300 by 90 box and the padding
    // only shrinks the area the text is centered in.
    Box(
        modifier = Modifier
            .width(300.dp)
            .height(90.dp)
            .background(
                Color.Blue, shape = RoundedCornerShape(50)
            )
            .padding(20.dp),//extra space - gap between box and text
        contentAlignment = Alignment.Center,
    ) {
        Text(text = "RoundButton", color = Color.White)
    }
}

@Composable
@Preview
fun RoundButton2(){
    // Padding comes first, so the pill is painted only in the inner 260 by 50 area (300 and 90
    // minus 20 on each side), leaving a transparent 20 dp margin.
    Box(
        modifier = Modifier
            .width(300.dp)
            .height(90.dp)
            .padding(20.dp)
            .background(
                Color.Blue, shape = RoundedCornerShape(50)
            ),
        contentAlignment = Alignment.Center,
    ){
        Text(text = "RoundButton", color = Color.White)
    }
}
