/*
 * Shows the confirmation screen after a points exchange, receiving the order number through the
 * start helper's intent extra. The title bar's left action closes the screen, and tvLook opens the
 * order detail page for that same order number.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.databinding.ActivityJfdhsuccessBinding
import com.jalletia.jetpack.ext.singleClick
import unnamed.StatusBarUtil
import com.hjq.bar.OnTitleBarListener

class JfdhSuccessActivity : BaseVBActivity<ActivityJfdhsuccessBinding, BaseViewModel>() {

    companion object {
        fun start(context: Context, orderNo: String) {
            val intent = Intent(context, JfdhSuccessActivity::class.java)
            intent.putExtra("intent_ordereno", orderNo)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is missing, calling toString on null gives the text "null", and that text
        // is what gets passed on as the order number.
        val orderNo = intent.getStringExtra("intent_ordereno").toString()

        viewBinding?.run {
            StatusBarUtil.setTitleBar(this@JfdhSuccessActivity, title)

            title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View?) {
                    // Only the left action does anything; right and title clicks are ignored.
                    finishAfterTransition()
                }

                override fun onRightClick(view: View?) {}

                override fun onTitleClick(view: View?) {}
            })

            tvLook.singleClick {
                // Passes on the order number that start received.
                OrderDetailActivity.start(this@JfdhSuccessActivity, orderNo)
            }
        }
    }

    override fun layoutView(): View? = viewBinding?.root
}
