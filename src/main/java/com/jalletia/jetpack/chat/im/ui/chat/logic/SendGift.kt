/*
 * Builds the gift request fields from the chosen gift and count. It sends them on the IO
 * dispatcher, then hands the result to handleSendGiftResult on the main thread.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.jalletia.jetpack.view.banner.JolnGift

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.LinkedHashMap

/**
 *  发送礼物
 */
suspend fun ChatViewModel.sendGiftRequest( jolnGift: JolnGift, count: Int) {
    val params = LinkedHashMap<String, String?>()
    // Throws if giftConfigId is null, before any request is made.
    params["giftId"] = jolnGift.giftConfigId!!.toString()
    params["giftNumber"] = count.toString()
    params["icon"] = jolnGift.giftIcon
    params["giftName"] = jolnGift.giftName
    params["friendUserId"] = chat.id//发送给谁
    params["giftUnit"] = jolnGift.giftUnit ?: ""
    params["giftTrendsImg"] = jolnGift.giftTrendsImg ?: ""
    val result = withContext(Dispatchers.IO) {
        sendGiftApiCall(params)
    }
    withContext(Dispatchers.Main) {
        handleSendGiftResult(result, jolnGift)// 确保在主线程更新UI
    }
}
