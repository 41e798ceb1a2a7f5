package com.jalletia.jetpack.pages.home

import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import unnamed.ToastUtil

/**
 * 页面顶部的短提示，可指定文字颜色；没有可见页面时退回普通 toast
 */
object PopTip {
    fun show(text: String, @ColorRes color: Int? = null) {
        val activity = KtxActivityManger.currentActivity ?: return ToastUtil.show(text)
        val tv = TextView(activity).apply {
            this.text = text
            color?.let { setTextColor(ContextCompat.getColor(activity, it)) }
        }
        Toast(activity).apply {
            duration = Toast.LENGTH_SHORT
            view = tv
            setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
        }.show()
    }
}
