/*
 * Shows a bottom sheet confirmation with a title, a message and two actions, taking all of its
 * texts and the submit color from the constructor. onCreate binds the layout's views and copies
 * those values into them, so later changes to the properties are not shown. Cancel only dismisses
 * the popup. Submit dismisses it and then calls the listener, which must be set through
 * setOnBottomTipsPopListener before submit is tapped.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.singleClick

class BottomTipsPop(
    context: Context,
    var title: String,
    var content: String,
    var submitTitle: String = "确定",
    var cancelTitle: String = "取消",
    var submitColor: Int,
) : BottomPopupView(context) {
    /**
     * Set only through setOnBottomTipsPopListener and read in the submit click, where an unset
     * lateinit value throws.
     */
    lateinit var onBottomTipsPopEditListener: OnBottomTipsPopEditListener
    lateinit var tvClear: TextView
    lateinit var tvCancel: TextView
    lateinit var tvContent: TextView
    lateinit var tvTitle: TextView

    override fun onCreate() {
        //初始化view
        tvClear = findViewById(R.id.tv_clear)
        tvCancel = findViewById(R.id.tv_cancel)
        tvContent = findViewById(R.id.tv_content)
        tvTitle = findViewById(R.id.tv_title)

        //初始化数据
        tvTitle.text = title
        tvContent.text = content
        tvClear.text = submitTitle
        tvCancel.text = cancelTitle
        tvClear.setTextColor(submitColor)

        tvCancel.singleClick {
            this@BottomTipsPop.dismiss()
        }
        tvClear.singleClick {
            this@BottomTipsPop.dismiss()
            onBottomTipsPopEditListener.onBottomSubmitClick()
        }
    }

    fun setOnBottomTipsPopListener(onBottomTipsPopEditListener: OnBottomTipsPopEditListener) {
        this.onBottomTipsPopEditListener = onBottomTipsPopEditListener
    }

    // 返回自定义弹窗的布局
    override fun getImplLayoutId() = R.layout.pop_bottomtips

    interface OnBottomTipsPopEditListener {
        fun onBottomSubmitClick()
    }
}
