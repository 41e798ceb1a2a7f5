package com.jalletia.jetpack.view.refresh

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * State of a RefreshLayout: what its header and footer show, whether it is refreshing or loading,
 * and which of pull to refresh, load more (withFootLoad) and the second floor are on.
 */
class RefreshLayoutState(
    withFootLoad: Boolean = false,
    isLoading: Boolean = false,
    isRefreshing: Boolean = false
) {
    internal val refreshState: MutableState<RefreshEnum> =
        mutableStateOf(if (isRefreshing) RefreshEnum.Refreshing else RefreshEnum.None)
    internal val loadState: MutableState<RefreshEnum> =
        mutableStateOf(if (isLoading) RefreshEnum.Loading else RefreshEnum.None)
    internal val isRefresh: MutableState<Boolean> = mutableStateOf(false)
    internal val isLoadingMore: MutableState<Boolean> = mutableStateOf(false)

    val enableRefresh: MutableState<Boolean> = mutableStateOf(true)
    val enableLoadMore: MutableState<Boolean> = mutableStateOf(withFootLoad)
    /** Load more also by flinging to the end, not only by dragging. */
    val enableAutoLoadMore: MutableState<Boolean> = mutableStateOf(false)
    /** A fast fling to the top bounces the header out a little. */
    val enableFastScrollTopOver: MutableState<Boolean> = mutableStateOf(true)
}

@Composable
fun rememberRefreshLayoutState(
    withFootLoad: Boolean = false,
    isLoading: Boolean = false,
    isRefreshing: Boolean = false
): RefreshLayoutState = remember { RefreshLayoutState(withFootLoad, isLoading, isRefreshing) }
