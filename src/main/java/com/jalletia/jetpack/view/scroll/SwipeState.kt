package com.jalletia.jetpack.view.scroll

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.saveable.Saver

/** Which side the content of a Swipe is dragged toward to show its background. */
enum class SwipeDirection {
    RightToLeft,
    LeftToRight
}

/** Whether the background of a Swipe is hidden or shown. */
enum class SwipeValue {
    Hidden,
    Open
}

/**
 * State of one Swipe row: currentValue is where a new Swipe starts, changed by close, which
 * also moves the row back. Saved across recreation by SAVER.
 */
@OptIn(ExperimentalMaterialApi::class)
class SwipeState(initialValue: SwipeValue = SwipeValue.Hidden) {

    /** Set by Swipe to the anchors' state (0 hidden, 1 open). */
    var swipeableState: SwipeableState<Int>? = null

    /** Hidden or Open, as set at creation and by close. */
    var currentValue: SwipeValue = initialValue
        private set

    suspend fun close() {
        currentValue = SwipeValue.Hidden
        swipeableState?.animateTo(0)
    }

    companion object {
        val SAVER: Saver<SwipeState, SwipeValue> = Saver(
            save = { it.currentValue },
            restore = { SwipeState(it) }
        )
    }
}
