package com.jalletia.jetpack.chat.im.ui.conversation

import androidx.compose.runtime.MutableState
import com.jalletia.jetpack.view.scroll.SwipeState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 滑动按钮展开变化回调
 */
internal fun conversationSwipeAction(
    scope: CoroutineScope,
    state: SwipeState,
    currentState: MutableState<SwipeState?>
): (Boolean) -> Unit = SwipeOpenChanged(scope, state, currentState)

private class SwipeOpenChanged(
    private val scope: CoroutineScope,
    private val state: SwipeState,
    private val currentState: MutableState<SwipeState?>
) : Function1<Boolean, Unit> {

    /**
     * Keeps at most one row open. Opening this row closes any other open row. Closing clears the
     * record only if this row is the one recorded.
     */
    override fun invoke(isOpen: Boolean) {
        scope.launch {
            if (!isOpen) {
                if (currentState.value != null) {
                    if (currentState.value == state) {
                        currentState.value = null
                    }
                }
            } else {
                if (currentState.value != null) {
                    if (currentState.value != state) {
                        currentState.value!!.close()
                    }
                }
                currentState.value = state
            }
        }
    }
}
