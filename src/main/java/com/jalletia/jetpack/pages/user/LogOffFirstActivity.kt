/*
 * First step of account deletion. The Submit button opens LogoffSecondActivity only after the user
 * ticks the agreement checkbox; without the tick it shows a toast asking them to read and agree.
 * isProvChecked holds the tick state: ivCheck flips it and swaps the icon, and tvSubmit reads it.
 * The agreement link opens a web page under AppConfig.webHost, while Cancel and the title bar's
 * left button close the page.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.AppConfig
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.databinding.ActivityLogofffirstBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.pages.home.CommonWebViewActivity
import unnamed.StatusBarUtil
import com.hjq.bar.OnTitleBarListener
import unnamed.ToastUtil

/**
 *
 * 用户注销页面
 */
class LogOffFirstActivity: BaseVBActivity<ActivityLogofffirstBinding,BaseViewModel>() {

    /**
     * Starts false each time the activity is created, because initView never restores it from
     * savedInstanceState.
     */
    var isProvChecked=false

    override fun initView(savedInstanceState: Bundle?) {
        // When viewBinding is null, no listener or status bar setup happens at all.
        viewBinding?.let {
            it.title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    finish()
                }

                override fun onRightClick(v: View?) {

                }

                override fun onTitleClick(v: View?) {

                }
            })
            it.tvProvice.singleClick {

                    CommonWebViewActivity.start(this@LogOffFirstActivity,"${AppConfig.webHost}/doc/code/LOG_OFF_AGREEMENT")
                }
            StatusBarUtil.setTitleBar(this,it.title)
            it.tvCancel.singleClick {
                    finish()
                }
            it.tvSubmit.singleClick {
                    if (isProvChecked){
                        LogoffSecondActivity.start(this@LogOffFirstActivity)
                    }else{
                        ToastUtil.show("请阅读并同意《示例账户注销协议》")
                    }
                }
            // Each tap inverts the flag and shows the matching icon, so two taps return to
            // unchecked with the default icon.
            it.ivCheck.singleClick { _ ->
                    if (isProvChecked){
                        isProvChecked=false
                        it.ivCheck.setImageResource(R.mipmap.icon_logoff_default)
                    }else{
                        isProvChecked=true
                        it.ivCheck.setImageResource(R.mipmap.icon_logoff_select)
                    }
                }
        }
    }

    /**
     * Hands the base activity the bound root view as the content, or null if binding is absent.
     */
    override fun layoutView(): View? {
         return viewBinding?.root
    }

    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context,LogOffFirstActivity::class.java))
        }
    }
}
