/*
 * Builds the chat screen's top app bar in Compose, in two forms: a full one with a title badge, an
 * avatar and a debounced right action, and a plain one whose right side the caller supplies. The
 * badge is a classic Android view inflated through AndroidView, and tapping it opens a popup
 * anchored on the label. The back button finishes the hosting activity. The right-side click
 * handlers each keep their own remembered timestamp, so quick repeated taps are dropped.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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

@Composable
fun qinmiduItem(qinmidu: String, id: String?) {
    val context = LocalContext.current
    // The factory inflates the layout once, while update runs again on each recomposition.
    // Resetting the text, visibility and listener there means a tap always uses the latest qinmidu
    // and id.
    AndroidView(factory = {
        LayoutInflater.from(it).inflate(R.layout.include_titleqinmidu, null, false)
    }, update = {
        val tvQinMiDu = it.findViewById<TextView>(R.id.tv_qinmidu)
        tvQinMiDu.text = qinmidu
        if (qinmidu.isBlank()) {
            tvQinMiDu.visibility = View.GONE
        } else {
            tvQinMiDu.visibility = View.VISIBLE
        }
        tvQinMiDu.setOnClickListener {
            // Ignore taps within 800 ms of the last one; checkable views always pass
            val now = System.currentTimeMillis()
            if (now - tvQinMiDu.lastClickTime > 800L || tvQinMiDu is Checkable) {
                // The time is stored only when a tap is accepted. With a last tap at 1000 ms, a
                // tap at 1500 ms is ignored (500 is not over 800) and one at 1900 ms opens the
                // popup.
                tvQinMiDu.lastClickTime = now
                // The popup is anchored to the label and has no dimmed background. Because it is
                // destroyed on dismiss, each accepted tap builds a new ChatTopQinmiDuPop.
                XPopup.Builder(context)
                    .atView(tvQinMiDu)
                    .hasShadowBg(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(ChatTopQinmiDuPop(KtxActivityManger.currentActivity!!, qinmidu, id))
                    .show()
            }
        }
    })
}
/// 标题
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatPageTopBar(title: String, chat: Chat?, avatar: String? = "", qinmidu: String? = "", hasRightIcon: Boolean = true, action:(()->Unit)? = null) {
    // The back button casts this context to Activity, so the bar must be hosted where LocalContext
    // is an Activity, or a ClassCastException is thrown.
    val context = LocalContext.current
    CenterAlignedTopAppBar(title = {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = title,
                fontSize = dimensionResource(R.dimen.sp_16).value.sp,
                fontWeight = FontWeight.W700,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // A null qinmidu is not equal to "", so it still adds the spacer and the badge. The
            // badge then receives "" and hides its label.
            if (!qinmidu.equals("")) {
                Spacer(Modifier.width(dimensionResource(R.dimen.dp_8)))
                // A null chat passes a null id through to the popup.
                qinmiduItem(qinmidu ?: "", chat?.id)
            }
        }
    }, navigationIcon = {
        IconButton(onClick = {
            MediaManager.reset()
            (context as Activity).finish()
        }) {
        }
    }, actions = {
        if (hasRightIcon) {
            // remember keeps the timestamp across recompositions. It starts over at 0 if the
            // actions slot leaves composition, for example when hasRightIcon toggles.
            val clickTimestamp = remember {
                mutableStateOf(0L)
            }
            Row(
                Modifier
                    .clickableNoRipple {
                        // Ignore taps within 700 ms of the last one
                        val now = System.currentTimeMillis()
                        // The check is inclusive and starts from 0, so the first tap always runs.
                        // After a tap at t, one at t+500 is ignored and one at t+700 runs.
                        if (now - 700 >= clickTimestamp.value) {
                            action?.invoke()
                            clickTimestamp.value = now
                        }

                    }
                    .padding(end = dimensionResource(R.dimen.dp_16)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With no avatar, both the image and its spacer are skipped, leaving only the more
                // icon in the row.
                if (!avatar.isNullOrEmpty()) {
                    val image = rememberAsyncImagePainter(
                        model = avatar,
                    )
                    // This timestamp is separate from the row's, so avatar taps are debounced on
                    // their own 700 ms window.
                    val avatarClickTimestamp = remember {
                        mutableStateOf(0L)
                    }
                    Image(
                        painter = image,
                        contentDescription = null, modifier = Modifier
                            .size(dimensionResource(R.dimen.dp_28))
                            .clip(CircleShape)
                            .clickableNoRipple {
                                val now = System.currentTimeMillis()
                                if (now - 700 >= avatarClickTimestamp.value) {
                                    // Without a chat, an empty uid is passed to UserInfoManager.
                                    val uid = chat?.id ?: ""
                                    UserInfoManager.setData(uid, UserInfoPop.TYPE.OTHER_USER_INFO_CHAT)
                                    avatarClickTimestamp.value = now
                                }
                            }
                    )
                    Spacer(Modifier.width(16.dp))
                }


                // The icon has no click handler of its own, so taps on it fall through to the
                // row's debounced action.
                Icon(
                    painter = painterResource(id = R.mipmap.icon_chat_more),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(R.dimen.dp_28))
                )
            }

        }
    })
}

/**
 * This is the simpler form: the title has no badge, the back button only finishes the activity
 * without calling MediaManager.reset, and the caller's content fills the actions slot.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatPageTopBar(title: String, rightAction: @Composable RowScope.() -> Unit = {}) {
    val context = LocalContext.current
    CenterAlignedTopAppBar(title = {
        Text(
            text = title,
            fontSize = dimensionResource(R.dimen.sp_16).value.sp,
            fontWeight = FontWeight.W700,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }, navigationIcon = {
        IconButton(onClick = {
            (context as Activity).finish()
        }) {
        }
    }, actions = rightAction)
}
