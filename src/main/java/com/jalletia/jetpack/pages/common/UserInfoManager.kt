/*
 * Keeps at most one UserInfoPop, shown through XPopup and tied to the activity it was created in.
 * setData takes the current activity from KtxActivityManger. If no popup exists, or the popup
 * belongs to another activity, it releases the old one and creates and shows a new one, then
 * passes the data in. activityDestroy drops the popup when its own activity goes away.
 */
package com.jalletia.jetpack.pages.common

import android.app.Activity
import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.view.pop.UserInfoPop
import java.lang.ref.WeakReference
import com.lxj.xpopup.XPopup

object UserInfoManager {
    private var userInfoPop: UserInfoPop? = null
    private var basePop: BasePopupView? = null
    private var contextWK: WeakReference<Context>? = null

    private fun create(context: Context) {
        contextWK = WeakReference(context)
        userInfoPop = UserInfoPop(context)
        // The popup is shown at once, with dragging on and a transparent shadow (color 0), before
        // setData fills it.
        basePop = XPopup.Builder(context)
            .enableDrag(true)
            .isViewMode(true)
            .shadowBgColor(0)
            .asCustom(userInfoPop)
            .show()
    }

    /**
     * Every field is set to null, so calling this again does nothing.
     */
    private fun release() {
        contextWK?.clear()
        contextWK = null
        basePop?.dismiss()
        basePop = null
        userInfoPop?.release()
        userInfoPop = null
    }

    fun activityDestroy(activity: Activity) {
        // Only the activity that created the popup releases it. Destroying any other activity
        // leaves it alone.
        if (activity == contextWK?.get()) {
            release()
        }
    }

    fun setData(userId: String, popType: UserInfoPop.TYPE, storeId:String = "") {
        val activity = KtxActivityManger.currentActivity ?: return
        // A cleared weak reference returns null, which never equals the current activity, so the
        // popup is rebuilt.
        contextWK?.let {
            if (activity != it.get()) {
                release()
                create(activity)
            }
        }?: run {
            create(activity)
        }
        userInfoPop?.setData(userId, popType, storeId)
    }

}
