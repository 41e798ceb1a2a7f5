/*
 * Debounced click that closes the expanded state, selects 520 and replaces the options with a list
 * ending in 520. A click runs only when now minus time is at least lastClickTime, which is then
 * reset to now.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlin.jvm.functions.Function0

class CountViewClick3(
    val time: Int,
    val lastClickTime: MutableState<Long>,
    val chooseCount: Ref.ObjectRef<MutableState<Int>>,
    val list: Ref.ObjectRef<MutableState<List<String>>>,
    val isMore: MutableState<Boolean>,
) :
    Function0<Unit> {
    override fun invoke() {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - time >= lastClickTime.value) {
            isMore.value = false
            chooseCount.element.value = 520
            list.element.value = listOf("1", "10", "30", "66", "188", "520")
            lastClickTime.value = currentTimeMillis
        }
    }
}
