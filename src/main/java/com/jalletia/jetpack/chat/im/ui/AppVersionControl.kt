/*
 * Asks the server whether this installed version needs an update, then either shows an update
 * popup or signs in straight away. When a popup is shown, signIn runs from its dismiss callback,
 * so sign-in waits until the popup closes. An isForce value of "Y" turns off closing by back press
 * and outside touch.
 */
package com.jalletia.jetpack.chat.im.ui

import com.blankj.utilcode.util.AppUtils
import com.drake.net.Post
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.jalletia.jetpack.model.AppUpdateModel
import com.jalletia.jetpack.view.pop.AppUpdatePop
import kotlinx.coroutines.coroutineScope

internal suspend fun MainActivity.appVersionControlCheck() {
    val appVersion = AppUtils.getAppVersionName()
    val deferred = coroutineScope {
        Post<AppUpdateModel?>("/member/app/version/getAppVersion") {
            json(
                "appVersion" to appVersion,
                "deviceType" to "1"
            )
        }
    }
    // Suspends until the version response is parsed; a null body means no update is offered.
    val appUpdate = deferred.await()
    if (appUpdate != null) {
        // Only the exact string "Y" counts as forced, so any other value, null included, leaves
        // the popup dismissable.
        val isForce = appUpdate.isForce == "Y"
        // The popup's text, force flag and URL are read with !!, so a non-null record missing any
        // of them throws before anything is shown.
        XPopup.Builder(this)
            .dismissOnBackPressed(!isForce)
            .dismissOnTouchOutside(!isForce)
            .setPopupCallback(object : XPopupCallback {
                override fun onCreated(popupView: BasePopupView?) {
                }

                override fun beforeShow(popupView: BasePopupView?) {
                }

                override fun onShow(popupView: BasePopupView?) {
                }

                override fun onDismiss(popupView: BasePopupView?) {
                    // Sign-in happens here, after the popup closes, not when it is shown.
                    signIn()
                }

                override fun beforeDismiss(popupView: BasePopupView?) {
                }

                // Returning false does not consume the back press, so dismissOnBackPressed decides
                // what happens.
                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    return false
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

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                }

            })
            .asCustom(
                AppUpdatePop(
                    this,
                    appUpdate.appText!!,
                    appUpdate.isForce!!,
                    appUpdate.appUrl!!
                )
            )
            .show()
    } else {
        // No update record means sign in immediately.
        signIn()
    }
}
