/*
 * Full-screen Compose overlays for a confirm dialog, a user card that opens a chat, a short
 * success notice and a profile card. Each dialog composable draws nothing unless showDialog is
 * true, so the caller owns that flag and must set it false inside onDialogDismiss. Tapping the
 * full-screen backdrop calls onDialogDismiss. OtherInfoDialog reuses RecommendItemPage and hands
 * the user to ChatActivity.navTo. SendHistorySuccess closes itself through the same callback after
 * a countdown. UserInfoDialog shows fixed sample content, and texts shows it with showDialog
 * always true.
 */
package com.jalletia.jetpack.pages

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.view.clickableNoRipple
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.pages.home.RecommendItemPage
import kotlinx.coroutines.delay

/**
 * A generic title, message and two-button dialog, shown only while showDialog is true; none of its
 * buttons hide it on their own.
 */
@Composable
fun MyCustomDialog(
    showDialog: Boolean,  // 控制弹窗是否显示的状态
    onDialogDismiss: () -> Unit,  // 当弹窗关闭时回调
    title: String,  // 弹窗标题
    message: String,  // 弹窗内容
    confirmButtonText: String,  // 确认按钮文字
    cancelButtonText: String,  // 取消按钮文字
    onConfirmClick: () -> Unit,  // 点击确认按钮执行的动作
    onCancelClick: () -> Unit  // 点击取消按钮执行的动作
) {
    // 判断是否需要显示弹窗
    if (showDialog) {
        // The Box fills the whole screen, dims it with 50% black, and treats a tap on it as a
        // dismiss request, with the card centred on top.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                .clickable(onClick = onDialogDismiss), // 点击外部关闭弹窗
            contentAlignment = Alignment.Center
        ) {
            Card(
                modifier = Modifier.padding(16.dp), // 卡片内边距
                shape = RoundedCornerShape(8.dp)  // 卡片圆角
            ) {

                // The title, message and button row are stacked from the top and aligned to the
                // start, with 16 dp gaps between them.
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(title, style = MaterialTheme.typography.h5)  // 显示弹窗标题
                    Spacer(Modifier.height(16.dp))
                    Text(message)  // 显示弹窗内容
                    Spacer(Modifier.height(16.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),  // Row 宽度填充父控件
                        horizontalArrangement = Arrangement.End,  // 按钮靠右显示
                        verticalAlignment = Alignment.Top
                    ) {
                        // The buttons call only onConfirmClick and onCancelClick, never
                        // onDialogDismiss, so a caller that wants the dialog to close on a button
                        // tap must clear showDialog in those callbacks.
                        TextButton(onClick = onConfirmClick) {
                            Text(confirmButtonText)  // 确认按钮
                        }
                        Spacer(Modifier.width(8.dp))
                        TextButton(onClick = onCancelClick) {
                            Text(cancelButtonText)  // 取消按钮
                        }
                    }
                }

            }
        }
    }
}

/**
 * Shows one recommended user's card with a button below it that opens a private chat with that
 * user.
 */
@Composable
fun OtherInfoDialog(
    showDialog: Boolean,
    onDialogDismiss: () -> Unit,
    recommendUser: RecommendUser,
) {
    // The context is read here during composition because LocalContext.current cannot be read
    // inside the click lambda; that lambda later passes it to ChatActivity.navTo.
    val context = LocalContext.current

    if (showDialog) {
        // This backdrop has no dim colour, unlike the other dialogs, but a tap on it still calls
        // onDialogDismiss.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = onDialogDismiss),
            contentAlignment = Alignment.Center
        ) {
            // The like and disLike handlers passed to RecommendItemPage are empty lambdas, so
            // those actions do nothing inside this dialog.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // 在OtherInfoDialog中使用RecommendItemPage
                RecommendItemPage(recommendUser = recommendUser,
                    like = {},
                    disLike = {},
                    isForChat = true)

                Spacer(modifier = Modifier.height(17.dp))

                // The time is remembered inside the showDialog branch, so it resets to 0 each time
                // the dialog leaves and re-enters composition, and the first tap after that always
                // gets through.
                var lastClickTime by remember { mutableStateOf(0L) }
                // The label is picked once per composition from status: 0 gives the greeting text
                // and any other value gives the plain start-chat text.
                Text(text = if (recommendUser.status == 0) "打招呼开始聊天" else "开始聊天",
                    modifier = Modifier
                        .background(
                            Color(0xFFC9F300),
                            RoundedCornerShape(23.dp)
                        )
                        .clickableNoRipple {
                            // 检查时间间隔，防止重复点击
                            val currentTime = System.currentTimeMillis()

                            // Taps less than 700 ms after the last accepted tap are ignored. For
                            // example, a tap at 10000 is accepted; a tap at 10500 fails because
                            // 9800 < 10000; a tap at 10700 passes because 10000 >= 10000.
                            if (currentTime - 700 >= lastClickTime) {
                                Logger.i("弹窗recommendUser.status ${recommendUser.status}")
                                // The first-send flag must be read before status is overwritten
                                // with 1; in the other order it would always be false. Later taps
                                // on the same user object therefore pass isFrist = false.
                                val isFirstSend = recommendUser.status == 0
                                recommendUser.status = 1
                                // A null avatar is passed on as an empty string, because navTo is
                                // given a non-null value here.
                                ChatActivity.navTo(
                                    context,
                                    chat = Chat.PrivateChat(recommendUser.userId),
                                    avatar = recommendUser.avatar ?: "",
                                    isFrist = isFirstSend
                                )
                                // 更新上次点击时间
                                lastClickTime = currentTime
                            }
                        }
                        .padding(horizontal = 96.dp, vertical = 12.dp),
                    color = Color(0xFF333333),
                    fontSize = 15.sp)
            }
        }
    }
}

/**
 * 发布成功弹窗，倒计时结束后自动关闭
 */
@Composable
fun SendHistorySuccess(
    showDialog: Boolean,
    onDialogDismiss: () -> Unit,
) {
    // The countdown state and the effect both live inside this branch, so hiding the dialog drops
    // them and cancels the effect, and showing it again starts a fresh count from 3.
    if (showDialog) {
        // 计时器状态
        var countdown = remember { mutableStateOf(3) }

        // 使用 LaunchedEffect 来处理倒计时逻辑
        LaunchedEffect(showDialog) {
            if (showDialog) {
                // Starting at 3, three one-second delays bring the count to 0, so the dialog calls
                // onDialogDismiss about 3 seconds after it appears; the number itself is never
                // shown.
                while (countdown.value > 0) {
                    delay(1000L)  // 等待1秒
                    countdown.value -= 1
                }
                // 当倒计时结束时，关闭弹窗
                onDialogDismiss()
            }
        }

        // Tapping the dimmed backdrop calls onDialogDismiss before the countdown ends. The
        // countdown still calls it again later unless the caller has already removed the dialog.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                .clickable(onClick = onDialogDismiss),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Color.Unspecified as the tint keeps the image's own colours instead of tinting
                // it with the current content colour.
                Icon(
                    painter = painterResource(id = R.mipmap.success_flower),
                    contentDescription = null,
                    modifier = Modifier
                        .width(160.dp)
                        .height(155.dp),
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.height(22.dp))
                Text(
                    text = "发布成功",
                    color = Color.White,
                    fontSize = 30.sp
                )
            }
        }
    }
}

/**
 * 用户信息弹窗
 */
@Composable
fun UserInfoDialog(showDialog: Boolean, onDialogDismiss: () -> Unit) {
    // The profile card's name, job, tags and online badge are hard-coded text, not read from any
    // parameter.
    if (showDialog) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                .clickable(onClick = onDialogDismiss),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                //上面的横线
                Text(text = "", modifier = Modifier
                    .width(81.dp)
                    .height(5.dp)
                    .background(Color.White, RoundedCornerShape(96.dp)), color = Color.White)
                // The thin white rounded bar above the card comes from the empty Text just before
                // this spacer, 81 by 5 dp.
                Spacer(modifier = Modifier.height(8.dp))
                // Box draws its children in order, so dialog_bg, at the same 330 by 576 dp as
                // dialog_text, is drawn over it; the badge and bottom block come after both and
                // stay on top.
                Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                    Image(painter = painterResource(id = R.mipmap.dialog_text),
                        contentDescription = null,
                        modifier = Modifier
                            .width(330.dp)
                            .height(576.dp),
                        contentScale = ContentScale.Crop)

                    // No contentScale is set here, so this image uses the default fit scaling,
                    // while the image below it is cropped to fill.
                    Image(
                        painter = painterResource(id = R.mipmap.dialog_bg),
                        contentDescription = null,
                        modifier = Modifier
                            .width(330.dp)
                            .height(576.dp),
                    )

                    // 在线
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .offset(x = 14.dp, y = 20.dp)
                            .background(Color(0xFF3F3F3F), RoundedCornerShape(58.dp))
                            .padding(
                                horizontal = 12.dp,
                                vertical = 3.dp
                            )
                    ) {
                        // The online badge is pinned to the card's top-left corner, shifted 14 dp
                        // right and 20 dp down, and sits on a dark pill.
                        Image(painter = painterResource(id = R.mipmap.on),
                            contentDescription = null)

                        Spacer(modifier = Modifier.width(6.dp))
                        Text(text = "在线", color = Color.White, fontSize = 15.sp)
                    }

                    // 创建底部布局
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .offset(y = (-27).dp)
                            .width(330.dp)
                            .padding(horizontal = 17.dp)
                    ) {
                        // The info column takes weight 1f, which leaves exactly the room the 12 dp
                        // spacer and the 65 dp icon need at the right end.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {

                            // 用户信息
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                                modifier = Modifier.weight(1f)  // 占据剩余宽度
                            ) {
                                // The fixed sample name and age are drawn in white at 23 sp.
                                Text(text = "林晨曦,26",
                                    color = Color.White,
                                    fontSize = 23.sp)

                                Spacer(modifier = Modifier.height(8.dp))
                                Text(text = "公务员/行政/事业单位 · 金牛座 ",
                                    color = Color.White,
                                    fontSize = 15.sp)

                                // 并置显示标签
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // 这里应该显示标签
                                    Text(text = "🧐积极向上", modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp), color = Color(0xFFFFEFE1),fontSize = 13.sp)
                                    // 这里应该显示标签
                                    Text(
                                        text = "☕咖啡",
                                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                                        color = Color(0xFF9075A6),
                                        fontSize = 13.sp)
                                    // The "see more" text has no click handler and sits at the end
                                    // of the tag row.
                                    Text(text = "查看更多",
                                        color = Color.White,
                                        fontSize = 13.sp)
                                }
                            }

                            Spacer(modifier = Modifier.width(12.dp))
                            // As with the success icon, Color.Unspecified keeps the super_like
                            // image's original colours.
                            Icon(painter = painterResource(id = R.mipmap.super_like),
                                contentDescription = null,
                                modifier = Modifier.size(65.dp),
                                tint = Color.Unspecified)
                        }

                    }
                }
                // The lower button copies the size and colours of the chat button in
                // OtherInfoDialog but has no click modifier.
                Spacer(modifier = Modifier.height(17.dp))
                Text(text = "🌷送礼物，开始聊天",
                    modifier = Modifier
                        .background(
                            Color(0xFFC9F300),
                            RoundedCornerShape(23.dp)
                        )
                        .padding(
                            horizontal = 96.dp,
                            vertical = 12.dp
                        ),
                    color = Color(0xFF333333),
                    fontSize = 15.sp)
            }
        }
    }
}

/**
 * Calls UserInfoDialog with showDialog fixed at true and an empty dismiss lambda, so the card is
 * always shown and tapping the backdrop does nothing.
 */
@Composable
fun texts() {
    UserInfoDialog(showDialog = true) {
    }
}
