/*
 * Starts three independent requests in the caller's scope, with no order between them: platform
 * notices, platform VIP data and common config. Each is wrapped in runCatching, so a failure is
 * dropped silently and does not stop the other two.
 */
package com.jalletia.jetpack.chat.im.ui

import com.drake.net.Get
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

internal fun CoroutineScope.initEventData() {
    // 获取平台规则
    launch {
        // Notices are sent over EventBus as a PT_GG message so subscribers can show them.
        runCatching { Get<List<ImInfoResponseList>>(UrlConstants.CommonInterface.GET_PLAT_FORM_NOTICE) {}.await() }
            .onSuccess {
                EventBus.getDefault().post(
                    ImMessageEntity(
                        messageType = MessageTypeConstants.PT_GG,
                        content = it
                    )
                )
            }
    }

    // 获取平台会员
    launch {
        runCatching { Get<List<BaseConfigGetResponseItem>>(UrlConstants.CommonInterface.GET_PLATFORM_VIP) {}.await() }
            .onSuccess {
                RepositoryManager.usePlatformVip(it)
            }
    }

    // 获取公共配置
    launch {
        runCatching { Get<BaseConfigGetResponse>(UrlConstants.CommonInterface.GET_COMMON_CONFIG) {}.await() }
            .onSuccess {
                RepositoryManager.usePlatformCommonConfig(it)
            }
    }
}
