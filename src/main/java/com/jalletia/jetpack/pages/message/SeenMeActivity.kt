package com.jalletia.jetpack.pages.message

import androidx.activity.compose.setContent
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
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.pages.message.model.SeenMeViewModel
import com.jalletia.jetpack.view.refresh.RefreshLayout
import com.jalletia.jetpack.view.refresh.rememberRefreshLayoutState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.view.clickableNoRipple
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.pages.common.UserInfoManager
import com.jalletia.jetpack.view.JolnBlurTransformation
import com.jalletia.jetpack.view.pop.UserInfoPop

/*
 * Defines two composable lambdas for a page. The first is a top bar that reuses the shared chat
 * top bar with a fixed title and custom back handling turned off. The second is the inner content
 * of an unlock button, laid out as a row with an icon, a small gap and a label. Both are stored as
 * values so a caller can pass them as slot content.
 */


internal val seenMePageTopBar: @Composable () -> Unit = {
    ChatPageTopBar("谁看过我")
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

class SeenMeActivity : BaseVmActivity() {

    @Composable
    fun SeenMePage() {
        val viewModel = viewModel<SeenMeViewModel>()
        // The state is remembered across recompositions. Because it is created outside the
        // if/else, it keeps its value when the page switches between the empty and list branches.
        val refreshState = rememberRefreshLayoutState(withFootLoad = true, isLoading = false)
        // collectAsState recomposes the page on every new UI state. An empty data list switches to
        // the placeholder branch.
        val seenMeUiState = viewModel.seenMeUiState.collectAsState()
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                TopAppBar(title = { Text(text = "最近访客") })
            },
        ) { paddingValues ->
            if (seenMeUiState.value.data.isEmpty()) {
                // paddingValues keeps the empty-state content below the TopAppBar.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(paddingValues),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_110)))
                    Icon(
                        painter = painterResource(id = R.mipmap.seeme_empty),
                        contentDescription = null,
                        modifier = Modifier
                            .width(dimensionResource(id = R.dimen.dp_141))
                            .height(dimensionResource(id = R.dimen.dp_128)),
                        tint = Color.Unspecified
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_27)))
                    Text(text = "暂无新的访客", style = TextStyle(
                        color = Color(0xFF828282),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        textAlign = TextAlign.Center,
                    ))
                }
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorResource(id = R.color.color_f5))
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.dp_16),
                            vertical = dimensionResource(id = R.dimen.dp_10)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Pull-to-refresh calls loadData(true) and the footer load calls
                    // loadData(false). Both are reachable only while the list is non-empty,
                    // because RefreshLayout is composed only in this branch.
                    RefreshLayout(
                        state = refreshState,
                        onRefresh = {
                            viewModel.loadData(true)
                        },
                        onLoad = {
                            viewModel.loadData(false)
                        },
                        content = {
                            LazyVerticalGrid(
                                columns = GridCells.Fixed(2),
                                verticalArrangement = Arrangement.spacedBy(
                                    dimensionResource(
                                        id = R.dimen.dp_8
                                    )
                                ),
                                horizontalArrangement = Arrangement.spacedBy(
                                    dimensionResource(
                                        id = R.dimen.dp_6
                                    )
                                )
                            ) {
                                // Items are addressed by index into the current data list, so the
                                // count and the lookups read the same snapshot.
                                items(seenMeUiState.value.data.size) {
                                    // VIP status is passed to every cell, so each cell's rendering
                                    // can follow it.
                                    SeenGridItem(seenMeUiState.value.data[it], viewModel.isVip)
                                }
                            }
                        }
                    )
                    // The button is the last child of the Box, so it draws over the grid. It is
                    // shown only to non-VIP users and sits at the bottom, raised 30dp by the
                    // offset.
                    if (!viewModel.isVip) {
                        // Padding is applied before fillMaxWidth, so the width shrinks by 24dp on
                        // each side. For example, a 360dp screen minus the Box's 16dp padding per
                        // side leaves 328dp, and the button gets 280dp.
                        Button(
                            onClick = {
                                viewModel.toBeVip()
                            },
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(horizontal = dimensionResource(id = R.dimen.dp_24))
                                .fillMaxWidth()
                                .height(dimensionResource(id = R.dimen.dp_46))
                                .offset(y = (-30).dp),
                            shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_23)),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Color(0XFFC9F300),
                                contentColor = Color.Unspecified,
                                disabledContainerColor = Color.Unspecified,
                                disabledContentColor = Color.Unspecified
                            ),
                        ) {
                            Text(text = "开通VIP查看3次最近访客", style = TextStyle(
                                color = Color(0XFFFFFFFF),
                                fontSize = 16.sp,
                                fontWeight = FontWeight(500),
                                textAlign = TextAlign.Center,
                            ))
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SeenMeActivity::class.java)
            // If this activity is already in the task, the activities above it are finished and it
            // is brought forward instead of a second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // startActivity from a non-Activity context such as the application context throws
            // unless FLAG_ACTIVITY_NEW_TASK is set, so the flag is added only in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * The UI is not built from a View; it comes from setContent in onCreate.
     */
    override fun layoutView(): View? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SeenMePage()
        }
    }
}

@Composable
fun SeenGridItem(
    item: RecommendUser,
    isVip: Boolean,
    isLikeMe: Boolean = false
) {
    val context = LocalContext.current
    // The timestamp is remembered per item, so each grid cell throttles clicks on its own.
    val lastClickTime = remember { mutableStateOf(0L) }

    Box(
        modifier = Modifier.clickableNoRipple {
            // Ignore clicks within 700 ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            // Clicks within 700 ms of the last accepted one are dropped. Because the timestamp
            // starts at 0, the first click always passes. Example: accepted at 10 000 ms, so a
            // click at 10 500 ms is ignored and one at 10 700 ms passes.
            if (currentTimeMillis - 700 >= lastClickTime.value) {
                // Only VIP users open the user info popup. isLikeMe picks RECOMMEND, otherwise
                // OTHER_USER_INFO.
                if (isVip) {
                    if (isLikeMe) {
                        UserInfoManager.setData(
                            item.userId,
                            UserInfoPop.TYPE.RECOMMEND
                        )
                    } else {
                        UserInfoManager.setData(
                            item.userId,
                            UserInfoPop.TYPE.OTHER_USER_INFO
                        )
                    }
                }
                // The timestamp is updated even when not VIP, so non-VIP clicks are throttled too,
                // though they open nothing.
                lastClickTime.value = currentTimeMillis
            }
        }
    ) {
        // The blurred painter is built on every composition, whatever isVip is, but it is shown
        // only to non-VIP users.
        val imageBlurred = rememberAsyncImagePainter(
            ImageRequest.Builder(context)
                .data(Constans.ALIYUN_BUCKET_URL + item.homePageCard)
                // 自定义高斯模糊
                .transformations(
                    JolnBlurTransformation(
                        context,
                        5F,
                        10F
                    )
                )
                .build()
        )
        // VIP users see the clear card; everyone else sees the blurred one.
        val image = if (isVip) {
            // 清晰
            rememberAsyncImagePainter(Constans.ALIYUN_BUCKET_URL + item.homePageCard)
        } else {
            // 模糊
            imageBlurred
        }
        val roundedCornerShape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_15))
        // The height follows the width at a ratio of 0.76303315, so a 160 dp wide card is about
        // 209.7 dp tall. The bottom of the gradient darkens only for VIP.
        Image(
            painter = image,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.76303315f)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            colorResource(id = R.color.trans),
                            if (isVip) colorResource(id = R.color.trans_80)
                            else colorResource(id = R.color.trans)
                        )
                    ),
                    shape = roundedCornerShape
                )
                .clip(roundedCornerShape)
        )
        // This overlay fills the card and rounds only its bottom corners, matching the image's
        // dp_15 radius.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.BottomStart)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            colorResource(id = R.color.trans),
                            colorResource(id = R.color.trans_80)
                        )
                    ),
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = dimensionResource(id = R.dimen.dp_15),
                        bottomStart = dimensionResource(id = R.dimen.dp_15)
                    )
                )
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = dimensionResource(id = R.dimen.dp_15),
                        bottomStart = dimensionResource(id = R.dimen.dp_15)
                    )
                )
        ) {
            Column(
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.dp_8),
                    bottom = dimensionResource(
                        id = R.dimen.dp_4
                    )
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Non-VIP users, and a null nickname, show empty text.
                Text(
                    text = (if (isVip) item.nickname else null) ?: "",
                    fontSize = 15.sp,
                    color = Color.White
                )
                // For VIP the job and age are joined by "·"; non-VIP users see empty text.
                Text(
                    text = if (isVip) item.jobName + "·" + item.age else "",
                    fontSize = 12.sp,
                    color = Color.White
                )
            }
        }
    }
}
