/*
 * Defines two composable lambdas for a page. The first is a top bar that reuses the shared chat
 * top bar with a fixed title and custom back handling turned off. The second is the inner content
 * of an unlock button, laid out as a row with an icon, a small gap and a label. Both are stored as
 * values so a caller can pass them as slot content.
 */
package com.jalletia.jetpack.pages.message

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import com.jalletia.jetpack.R
import com.jalletia.jetpack.chat.im.ui.chat.ChatPageTopBar

internal val seenMePageTopBar: @Composable () -> Unit = {
    ChatPageTopBar("谁看过我", null, needCustomBack = false)
}

// Content of the unlock button: WeChat icon followed by the label
internal val unlockButtonContent: @Composable RowScope.() -> Unit = {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // Color.Unspecified leaves the drawable's own colors as they are, so the icon is not
        // tinted with the current content color.
        Icon(
            modifier = Modifier.size(dimensionResource(id = R.dimen.dp_16)),
            painter = painterResource(id = R.mipmap.wechat_ff),
            contentDescription = null,
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_4)))
        // The font size reads the dimension resource's numeric value and reuses it as sp, so only
        // the number in the resource affects the text size.
        Text(
            text = "立即解锁",
            fontSize = dimensionResource(id = R.dimen.sp_15).value.sp,
            color = Color(0xFF333333)
        )
    }
}
