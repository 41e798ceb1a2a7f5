/*
 * Final step of account deletion. It reads the reason passed in by start, and Submit sends that
 * reason through LogoffFinishViewModel.submitLogOffReason. When isSuccesResult emits, the activity
 * clears the cached user, shows a success toast and ends the whole process.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.databinding.ActivityLogoffthreeBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.util.setDebounceClickListener
import com.jalletia.jetpack.vm.LogoffFinishViewModel
import unnamed.StatusBarUtil
import unnamed.ToastUtil
import kotlin.system.exitProcess

/**
 *
 * 账号注销
 */
class LogoffFinishActivity: BaseVBActivity<ActivityLogoffthreeBinding, LogoffFinishViewModel>() {

    var reason=""
    override fun initView(savedInstanceState: Bundle?) {
        // toString on a missing extra yields the text "null", so reason is never a Kotlin null.
        reason= intent.getStringExtra("intent_reason").toString()
        viewBinding?.let {
            it.tvCancel.singleClick {
                    finish()
                }

            it.tvSubmit.setDebounceClickListener{
                viewModel.submitLogOffReason(reason)
            }
            StatusBarUtil.setTitleBar(this,it.tvTitle)

        }
        // Any emitted value is treated as success; its content is not checked.
        viewModel.isSuccesResult.observe(this){
            CacheUtil.user = null
            ToastUtil.show("提交申请成功")
            exitProcess(0)
        }
    }

    override fun layoutView(): View? {
        return viewBinding?.root
    }

    companion object{
        /**
         * The reason travels under the "intent_reason" key that initView reads back.
         */
        fun start(context: Context,reason:String){
            val intent=Intent(context,LogoffFinishActivity::class.java)
            intent.putExtra("intent_reason",reason)
            context.startActivity(intent)
        }
    }
}
