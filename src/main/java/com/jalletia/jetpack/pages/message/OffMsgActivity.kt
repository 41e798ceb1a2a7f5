/*
 * Shows a list of system notifications with Compose, hosted by an activity. OffMsgActivity.start
 * launches the activity, and its onCreate sets NotifyOffPage as the content. The page gets a
 * NotifyOffViewModel and calls loadData once. It calls loadMore from the list-state bottom
 * callback and refresh on pull-to-refresh, and hands the model and list state to NotifyOffContent.
 * NotifyItem picks a layout from notifyType: comment notifications get a clickable card that opens
 * a detail page, and the others get a header and body, with a wallet link or join action for some
 * types. Those actions act only when buttonGray is 1, and two of them drop repeat taps within 700
 * ms.
 */
package com.jalletia.jetpack.pages.message

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.view.clickableNoRipple
import com.jalletia.jetpack.chat.im.ui.widgets.JolnImage
import com.jalletia.jetpack.ext.OnBottomReached
import com.jalletia.jetpack.pages.detail.HistoryNewDetailActivity
import com.jalletia.jetpack.pages.message.model.NotifyOff
import com.jalletia.jetpack.pages.wallet.WalletActivity
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.refresh.RefreshLayout
import com.jalletia.jetpack.view.refresh.rememberRefreshLayoutState
import kotlinx.coroutines.launch

/**
 * Draws one notification. It reads only fields of notifyOff, and uses viewModel only for the join
 * action of "call_reminder" items.
 */
@Composable
fun NotifyItem(
    notifyOff: NotifyOff,
    viewModel: NotifyOffViewModel,
) {
    // Read here because LocalContext can only be read during composition, while the click lambdas
    // below run later, outside it.
    val context = LocalContext.current


    // Only the two comment types get the card layout. Every other value, including types not named
    // below, falls through to the generic layout in the else branch.
    when (notifyOff.notifyType) {
        "story_comment", "comment_reply" -> {

            // last click time, used to ignore clicks within 700 ms
            var time by remember {
                // Starting at 0 means the first tap always passes the 700 ms check, because the
                // current time minus 700 is far above 0.
                mutableStateOf(0L)
            }
            // Clickable is applied before the padding, so the touch area includes the padded
            // margin around the white card, not only the card itself.
            val clickEvent =
                Modifier.fillMaxWidth().clickableNoRipple {
                    val currentTimeMillis = System.currentTimeMillis()
                    // Example: with time = 10_000, a tap at 10_500 gives 9_800 < 10_000 and is
                    // ignored, while a tap at 10_800 gives 10_100 and goes through.
                    if (currentTimeMillis - 700 < time) {
                        return@clickableNoRipple
                    }

                    // Items whose buttonGray is not 1 open nothing. The tap still updates time at
                    // the end of the handler.
                    if (notifyOff.buttonGray == 1) {
                        // Compares the notification's userId with the cached user's id. If no user
                        // is cached, the right side is null, so the comparison matches only a null
                        // userId.
                        if (notifyOff.userId == CacheUtil.user?.id) {

                            //跳转评论详情页面
                            val list = notifyOff.variable?.split("-")

                            // variable is split on '-'. For "12-34" the pieces "12" and "34" are
                            // passed along with imgUrl. With fewer than two pieces nothing opens,
                            // and pieces after the second are ignored.
                            if (list != null && list.size > 1) {
                                PraiseDetailActivity.navTo(
                                    context, notifyOff.imgUrl ?: "",
                                    list[0],
                                    list[1]
                                )
                            }
                        } else {
                            //跳转详情页面
                            HistoryNewDetailActivity.start(KtxActivityManger.currentActivity!!, notifyOff.variable ?: "")
                        }
                    }
                    // Set after every tap that passes the time check, even when nothing was
                    // opened, so gray items also start a new 700 ms window.
                    time = currentTimeMillis

                }

            // The card has a white rounded background inside 16dp side margins and an 8dp bottom
            // gap that separates it from the next card.
            Box(
                modifier = clickEvent
                    .padding(
                        start = dimensionResource(id = R.dimen.dp_16),
                        end = dimensionResource(id = R.dimen.dp_16),
                        bottom = dimensionResource(id = R.dimen.dp_8)
                    )
                    .background(
                        Color(0xffffffff), RoundedCornerShape(8.dp),
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                Column {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(dimensionResource(id = R.dimen.dp_10))
                    ) {
                        // Avatar placeholder depends on sex: 1 gives the boy image, and any other
                        // value, including a missing userInfo, gives the girl image. A failed load
                        // always shows the boy image.
                        JolnImage(
                            Modifier
                                .clip(CircleShape)
                                .size(dimensionResource(id = R.dimen.dp_20)),
                            notifyOff.userInfo?.avatar ?: "",
                            placeHolder = if (notifyOff.userInfo?.sex == 1) {
                                R.mipmap.default_boy
                            } else R.mipmap.default_girl,
                            errorRes = R.mipmap.default_boy,
                            context = context
                        )
                        Spacer(modifier = Modifier.width(12.dp))
                        // The nickname is joined directly to the title with no separator. A
                        // missing nickname leaves only the title.
                        Text(
                            fontSize = dimensionResource(id = R.dimen.sp_15).value.sp,
                            text = (notifyOff.userInfo?.nickname ?: "") + notifyOff.title,
                            color = Color(0xff333333),
                        )
                        // The trailing weighted spacer takes the unused width, so the avatar and
                        // text stay at the start of the row.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    // The background is applied after the horizontal padding, so the 0.5dp line is
                    // drawn inset by dp_10 on each side rather than full width.
                    Spacer(
                        modifier = Modifier
                            .height(0.5.dp)
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(id = R.dimen.dp_10))
                            .background(Color(0x0D000000))
                    )
                    // Bottom row: the text column has weight 1, so it gets whatever width remains
                    // after the 19dp gap and the 40dp thumbnail.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(dimensionResource(id = R.dimen.dp_10))
                    ) {
                        Column(
                            modifier = Modifier.weight(1f)
                        ) {
                            // The content is limited to two lines and ends with an ellipsis when
                            // it is longer.
                            Text(
                                text = "${notifyOff.content}",
                                color = Color(0xff666666),
                                fontSize = 14.sp,
                                overflow = TextOverflow.Ellipsis,
                                fontWeight = FontWeight(400),
                                maxLines = 2,
                            )

                            Spacer(modifier = Modifier.height(10.dp))
                            Text(
                                text = notifyOff.timeDesc ?: "",
                                fontSize = dimensionResource(id = R.dimen.sp_12).value.sp,
                                color = Color(0xff999999)
                            )
                        }


                        Spacer(modifier = Modifier.width(19.dp))
                        // Thumbnail from imgUrl, the same URL passed to PraiseDetailActivity. An
                        // empty or failed URL shows the default history picture.
                        JolnImage(
                            Modifier
                                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.dp_4)))
                                .size(dimensionResource(R.dimen.dp_40)), notifyOff.imgUrl ?: "",
                            placeHolder = R.mipmap.history_picture_default,
                            errorRes = R.mipmap.history_picture_default,
                            context = context
                        )

                    }
                }

            }
        }

        else -> {
            // Padding comes before and after the background, so the white rounded area sits inside
            // 15dp outer margins and also covers the inner 10/15dp padding around the content.
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.dp_15)
                    )
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Title on the left. The weighted spacer after it pushes the time text to the
                    // right edge.
                    Text(
                        fontSize = dimensionResource(id = R.dimen.sp_15).value.sp,
                        text = notifyOff.title,
                        color = Color(0xff333333),
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = notifyOff.timeDesc ?: "",
                        fontSize = dimensionResource(id = R.dimen.sp_12).value.sp,
                        color = Color(0xff999999)
                    )
                }
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_10)))
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp),
                    color = Color(0x0D000000)
                )

                // Compensation notices get an extra row with an icon loaded from variable and a
                // caption from param.
                if (notifyOff.notifyType == "cancel_appointment_compensate") {
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_10)))
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // This runs in the composable body, so it logs on every composition of
                        // this row, not once per item.
                        Logger.i("notifyOff.param" + notifyOff.variable)
                        // Coil's rememberAsyncImagePainter loads whatever variable holds as the
                        // image source for the small icon.
                        Image(
                            modifier = Modifier
                                .width(dimensionResource(id = R.dimen.dp_19))
                                .height(dimensionResource(id = R.dimen.dp_15)),
                            painter = coil.compose.rememberAsyncImagePainter(notifyOff.variable),
                            contentDescription = null,
                        )
                        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp_6)))
                        Text(
                            text = notifyOff.param ?: "",
                            color = colorResource(id = R.color.black_33),
                            fontSize = dimensionResource(id = R.dimen.sp_14).value.sp
                        )
                    }
                }
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_16)))

                // Body text shown for every non-comment type, below the header and the optional
                // compensation row.
                Text(
                    text = notifyOff.content,
                    color = colorResource(id = R.color.gray_999),
                    fontSize = dimensionResource(id = R.dimen.sp_14).value.sp
                )
                // Both compensation and speed-appointment-card returns get a divider and a centred
                // "钱包查看" link to the wallet.
                if (notifyOff.notifyType == "cancel_appointment_compensate" ||
                    notifyOff.notifyType == "return_of_speed_appointment_card"
                ) {
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_16)))

                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp),
                        color = Color(0x0D000000)
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_12)))

                    // run puts the notification's fields in scope, so buttonGray below refers to
                    // notifyOff.buttonGray.
                    notifyOff.run {
                        Text(
                            text = "钱包查看",
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .clickable {
                                    // When buttonGray is not 1 the tap does nothing. The text
                                    // colour then uses alpha 0x80 instead of 0xFF, showing the
                                    // link at about half opacity.
                                    if (buttonGray != 1) {
                                        return@clickable
                                    }
                                    /**
                                     * 钱包界面跳转
                                     */
                                    WalletActivity.start(context)
                                },
                            color = Color(if (buttonGray != 1) 0x80ABD000 else 0xFFABD000),
                            fontSize = dimensionResource(id = R.dimen.sp_14).value.sp
                        )
                    }
                }
                // Call reminders get a centred "立即进入" action that asks the view model to join.
                if (notifyOff.notifyType == "call_reminder") {
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_16)))

                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp),
                        color = Color(0x0D000000)
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_12)))

                    notifyOff.run {
                        // last click time, used to ignore clicks within 700 ms
                        var joinClickTime by remember {
                            // Remembered per item like the card's timestamp, so the 700 ms window
                            // is tracked separately for each reminder.
                            mutableStateOf(0L)
                        }
                        Text(
                            text = "立即进入",
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .clickableNoRipple {
                                    val currentTimeMillis = System.currentTimeMillis()
                                    // Same 700 ms check as the comment card: a tap is dropped when
                                    // the previous accepted tap was less than 700 ms earlier.
                                    if (currentTimeMillis - 700 < joinClickTime) {
                                        return@clickableNoRipple
                                    }
                                    if (buttonGray == 1) {
                                        // The join goes through the view model with variable, or
                                        // an empty string when variable is null.
                                        viewModel.joinDate(notifyOff.variable?:"")
                                    }
                                    // Updated on every accepted tap, whether or not buttonGray
                                    // allowed the join.
                                    joinClickTime = currentTimeMillis
                                },
                            color = Color(if (buttonGray != 1) 0x80ABD000 else 0xFFABD000),
                            fontSize = dimensionResource(id = R.dimen.sp_14).value.sp
                        )
                    }
                }
            }
        }
    }


}

/**
 * Screen composable: it owns the list and refresh state, and wires the paging callbacks of the
 * view model into the list UI.
 */
@Composable
fun NotifyOffPage() {
    val model = viewModel<NotifyOffViewModel>()
    // Keyed on Unit, so loadData runs when the page enters composition and is not repeated on
    // recomposition.
    LaunchedEffect(
        key1 = Unit,
        block = { model.loadData() }
    )
    // Pull-to-refresh state passed to RefreshLayout. Nothing else in this file changes it.
    val refreshLayoutState = rememberRefreshLayoutState()
    val scope = rememberCoroutineScope()

    // Shared with NotifyOffContent, so the bottom callback below watches the same list that is
    // drawn.
    val state = rememberLazyListState()

    // Called with 3 and a callback. The callback launches loadMore in the composition-scoped
    // coroutine scope, which is cancelled when the page leaves composition.
    state.OnBottomReached(3) {
        scope.launch {
            model.loadMore()

        }
    }
    // The top bar is empty. The scaffold's padding is still applied so the content sits inside its
    // insets.
    Scaffold(topBar = { }) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxHeight().background(Color(0xFFF5F5F5)),
            contentAlignment = Alignment.TopStart
        ) {
            // On refresh, model.refresh is launched in the same scope as loadMore.
            RefreshLayout(
                state = refreshLayoutState,
                onRefresh = {
                    scope.launch {
                        model.refresh()
                    }
                },
                content = {
                    NotifyOffContent(model, state)
                },
            )
        }

    }
}

/**
 * 系统通知
 */
class OffMsgActivity : BaseVmActivity() {

    /**
     * Entry point for opening this screen from any Context.
     */
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, OffMsgActivity::class.java)
            // CLEAR_TOP: if an instance of this activity is already in the task, the activities
            // above it are closed instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Starting an activity from a non-Activity context, such as an application or service
            // context, needs NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Left empty because the UI is set with setContent in onCreate, not through a view.
     */
    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * Returns null because there is no View layout; the Compose content replaces it.
     */
    override fun layoutView(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // NotifyOffPage becomes the whole window content, and its view model is scoped to this
        // activity.
        setContent {
            NotifyOffPage()
        }
    }
}
