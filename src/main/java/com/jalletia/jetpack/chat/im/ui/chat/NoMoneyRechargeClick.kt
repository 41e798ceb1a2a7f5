/*
 * On a throttled click, shows YjzqRechargePop over the current activity in a popup that stays open
 * when the user touches outside it. The popup is given 2 and the empty NoMoneyRechargeAction
 * callback.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.view.pop.YjzqRechargePop
import com.lxj.xpopup.XPopup

class NoMoneyRechargeClick(view: View,mFastTime: Long):View.OnClickListener{
    private val mView: View=view
    private  val mFastTime: Long = mFastTime

    override fun onClick(v: View?) {
        val view: View =mView
        val nowTime: Long =System.currentTimeMillis()
        if (nowTime - view.lastClickTime > mFastTime||view is Checkable){
            view.lastClickTime = nowTime
            val tvNomoneyRecharge: TextView =mView as TextView

            // Both the builder and the popup use KtxActivityManger.currentActivity, and the
            // popup's !! requires it to be set.
            XPopup.Builder(KtxActivityManger.currentActivity).dismissOnTouchOutside(false).asCustom(
                YjzqRechargePop(KtxActivityManger.currentActivity!!, 2, NoMoneyRechargeAction)
            ).show()
        }
    }
}
