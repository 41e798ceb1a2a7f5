/*
 * Shows a grid of recommended users in one of two modes, reservation (type 1) or call (type 2),
 * with pull-to-refresh and load-more. start stores the mode in the "type" extra, and onCreate
 * reads it back and composes ReservationPage. ReservationPage asks reViewModel to load that mode
 * once, then lays out a Scaffold with a top bar and a refreshable grid. Each card built by
 * StaggeredGridItem keeps its own checked flag, which picks the button label and colour through
 * getHint and getTypeColor; in call mode a tap sends one call request through reViewModel.
 * PullRefreshState is a separate holder for the pull distance and refreshing flag of an indicator.
 */
package com.jalletia.jetpack.pages.message

import androidx.activity.compose.setContent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.animation.core.animate
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.view.clickableNoRipple
import com.jalletia.jetpack.chat.im.ui.friendship.logic.ReservationTopViewState
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.pages.common.UserInfoManager
import com.jalletia.jetpack.view.pop.UserInfoPop
import com.jalletia.jetpack.view.refresh.RefreshLayout
import com.jalletia.jetpack.view.refresh.RefreshLayoutState
import com.jalletia.jetpack.view.refresh.rememberRefreshLayoutState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The UI is drawn with setContent rather than a view layout, so the view-based hooks at the end of
 * the class supply nothing.
 */
class ReservationActivity : BaseVmActivity() {

    /**
     * Obtained through viewModels(), so one instance is kept across recompositions and
     * configuration changes and is shared by the page, every grid card and the load-more callback.
     */
    internal val reViewModel: ReservationViewModel by viewModels()

    companion object {
        // Mode values carried in the "type" extra; the rest of the class compares type with the
        // literals 1 and 2, which match these values.
        const val CALL_TYPE = 2
        const val RESERVATION_TYPE = 1

        // FLAG_ACTIVITY_CLEAR_TOP reuses an instance of this activity already in the task and
        // closes the activities above it. NEW_TASK is added only for a non-Activity context, such
        // as an application context, because starting an activity from outside an activity
        // requires it.
        fun start(context: Context, type: Int) {
            val intent = Intent(context, ReservationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to 1, the reservation mode.
        val type = intent.getIntExtra("type", 1)
        setContent {
            ReservationPage(type)
        }
    }

    /**
     * In reservation mode (type 1) the label depends only on isAppointment: 0 gives the first
     * label, 1 the second, and any other value, including null, the third; isGreet is not read
     * there. Any other type depends only on isGreet, which the card passes as its checked flag, so
     * the label changes as soon as a call is made.
     */
    private fun getHint(type: Int, isGreet: Boolean, isAppointment: Int? = 0): String {
        return if (type == 1) {
            when (isAppointment) {
                0 -> "预约"
                1 -> "已发送"
                else -> "接受邀请"
            }
        } else {
            if (!isGreet) "呼叫" else "已呼叫"
        }
    }

    /**
     * Reservation state 0 gets the full colour, while state 1 and any other value, including null,
     * get the same hue at 0x66 alpha. Any other type always gets the full colour, and checkedState
     * is not read; a called card still looks faded because the Button falls back to
     * disabledBackgroundColor.
     */
    private fun getTypeColor(type: Int, checkedState: Boolean, isAppointment: Int? = 0) =
        if (type == 1) {
            when (isAppointment) {
                0 -> Color(0xFFC9F300)
                1 -> Color(0x66C9F300)
                else -> Color(0x66C9F300)
            }
        } else {
            Color(0xFFC9F300)
        }

    @Composable
    fun ReservationPage(type: Int) {
        // Keyed on Unit, so loadData runs once when the page enters composition and not on every
        // recomposition.
        LaunchedEffect(Unit) {
            reViewModel.loadData(type)
        }

        // Created here so the refresh layout and its callbacks share one indicator state, one grid
        // scroll position and one coroutine scope across recompositions.
        val refreshLayoutState = rememberRefreshLayoutState()
        val coroutineScope = rememberCoroutineScope()

        val state = rememberLazyGridState()

        // The Scaffold's inner padding is passed to the content, which applies it so the grid is
        // not drawn under the top bar.
        Scaffold(modifier = Modifier.fillMaxSize(), topBar = {
            reservationTopBar(type)
        }, content = {
            reservationContent(type, it, refreshLayoutState, coroutineScope, state)
        })
    }

    @Composable
    private fun reservationTopBar(type: Int) {
        // Builds ReservationTopBarContent for the mode and invokes the result in place, so it
        // composes inside this function.
        ReservationTopBarContent(type)()
    }

    /**
     * Pulling down reloads the first page; reaching the end loads the next one.
     */
    @Composable
    private fun reservationContent(
        type: Int,
        paddingValues: PaddingValues,
        refreshLayoutState: RefreshLayoutState,
        coroutineScope: CoroutineScope,
        state: LazyGridState
    ) {
        // onLoad launches loadMore in the remembered scope, so the request outlives the
        // recomposition that triggered it but is cancelled when the page leaves composition;
        // auto-refresh gets a ReservationLaunchAction built from the same scope, this activity and
        // the mode.
        RefreshLayout(
            state = refreshLayoutState,
            modifier = Modifier.padding(paddingValues),
            onAutoRefresh = ReservationLaunchAction(coroutineScope, this, type),
            onLoad = { coroutineScope.launch { reViewModel.loadMore(type) } }
        ) {
            // The grid content receives the activity, the shared grid state and the mode, and is
            // invoked in place inside the refresh layout's content lambda.
            ReservationGridContent(this, state, type)()
        }
    }

    @Composable
    private fun topReservation(state: ReservationTopViewState) {
        // Nothing is emitted unless state.isShow is true. After its horizontal padding the banner
        // is four times as wide as it is tall, with two round avatars around a small image,
        // followed by a fixed notice text.
        if (state.isShow) {
            Row(
                modifier = Modifier
                    .padding(top = 42.dp)
                    .padding(top = dimensionResource(id = R.dimen.dp_42))
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.dp_13))
                    .aspectRatio(4f)
                    .background(Color(0xFFC9F300), shape = RoundedCornerShape(15.dp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(Modifier.width(dimensionResource(R.dimen.dp_22)))

                Image(
                    painter = painterResource(id = R.mipmap.boy),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.dp_46))
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )

                Image(
                    painter = painterResource(id = R.mipmap.reserva_flower),
                    contentDescription = null,
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.dp_15))
                        .height(dimensionResource(R.dimen.dp_25))
                )

                Image(
                    painter = painterResource(id = R.mipmap.girl),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.dp_46))
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )

                Spacer(Modifier.width(dimensionResource(R.dimen.dp_13)))

                Text(
                    text = "邀约已发送，请确保今晚\n21:00可准时赴约",
                    color = colorResource(R.color.color_333),
                    fontSize = 13.sp
                )
            }
        }
    }

    @Composable
    fun StaggeredGridItem(item: RecommendUser, type: Int) {
        // In call mode (type 2) the flag starts as isGreet; otherwise it starts true when
        // isAppointment is non-zero, with null counted as 0. remember has no key, so at the same
        // position the value is not recomputed when item changes; the only write is setting it
        // true after a call.
        var checkedState by remember { mutableStateOf(if (type == 2) item.isGreet else (item.isAppointment ?: 0) != 0) }
        val context = LocalContext.current
        val cardShadow = 6.dp
        Box(
            modifier = Modifier
                .shadow(
                    cardShadow,
                    RoundedCornerShape(dimensionResource(R.dimen.dp_15)),
                    ambientColor = Color(0x0F4F4F4F),
                    spotColor = Color(0x0F4F4F4F)
                )
                .fillMaxWidth()
                .background(Color.White)
        ) {
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(Modifier.height(dimensionResource(R.dimen.dp_14)))

                // avatar clicks closer than 700 ms to the previous one are ignored
                var lastClickTime by remember { mutableStateOf(0L) }
                // The avatar URL is the bucket base followed by the item's avatar path, and a tap
                // passes item.userId with OTHER_USER_INFO to UserInfoManager.setData.
                Image(
                    painter = rememberAsyncImagePainter("${Constans.ALIYUN_BUCKET_URL}${item.avatar}"),
                    contentDescription = null,
                    modifier = Modifier
                        .width(84.dp)
                        .height(84.dp)
                        .clip(CircleShape)
                        .clickableNoRipple {
                            val now = System.currentTimeMillis()
                            // lastClickTime starts at 0, so the first tap always passes. For
                            // example, taps at t, t+500 and t+700 ms: the second is dropped
                            // because 500 < 700, and the third passes because the gap from t is
                            // exactly 700.
                            if (now - lastClickTime >= 700) {
                                lastClickTime = now
                                UserInfoManager.setData(item.userId, UserInfoPop.TYPE.OTHER_USER_INFO)
                            }
                        },
                    contentScale = ContentScale.Crop,
                )

                Spacer(Modifier.height(dimensionResource(R.dimen.dp_10)))

                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = item.nickname.toString(),
                        color = colorResource(R.color.color_333),
                        fontSize = 13.sp,
                        fontWeight = FontWeight(400),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // The comma-prefixed age appears only when age is set; otherwise the name is
                    // followed directly by the icon.
                    if (item.age != null) {
                        Text(
                            text = "," + item.age,
                            color = colorResource(R.color.color_333),
                            fontSize = 13.sp,
                            fontWeight = FontWeight(400),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    Spacer(modifier = Modifier.width(5.dp))
                    Icon(
                        painter = painterResource(id = R.mipmap.p_girl),
                        contentDescription = null,
                        tint = Color.Unspecified,
                        modifier = Modifier.size(12.dp)
                    )
                }

                // This text is fixed and is the same on every card; it is not read from the item.
                Text(
                    text = "公务员/行政/事业单位",
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = colorResource(R.color.color_999),
                    fontSize = 12.sp
                )

                val history = item.story

                // A null or empty story list skips the whole thumbnail row, along with its top
                // spacer.
                if (!history.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Row(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
                    ) {
                        // at most four thumbnails, then the total count
                        for (i in 0..history.size) {
                            // The loop runs from 0 to size inclusive. With 3 stories, i = 0..2
                            // draw thumbnails and i = 3 draws nothing. With 6 stories, i = 0..3
                            // draw thumbnails, i = 4 draws the count "6", and i = 5 and 6 are
                            // skipped. The count box appears only when there are at least four
                            // stories.
                            if (i <= 4) {
                                if (i == 4) {
                                    Text(
                                        text = history.size.toString(), modifier = Modifier
                                            .size(25.dp)
                                            .fillMaxWidth()
                                            .fillMaxHeight()
                                            .background(Color(0xFFEEEEEE), RoundedCornerShape(4.dp)),
                                        color = Color(0xFF828282), fontSize = 12.sp,
                                        textAlign = TextAlign.Center
                                    )
                                } else if (i < history.size) {
                                    Row {
                                        // Each entry shown must have a non-null imageList with at
                                        // least one element, since the first image is read with !!
                                        // and index 0.
                                        Image(
                                            painter = rememberAsyncImagePainter("${Constans.ALIYUN_BUCKET_URL}${history[i].imageList!![0]}"),
                                            contentDescription = null, modifier = Modifier
                                                .size(25.dp)
                                                .clip(RoundedCornerShape(4.dp)), contentScale = ContentScale.Crop
                                        )
                                        Spacer(modifier = Modifier.width(2.dp))
                                    }
                                }
                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))

                val shape = RoundedCornerShape(12.dp)
                val values = PaddingValues(8.dp, 2.dp)
                // Only call mode acts on a tap, and only once. checkedState is set before
                // callFriend, so a second tap reads true and sends nothing, and the same flag
                // disables the button. In reservation mode the button stays enabled but a tap does
                // nothing.
                Button(onClick = {
                    if (type == 2 && !checkedState) {
                        checkedState = true
                        //喊他
                        reViewModel.callFriend(item.userId)
                    }
                },
                    modifier = Modifier
                        .widthIn(dimensionResource(R.dimen.dp_64), dimensionResource(R.dimen.dp_94))
                        .height(dimensionResource(R.dimen.dp_24))
                        .align(Alignment.CenterHorizontally)
                        .wrapContentSize(),
                    enabled = (type == 1 || !checkedState),
                    shape = shape,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = getTypeColor(type, checkedState, item.isAppointment),
                        contentColor = Color.Unspecified,
                        disabledBackgroundColor = Color(0x66C9F300)
                    ),
                    contentPadding = values
                ) {
                    // In call mode, checkedState is passed as isGreet, so the label changes in the
                    // same recomposition that disables the button.
                    Text(
                        text = getHint(type, checkedState, item.isAppointment),
                        color = colorResource(R.color.color_333),
                        fontSize = 13.sp,
                    )
                }

                Spacer(Modifier.height(12.dp))
            }
        }
    }

    @Composable
    fun LoadingMoreItem(loadMoreState: Boolean) {
        // true shows a spinner with a loading text; false shows the end-of-list text. Both are
        // dp_45 tall, so the footer keeps its height when it switches.
        if (loadMoreState) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.dp_45)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // show loading progress bar
                CircularProgressIndicator(
                    modifier = Modifier.size(dimensionResource(R.dimen.dp_20))
                )
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_10)))
                androidx.compose.material.Text(text = "正在加载中...")
            }
        } else {
            // show footer view
            androidx.compose.material.Text(
                text = "已经没有更多了",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.dp_45)),
                textAlign = TextAlign.Center
            )
        }
    }

    @Composable
    fun showDataEmpty() {
        // The column uses Arrangement.Top, so the image's top padding, not centring, sets how far
        // down the empty state appears.
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Image(
                painter = painterResource(id = R.mipmap.friend_is_empty),
                contentDescription = null,
                modifier = Modifier
                    .width(dimensionResource(R.dimen.dp_247))
                    .padding(top = dimensionResource(R.dimen.dp_152))
            )

            androidx.compose.material.Text(
                text = "暂无好友",
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.dp_19)),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = Color.Black
            )
        }
    }

    /**
     * No view layout is supplied; the whole screen comes from setContent in onCreate.
     */
    override fun layoutView(): View? {
        return null
    }

    /**
     * Left empty because all UI setup happens in Compose.
     */
    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * Holds the pull distance and refreshing flag of a pull-to-refresh indicator.
     */
    class PullRefreshState(
        private val thresholdPx: Float,
        private val refreshingOffsetPx: Float,
        private val onRefresh: suspend () -> Unit
    ) {

        /**
         * The distance that the indicator has been pulled.
         */
        var pullDistancePx: Float by mutableStateOf(0f)

        /**
         * Whether this [PullRefreshState] is actively refreshing.
         */
        var refreshing: Boolean by mutableStateOf(false)

        /**
         * Adds [delta] to the pull distance, capped at [thresholdPx].
         *
         * @return the part of the pulled distance beyond [thresholdPx] when capped, otherwise [delta]
         */
        fun onPull(delta: Float): Float {
            // With thresholdPx 100, a distance of 80 and a delta of 30, the total is 110: the
            // distance becomes 100 and 10 is returned. With a delta of 15 the distance becomes 95
            // and 15 is returned. There is no lower bound, so a negative delta larger than the
            // current distance makes the distance negative.
            return if (pullDistancePx + delta > thresholdPx) {
                val total = pullDistancePx + delta
                pullDistancePx = thresholdPx
                total - thresholdPx
            } else {
                pullDistancePx += delta
                delta
            }
        }

        /**
         * Runs [onRefresh] when pulled past [refreshingOffsetPx], then animates the indicator back.
         *
         * @return always 0f
         */
        suspend fun onRelease(): Float {
            // The comparison is strict, so a release exactly at refreshingOffsetPx springs back
            // without refreshing. Because onPull caps the distance at thresholdPx, a refresh
            // through onPull alone needs refreshingOffsetPx below thresholdPx.
            if (pullDistancePx > refreshingOffsetPx) {
                // animate suspends until it finishes, so the steps below run in strict order, and
                // each frame's value is written to pullDistancePx for observers to read.
                animate(pullDistancePx, refreshingOffsetPx) { value, _ ->
                    pullDistancePx = value
                }
                // refreshing turns true only after the indicator settles at the offset, and false
                // only after it has animated back to 0, so onRefresh runs while the indicator is
                // held at refreshingOffsetPx.
                refreshing = true
                onRefresh()
                animate(refreshingOffsetPx, 0f) { value, _ ->
                    pullDistancePx = value
                }
                refreshing = false
            } else {
                animate(pullDistancePx, 0f) { value, _ ->
                    pullDistancePx = value
                }
            }
            return 0f
        }
    }

}
