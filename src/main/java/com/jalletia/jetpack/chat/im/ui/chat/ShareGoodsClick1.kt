/*
 * Opens JfGoodsDetailActivity for the shared goods in a message when its layout is clicked. It
 * converts goodsId with toInt and launches from KtxActivityManger.currentActivity.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.base.model.JfGoodsMessage
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.pages.user.JfGoodsDetailActivity

class ShareGoodsClick1(view: View,mFastTime: Long,message:JfGoodsMessage):View.OnClickListener{
    private val mView: View=view
    private  val mFastTime: Long = mFastTime

    private val message=message

    override fun onClick(v: View?) {
        val view: View =mView
        val nowTime: Long =System.currentTimeMillis()
        // Drops clicks that come within mFastTime milliseconds of the last accepted one, except on
        // Checkable views.
        if (nowTime - view.lastClickTime > mFastTime|| view is Checkable){
            view.lastClickTime = nowTime
            val linShareGoods:RelativeLayout=mView as RelativeLayout
            // Must be non-null; the !! below throws otherwise.
            val currentActivity = KtxActivityManger.currentActivity
            JfGoodsDetailActivity.start(currentActivity!!,message.goodsId.toInt())
        }
    }
}
