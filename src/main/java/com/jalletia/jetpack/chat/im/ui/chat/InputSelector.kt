/*
 * Draws the row of tappable icons and an avatar that sits under a chat input, reporting each icon
 * tap as an InputSelector value through onInputSelectorChange and leaving the switching of panels
 * to the caller. InputSelector draws emoji or keyboard, picture, avatar, call and gift controls,
 * while InputSelectorCustomer draws a shorter emoji, avatar and picture set. Every icon goes
 * through the private InputSelectorButton, which, like each avatar image, drops taps that come
 * within 700 ms of its last accepted tap.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.jalletia.jetpack.R
import com.jalletia.jetpack.view.clickableNoRipple
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel

/**
 * currentInputSelector decides both the icon and the action of the first button, so the caller
 * must pass back the value it last received.
 */
@Composable
fun InputSelector(
    chatViewModel: ChatViewModel,
    currentInputSelector: InputSelector,
    onInputSelectorChange: (InputSelector) -> Unit,
    avatar: String,
    avatarClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 20.dp, top = 12.dp, end = 14.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The first button toggles: with NONE it shows the emoji icon and sends EMOJI, and with
        // any other value it shows the keyboard icon and sends NONE. For example, after Picture a
        // tap returns NONE, not EMOJI.
        InputSelectorButton(icon = if (currentInputSelector == InputSelector.NONE) R.mipmap.icon_chat_emoji else R.mipmap.icon_comment_keybord) {
            if (currentInputSelector == InputSelector.NONE) {
                onInputSelectorChange(InputSelector.EMOJI)
                // Only opening the emoji panel clears isShowVioce on the view model; the NONE
                // branch leaves it as it is.
                chatViewModel.isShowVioce = false
            } else {
                onInputSelectorChange(InputSelector.NONE)
            }

        }

        InputSelectorButton(Modifier.padding(start = 16.dp), R.mipmap.icon_chat_img) {
            onInputSelectorChange(InputSelector.Picture)
        }

        // Ignore repeated avatar clicks within 700 ms
        var lastClickTime by remember { mutableStateOf(0L) }
        // The avatar string is loaded by Coil and cropped into a 46 dp circle; taps here call
        // avatarClick rather than onInputSelectorChange.
        Image(
            painter = rememberAsyncImagePainter(avatar),
            contentDescription = null,
            modifier = Modifier
                .size(46.dp)
                .clip(CircleShape)
                .clickableNoRipple {
                    val currentTimeMillis = System.currentTimeMillis()
                    // lastClickTime starts at 0, so the first tap always passes. After an accepted
                    // tap at 1000, a tap at 1500 gives 800 < 1000 and is dropped, while one at
                    // 1700 gives exactly 1000 and passes.
                    if (currentTimeMillis - 700 >= lastClickTime) {
                        avatarClick()
                        lastClickTime = currentTimeMillis
                    }
                },
            contentScale = ContentScale.Crop
        )

        InputSelectorButton(icon = R.mipmap.icon_chat_call) {
            onInputSelectorChange(InputSelector.Phone)
        }

        InputSelectorButton(Modifier.padding(start = 16.dp), icon = R.mipmap.icon_chat_gift) {
            onInputSelectorChange(InputSelector.Gift)
        }
    }
}

/**
 * Each call site remembers its own lastClickTime, so the 700 ms window applies per button and not
 * across the row. Color.Unspecified keeps the mipmap's own colors.
 */
@Composable
private fun InputSelectorButton(
    modifier: Modifier = Modifier,
    icon: Int,
    onClick: () -> Unit
) {
    // Ignore repeated clicks within 700 ms
    var lastClickTime by remember { mutableStateOf(0L) }
    Icon(
        painter = painterResource(id = icon),
        contentDescription = null,
        modifier = modifier
            .size(27.dp)
            .clickableNoRipple {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - 700 >= lastClickTime) {
                    onClick()
                    // The time is stored only for accepted taps, so dropped taps never push the
                    // window further out.
                    lastClickTime = currentTimeMillis
                }
            },
        tint = Color.Unspecified
    )
}

/**
 * This variant needs no view model or current selector: its emoji button always sends EMOJI and
 * never toggles back to NONE.
 */
@Composable
fun InputSelectorCustomer(
    onInputSelectorChange: (InputSelector) -> Unit,
    avatar: String,
    avatarClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 20.dp, top = 12.dp, end = 14.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        InputSelectorButton(icon = R.mipmap.chat_emoj) {
            onInputSelectorChange(InputSelector.EMOJI)


        }

        // Ignore repeated avatar clicks within 700 ms
        var lastClickTime by remember { mutableStateOf(0L) }
        Image(
            painter = rememberAsyncImagePainter(avatar),
            contentDescription = null,
            modifier = Modifier
                .size(46.dp)
                .clip(CircleShape)
                .clickableNoRipple {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - 700 >= lastClickTime) {
                        avatarClick()
                        lastClickTime = currentTimeMillis
                    }
                },
            contentScale = ContentScale.Crop
        )

        InputSelectorButton(Modifier.padding(start = 16.dp), R.mipmap.chat_img) {
            onInputSelectorChange(InputSelector.Picture)
        }
    }
}
