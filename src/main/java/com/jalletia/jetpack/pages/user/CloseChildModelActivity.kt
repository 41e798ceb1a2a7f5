/*
 * Lets the user turn off child mode, either by entering the stored child password or, through the
 * forget action, by logging out. Both paths clear the child-mode flag and password in SPBase, post
 * BusEvent(10098) and close the screen. The password path then opens MainActivity, and the logout
 * path calls CacheUtil.logOut once the view model reports a result.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.chat.im.ui.MainActivity
import com.jalletia.jetpack.databinding.ActivityClosechildmodelBinding
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.vm.SettingViewModel
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.StatusBarUtil
import com.hjq.bar.OnTitleBarListener
import unnamed.ToastUtil

class CloseChildModelActivity : BaseVBActivity<ActivityClosechildmodelBinding,SettingViewModel>() {


    override fun initView(savedInstanceState: Bundle?) {
        viewBinding?.apply {

            StatusBarUtil.setTitleBar(this@CloseChildModelActivity,title)


            title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    finishAfterTransition()
                }

                override fun onRightClick(v: View?) {

                }

                override fun onTitleClick(v: View?) {

                }


            })

            tvSubmit.setOnClickListener {
                val time = System.currentTimeMillis()
                // Taps within 800 ms of the last accepted tap are dropped. For example, after an
                // accepted tap at 500, a tap at 1000 is ignored and one at 1400 runs. A Checkable
                // view bypasses this window.
                if (time - tvSubmit.lastClickTime > 800 || tvSubmit is Checkable) {
                    tvSubmit.lastClickTime = time
                    // The input is trimmed, so a password of only spaces counts as empty.
                    val pwd = etpwd.text.toString().trim()
                    if (pwd=="") {
                        ToastUtil.show("请输入密码")
                        return@setOnClickListener
                    }
                    if (pwd!=SPBase.INSTANCE.appChildPwd) {
                        ToastUtil.show("密码不正确")
                        return@setOnClickListener
                    }
                    // Child mode and the password are cleared before the event is posted, so
                    // receivers already see child mode off.
                    SPBase.INSTANCE.appChildeModel=false
                    SPBase.INSTANCE.appChildPwd=""
                    EventBus2.post(BusEvent(10098))
                    MainActivity.start(this@CloseChildModelActivity,false)
                    finish()
                }
            }
            // Reacts to every emitted value without reading it, so any result from submitLogout
            // ends child mode and logs out.
            viewModel.isLogOutResult.observe(this@CloseChildModelActivity) {
                SPBase.INSTANCE.appChildeModel=false
                SPBase.INSTANCE.appChildPwd=""
                EventBus2.post(BusEvent(10098))
                CacheUtil.logOut()
                finish()
            }
            tvForget.setOnClickListener {
                val time = System.currentTimeMillis()
                if (time - tvForget.lastClickTime > 800 || tvForget is Checkable) {
                    tvForget.lastClickTime = time
                    viewModel.submitLogout()
                }
            }
        }


    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CloseChildModelActivity::class.java))
        }
    }

    override fun layoutView(): View? {
       return viewBinding?.root
    }
}
