/*
 * Debounced click for one gift banner item: when enough time has passed since lastClickTime, it
 * marks index as currently chosen, passes index to the choose callback, and then stamps the click
 * time.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

class GiftBannerItemClick(
    val time: Int,
    val lastClickTime: MutableState<Long>,
    val index: Int,
    val choose:(Int)->Unit,
    val currenChoose: MutableState<Int>
    ) :
    Function0<Unit> {
    override fun invoke() {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - time >= lastClickTime.value) {
            currenChoose.value = index
            choose(index)
            lastClickTime.value = currentTimeMillis
        }
    }
}
