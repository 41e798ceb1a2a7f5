/*
 * Draws a modal bottom sheet in Compose: a dimmed full-size scrim that fades in and out, and a
 * bottom-aligned sheet that slides up from below and can be dragged down. The caller's visible
 * flag alone decides what is shown. Every dismissal path (back press, scrim tap, dragging past
 * half the sheet's height) only calls onDismissRequest, so the caller must set visible to false
 * for the dialog to leave. The sheet keeps its own drag offset and measured height, and resets the
 * offset once its content leaves composition. clickableNoRipple gives both the scrim and the sheet
 * click handling without a ripple.
 */
package com.jalletia.jetpack.view

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

@Composable
fun BottomSheetDialog(
    modifier: Modifier = Modifier,
    visible: Boolean,
    cancelable: Boolean = true,
    canceledOnTouchOutside: Boolean = true,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit
) {
    // Back presses are intercepted only while visible; when cancelable is false the press is still
    // consumed but nothing happens.
    BackHandler(enabled = visible, onBack = { if (cancelable) onDismissRequest() })
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 400,
                    easing = LinearEasing
                )
            ),
            exit = fadeOut(
                animationSpec = tween(
                    durationMillis = 400,
                    easing = LinearEasing
                )
            )
        ) {
            // Time of the last accepted scrim tap; it starts at 0, so the first tap always passes
            // the 700 ms check.
            val lastClickTime = remember { mutableStateOf(0L) }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Color(0x4D000000))
                    .clickableNoRipple {
                        // Ignore clicks that arrive within 700 ms of the previous one
                        val nowTimestamp = System.currentTimeMillis()
                        // Example: after an accepted tap at 1000 ms, a tap at 1500 ms gives 800 >=
                        // 1000, which is false, so it is ignored; a tap at 1700 ms gives 1000 >=
                        // 1000 and is accepted.
                        if (nowTimestamp - 700 >= lastClickTime.value) {
                            if (canceledOnTouchOutside) {
                                onDismissRequest.invoke()
                            }
                            // The timestamp is updated even when canceledOnTouchOutside is false,
                            // so the 700 ms window applies either way.
                            lastClickTime.value = nowTimestamp
                        }
                    }
            )
        }
        // The sheet is placed after the scrim in the same Box, so it draws above it and receives
        // touches first.
        InnerDialog(visible, cancelable, onDismissRequest, content)
    }
}

@Composable
private fun BoxScope.InnerDialog(
    visible: Boolean, cancelable: Boolean, onDismissRequest: () -> Unit,
    content: @Composable () -> Unit
) {
    // Target drag offset in pixels. Animating it makes the snap back to 0 glide rather than jump.
    val offsetY = remember { mutableFloatStateOf(0f) }
    val offsetYAnimate by animateFloatAsState(offsetY.floatValue, label = "")
    // Latest measured sheet height, written on each layout and read as the dismiss threshold when
    // a drag stops.
    val bottomSheetHeight = remember { mutableFloatStateOf(0f) }
    val modifier = Modifier.align(Alignment.BottomCenter)
    val lastClickTime = remember { mutableStateOf(0L) }
    // Consumes clicks on the sheet so they do not reach the dimmed background
    val clickModifier = modifier.clickableNoRipple {
        val nowTimestamp = System.currentTimeMillis()
        if (nowTimestamp - 700 >= lastClickTime.value) {
            lastClickTime.value = nowTimestamp
        }
    }
    // The height is measured before the offset is applied in the chain, so dragging does not
    // change the measured size.
    val measuredModifier = clickModifier.onGloballyPositioned { coordinates ->
        bottomSheetHeight.floatValue = coordinates.size.height.toFloat()
    }
    val offsetModifier = measuredModifier.offset {
        IntOffset(0, offsetYAnimate.roundToInt())
    }
    // Drag deltas add up and are clamped at 0, so the sheet cannot rise above its resting spot;
    // for example, offset 10 plus delta -30 gives 0.
    val draggableState =
        rememberDraggableState(onDelta = { delta ->
            offsetY.floatValue = (offsetY.floatValue + delta).coerceAtLeast(0f)
        })

    AnimatedVisibility(
        modifier = offsetModifier.draggable(
            state = draggableState,
            orientation = Orientation.Vertical,
            onDragStarted = { },
            onDragStopped = {
                // Dismiss once dragged past half of the sheet's height, otherwise snap back
                if (cancelable && offsetY.floatValue > bottomSheetHeight.floatValue / 2) {
                    onDismissRequest.invoke()
                } else {
                    // Resetting the target to 0 lets the animated offset carry the sheet back up.
                    offsetY.floatValue = 0f
                }
            }
        ),
        visible = visible,
        enter = slideInVertically(
            initialOffsetY = { it * 2 },
            animationSpec = tween(
                durationMillis = 400,
                easing = LinearOutSlowInEasing
            )
        ),
        exit = slideOutVertically(
            targetOffsetY = { it },
            animationSpec = tween(
                durationMillis = 400,
                easing = LinearOutSlowInEasing
            )
        ),
    ) {
        // With a constant key this runs once per appearance. On dispose, after the exit animation
        // ends, the offset is reset so the next opening starts at rest. Until then a
        // drag-dismissed sheet keeps its offset and slides out from where it was released.
        DisposableEffect(null) {
            onDispose {
                offsetY.floatValue = 0f
            }
        }
        Box(
            modifier = Modifier.clip(
                RoundedCornerShape(
                    topStart = 24.dp,
                    topEnd = 24.dp
                )
            )
        ) {
            content()
        }
    }
}

/**
 * composed gives each use site its own remembered interaction source, and a null indication
 * removes the ripple.
 */
fun Modifier.clickableNoRipple(onClick: () -> Unit) =
    this.composed {
        val interactionSource = remember { MutableInteractionSource() }
        this.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        )
    }
