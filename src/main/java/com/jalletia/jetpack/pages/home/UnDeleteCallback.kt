package com.jalletia.jetpack.pages.home

import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import unnamed.ToastUtil

internal class UnDeleteCallback : IUIKitCallback<Void>() {
    /**
     * Any error shows one generic failure toast after the base handling.
     */
    override fun onError(errCode: Int, errMsg: String?, data: Void?) {
        super.onError(errCode, errMsg, data)
        ToastUtil.show("操作失败")
    }

    override fun onSuccess(data: Void?) {
        super.onSuccess(data)
    }
}
