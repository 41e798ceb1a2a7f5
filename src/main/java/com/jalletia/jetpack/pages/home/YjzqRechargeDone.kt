/*
 * Shared do-nothing callback that sendYjZqApi hands to YjzqRechargePop.
 */
package com.jalletia.jetpack.pages.home

// 充值弹窗回调，无需处理
internal object YjzqRechargeDone : () -> Unit{


    override fun invoke() {

    }

}
