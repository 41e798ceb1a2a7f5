/*
 * Shows a two-column staggered grid of feed cards with a custom pull-to-refresh.
 * PersonVertivalGrid holds the card list and a load-more flag, builds a
 * ReservationActivity.PullRefreshState through rememberPullRefreshState, and routes pull and
 * release gestures from the pullRefresh modifier into that state. The state's pullDistancePx then
 * drives both the grid's downward shift and PullRefreshIndicator. That indicator picks a frame
 * from loadingResId by pull distance or, while refreshing, by an endlessly reversing animation. A
 * LoadingStatusView under the grid is told whether the list is empty, and the LoadingMoreItem
 * footer appears only once cards exist.
 */
package com.jalletia.jetpack.pages.message

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshDefaults
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import coil.compose.rememberAsyncImagePainter

import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.setVisibility
import com.jalletia.jetpack.model.Feed
import com.jalletia.jetpack.view.LoadingStatusView

import kotlinx.coroutines.delay

/**
 * Frames of the pull indicator; its size (7) sets both the animation range and the modulus applied
 * to the pull distance in PullRefreshIndicator.
 */
val loadingResId = listOf(
    R.drawable.loading_big_1,
    R.drawable.loading_big_4,
    R.drawable.loading_big_7,
    R.drawable.loading_big_10,
    R.drawable.loading_big_13,
    R.drawable.loading_big_16,
    R.drawable.loading_big_19
)

@Composable
private fun GridItem(feed: Feed) {
    val author = feed.author
    Box(
        modifier = Modifier
    ) {
        // Avatar fills a fixed 161 by 211 dp card, cropped to the rounded shape; a null author
        // hands the painter a null model.
        Image(
            painter = rememberAsyncImagePainter(author?.avatar),
            contentDescription = null,
            modifier = Modifier
                .width(161.dp)
                .height(211.dp)
                .clip(RoundedCornerShape(15.dp)),
            contentScale = ContentScale.Crop
        )
        // Name and description are both pinned to the bottom-left corner; the -26 dp and -8 dp
        // offsets stack the name above the single-line description.
        Text(
            text = author?.name ?: "",
            modifier = Modifier
                .align(Alignment.BottomStart)
                .offset(x = 8.dp, y = -26.dp),
            color = Color.White,
            fontSize = 15.sp
        )
        Text(
            text = author?.description ?: "",
            modifier = Modifier
                .align(Alignment.BottomStart)
                .offset(x = 8.dp, y = -8.dp),
            color = Color.White,
            fontSize = 15.sp,
            maxLines = 1
        )
    }
}

@Composable
fun LoadingMoreItem(loadMoreState: Boolean) {
    // True shows a spinner with a loading message, false a centered end-of-list message; both are
    // 45 dp tall, so switching does not change the footer height.
    if (loadMoreState == true) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp))
            Spacer(modifier = Modifier.width(10.dp))
            Text(text = "正在加载中...")
        }
    } else {
        Text(
            text = "已经没有更多了",
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp),
            textAlign = TextAlign.Center
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PersonVertivalGrid() {
    // A state list, so adding or removing feeds recomposes the grid and re-runs the AndroidView
    // update; it starts empty.
    val list = remember {
        mutableStateListOf<Feed>()
    }
    LaunchedEffect(Unit) { }
    // Starts true, so the footer shows the spinner until something sets it false.
    val loadMoreState = remember { mutableStateOf(true) }
    // The refresh action only suspends for 2000 ms; what happens around it is handled inside
    // PullRefreshState.
    val refreshState = rememberPullRefreshState(
        onRefresh = {
            delay(2000)
        }
    )
    // pullRefresh hands each drag delta and the release to refreshState, whose pullDistancePx both
    // the grid and the indicator below read.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F5F5))
            .padding(start = 15.dp, top = 15.dp, end = 15.dp)
            .pullRefresh(
                onPull = {
                    refreshState.onPull(it)
                }, onRelease = {
                    refreshState.onRelease()
                }
            )
    ) {
        // Sits beneath the grid; update re-runs when list changes, passing whether it is empty.
        AndroidView(
            factory = { context ->
                LoadingStatusView(context)
            },
            modifier = Modifier.fillMaxSize(),
            update = {
                it.setVisibility(list.isEmpty())
            }
        )
        // Shifted down by the current pull distance through graphicsLayer, so pulling moves the
        // content without a new layout pass.
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(2),
            modifier = Modifier.graphicsLayer { translationY = refreshState.pullDistancePx },
            verticalItemSpacing = 8.dp,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            itemsIndexed(list) { index, it ->
                GridItem(it)
            }
            // The footer spans both columns and is left out while the list is empty, when the
            // status view is shown instead.
            if (list.isNotEmpty()) {
                item(span = StaggeredGridItemSpan.FullLine) {
                    LoadingMoreItem(loadMoreState.value)
                }
            }
        }
        // Declared last so it draws above the grid.
        PullRefreshIndicator(refreshState)
    }
}

@Composable
fun PullRefreshIndicator(refreshState: ReservationActivity.PullRefreshState) {
    val infiniteTransition = rememberInfiniteTransition()
    // Runs from 0 up to the frame count (7) over 500 ms and back again, endlessly; only read while
    // refreshing.
    val value = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = loadingResId.size.toFloat(),
        animationSpec = infiniteRepeatable(tween(500), repeatMode = RepeatMode.Reverse)
    )
    // While pulling, the frame follows distance modulo 7: 45.3 px gives 3.3, so frame index 3, and
    // each further 7 px of drag cycles through all frames.
    val process = if (refreshState.refreshing) value.value else refreshState.pullDistancePx % loadingResId.size

    Box(modifier = Modifier.fillMaxWidth()) {
        // Zero or negative progress falls back to the first frame.
        Image(
            // The animated value may reach the list size, so keep the index in range
            painter = painterResource(id = loadingResId[if (process > 0) process.toInt().coerceAtMost(loadingResId.lastIndex) else 0]),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp, 16.dp)
                .align(Alignment.TopCenter)
                .graphicsLayer {
                    // Past 20 px the indicator trails at half the pull distance (100 px gives 50
                    // px); otherwise -120 px moves it up above the top of the box.
                    translationY = if (refreshState.pullDistancePx > 20) refreshState.pullDistancePx * .5f else -120f
                },
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Creates and remembers a [ReservationActivity.PullRefreshState] using the default
 * refresh threshold and refreshing offset.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberPullRefreshState(
    onRefresh: suspend () -> Unit
): ReservationActivity.PullRefreshState {
    val density = LocalDensity.current
    val refreshThreshold: Float
    val refreshingOffsetPx: Float

    // Converts the default threshold and refreshing offset from dp to pixels with the current
    // screen density.
    with(density) {
        refreshThreshold = PullRefreshDefaults.RefreshThreshold.toPx()
        refreshingOffsetPx = PullRefreshDefaults.RefreshingOffset.toPx()
    }

    // remember has no keys, so the state is built once with the first threshold, offset and
    // onRefresh; later density changes or new lambdas are not picked up.
    val state by remember {
        mutableStateOf(
            ReservationActivity.PullRefreshState(
                refreshThreshold,
                refreshingOffsetPx,
                onRefresh
            )
        )
    }
    // The delegated read returns the same remembered instance on every recomposition.
    return state
}
