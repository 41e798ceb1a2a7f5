package com.jalletia.jetpack.chat.im.ui

import com.drake.net.Get
import org.greenrobot.eventbus.EventBus

/**
 * The three requests run independently; failures are ignored, leaving existing state unchanged.
 */
internal fun MainActivity.initEventData() {
    // 获取平台规则
    Get<List<ImInfoResponseList>>(UrlConstants.CommonInterface.GET_PLAT_FORM_NOTICE) {}
        .success {
            // Notices are broadcast to subscribers, not stored.
            EventBus.getDefault().post(
                ImMessageEntity(
                    messageType = MessageTypeConstants.PT_GG,
                    content = it
                )
            )
        }.error {  }

    // 获取平台会员
    Get<List<BaseConfigGetResponseItem>>(UrlConstants.CommonInterface.GET_PLATFORM_VIP) {}
        .success {
            RepositoryManager.usePlatformVip(it)
        }.error {  }

    // 获取公共配置
    Get<BaseConfigGetResponse>(UrlConstants.CommonInterface.GET_COMMON_CONFIG) {}
        .success {
            RepositoryManager.usePlatformCommonConfig(it)
        }.error {  }
}
