/*
 * Applies the boolean result of a nick change. Edit mode always ends and a toast always shows. On
 * success the cached user takes the new nick and event 10030 is posted. On failure the previous
 * nick is restored.
 */
package com.jalletia.jetpack.pages.user

import androidx.compose.runtime.MutableState
import com.jalletia.jetpack.model.UserInfo
import com.jalletia.jetpack.util.CacheUtil
import kotlinx.coroutines.flow.FlowCollector
import unnamed.BusEvent
import unnamed.EventBus2
/**
 * Handles the result of `viewModel.changeNick(userNick.value)`.
 */
internal class NickChangeCollector(
    private val isEdit: MutableState<Boolean>,
    private val userNick: MutableState<String>,
    private val viewModel: InproveInfoViewModel,
    private val nick: String
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        isEdit.value = false
        if (value) {
            val userInfo = CacheUtil.user
            // If no user is cached, the nickname is not set and null is written back.
            userInfo?.nickname = userNick.value
            CacheUtil.user = userInfo
            EventBus2.post(BusEvent(10030))
        }
        viewModel.showToast(
            when(value) {
                true -> "昵称修改成功"
                else -> {userNick.value = nick;"昵称修改失败"}
            }
        )
    }
}
