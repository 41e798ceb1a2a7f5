/*
 * Debounces clicks using the view's stored last-click time. With no model, it opens the
 * certification screen from the current activity. With a model, it flips isShowAudioAnim by
 * replacing the state with a copy.
 */
package com.jalletia.jetpack.pages.user

import android.app.Activity
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.pages.user.setting.MyAuthActivity
import com.jalletia.jetpack.model.InproveUserInfoState

/**
 * Debounced click on the audio signature that toggles its playing animation; without a model it
 * opens the certification page.
 */
class SingleClickListener(
    private val singleClick: View,
    private val time: Long,
    private val model: InproveInfoViewModel? = null
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Checkable views skip the debounce window. For example, with time 500 a second click 300
        // ms later is ignored unless the view is Checkable.
        if (currentTimeMillis - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = currentTimeMillis
            if (model == null) {
                val currentActivity: Activity? = KtxActivityManger.currentActivity
                // Throws if no activity is current.
                MyAuthActivity.start(currentActivity!!)
                return
            }
            // When a model is supplied, any view that is not a RelativeLayout makes this cast
            // throw.
            val audioLayout = singleClick as RelativeLayout
            if (model.inproveUserinfoState.isShowAudioAnim == false) {
                model.inproveUserinfoState = model.inproveUserinfoState.copy(isShowAudioAnim = true)
            } else {
                model.inproveUserinfoState = model.inproveUserinfoState.copy(isShowAudioAnim = false)
            }
        }
    }

}
