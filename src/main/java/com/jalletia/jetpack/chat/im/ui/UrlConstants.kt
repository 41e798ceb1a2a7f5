package com.jalletia.jetpack.chat.im.ui

/**
 * 接口地址（相对 AppConfig.apiHost）
 */
object UrlConstants {

    /**
     * 公共接口
     */
    object CommonInterface {

        /** 平台公告列表 */
        const val GET_PLAT_FORM_NOTICE = "/system/app/notice/list"

        /** 平台会员配置 */
        const val GET_PLATFORM_VIP = "/system/app/sysConfig/platformVip"

        /** 公共配置 */
        const val GET_COMMON_CONFIG = "/system/app/sysConfig/common"
    }
}
