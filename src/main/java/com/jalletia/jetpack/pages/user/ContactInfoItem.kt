/*
 * Renders the contact block of a lazy list item as a white, padded column holding a heading, the
 * WeChat id row built by infoItem and a grey hint line. The constructor keeps the view model, user
 * record, context and result launcher and hands all four to UpdateWechatAction, which becomes the
 * row's action.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp
import com.jalletia.jetpack.R
import com.jalletia.jetpack.model.UserInfo

/**
 * Contact section of the profile list: the WeChat id row and its visibility hint.
 */
internal class ContactInfoItem(
    private val model: InproveInfoViewModel,
    private val info: UserInfo,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    /**
     * As a LazyItemScope extension, this can only be called inside a lazy list item's content.
     */
    @Composable
    fun LazyItemScope.Content() {
        // Padding is applied at the start, top and end only, so the fixed-height hint line closes
        // the block at the bottom.
        Column(
            modifier = Modifier.background(Color.White)
                .padding(
                    start = dimensionResource(id = R.dimen.dp_15),
                    top = dimensionResource(id = R.dimen.dp_15),
                    end = dimensionResource(id = R.dimen.dp_15)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "联系方式",
                color = Color.Black,
                fontSize = 15.sp
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_10)))

            // A null wechat value shows as an empty string, and the row stays in place.
            infoItem(model, "微信号", info.wechat ?: "", 13, UpdateWechatAction(context, model, info, launcher))

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_8)))

            // The font size takes the dimension resource's numeric dp value and reuses it as sp.
            Text(
                text = "微信号仅对与你交换过微信的用户可见",
                modifier = Modifier.height(dimensionResource(id = R.dimen.dp_39)),
                color = Color(0xFF999999),
                fontSize = dimensionResource(id = R.dimen.sp_12).value.sp
            )
        }

    }
}
