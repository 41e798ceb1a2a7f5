/*
 * Selection callback that writes its fixed page i and the index it is given into shared IntRefs
 * that the caller reads back.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

internal class ShowGiftSelect(
    val choosePage: Ref.IntRef,
    val i: Int,
    val chooseIndex: Ref.IntRef,
) : Function1<Int, Unit> {
    override fun invoke(index:  Int) {
        choosePage.element = i
        chooseIndex.element = index
    }
}
