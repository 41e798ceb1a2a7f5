/*
 * Builds the chat screen's top app bars in Compose. ChatPageTopBar is a plain centered bar with a
 * back icon that finishes the hosting Activity and a slot for caller actions. ChatTopBar puts the
 * back button, an optional avatar, the title and an optional qinmidu badge in the navigation slot,
 * with a "more" icon on the right that calls the caller's action. Avatar and "more" clicks are
 * throttled to one per 700 ms through remembered timestamps. The qinmidu badge is an inflated
 * Android view whose click opens a popup anchored to it.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.TextView

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import coil.compose.rememberAsyncImagePainter

import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.view.clickableNoRipple
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.pages.common.UserInfoManager
import com.jalletia.jetpack.util.voice.MediaManager
import com.jalletia.jetpack.view.pop.ChatTopQinmiDuPop
import com.jalletia.jetpack.view.pop.UserInfoPop

import com.lxj.xpopup.XPopup

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatPageTopBar(
    title: String,
    rightAction: @Composable  RowScope.() -> Unit = {}
) {
    // The back button casts this context to Activity, so the bar must be hosted where LocalContext
    // is an Activity; any other context throws ClassCastException on click.
    val context = LocalContext.current
    // The font size takes the dimension resource's numeric value and reuses it as sp, so a
    // resource of 16 becomes 16.sp whatever unit it was declared in.
    CenterAlignedTopAppBar(
        title = {
            Text(
                text = title,
                fontSize = dimensionResource(R.dimen.sp_16).value.sp,
                fontWeight = FontWeight.W700,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        navigationIcon = {
            IconButton(
                onClick = {
                    (context as Activity).finish()
                }
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_title_menu),
                    contentDescription = null,
                    modifier = Modifier.size(size = 28.dp),
                )
            }
        },
        actions = rightAction,
    )
}

/**
 * 中间带有IM管理标识的 UI
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatTopBar(
    title: String,
    chat: Chat?,
    avatar: String? = "",
    qinmidu: String? = "",
    chatViewModel: ChatViewModel,
    hasRightIcon: Boolean = true,
    action: (() -> Unit)? = null
) {
    val context = LocalContext.current
    // The title slot is left empty and all content goes into navigationIcon, so the avatar, title
    // and badge sit at the start of the bar instead of being centered.
    CenterAlignedTopAppBar(
        title = {

        },
        navigationIcon = {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // MediaManager.reset() runs before finish(), so the media state is reset whenever
                // the chat is left through this button.
                IconButton(
                    onClick = {
                        MediaManager.reset()
                        (context as Activity).finish()
                    }
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_title_menu),
                        contentDescription = null,
                        modifier = Modifier.size(size = 28.dp),
                    )

                }
                // The avatar shows only when it is non-null, non-empty and hasRightIcon is true,
                // so the default "" hides it.
                if (!avatar.isNullOrEmpty() && hasRightIcon) {
                    // Throttle state for the avatar. It starts at 0, so the first click always
                    // passes. With a click accepted at t=1000, a click at 1500 fails (1500-700=800
                    // < 1000) and a click at 1700 passes.
                    var lastClickTime by remember { mutableStateOf(0L) }
                    Image(
                        painter = rememberAsyncImagePainter(avatar),
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.dp_28)) // 设置图片大小
                            .clip(CircleShape) // 裁剪为圆形
                            .clickableNoRipple {
                                val currentTime = System.currentTimeMillis()
                                if (currentTime - 700 >= lastClickTime) {
                                    val id = chat?.id
                                    // The user-info popup opens only for a non-null chat id that
                                    // does not contain "s_". A null chat or null id does nothing.
                                    if (id?.contains("s_") != true && id != null) {
                                        UserInfoManager.setData(id, UserInfoPop.TYPE.OTHER_USER_INFO_CHAT)
                                    }
                                    // The timestamp updates even when the id was skipped, so the
                                    // 700 ms window applies to every accepted click.
                                    lastClickTime = currentTime
                                }
                            },
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }
                // title
                Text(text = title,
                    fontSize = dimensionResource(R.dimen.sp_14).value.sp,
                    fontWeight = FontWeight.W700,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // qinmiDu
                if (!qinmidu.equals("")) {
                    // A null qinmidu also reaches here, because null.equals("") is false. It is
                    // passed on as "" and then hidden by the isBlank check in qinmiduItem.
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_6)))
                    qinmiduItem(qinmidu ?: "", chat?.id)
                }

            }
        },
        actions = {
            if (hasRightIcon) {
                Row (
                    modifier = Modifier.padding(end = dimensionResource(R.dimen.dp_16)),
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // This throttle state is separate from the avatar's, so the two icons do not
                    // block each other.
                    var lastClickTime  by remember { mutableStateOf(0L) }
                    Icon(
                        painter = painterResource(R.mipmap.icon_chat_more),
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.dp_28)) // 设置图片大小
                            .clickableNoRipple {
                                val currentTime = System.currentTimeMillis()
                                if (currentTime - 700 >= lastClickTime) {
                                    // With a null action, the click does nothing but still starts
                                    // a new 700 ms window.
                                    action?.invoke()
                                    lastClickTime = currentTime
                                }
                            },

                        )
                }

            }
        },
    )
}

/**
 * Shows the qinmidu text in an inflated layout view and opens ChatTopQinmiDuPop anchored to it on
 * click, passing the text and chat id.
 */
@Composable
fun qinmiduItem(qinmidu: String, id: String?) {
    val context = LocalContext.current
    // The factory inflates the layout once. The update block runs again when qinmidu or id change
    // and reassigns the text, visibility and click listener, so the listener captures the latest
    // values.
    AndroidView(
        factory = {context ->
            LayoutInflater.from(context).inflate(R.layout.include_titleqinmidu, null, false)
        },
        update = { view ->
            val tvQinmidu = view.findViewById<TextView>(R.id.tv_qinmidu)
            tvQinmidu.text = qinmidu

            if (qinmidu.isBlank()) {
                // Whitespace-only text counts as blank too, so it is hidden like an empty string.
                tvQinmidu.visibility = View.GONE
            } else {
                tvQinmidu.visibility = View.VISIBLE
            }
            tvQinmidu.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Accepts a click only if more than 800 ms have passed since the last accepted
                // one, stored through the view's lastClickTime extension. A view that implements
                // Checkable skips this check.
                if (currentTimeMillis - tvQinmidu.lastClickTime > 800L || tvQinmidu is Checkable) {
                    tvQinmidu.lastClickTime = currentTimeMillis
                    // The builder uses the composition's LocalContext. isDestroyOnDismiss(true)
                    // means each accepted click builds a fresh popup.
                    val builder = XPopup.Builder(context)
                        .atView(tvQinmidu)
                        .hasShadowBg(false)
                        .isDestroyOnDismiss(true)
                    // The popup is built with KtxActivityManger.currentActivity, and the !! throws
                    // NullPointerException if no current activity is set.
                    val activity = KtxActivityManger.currentActivity!!
                    builder
                        .asCustom(ChatTopQinmiDuPop(activity, qinmidu, id))
                        .show()
                }
            }
        }
    )

}
