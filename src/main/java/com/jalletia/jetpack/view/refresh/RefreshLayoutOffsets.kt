package com.jalletia.jetpack.view.refresh

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/** The nested scroll connection a RefreshLayoutContent listens to. */
internal typealias RefreshLayoutConnection = RefreshNestedScrollConnection

/** Keeps the layout's first measured height in maxHeight. */
internal fun maxHeightPositioned(maxHeight: MutableState<Float>): (LayoutCoordinates) -> Unit =
    MaxHeightCapture(maxHeight)

/** The second floor sits a whole layout plus a header above the pull offset. */
internal fun twoLevelOffset(
    topIndicatorOffset: State<Animatable<Float, AnimationVector1D>>,
    maxHeight: MutableState<Float>,
    headerHeight: MutableState<Float>
): Density.() -> IntOffset = HeaderIndicatorOffset(topIndicatorOffset, maxHeight, headerHeight)

/** The header sits just above the pulled-down content. */
internal fun refreshOffset(
    topIndicatorOffset: State<Animatable<Float, AnimationVector1D>>,
    headerHeight: MutableState<Float>
): Density.() -> IntOffset = PullIndicatorOffset(topIndicatorOffset, headerHeight)

/** The content moves down with the header and up with the footer. */
internal fun contentOffset(
    topIndicatorOffset: State<Animatable<Float, AnimationVector1D>>,
    bottomIndicatorOffset: State<Animatable<Float, AnimationVector1D>>
): Density.() -> IntOffset = CombinedIndicatorOffset(topIndicatorOffset, bottomIndicatorOffset)

/** The footer sits just below the pulled-up content. */
internal fun footerOffset(
    bottomIndicatorOffset: State<Animatable<Float, AnimationVector1D>>,
    footerHeight: MutableState<Float>,
    topIndicatorOffset: State<Animatable<Float, AnimationVector1D>>
): Density.() -> IntOffset = FooterIndicatorOffset(bottomIndicatorOffset, footerHeight, topIndicatorOffset)
