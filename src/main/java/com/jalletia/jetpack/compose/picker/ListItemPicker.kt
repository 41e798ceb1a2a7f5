package com.jalletia.jetpack.compose.picker

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Wheel picker over list: the chosen item sits between two dividers with its neighbours above and
 * below; dragging up or down moves through the list and, on release, snaps to the nearest item and
 * reports it through onValueChange. value must be one of list.
 */
@Composable
fun <T> ListItemPicker(
    modifier: Modifier = Modifier,
    label: (T) -> String = { it.toString() },
    value: T,
    onValueChange: (T) -> Unit,
    dividersColor: Color = MaterialTheme.colors.primary,
    list: List<T>,
    textStyle: TextStyle = LocalTextStyle.current
) {
    val itemHeight = 48.dp
    val itemHeightPx = with(LocalDensity.current) { itemHeight.toPx() }
    val scope = rememberCoroutineScope()
    // Drag distance from the chosen item, in px; negative is toward later items.
    val offset = remember { Animatable(0f) }
    val index = list.indexOf(value).coerceAtLeast(0)
    val steps = (offset.value / itemHeightPx).roundToInt()
    val shownIndex = (index - steps).coerceIn(0, (list.size - 1).coerceAtLeast(0))
    val rest = offset.value - steps * itemHeightPx

    Box(
        modifier = modifier
            .height(itemHeight * 3)
            .clipToBounds()
            .draggable(
                orientation = Orientation.Vertical,
                state = rememberDraggableState { delta ->
                    scope.launch {
                        // No dragging past the first or the last item.
                        val min = -(list.size - 1 - index) * itemHeightPx
                        val max = index * itemHeightPx
                        offset.snapTo((offset.value + delta).coerceIn(min, max))
                    }
                },
                onDragStopped = {
                    val moved = (offset.value / itemHeightPx).roundToInt()
                    offset.animateTo(moved * itemHeightPx, tween(150))
                    val newIndex = (index - moved).coerceIn(0, list.size - 1)
                    offset.snapTo(0f)
                    if (newIndex != index) onValueChange(list[newIndex])
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.offset { IntOffset(0, rest.roundToInt()) },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            for (i in shownIndex - 2..shownIndex + 2) {
                Box(modifier = Modifier.height(itemHeight), contentAlignment = Alignment.Center) {
                    if (i in list.indices) {
                        Text(
                            text = label(list[i]),
                            style = textStyle,
                            modifier = Modifier.alpha(if (i == shownIndex && abs(rest) < itemHeightPx / 2) 1f else 0.4f)
                        )
                    }
                }
            }
        }
        Divider(
            color = dividersColor,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(bottom = itemHeight)
        )
        Divider(
            color = dividersColor,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(top = itemHeight)
        )
    }
}
