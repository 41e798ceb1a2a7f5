/*
 * Drives a pull-to-refresh and load-more layout from nested scroll events: the header offset is
 * kept at zero or above and the footer offset at zero or below, and both live in Animatable
 * objects held by state delegates. onPreScroll pulls an already revealed header or footer back
 * before the child scrolls, onPostScroll turns scroll the child left over into header or footer
 * pull, and onPostFling settles the refresh and load states from where the offsets ended up.
 * Offsets are changed with snapTo inside coroutines launched on the given scope, so a later read
 * in the same callback can still see the old value. The refresh and load states are written into
 * the shared delegates, while the refreshing, loading and enable flags are only read here.
 */
package com.jalletia.jetpack.view.refresh

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 和RefreshLayout相关联的嵌套滑动监听器
class RefreshNestedScrollConnection(
    private val scope: CoroutineScope,
    private val enableRefresh: Boolean,
    private val dragMultiplier: Float,
    private val maxDrag: Float,
    private val twoLevelRate: Float,
    private val loadMoreRate: Float,
    private val footerHeightDelegate: MutableState<Float>,
    private val headerHeightDelegate: MutableState<Float>,
    private val maxHeightDelegate: MutableState<Float>,
    //setter
    private val innerRefreshStateDelegate: MutableState<RefreshEnum>,
    private val innerLoadStateDelegate: MutableState<RefreshEnum>,
    //getter
    private val innerIsRefreshDelegate: MutableState<Boolean>,
    private val innerIsLoadingMoreDelegate: MutableState<Boolean>,
    private val innerEnableFastScrollTopOverDelegate: State<Boolean>,
    private val innerEnableRefreshDelegate: State<Boolean>,
    private val innerEnableLoadMoreDelegate: State<Boolean>,
    private val innerEnableAutoLoadMoreDelegate: State<Boolean>,
    private val innerEnableTwoLevelDelegate: State<Boolean>,
    //动画
    private val topIndicatorOffsetDelegate: State<Animatable<Float, AnimationVector1D>>,
    private val bottomIndicatorOffsetDelegate: State<Animatable<Float, AnimationVector1D>>,
) : NestedScrollConnection {
    //惯性滑动结束后，根据RefreshHeader和RefreshFooter的偏移更新刷新和加载状态
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        //是否允许刷新
        if (innerEnableRefreshDelegate.value) {
            //RefreshHeader的偏移大于头部高度
            if (topIndicatorOffsetDelegate.value.value >
                headerHeightDelegate.value
            ) {
                //是否开启了二级刷新 且没有处于刷新状态
                if (innerEnableTwoLevelDelegate.value &&
                    !innerIsRefreshDelegate.value) {
                    //RefreshHeader的偏移大于 头部高度乘以二级刷新的临界值
                    if (topIndicatorOffsetDelegate.value.value >
                        headerHeightDelegate.value * twoLevelRate) {
                        //设置刷新状态为二级刷新已释放
                        innerRefreshStateDelegate.value = RefreshEnum.TwoLevelReleased
                    }
                    //RefreshHeader的偏移不大于 头部高度乘以二级刷新的临界值
                    else {
                        //设置刷新状态为正在刷新
                        innerRefreshStateDelegate.value = RefreshEnum.Refreshing
                    }
                    //没开启二级刷新 or 处于刷新状态
                }else{
                    //设置刷新状态为正在刷新
                    innerRefreshStateDelegate.value = RefreshEnum.Refreshing
                }
                //当前RefreshHeader的偏移不大于头部高度
            } else {
                //且不处于刷新状态 且 RefreshHeader的偏移大于等于0
                if (!innerIsRefreshDelegate.value &&
                    topIndicatorOffsetDelegate.value.value >= 0) {
                    //设置刷新状态为取消拉动
                    innerRefreshStateDelegate.value = RefreshEnum.PullDownCanceled
                }
            }
        }
        //是否允许惯性顶部过度滚动
        if ((available.y > 0) && (available.y > consumed.y) && consumed.y > 0
            && innerEnableFastScrollTopOverDelegate.value && enableRefresh
            && !innerIsRefreshDelegate.value
        ) {
            //回弹距离为头部高度的六分之一
            val reboundOverScroll = headerHeightDelegate.value / 6f
            //剩余速度相对最大高度的越界比例
            val overScrollTopPercent = (available.y - consumed.y) / maxHeightDelegate.value
            // The bounce runs only when the leftover fling velocity is larger than maxHeight. For
            // example, with header 120, maxHeight 1000 and a leftover of 2500, the percent is 2.5
            // and the rebound is 20, so a dragMultiplier of 0.5 gives a target of 25, capped at
            // 120 * maxDrag. The two animateTo calls suspend one after the other, so onPostFling
            // returns only after the header is back at 0.
            if (overScrollTopPercent > 1) {
                //让RefreshHeader动画到计算得出的回弹位置，最大不超过头部高度乘以最大拖动倍数
                topIndicatorOffsetDelegate.value.animateTo(
                    (overScrollTopPercent * reboundOverScroll * dragMultiplier).coerceAtMost(
                        headerHeightDelegate.value * maxDrag
                    )
                )
                //让RefreshHeader回到原位
                topIndicatorOffsetDelegate.value.animateTo(0f)
            }
        }
        //是否开启上拉加载
        if (innerEnableLoadMoreDelegate.value && !innerIsLoadingMoreDelegate.value) {
            //当前RefreshFooter的上拉距离达到 底部高度乘以加载的临界值
            if (bottomIndicatorOffsetDelegate.value.value <=
                -footerHeightDelegate.value * loadMoreRate
            ) {
                //则设置加载状态为放开以加载
                innerLoadStateDelegate.value = RefreshEnum.ReleaseToLoad
            }
            //当前RefreshFooter的上拉距离处于 0和底部高度乘以加载的临界值之间
            if (bottomIndicatorOffsetDelegate.value.value < 0 &&
                bottomIndicatorOffsetDelegate.value.value >
                -footerHeightDelegate.value * loadMoreRate
            ) {
                //则设置加载状态为取消拉动
                innerLoadStateDelegate.value = RefreshEnum.PullUpCanceled
            }
        }
        //其余交给默认实现
        return super.onPostFling(consumed, available)
    }

    //子控件滚动之后，处理下拉刷新和上拉加载
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        //当前正在刷新 的情况下，source为drag 或 fling时，表示是手指拖动或惯性拖动
        //当前不是正在刷新的情况下，source为drag时，表示是手指拖动
        if (if (innerIsRefreshDelegate.value)
                (source == NestedScrollSource.Drag || source == NestedScrollSource.Fling)
            else
                source == NestedScrollSource.Drag
            ) {
            //不处于Footer状态 且 当前消费的y坐标大于等于0 且 可用的y坐标大于0
            if (!innerRefreshStateDelegate.value.isFooter()
                && consumed.y >= 0 && available.y > 0
            ) {
                //是否允许刷新
                if (innerEnableRefreshDelegate.value) {
                    //计算当前RefreshHeader的偏移
                    val scrollY =
                        (topIndicatorOffsetDelegate.value.value +
                                //处于刷新状态下，加上已消费和可用的y值之和
                                if (innerIsRefreshDelegate.value)
                                    consumed.y + available.y
                                //否则加上可用的y值乘以拖动倍数
                                else
                                    available.y * dragMultiplier
                                ).coerceAtLeast(0f) //最小为0
                            .coerceAtMost(
                                //处于刷新状态时最大为头部高度，否则最大为头部高度乘以最大拖动倍数
                                if (innerIsRefreshDelegate.value)
                                    headerHeightDelegate.value
                                else headerHeightDelegate.value * maxDrag
                            )

                    // scrollY is the header position this event would produce. For example, with
                    // header 100, twoLevelRate 1.5, maxDrag 2 and dragMultiplier 0.5, an offset of
                    // 140 plus an available 40 gives 160, which is above 150 and so enters the
                    // two-level branch. If neither branch matches, for instance while an animation
                    // runs with two-level off, the offset is left unchanged but the return below
                    // still reports the scroll as consumed.
                    when {
                        //当前RefreshHeader的偏移大于 头部高度乘以二级刷新的临界值、 且允许二级刷新和当前不处于刷新状态
                        scrollY > headerHeightDelegate.value * twoLevelRate &&
                                innerEnableTwoLevelDelegate.value &&
                                !innerIsRefreshDelegate.value -> {
                            //设置刷新状态为正在触发二级刷新
                            innerRefreshStateDelegate.value = RefreshEnum.TwoLeveling
                            //launch协程中更新RefreshHeader的偏移
                            scope.launch {
                                // snapTo is a suspend call, so it runs in a coroutine, and the new
                                // offset may not be visible yet when the return below executes.
                                topIndicatorOffsetDelegate.value.snapTo(scrollY)
                            }
                            // The reported y is available.y divided by dragMultiplier. For
                            // example, an available 40 with a multiplier of 0.5 is reported as 80.
                            return Offset(
                                0f,
                                //正在刷新状态，返回可用y值和已消费y值之和，否则返回可用y值除以拖动倍数
                                if (innerIsRefreshDelegate.value)
                                    consumed.y + available.y
                                else available.y / dragMultiplier
                            )
                        }
                        //RefreshHeader的动画未运行
                        !topIndicatorOffsetDelegate.value.isRunning -> {
                            //不处于刷新状态
                            if (!innerIsRefreshDelegate.value) {
                                //RefreshHeader偏移超过头部高度则设置刷新状态为释放刷新
                                if (topIndicatorOffsetDelegate.value.value >
                                    headerHeightDelegate.value
                                )
                                    // The check reads the offset from before this event's snap,
                                    // not scrollY, so the state follows the previous position. The
                                    // threshold is the header height itself, the same one
                                    // onPostFling uses to decide whether to enter Refreshing.
                                    innerRefreshStateDelegate.value = RefreshEnum.ReleaseToRefresh
                                //RefreshHeader偏移没有超过头部高度则设置刷新状态为正在下拉刷新
                                else innerRefreshStateDelegate.value = RefreshEnum.PullDownToRefresh
                            }
                            //更新RefreshHeader的偏移，传入计算所得位置
                            scope.launch {
                                // While refreshing, this branch moves the header by consumed plus
                                // available without the multiplier and stops it at the header
                                // height. The refresh state is left unchanged in that case.
                                topIndicatorOffsetDelegate.value.snapTo(scrollY)
                            }
                        }
                    }
                    // This is reached when no branch returned early, including while an animation
                    // is running. The vertical scroll is still reported as consumed here, so
                    // ancestors do not receive it.
                    return Offset(
                        0f,
                        //正在刷新，返回可用y值，否则返回可用y值除以拖动倍数
                        if (innerIsRefreshDelegate.value) available.y
                        else available.y / dragMultiplier
                    )
                }
            }
        }
        //判断是否开启了自动加载更多，未开启时仅在source为drag拖动时处理
        //source是否为drag拖动或自动加载更多为true
        val isDragOrAutoLoadMore =
            if (!innerEnableAutoLoadMoreDelegate.value)
                // Without auto load more, only finger drags can pull the footer. With it, leftover
                // fling scroll pulls the footer as well, so a fling that reaches the bottom
                // reveals it.
                source == NestedScrollSource.Drag
            else true
        //判断当前可用y小于0 且 开启上拉加载 且 isDragOrAutoLoadMore状态为true 且 当前无正在运行的上拉加载动画
        if (available.y < 0 && innerEnableLoadMoreDelegate.value &&
            isDragOrAutoLoadMore &&
            !bottomIndicatorOffsetDelegate.value.isRunning
        ) {
            // Unlike the header path, the footer moves by the whole delta, including what the
            // child consumed. For example, a drag with consumed -10 and available -30 gives -40,
            // which becomes -20 with a multiplier of 0.5. The lower limit is -footer * maxDrag for
            // drags and -footer for other sources.
            val offset = available.y + consumed.y
            //计算当前RefreshFooter的偏移
            val scrollY =
                (bottomIndicatorOffsetDelegate.value.value +
                        if (source == NestedScrollSource.Drag) offset * dragMultiplier else offset)
                    .coerceAtLeast(
                        if (source == NestedScrollSource.Drag)
                            -footerHeightDelegate.value * maxDrag
                        else -footerHeightDelegate.value
                    ) //最小为负的底部最大拉动高度
                    .coerceAtMost(0f) //最大为0
            //更新RefreshFooter的偏移
            scope.launch {
                // The isRunning check above keeps this snap from competing with a running footer
                // animation. The Offset.Zero returned below reports nothing as consumed, even
                // though the footer moved.
                bottomIndicatorOffsetDelegate.value.snapTo(scrollY)
            }
            //判断是否正在加载
            if (!innerIsLoadingMoreDelegate.value)
                //设置状态为上拉加载
                innerLoadStateDelegate.value = RefreshEnum.PullUpToLoad
            //返回滑动为0
            return Offset.Zero
        }
        //其余交给默认实现
        return super.onPostScroll(consumed, available, source)
    }

    //子控件滚动之前，优先收回已拉出的RefreshHeader或RefreshFooter
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        //判断当前可用y小于0 且 当前RefreshHeader的偏移大于0 且 允许刷新
        if (available.y < 0 && topIndicatorOffsetDelegate.value.value > 0 &&
            innerEnableRefreshDelegate.value
        ) {
            //RefreshHeader的动画未运行
            if (!topIndicatorOffsetDelegate.value.isRunning) {
                //RefreshHeader的偏移加上可用y 最小不能小于0
                val scrollY =
                    (topIndicatorOffsetDelegate.value.value + available.y).coerceAtLeast(
                        0f
                    )
                //是否不处于正在刷新状态
                if (!innerIsRefreshDelegate.value) {
                    // The state is only updated when not refreshing; during a refresh only the
                    // offset moves. For example, with header 100 and twoLevelRate 1.5, an offset
                    // of 170 with an available -10 gives 160, which is TwoLeveling, and a later
                    // 140 falls back to PullDownToRefresh. The Offset.Zero returned afterwards
                    // consumes nothing, so the child still receives the whole upward delta while
                    // the header retracts.
                    when {
                        //偏移超过二级刷新的临界值且允许二级刷新
                        scrollY > headerHeightDelegate.value * twoLevelRate
                                && innerEnableTwoLevelDelegate.value ->
                            //设置状态为正在触发二级刷新
                            innerRefreshStateDelegate.value = RefreshEnum.TwoLeveling
                        //否则设置状态为正在下拉刷新
                        else -> innerRefreshStateDelegate.value = RefreshEnum.PullDownToRefresh
                    }
                }
                //更新RefreshHeader的偏移
                scope.launch { topIndicatorOffsetDelegate.value.snapTo(scrollY) }
            }
            //返回滑动为0
            return Offset.Zero
        }else if(available.y > 0
            //当前RefreshFooter的偏移小于0
            && bottomIndicatorOffsetDelegate.value.value < 0
            //当前无上拉加载动画运行
            && !bottomIndicatorOffsetDelegate.value.isRunning
            ){
            //RefreshFooter的偏移加上可用y 最小不能小于负的底部高度，最大不能大于0
            val scrollY =
                (bottomIndicatorOffsetDelegate.value.value + available.y)
                    .coerceAtLeast(-footerHeightDelegate.value) //最小为负的底部高度
                    .coerceAtMost(0f) //且最大不能大于0

            //是否不处于正在加载更多
            if (!innerIsLoadingMoreDelegate.value) {
                //设置当前状态为上拉加载
                innerLoadStateDelegate.value = RefreshEnum.PullUpToLoad
            }
            //更新RefreshFooter的偏移
            scope.launch { bottomIndicatorOffsetDelegate.value.snapTo(scrollY) }
            //不滑动
            return Offset.Zero
        }
        //否则调用super的onPreScroll，交给默认实现
        return super.onPreScroll(available, source)
    }

    /**
     * Only delegates to the default, which consumes no velocity. The child therefore flings with
     * the full velocity, and the refresh and load states are settled afterwards in onPostFling.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        return super.onPreFling(available)
    }
}
