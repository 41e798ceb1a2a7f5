/*
 * Adds OnBottomReached to Compose list, grid and staggered grid scroll states; each calls loadMore
 * when the last visible item comes within buffer items of the end. Each builds a remembered
 * derived boolean from layoutInfo and collects it through snapshotFlow inside a LaunchedEffect, so
 * loadMore runs on changes to true rather than on every frame. The three bodies differ only in how
 * the grid version writes the threshold.
 */
package com.jalletia.jetpack.ext

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow

@Composable
fun LazyStaggeredGridState.OnBottomReached(
    buffer: Int = 0,
    loadMore: () -> Unit
) {
    // A negative buffer throws during composition; zero is allowed and means only the final item
    // triggers loading.
    if (buffer < 0) throw IllegalArgumentException("buffer 值必须是正整数")

    val shouldLoadMore = remember {
        derivedStateOf {
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
            // No visible items, as with an empty list or before the first layout, counts as
            // reached, so loadMore fires right away.
            if (lastVisibleItem == null) {
                return@derivedStateOf true
            }

            val lastVisibleItemNumber = lastVisibleItem.index

            // True when the last visible index is at or past totalItemsCount - 1 - buffer. For
            // example, with 20 items and buffer 2, index 17 or higher counts.
            lastVisibleItemNumber >= layoutInfo.totalItemsCount - 1 - buffer
        }
    }

    LaunchedEffect(shouldLoadMore) {
        // snapshotFlow skips repeated equal values, so loadMore runs once at start if the value is
        // already true, then once per change from false to true, not while scrolling stays past
        // the threshold.
        snapshotFlow { shouldLoadMore.value }.collect {
            if (it) {
                loadMore()
            }
        }
    }
}

@Composable
fun LazyGridState.OnBottomReached(
    buffer: Int = 0,
    loadMore: () -> Unit
) {
    if (buffer < 0) throw IllegalArgumentException("buffer 值必须是正整数")

    val shouldLoadMore = remember {
        derivedStateOf {
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
            if (lastVisibleItem == null) {
                return@derivedStateOf true
            }

            // As in the list and staggered versions, any index at or past the threshold counts.
            // For example, with 20 items and buffer 2, (20 - 2) - 17 = 1 < 2, so index 17 or
            // higher is true.
            val lastVisibleItemNumber = lastVisibleItem.index

            (layoutInfo.totalItemsCount - buffer) - lastVisibleItemNumber < 2
        }
    }

    LaunchedEffect(shouldLoadMore) {
        snapshotFlow { shouldLoadMore.value }.collect {
            if (it) {
                loadMore()
            }
        }
    }
}

@Composable
fun LazyListState.OnBottomReached(
    buffer: Int = 0,
    loadMore: () -> Unit
) {
    if (buffer < 0) throw IllegalArgumentException("buffer 值必须是正整数")

    val shouldLoadMore = remember {
        derivedStateOf {
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
            if (lastVisibleItem == null) {
                return@derivedStateOf true
            }

            val lastVisibleItemNumber = lastVisibleItem.index

            // With buffer 0, only the final index, totalItemsCount - 1, counts; with 10 items and
            // buffer 3, index 6 or higher counts.
            lastVisibleItemNumber >= layoutInfo.totalItemsCount - 1 - buffer
        }
    }

    LaunchedEffect(shouldLoadMore) {
        snapshotFlow { shouldLoadMore.value }.collect {
            if (it) {
                loadMore()
            }
        }
    }
}
