/*
 * On a click that passes the mFastTime millisecond throttle, starts JobCenterActivity from
 * KtxActivityManger.currentActivity.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.pages.user.JobCenterActivity

class NoMoneyJobCenterClick(view: View,mFastTime: Long):View.OnClickListener{
    private val mView: View=view
    private  val mFastTime: Long = mFastTime

    override fun onClick(v: View?) {
        val view: View =mView
        val nowTime: Long =System.currentTimeMillis()
        // Reads and updates the click time of the view it was constructed with and ignores the v
        // argument.
        if (nowTime - view.lastClickTime > mFastTime||view is Checkable){
            view.lastClickTime = nowTime
            val tvNomoneyJobCenter: TextView =mView as TextView

            // currentActivity must be non-null here.
            JobCenterActivity.start(KtxActivityManger.currentActivity!!)
        }
    }
}
