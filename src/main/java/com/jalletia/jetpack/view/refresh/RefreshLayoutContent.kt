/*
 * Lays out a pull-to-refresh container. Invoking the instance first copies the measured header and
 * footer heights into shared state, then stacks an optional two-level panel, the refresh header,
 * the caller's content and an optional load-more footer in one Box. The Box forwards nested scroll
 * events to the connection and reports its size through maxHeightPositioned. Each layer's position
 * comes from the indicator Animatables and the height states through the offset helpers, so the
 * state objects passed in must be the same ones the connection and the animations update.
 */
package com.jalletia.jetpack.view.refresh

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.zIndex

/**
 * Holds only references to the shared state objects and slot composables that invoke reads; it
 * keeps no state of its own.
 */
internal class RefreshLayoutContent(
    val modifier: Modifier,
    val connection: RefreshLayoutConnection,
    val maxHeight: MutableState<Float>,
    val headerHeight: MutableState<Float>,
    val footerHeight: MutableState<Float>,
    val enableTwoLevel: Boolean,
    val topIndicatorOffset: State<Animatable<Float, AnimationVector1D>>,
    val bottomIndicatorOffset: State<Animatable<Float, AnimationVector1D>>,
    val innerRefreshState: MutableState<RefreshEnum>,
    val twoLevel: @Composable() (BoxScope.() -> Unit),
    val innerEnableRefresh: State<Boolean>,
    val refresh: @Composable() (() -> Unit),
    val content: @Composable() (() -> Unit),
    val innerEnableLoadMore: State<Boolean>,
    val refreshFooter: @Composable() ((RefreshEnum) -> Unit),
    val innerLoadState: MutableState<RefreshEnum>,

    ) {
    @Composable
    operator fun invoke(refreshHeight: Float, refreshFooterHeight: Float) {
        // Written on every invocation so the offset helpers, which read headerHeight and
        // footerHeight, see the current sizes; a new refreshHeight takes effect on the next
        // composition.
        headerHeight.value = refreshHeight
        footerHeight.value = refreshFooterHeight

        //整体布局，包括了二楼刷新前提示，顶部指示器，内容，底部指示器
        Box(
            modifier = modifier
                .zIndex(-1f) //相对父布局设置组件的z轴为负数值
                .nestedScroll(connection = connection)
                .onGloballyPositioned(remember(maxHeight) { maxHeightPositioned(maxHeight) }),
            contentAlignment = Alignment.TopStart,
        ) {
            // 下拉二级刷新--刷新前的提示容器--位于刷新指示器的底部
            if (enableTwoLevel && innerRefreshState.value.isTwoLevel) {
                // Composed only while two-level is enabled and the refresh state reports
                // isTwoLevel; it is declared first, so every later child draws on top of it.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .offset(remember(topIndicatorOffset, maxHeight, headerHeight) {
                            twoLevelOffset(topIndicatorOffset, maxHeight, headerHeight)
                        }),
                    contentAlignment = Alignment.TopStart,
                    content = twoLevel,
                )
            }
            // 下拉刷新-头部布局--指示器
            if (innerEnableRefresh.value) {
                // Declared after the two-level panel, so the header draws above that panel but
                // below the content.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset(remember(topIndicatorOffset, headerHeight) {
                            refreshOffset(topIndicatorOffset, headerHeight)
                        }),
                    contentAlignment = Alignment.TopStart,
                ) {
                    refresh()
                }
            }
            // 本身的内容
            Box(
                modifier = Modifier
                    .offset(remember(topIndicatorOffset, bottomIndicatorOffset) {
                        // Keyed on both indicator offsets, so the content moves for a pull from
                        // either the top or the bottom edge.
                        contentOffset(topIndicatorOffset, bottomIndicatorOffset)
                    }),
                contentAlignment = Alignment.TopStart,
            ) {
                content.invoke()
            }
            // 上拉加载更多-尾部-指示器
            if (innerEnableLoadMore.value) {
                // Aligned to the bottom edge first, then shifted by footerOffset, which also takes
                // the top offset into account.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .offset(remember(bottomIndicatorOffset, footerHeight, topIndicatorOffset) {
                            footerOffset(bottomIndicatorOffset, footerHeight, topIndicatorOffset)
                        }),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Reads innerLoadState during composition, so the footer recomposes each time
                    // the load state changes.
                    refreshFooter(innerLoadState.value)
                }
            }
        }
    }
}
