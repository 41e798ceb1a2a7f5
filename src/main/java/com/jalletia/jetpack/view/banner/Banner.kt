package com.jalletia.jetpack.view.banner

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

enum class Direction {
    Horizontal,
    Vertical
}

/**
 * Pager state of a Banner. currentPage counts from initialPage and, in a looping banner, goes far
 * beyond the item count: floorMod(currentPage - initialPage, itemCount) is the item shown.
 * currentPageOffset is how far (-0.5..0.5 of a page) the pager is dragged from currentPage.
 */
class BannerState internal constructor(
    val initialPage: Int,
    internal val pagerState: PagerState,
    internal val pageCount: MutableIntState
) {
    val currentPage: Int
        get() = pagerState.currentPage

    val currentPageOffset: Float
        get() = pagerState.currentPageOffsetFraction
}

@Composable
fun rememberBannerState(initialPage: Int = 0): BannerState {
    val pageCount = remember { mutableIntStateOf(0) }
    val pagerState = rememberPagerState(initialPage = initialPage) { pageCount.intValue }
    return remember(pagerState) { BannerState(initialPage, pagerState, pageCount) }
}

/** The item index for a page: the floor modulus, never negative for a positive itemCount. */
fun floorMod(page: Int, itemCount: Int): Int = Math.floorMod(page, itemCount)

/**
 * Pages through itemCount items. With loop the pages repeat without end in both directions;
 * with autoScroll it moves to the next page every autoScrollDelay ms (back to the first after the
 * last when not looping). content gets the item index.
 */
@Composable
fun Banner(
    modifier: Modifier = Modifier,
    itemCount: Int,
    loop: Boolean = true,
    direction: Direction = Direction.Horizontal,
    autoScroll: Boolean = true,
    autoScrollDelay: Long = 3000L,
    state: BannerState = rememberBannerState(),
    content: @Composable (index: Int) -> Unit
) {
    val pageCount = if (itemCount <= 0) 0 else if (loop) Int.MAX_VALUE else itemCount
    if (state.pageCount.intValue != pageCount) {
        state.pageCount.intValue = pageCount
    }
    val pagerState = state.pagerState

    // A looping banner starts in the middle of its pages, on the same item, so it can go back too.
    LaunchedEffect(loop, itemCount) {
        if (loop && itemCount > 0 && pagerState.currentPage < itemCount) {
            val base = Int.MAX_VALUE / 2 / itemCount * itemCount
            pagerState.scrollToPage(base + state.initialPage + floorMod(pagerState.currentPage - state.initialPage, itemCount))
        }
    }

    LaunchedEffect(autoScroll, itemCount, loop, autoScrollDelay) {
        while (autoScroll && itemCount > 1) {
            delay(autoScrollDelay)
            if (pagerState.isScrollInProgress) continue
            val next = if (loop || pagerState.currentPage + 1 < itemCount) pagerState.currentPage + 1 else 0
            pagerState.animateScrollToPage(next)
        }
    }

    val pageContent: @Composable (Int) -> Unit = { page ->
        content(floorMod(page - state.initialPage, itemCount))
    }
    when (direction) {
        Direction.Horizontal -> HorizontalPager(state = pagerState, modifier = modifier) { page ->
            pageContent(page)
        }
        Direction.Vertical -> VerticalPager(state = pagerState, modifier = modifier) { page ->
            pageContent(page)
        }
    }
}
