/*
 * Debounced click handler that closes the expanded state, fills the count options with a list
 * ending in 3344 and selects 3344. It runs only when now minus time is at least lastClickTime:
 * with time 500 and last 1000, a click at 1400 is ignored but one at 1600 runs.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import androidx.compose.runtime.MutableState
import com.orhanobut.logger.Logger
import kotlin.jvm.internal.Ref
import kotlin.jvm.functions.Function0

class CountViewClick1(
    val time: Int,
    val lastClickTime: MutableState<Long>,
    val list: Ref.ObjectRef<MutableState<List<String>>>,
    val chooseCount: Ref.ObjectRef<MutableState<Int>>,
    val isMore: MutableState<Boolean>,
    ) :
    Function0<Unit> {
    override fun invoke() {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - time >= lastClickTime.value) {
            isMore.value = false
            list.element.value = listOf("1", "10", "30", "66", "188", "3344")
            chooseCount.element.value=3344
            Logger.i( "选择后的数量${chooseCount.element}")
            lastClickTime.value = currentTimeMillis
        }
    }
}
