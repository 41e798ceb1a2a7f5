/*
 * Connects the cancel-invite confirmation to the invite popup. Only the creation hook acts: it
 * installs a DismissYhSubmitListener, so confirming calls cancelYY on the invite popup. Every
 * other XPopup hook is empty.
 */
package com.jalletia.jetpack.view.pop

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

/**
 * 取消邀约弹窗的回调
 */
class DismissYhPopCallback(
    val dismissYhPop: DismissYhPop,
    val pop: InviteYhPop
) : XPopupCallback {

    override fun onShow(popupView: BasePopupView?) {
    }

    override fun onDismiss(popupView: BasePopupView?) {
    }

    override fun beforeShow(popupView: BasePopupView?) {
    }

    /**
     * Returning false does not claim the back press, so the popup's default handling applies.
     */
    override fun onBackPressed(popupView: BasePopupView?): Boolean {
        return false
    }

    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
    }

    override fun onDrag(
        popupView: BasePopupView?,
        value: Int,
        percent: Float,
        upOrLeft: Boolean
    ) {
    }

    override fun onClickOutside(popupView: BasePopupView?) {
    }

    override fun onCreated(popupView: BasePopupView?) {
        dismissYhPop.setOnDismissYhListener(DismissYhSubmitListener(pop))
    }

    override fun beforeDismiss(popupView: BasePopupView?) {
    }
}
