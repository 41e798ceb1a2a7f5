/*
 * Shows content that slides horizontally to reveal a background panel behind it. The outer box
 * measures itself and the background measures its own width, which sets the two swipe anchors.
 * Both inner boxes take the same swipeable offset, so they move together. Changes of the settled
 * anchor go to onChange, and the starting SwipeState value is animated to once.
 */
package com.jalletia.jetpack.view.scroll

import android.annotation.SuppressLint
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterialApi::class)
@SuppressLint("RememberReturnType")
@Composable
fun Swipe(
    state: SwipeState = rememberSwipeState(),
    threshold: Float = 0.3f,
    direction: SwipeDirection = SwipeDirection.RightToLeft,
    onChange: ((Boolean) -> Unit)? = null,
    background: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    // Pixel sizes, zero until the onSizeChanged callbacks below report them.
    var boxWidth by remember { mutableStateOf(0) }
    var boxHeight by remember { mutableStateOf(0) }
    var backgroundWidth by remember { mutableStateOf(0) }

    val coroutineScope = rememberCoroutineScope()
    val swipeableState = rememberSwipeableState(0)
    // Reassigned on every composition so the SwipeState refers to the swipeable state remembered
    // here.
    state.swipeableState = swipeableState

    // Anchor 0 is the closed position, anchor 1 reveals the background
    val anchors: Map<Float, Int> by remember(backgroundWidth, direction) {
        if (direction == SwipeDirection.RightToLeft) {
            mutableStateOf(mapOf(0f to 0, -backgroundWidth.toFloat() to 1))
        } else {
            mutableStateOf(mapOf(0f to 0, backgroundWidth.toFloat() to 1))
        }
    }

    val currentValue = swipeableState.currentValue
    // Keyed on the settled anchor, so onChange fires on first composition and on each later
    // change, passing true for anchor 1.
    remember(currentValue) {
        "swipeableState.currentValue:${swipeableState.currentValue}"
        onChange?.invoke(swipeableState.currentValue == 1)
    }

    // Runs only on first composition; later changes to the state's value are not applied here.
    LaunchedEffect(Unit) {
        when (state.currentValue) {
            SwipeValue.Hidden -> coroutineScope.launch {
                swipeableState.animateTo(0)
            }
            SwipeValue.Open -> coroutineScope.launch {
                swipeableState.animateTo(1)
            }
            else -> {}
        }
    }

    val swipeModifier =
        if (backgroundWidth > 0) {
            Modifier.swipeable(
                state = swipeableState,
                anchors = anchors,
                orientation = Orientation.Horizontal,
                thresholds = { _, _ -> FractionalThreshold(fraction = threshold) }
            )
        } else {
            Modifier
        }

    val boxModifier =
        { Modifier.onSizeChanged {
            boxWidth = it.width
            boxHeight = it.height
        }
            .clipToBounds()
            .then(swipeModifier)
        }

    val offsetX = swipeableState.offset.value.roundToInt()
    val backgroundOffsetX =
        when(direction) {
            // With a 1000 px box and a 200 px background, the closed offset 0 places the
            // background at 1000, outside the clipped box, and the open offset -200 places it at
            // 800, flush with the right edge.
            SwipeDirection.RightToLeft -> boxWidth + offsetX
            SwipeDirection.LeftToRight -> -backgroundWidth + offsetX
        }
    Box(
        modifier = boxModifier(),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .offset { IntOffset(swipeableState.offset.value.roundToInt(), 0) },
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }

        // Matches the background's height to the outer box's measured height.
        val boxHeightDp = with(LocalDensity.current) { boxHeight.toDp() }

        Box(
            modifier = Modifier
                .height(boxHeightDp)
                .onSizeChanged { backgroundWidth = it.width }
                .offset { IntOffset(backgroundOffsetX, 0) },
            contentAlignment = Alignment.TopStart
        ) {
            background()
        }
    }
}

/**
 * Creates a SwipeState that rememberSaveable restores with SwipeState.SAVER, starting Hidden
 * unless another value is given.
 */
@Composable
fun rememberSwipeState(initialValue: SwipeValue = SwipeValue.Hidden): SwipeState {
    return rememberSaveable(saver = SwipeState.SAVER) {
        SwipeState(initialValue)
    }
}
