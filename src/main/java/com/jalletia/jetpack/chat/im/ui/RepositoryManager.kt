package com.jalletia.jetpack.chat.im.ui

/**
 * 启动时拉取的平台数据，保存在内存中供全局读取
 */
object RepositoryManager {

    /** 平台会员配置 */
    var platformVip: List<BaseConfigGetResponseItem> = emptyList()
        private set

    /** 公共配置 */
    var platformCommonConfig: List<BaseConfigGetResponseItem> = emptyList()
        private set

    fun usePlatformVip(list: List<BaseConfigGetResponseItem>) {
        platformVip = list
    }

    fun usePlatformCommonConfig(config: BaseConfigGetResponse) {
        platformCommonConfig = config.toList()
    }
}
