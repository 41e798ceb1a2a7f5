/*
 * Fetches the wallet, and turns both thrown errors and non-success codes into handled ApiException
 * responses.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.pages.wallet.Wallet
import com.jalletia.jetpack.util.CacheUtil
import kotlinx.coroutines.CoroutineScope
import unnamed.BusEvent
import unnamed.EventBus2
import java.util.Date

/**
 * 我的钱包
 */
suspend fun CoroutineScope.getMyWalletApiCall(): ApiResult<Wallet> {
    val result = try {
        // Without a cached user, the access token is sent empty; the current epoch milliseconds go
        // along as a string.
        ApiService.service
            .getWallet(CacheUtil.user?.accessToken ?: "", Date().time.toString())
    } catch (e: Throwable) {
        // A failure posts a bus event before the handled exception is returned as the response.
        EventBus2.post(BusEvent(10071))
        return ApiException.build(e).also {
            it.handle()
        }.toResponse()
    }
    return result.run {
        // A non-success code is handled the same way, keeping the server's msg; a success result
        // is returned unchanged.
        if (this.code != ApiException.CODE_SUCCESS) {
            ApiException(this.code, this.msg, null).also { it.handle() }.toResponse()
        } else {
            this
        }
    }
}
