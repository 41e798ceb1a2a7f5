/*
 * Renders up to four rounded info chips for a user's height, weight, constellation and hometown,
 * in that order, and skips any field that is null or empty. Each chip pairs a 15dp mipmap icon
 * with 13sp grey text on a light yellow-green pill, and an 8dp horizontal spacer follows it. The
 * function adds no container of its own, so the chips and spacers go straight into the caller's
 * layout, which decides their direction and wrapping. The four blocks repeat the same styling, so
 * a style change must be made in each one.
 */
package com.jalletia.jetpack.pages.user

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalletia.jetpack.R
import com.jalletia.jetpack.model.UserInfo

@Composable
fun JolnInfoGirdRecommendItem(recommendUser: UserInfo) {
    // isNullOrEmpty skips both null and "", but a blank value such as "  " still passes and shows
    // an almost empty chip.
    if (!recommendUser.height.isNullOrEmpty()) {
        // RoundedCornerShape clamps the 39dp radius to half the chip's height, so the ends come
        // out fully round whatever the text size.
        Row(
            modifier = Modifier
                .background(Color(0xFFF3FBC7), RoundedCornerShape(39.dp))
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.mipmap.info_height),
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                tint = Color.Unspecified
            )
            Text(
                text = "${recommendUser.height}cm",
                color = Color(0xFF333333),
                fontSize = 13.sp
            )
        }
        // A spacer follows every chip that is shown, including the last, so the sequence ends with
        // 8dp of trailing space.
        Spacer(modifier = Modifier.width(8.dp))
    }
    if (!recommendUser.weight.isNullOrEmpty()) {
        Row(
            modifier = Modifier
                .background(Color(0xFFF3FBC7), RoundedCornerShape(39.dp))
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.mipmap.info_weight),
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                tint = Color.Unspecified
            )
            Text(
                text = "${recommendUser.weight}kg",
                color = Color(0xFF333333),
                fontSize = 13.sp
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
    }
    if (!recommendUser.constellation.isNullOrEmpty()) {
        Row(
            modifier = Modifier
                .background(Color(0xFFF3FBC7), RoundedCornerShape(39.dp))
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.mipmap.info_constellation),
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                tint = Color.Unspecified
            )
            Text(
                text = "${recommendUser.constellation}",
                color = Color(0xFF333333),
                fontSize = 13.sp
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
    }
    if (!recommendUser.hometown.isNullOrEmpty()) {
        Row(
            modifier = Modifier
                .background(Color(0xFFF3FBC7), RoundedCornerShape(39.dp))
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.mipmap.info_hometown),
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                tint = Color.Unspecified
            )
            Text(
                text = recommendUser.hometown!!,
                color = Color(0xFF333333),
                fontSize = 13.sp
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
    }
}
