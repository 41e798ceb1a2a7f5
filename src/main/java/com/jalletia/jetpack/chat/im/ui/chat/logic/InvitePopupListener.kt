/*
 * Sends an appointment invitation to the chat partner when the confirm button of a CommonPop is
 * pressed, then shows the result. Of all the XPopup callbacks, only onCreated does any work: it
 * installs the right-click listener, which launches the request in the view model's network scope.
 * A successful post opens an InviteNotifyPop for the partner. A ResponseException is mapped by its
 * tag, a server code, to a toast or a recharge popup.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import androidx.lifecycle.scopeNetLife
import com.drake.net.exception.ResponseException
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.view.pop.CommonPop
import com.jalletia.jetpack.view.pop.InviteNotifyPop
import com.jalletia.jetpack.view.pop.YjzqRechargePop
import kotlinx.coroutines.async
import unnamed.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupCallback
import com.drake.net.internal.NetDeferred

/**
 * commonPop supplies the button, viewModel the partner id, avatar and scope, and userName the name
 * shown in the success popup.
 */
class InvitePopupListener(private val commonPop: CommonPop,
                          private val viewModel: ChatViewModel,
                          private val userName: String, ): XPopupCallback {

    override fun onShow(popupView: BasePopupView?) {

    }

    override fun onDismiss(popupView: BasePopupView?) {

    }

    override fun beforeShow(popupView: BasePopupView?) {

    }

    override fun beforeDismiss(popupView: BasePopupView?) {

    }

    override fun onDrag(
        popupView: BasePopupView?,
        value: Int,
        percentDragFromFattest: Float,
        downOrLeft: Boolean
    ) {

    }

    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {

    }

    /**
     * Returning false does not consume the back press, so XPopup's default handling still runs.
     */
    override fun onBackPressed(popupView: BasePopupView?): Boolean {
        return false
    }

    override fun onClickOutside(popupView: BasePopupView?) {

    }

    override fun onCreated(popupView: BasePopupView?) {
        commonPop.setOnOnCommonClickListener(object : CommonPop.OnCommonClickListener{
            override fun onRightClick() {
                viewModel.scopeNetLife{
                    // The post runs on Dispatchers.IO because the helper executes the call
                    // synchronously; the fresh SupervisorJob becomes the async job's parent in
                    // place of the scope's job.
                    val deferred = async<NullParamBean?>(Dispatchers.IO + SupervisorJob()) {
                        postForNullParamBean("/recommend/app/appointment/initiateAppointment"){
                            json(
                                "friendUserId" to viewModel.chat.id)
                        }
                    }
                    // Awaiting suspends until the post finishes; a thrown failure skips the
                    // success popup and goes to the catch block.
                    NetDeferred(deferred).await()

                    // The success popup is built against whichever activity KtxActivityManger
                    // reports as current.
                    XPopup.Builder(KtxActivityManger.currentActivity)
                        .asCustom(InviteNotifyPop(
                            KtxActivityManger.currentActivity!!, viewModel.avatar, userName, 1))
                        .show()
                }.catch { it ->
                    if (it is ResponseException) {
                        // Only ResponseException is handled here; other failures produce no toast
                        // or popup.
                        // The tag must hold the server error code as a String.
                        when (it.tag as String) {
                            "10001" -> {
                                ToastUtil.show("您已存在邀约")
                            }
                            "10014" ->{
                                ToastUtil.show("对方已存在邀约")
                            }
                            "10015" -> {
                                ToastUtil.show("已预约对方")
                            }
                            "10016" -> {
                                ToastUtil.show("对方已预约我")
                            }
                            "12014" -> {
                                // Code 12014 both opens a recharge popup, which cannot be closed
                                // by tapping outside, and shows a toast; the popup's click
                                // callback is empty.
                                XPopup.Builder(KtxActivityManger.currentActivity)
                                    .dismissOnTouchOutside(false)
                                    .run {
                                        this.asCustom(
                                            YjzqRechargePop(
                                                KtxActivityManger.currentActivity!!,
                                            ) {}
                                        )
                                            .show()
                                    }
                                ToastUtil.show("小猪币不足")
                            }
                            else -> ToastUtil.show(it.message ?: "")
                        }
                    }
                }
            }
        })
    }
}
