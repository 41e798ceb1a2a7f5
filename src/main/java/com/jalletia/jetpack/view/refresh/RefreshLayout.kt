package com.jalletia.jetpack.view.refresh

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Pull to refresh (and, with the state's enableLoadMore, pull up to load more) around a scrolling
 * content. Pulling the header past its height and letting go starts a refresh: onRefresh runs (or
 * onAutoRefresh when there is no onRefresh), the header stays out for refreshDuration ms and then
 * slides back. Loading more works the same way with onLoad. autoRefresh == 1 starts a refresh from
 * the code, calling onAutoRefresh.
 */
@Composable
fun RefreshLayout(
    state: RefreshLayoutState,
    modifier: Modifier = Modifier,
    enableTwoLevel: Boolean = false,
    dragMultiplier: Float = 0.5f,
    maxDrag: Float = 2f,
    twoLevelRate: Float = 1.8f,
    loadMoreRate: Float = 1f,
    refreshDuration: Long = 1000L,
    autoRefresh: Int = 0,
    onAutoRefresh: suspend () -> Unit = {},
    onRefresh: (() -> Unit)? = null,
    onLoad: (() -> Unit)? = null,
    refreshHeader: @Composable (RefreshEnum) -> Unit = { DefaultRefreshHeader(it) },
    refreshFooter: @Composable (RefreshEnum) -> Unit = { DefaultRefreshFooter(it) },
    twoLevel: @Composable BoxScope.() -> Unit = {},
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val maxHeight = remember { mutableStateOf(0f) }
    val headerHeight = remember { mutableStateOf(0f) }
    val footerHeight = remember { mutableStateOf(0f) }
    val topIndicatorOffset = remember { mutableStateOf(Animatable(0f)) }
    val bottomIndicatorOffset = remember { mutableStateOf(Animatable(0f)) }
    val enableTwoLevelState = rememberUpdatedState(enableTwoLevel)
    val currentOnRefresh = rememberUpdatedState(onRefresh)
    val currentOnAutoRefresh = rememberUpdatedState(onAutoRefresh)
    val currentOnLoad = rememberUpdatedState(onLoad)
    // True while the running refresh was started by autoRefresh.
    val autoTriggered = remember { mutableStateOf(false) }

    val connection = remember(state, dragMultiplier, maxDrag, twoLevelRate, loadMoreRate) {
        RefreshNestedScrollConnection(
            scope = scope,
            enableRefresh = true,
            dragMultiplier = dragMultiplier,
            maxDrag = maxDrag,
            twoLevelRate = twoLevelRate,
            loadMoreRate = loadMoreRate,
            footerHeightDelegate = footerHeight,
            headerHeightDelegate = headerHeight,
            maxHeightDelegate = maxHeight,
            innerRefreshStateDelegate = state.refreshState,
            innerLoadStateDelegate = state.loadState,
            innerIsRefreshDelegate = state.isRefresh,
            innerIsLoadingMoreDelegate = state.isLoadingMore,
            innerEnableFastScrollTopOverDelegate = state.enableFastScrollTopOver,
            innerEnableRefreshDelegate = state.enableRefresh,
            innerEnableLoadMoreDelegate = state.enableLoadMore,
            innerEnableAutoLoadMoreDelegate = state.enableAutoLoadMore,
            innerEnableTwoLevelDelegate = enableTwoLevelState,
            topIndicatorOffsetDelegate = topIndicatorOffset,
            bottomIndicatorOffsetDelegate = bottomIndicatorOffset,
        )
    }

    LaunchedEffect(autoRefresh) {
        if (autoRefresh == 1 && !state.isRefresh.value) {
            autoTriggered.value = true
            state.refreshState.value = RefreshEnum.Refreshing
        }
    }

    LaunchedEffect(state.refreshState.value) {
        val top = topIndicatorOffset.value
        when (state.refreshState.value) {
            RefreshEnum.Refreshing -> {
                state.isRefresh.value = true
                top.animateTo(headerHeight.value)
                val refresh = currentOnRefresh.value
                if (autoTriggered.value || refresh == null) {
                    autoTriggered.value = false
                    scope.launch { currentOnAutoRefresh.value() }
                } else {
                    refresh()
                }
                delay(refreshDuration)
                state.refreshState.value = RefreshEnum.RefreshFinish
            }
            RefreshEnum.RefreshFinish -> {
                top.animateTo(0f)
                state.isRefresh.value = false
                state.refreshState.value = RefreshEnum.None
            }
            RefreshEnum.PullDownCanceled -> {
                top.animateTo(0f)
                state.refreshState.value = RefreshEnum.None
            }
            RefreshEnum.TwoLevelReleased -> {
                top.animateTo(maxHeight.value)
                state.refreshState.value = RefreshEnum.TwoLevel
            }
            else -> {}
        }
    }

    LaunchedEffect(state.loadState.value) {
        val bottom = bottomIndicatorOffset.value
        when (state.loadState.value) {
            RefreshEnum.ReleaseToLoad -> {
                state.isLoadingMore.value = true
                state.loadState.value = RefreshEnum.Loading
            }
            RefreshEnum.Loading -> {
                state.isLoadingMore.value = true
                bottom.animateTo(-footerHeight.value)
                currentOnLoad.value?.invoke()
                delay(refreshDuration)
                state.loadState.value = RefreshEnum.LoadFinish
            }
            RefreshEnum.LoadFinish -> {
                bottom.animateTo(0f)
                state.isLoadingMore.value = false
                state.loadState.value = RefreshEnum.None
            }
            RefreshEnum.PullUpCanceled -> {
                bottom.animateTo(0f)
                state.loadState.value = RefreshEnum.None
            }
            else -> {}
        }
    }

    val layoutContent = RefreshLayoutContent(
        modifier = modifier,
        connection = connection,
        maxHeight = maxHeight,
        headerHeight = headerHeight,
        footerHeight = footerHeight,
        enableTwoLevel = enableTwoLevel,
        topIndicatorOffset = topIndicatorOffset,
        bottomIndicatorOffset = bottomIndicatorOffset,
        innerRefreshState = state.refreshState,
        twoLevel = twoLevel,
        innerEnableRefresh = state.enableRefresh,
        refresh = { refreshHeader(state.refreshState.value) },
        content = content,
        innerEnableLoadMore = state.enableLoadMore,
        refreshFooter = refreshFooter,
        innerLoadState = state.loadState,
    )

    // The header and footer are measured first, so the content knows how far they reach. Clipped,
    // so they stay hidden above and below the content until pulled out.
    SubcomposeLayout(modifier = Modifier.clipToBounds()) { constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val header = subcompose("header") { refreshHeader(state.refreshState.value) }
            .maxOfOrNull { it.measure(loose).height } ?: 0
        val footer = subcompose("footer") { refreshFooter(state.loadState.value) }
            .maxOfOrNull { it.measure(loose).height } ?: 0
        val placeables = subcompose("content") {
            layoutContent(header.toFloat(), footer.toFloat())
        }.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) {
            placeables.forEach { it.place(0, 0) }
        }
    }
}

@Composable
private fun DefaultRefreshHeader(state: RefreshEnum) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp),
        contentAlignment = Alignment.Center
    ) {
        val text = when (state) {
            RefreshEnum.ReleaseToRefresh, RefreshEnum.TwoLeveling -> "释放立即刷新"
            RefreshEnum.Refreshing -> "正在刷新..."
            RefreshEnum.RefreshFinish -> "刷新完成"
            else -> "下拉可以刷新"
        }
        Text(text = text, color = Color(0xFF999999), fontSize = 13.sp)
    }
}

@Composable
private fun DefaultRefreshFooter(state: RefreshEnum) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
        contentAlignment = Alignment.Center
    ) {
        val text = when (state) {
            RefreshEnum.ReleaseToLoad -> "释放立即加载"
            RefreshEnum.Loading -> "正在加载..."
            RefreshEnum.LoadFinish -> "加载完成"
            else -> "上拉加载更多"
        }
        Text(text = text, color = Color(0xFF999999), fontSize = 13.sp)
    }
}
