/*
 * A screen that collects a real name and an ID number and passes them to
 * AliPersonAuthUtil.startPersonAuth once both are non-blank. Submit taps are throttled through the
 * view's lastClickTime. The screen closes from the title bar's left button or when a bus event
 * with code 10002 arrives. If viewBinding is null, no listeners are attached and layoutView
 * returns null.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.databinding.ActivityAuthBinding
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.util.AliPersonAuthUtil
import org.json.JSONException
import unnamed.BusEvent
import unnamed.StatusBarUtil
import com.hjq.bar.OnTitleBarListener
import unnamed.ToastUtil

class AuthActivity : BaseVBActivity<ActivityAuthBinding, BaseViewModel>() {
    @Throws(JSONException::class)
    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        // A null event gives a null code, which never equals 10002, so the screen stays open.
        if (event?.code == 10002) {
            finish()
        }
    }

    override fun initView(bundle: Bundle?) {
        /**
         * titlebar初始化及事件
         */
        val binding = viewBinding
        binding?.let { vb ->
            vb.title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    finish()
                }

                override fun onRightClick(v: View?) {
                }

                override fun onTitleClick(v: View?) {
                }
            })
            StatusBarUtil.setTitleBar(this, vb.title)
            //事件
            vb.tvSubmit.setOnClickListener {
                val curTime = System.currentTimeMillis()
                // Taps less than 800 ms after the last accepted tap are ignored unless the view is
                // Checkable. For example, with taps at 1000, 1500 and 1900 ms, the tap at 1500 is
                // dropped and lastClickTime stays at 1000, so the tap at 1900 (900 ms later) is
                // accepted.
                if (curTime - vb.tvSubmit.lastClickTime > 800 || (vb.tvSubmit is Checkable)) {
                    vb.tvSubmit.lastClickTime = curTime

                    // Trimming comes before the emptiness checks, so input made only of spaces
                    // counts as empty and is rejected.
                    val userName = vb.etName.text.trim().toString()
                    val userSfz = vb.etSfz.text.trim().toString()

                    if (userName == "") {
                        ToastUtil.show("请填写姓名")
                        return@setOnClickListener
                    }

                    if (userSfz == "") {
                        ToastUtil.show("请填写身份证号")
                        return@setOnClickListener
                    }

                    // Reached only when both fields are non-empty. The screen stays open
                    // afterwards.
                    AliPersonAuthUtil.startPersonAuth(this, userName, userSfz)
                }
            }

        }
    }

    override fun layoutView(): View? {
        return viewBinding?.root
    }

    companion object {
        /**
         * No extras are passed, so the screen always opens with empty fields.
         */
        fun start(context: Context) {
            val starter = Intent(context, AuthActivity::class.java)
            context.startActivity(starter)
        }
    }
}
