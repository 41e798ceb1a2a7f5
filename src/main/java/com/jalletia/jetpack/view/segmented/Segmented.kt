/*
 * Draws a segmented selector: a row of option labels over a sliding highlight mark, whose size and
 * place come from each option's measured layout. The selected option is the first whose value
 * matches value. Taps only call onChange, so the selection moves only when the caller passes a new
 * value. Each option records its width, height and left edge into a shared list through
 * onGloballyPositioned. The mark reads the selected entry and animates its left edge and width
 * toward it. A string-only overload wraps each string as both value and label and forwards only
 * the value.
 */
package com.jalletia.jetpack.view.segmented

import android.annotation.SuppressLint
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalAbsoluteElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

@SuppressLint("MutableCollectionMutableState", "RememberReturnType")
@Composable
fun Segmented(
    modifier: Modifier = Modifier,
    options: List<SegmentedModel> = emptyList(),
    value: String,
    block: Boolean = false,
    activeTextStyle: TextStyle = MaterialTheme.typography.body2,
    normalTextStyle: TextStyle = activeTextStyle.copy(
        color = activeTextStyle.color.copy(alpha = ContentAlpha.medium)
    ),
    backgroundColor: Color = MaterialTheme.colors.surface,
    onChange: (value: SegmentedModel) -> Unit
) {
    val parentAbsoluteElevation = LocalAbsoluteElevation.current
    // Recomputed when options or value change; for values a, b, c a value of "b" gives 1, and "z"
    // gives -1 because nothing matches.
    val selectIndex by remember(options, value) {
        derivedStateOf { options.indexOfFirst { it.value == value } }
    }

    // Each triple holds one option's width, height and left edge in pixels; the list is mutated in
    // place with add, which does not notify Compose by itself, and a fresh empty list is made only
    // when the option count changes.
    var itemRectList by remember(options.size) { mutableStateOf(ArrayList<Triple<Float, Float, Float>>()) }
    // The key on itemRectList changes only when the option count does, so otherwise this resets only
    // when selectIndex changes. It stays at zero size until positions have been measured.
    var selectSize by remember(itemRectList, selectIndex) {
        // With selectIndex -1 or a slot not yet measured, the fallback is the zero triple, so the
        // mark has no size and nothing shows.
        mutableStateOf(itemRectList.getOrNull(selectIndex) ?: Triple(0f, 0f, 0f))
    }

    // 计算选中浮块的x轴坐标
    val selectBoxLeft by animateFloatAsState(
        targetValue = selectSize.third,
        animationSpec = tween(easing = FastOutSlowInEasing)
    )
    // 选中浮块的宽度(x轴)
    val selectBoxWidth by animateFloatAsState(
        targetValue = selectSize.first,
        animationSpec = tween(easing = FastOutSlowInEasing)
    )
    // 选中浮块的高度(y轴)
    var selectBoxHeight by remember(selectSize) {
        // Height is plain state keyed on selectSize, so it jumps to the new value instead of
        // animating like the left edge and width.
        mutableStateOf(selectSize.second)
    }

    // This runs after the first composition and again whenever itemRectList is replaced. If layout
    // has already filled itemRectList by then, the mark grows from the zero triple to the measured slot.
    LaunchedEffect(itemRectList) {
        // 组件渲染后，组件高度不会发生改变，宽度变化需要一个动画
        itemRectList.getOrNull(selectIndex)?.let { selectSize = it }
    }

    // The fill is calculateForegroundColor taken at one step above the inherited absolute
    // elevation, layered over backgroundColor itself.
    val realBackgroundColor = backgroundColor
        .calculateForegroundColor(parentAbsoluteElevation + 1.dp)
        .compositeOver(backgroundColor)

    // Background is applied before the caller's modifier, so padding passed by the caller lies
    // inside the filled rounded area; in block mode the width is filled before the caller's
    // modifier applies.
    val containerModifier = Modifier
        .background(
            realBackgroundColor,
            RoundedCornerShape(2.dp)
        )
        .then(
            if (block) Modifier.fillMaxWidth()
            else Modifier
        )
        .then(
            modifier
        )

    Box(modifier = containerModifier) {
        val density = LocalDensity.current

        // The mark starts at the selected option's full measured size, is inset 2dp on each side,
        // then shifted right by selectBoxLeft pixels; boundsInParent left is measured in the inner
        // Row, which starts at the Box's left edge, so the two line up.
        val markSizeModifier = Modifier
            .size(
                with(density) {
                    // Measured values are pixels and become dp here; for example 160 by 80 pixels
                    // at density 2 gives an 80 by 40 dp mark before the 2dp inset.
                    DpSize(selectBoxWidth.toDp(), selectBoxHeight.toDp())
                }
            )

        // 选中标记
        val selectBoxModifier = markSizeModifier
            // offset 可以在这里偏移元素
            .padding(2.dp)
            .offset {
                // 选中Box浮动基于父容器定位
                IntOffset(selectBoxLeft.toInt(), 0)
            }
            .shadow(2.dp)
            .background(
                MaterialTheme.colors.surface,
                RoundedCornerShape(2.dp)
            )
            .animateContentSize()

        // Emitted before the Row, and the Row has zIndex 1, so labels paint over the mark.
        Box(modifier = selectBoxModifier)

        Row(modifier = Modifier.zIndex(1f)) {
            options.forEachIndexed { index, it ->
                val disabled = it.disabled == true
                // Remembered per loop position; together with indication = null, taps show no
                // ripple.
                val interactionSource = remember { MutableInteractionSource() }

                val blockModifier = if (block) {
                    // In block mode every option takes an equal share of the full width.
                    Modifier.weight(1f)
                } else {
                    Modifier
                }

                // onGloballyPositioned comes before the padding, so recorded sizes include the
                // 11dp and 4dp padding; entries are added only while the list is shorter than
                // options.size, so later layout passes never update them.
                val itemModifier = Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = !disabled,
                        onClick = { onChange(it) }
                    )
                    .onGloballyPositioned { coordinates ->
                        if (itemRectList.size != options.size) {
                            itemRectList.add(
                                index,
                                Triple(
                                    coordinates.size.width.toFloat(),
                                    coordinates.size.height.toFloat(),
                                    coordinates.boundsInParent().left
                                )
                            )
                        }
                    }
                    .padding(horizontal = 11.dp, vertical = 4.dp)

                val itemLayoutModifier = itemModifier
                    .then(blockModifier)

                Row(
                    modifier = itemLayoutModifier,
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Only the option at selectIndex gets activeTextStyle; with selectIndex -1
                    // every option uses normalTextStyle.
                    val textStyle = if (index == selectIndex) {
                        activeTextStyle
                    } else {
                        normalTextStyle
                    }

                    // A disabled option takes ContentAlpha.disabled whether or not it is selected;
                    // otherwise the chosen style's own alpha stays.
                    val alpha = when {
                        disabled -> ContentAlpha.disabled
                        else -> textStyle.color.alpha
                    }

                    val textColor = textStyle.color.copy(alpha = alpha)

                    "alpha:$alpha,index:$index"

                    // The optional icon sits before the label in the same centered row.
                    it.icon?.invoke()

                    // A fixed 32dp height with wrapContentHeight centers the label vertically
                    // inside that height.
                    Text(
                        text = it.label,
                        modifier = Modifier
                            .height(32.dp)
                            .wrapContentHeight(),
                        textAlign = TextAlign.Center,
                        style = textStyle.copy(
                            color = textColor
                        )
                    )
                }
            }
        }
    }
}

/**
 * JvmName is needed because List<String> and List<SegmentedModel> erase to the same JVM signature
 * as the other overload.
 */
@Composable
@JvmName("SegmentedSimple")
fun Segmented(
    modifier: Modifier = Modifier,
    options: List<String> = emptyList(),
    value: String,
    block: Boolean = false,
    activeTextStyle: TextStyle = MaterialTheme.typography.body2,
    normalTextStyle: TextStyle = activeTextStyle.copy(
        color = activeTextStyle.color.copy(alpha = ContentAlpha.medium)
    ),
    onChange: (value: String) -> Unit
) {
    // Each string serves as both value and label, and onChange receives back only the value of the
    // tapped option.
    Segmented(
        modifier = modifier,
        options = options.map { SegmentedModel(value = it, label = it) },
        value = value,
        block = block,
        activeTextStyle = activeTextStyle,
        normalTextStyle = normalTextStyle,
        onChange = { onChange(it.value) }
    )
}
