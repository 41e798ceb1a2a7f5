package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.databinding.ActivityOpenchildmodelBinding
import com.jalletia.jetpack.ext.singleClick
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.StatusBarUtil
import com.hjq.bar.OnTitleBarListener
import unnamed.ToastUtil

/**
 * Sets the young-mode password (entered twice) and turns young mode on; CloseChildModelActivity
 * checks the same password to turn it off.
 */
class OpenChildModelActivity : BaseVBActivity<ActivityOpenchildmodelBinding, BaseViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding?.apply {
            StatusBarUtil.setTitleBar(this@OpenChildModelActivity, title)
            title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    finish()
                }

                override fun onRightClick(v: View?) {
                }

                override fun onTitleClick(v: View?) {
                }
            })
            tvSubmit.singleClick {
                val pwd = etpwd.text.toString().trim()
                val pwdTwo = etpwdtwo.text.toString().trim()
                if (pwd == "") {
                    ToastUtil.show("请输入密码")
                    return@singleClick
                }
                if (pwd != pwdTwo) {
                    ToastUtil.show("两次密码不一致")
                    return@singleClick
                }
                SPBase.INSTANCE.appChildPwd = pwd
                SPBase.INSTANCE.appChildeModel = true
                // OpenYoungActivity closes on 10099.
                EventBus2.post(BusEvent(10099))
                ToastUtil.show("青少年模式已开启")
                finish()
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, OpenChildModelActivity::class.java))
        }
    }

    override fun layoutView(): View? {
        return viewBinding?.root
    }
}
