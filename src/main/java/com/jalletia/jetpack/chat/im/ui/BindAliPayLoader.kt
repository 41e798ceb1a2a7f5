/*
 * Records in SPBase whether the user has a withdraw binding.
 */
package com.jalletia.jetpack.chat.im.ui

import com.drake.net.Post
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.model.BindAliPayModel
import kotlinx.coroutines.coroutineScope

suspend fun loadBindAliPay() {
    val model = coroutineScope {
        Post<BindAliPayModel?>("/member/app/v1/withdrawRecord/queryBindingWithdrawByUserId") {}.await()
    }
    // Any non-null response counts as bound; if the request throws, the flag is left unchanged.
    SPBase.INSTANCE.isBindAliPay = model != null
}
