/*
 * Runs the gift list call on the IO dispatcher. On success it stores the gift configs and the coin
 * value in App; otherwise it toasts the message.
 */
package com.jalletia.jetpack.chat.im.ui.logic

import com.jalletia.jetpack.base.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ToastUtil
/**
 * 抓取礼物, 存储到 Application Data
 */
internal class GiftListLoader{
    suspend fun load() {
        val result = withContext(Dispatchers.IO) {
            GiftListApiCall().call()
        }
        if (result.success) {
            App.giftList = result.data?.giftConfigVoList
            App.pigCoin = result.data?.pigCoin
        }
        else
            ToastUtil.show(result.msg)
    }
}
