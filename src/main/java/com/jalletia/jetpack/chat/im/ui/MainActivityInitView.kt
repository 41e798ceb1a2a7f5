package com.jalletia.jetpack.chat.im.ui

import com.drake.net.utils.scopeLife
import com.jalletia.jetpack.pages.user.MineViewModel

/**
 * 进入首页时刷新用户资料、聊天价格配置和支付宝绑定状态；各请求互不影响，失败时保留原有数据
 */
internal fun MainActivity.initViewPart(mineViewModel: MineViewModel) {
    mineViewModel.loadUserData()
    scopeLife { loadChatPriceConfig() }
    scopeLife { loadBindAliPay() }
}
