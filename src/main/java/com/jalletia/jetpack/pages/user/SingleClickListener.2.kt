package com.jalletia.jetpack.pages.user

import android.app.Activity
import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.pages.user.setting.MyAuthActivity

class SingleClickListener(private val target: View, private val time: Long) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()

        // Clicks within time ms of the last accepted one are dropped. Checkable targets skip this
        // check, so each of their clicks goes through.
        if (currentTimeMillis - target.lastClickTime > time || target is Checkable) {

            target.lastClickTime = currentTimeMillis
            val currentActivity: Activity? = KtxActivityManger.currentActivity
            // The !! throws NullPointerException when there is no current activity.
            MyAuthActivity.start(currentActivity!!)
        }

    }
}
