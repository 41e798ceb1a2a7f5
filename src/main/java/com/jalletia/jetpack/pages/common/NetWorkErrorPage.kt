/*
 * Draws a full-screen, top-aligned notice for a failed network connection. It shows an
 * illustration, a bold title, a grey hint and then a rounded button. Sizes come from dimension
 * resources rather than fixed dp values, except for the font sizes. The button does not retry
 * anything itself. It opens the system Wi-Fi settings through whichever activity KtxActivityManger
 * reports as current.
 */
package com.jalletia.jetpack.pages.common

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger

/**
 * 显示无法上网页面
 */
@Composable
fun showNetworkError() {
    // 显示页面
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier
        .fillMaxSize()) {
        // Only the top padding is non-zero, which pushes the image down from the top of the
        // column. Because contentDescription is null, accessibility services treat the image as
        // decorative.
        Image(painterResource(id = R.mipmap.network_connect_error),
            contentDescription = null,
            modifier =
            Modifier
                .width(dimensionResource(R.dimen.dp_247))
                .padding(start = 0.dp, end = 0.dp, top = dimensionResource(R.dimen.dp_152), bottom = 0.dp)
        )
        // The title and the hint each add their own top padding, which sets the vertical rhythm
        // below the image.
        Text(text = "网络连接失败", color = Color.Black, fontSize = 24.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(start = 0.dp, end = 0.dp, top = dimensionResource(R.dimen.dp_19), bottom = 0.dp))
        Text(text = "请检查你的网络再重试哦", color = Color(0xFF828282), fontSize = 14.sp, modifier = Modifier.padding(start = 0.dp, end = 0.dp, top = dimensionResource(R.dimen.dp_8), bottom = 0.dp))
        // A fixed gap separates the text block from the button.
        Spacer(Modifier.height(dimensionResource(R.dimen.dp_89)))
        // onClick starts the Wi-Fi settings screen from the current activity. When none is
        // recorded, the ?. call skips it and the tap does nothing. Zero elevation keeps the button
        // flat.
        Button(modifier = Modifier
            .width(dimensionResource(R.dimen.dp_179))
            .height(dimensionResource(R.dimen.dp_58)),
            onClick = {
            val currentActivity = KtxActivityManger.currentActivity
            currentActivity?.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }, shape = RoundedCornerShape(dimensionResource(R.dimen.dp_80)),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color(0xFFC9F300)
            ), elevation = ButtonDefaults.elevation(0.dp)
        ) {
            // The label colour is set in the TextStyle, giving white text on the lime background
            // from buttonColors.
            Text(text = "去设置",
                style = TextStyle(
                    color = Color.White, fontSize = 18.sp
                )
            )
        }
    }
}
