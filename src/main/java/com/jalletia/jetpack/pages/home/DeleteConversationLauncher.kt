package com.jalletia.jetpack.pages.home

import androidx.lifecycle.lifecycleScope
import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.pages.message.tui.bean.ConversationInfo
import com.jalletia.jetpack.util.CacheUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil

internal class DeleteConversationLauncher(
    private val fragment: MessageFragment,
    private val info: ConversationInfo
) : () -> Job {
    /**
     * Runs in the fragment's lifecycle scope, so the request is cancelled when that lifecycle is
     * destroyed.
     */
    override fun invoke() = fragment.lifecycleScope.launch {
        val data = mutableMapOf("friendUserId" to info.id)
        val resp = withContext(Dispatchers.IO) {
            val result = try {
                // A missing user sends an empty token. The current epoch milliseconds go as the
                // timestamp.
                ApiService.service.unpair(
                    CacheUtil.user?.accessToken ?: "",
                    "${Date().time}",
                    data.toPostJson(data)
                )
            } catch (e: Throwable) {
                // Broadcast the failure event before converting the error into a response
                EventBus2.post(BusEvent(10071))
                val exception = ApiException.build(e)
                exception.handle()
                // Failures become a response instead of propagating, so the UI step below still
                // runs.
                return@withContext exception.toResponse()
            }
            // Any code other than 200 counts as failure even though the call itself returned.
            if (result.code != ApiException.CODE_SUCCESS) {
                val exception = ApiException(result.code, result.msg, null)
                exception.handle()
                exception.toResponse()
            } else result
        }
        // The row is removed only on success; otherwise the message is shown.
        if (resp.success) fragment.binding.mRVChat.deleteConversation(info) else ToastUtil.show(resp.msg)
    }
}
