/*
 * Shows one switch whose starting state comes from the view model's check-state result, and sends
 * later toggles back through putCheckState. It also has a row that opens LogOffFirstActivity and a
 * title-bar back button that finishes the screen. initView wires the listeners, requests the
 * state, then observes two results. The switch listener is attached only after the first state
 * arrives, so setting that first value does not trigger a put. A completed put shows a toast.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.Checkable
import androidx.lifecycle.Observer
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.databinding.ActivityAccountsafeBinding
import com.jalletia.jetpack.ext.lastClickTime
import unnamed.StatusBarUtil
import unnamed.ToastUtil
import com.jalletia.jetpack.vm.AccountSafeViewModel
import com.hjq.bar.OnTitleBarListener
import org.json.JSONObject

class AccountSafeActivity : BaseVBActivity<ActivityAccountsafeBinding, AccountSafeViewModel>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AccountSafeActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (viewBinding == null) return
        viewBinding?.title?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onRightClick(v: View?) {
            }

            override fun onTitleClick(v: View?) {
            }

        })
        StatusBarUtil.setTitleBar(this, viewBinding?.title)
        viewBinding?.rlAccountsace?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Ignore repeated clicks within 800 ms unless the view is checkable
                val currentTimeMills: Long = System.currentTimeMillis()
                // A second click 500 ms after an accepted one returns here; one 900 ms after it
                // goes through.
                if (currentTimeMills - v!!.lastClickTime <= 800 && v !is Checkable) {
                    return
                }
                // Only accepted clicks update the stamp, so the 800 ms window always counts from
                // the last click that opened the next screen.
                v!!.lastClickTime = currentTimeMills
                LogOffFirstActivity.start(this@AccountSafeActivity)
            }

        })
        viewModel.getCheckState()
        viewModel.getCheckStateResult.observe(this, Observer {
            val jsonObject = JSONObject(it)
            val data = jsonObject["data"]
            // Only the string "Y" checks the switch; any other value unchecks it.
            when (data) {
                "Y" -> viewBinding?.scRecommend?.isChecked = true
                else -> viewBinding?.scRecommend?.isChecked = false
            }
            viewBinding?.scRecommend?.setOnCheckedChangeListener(object :CompoundButton.OnCheckedChangeListener{
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean
                ) {
                    when(isChecked){
                        // A checked switch is sent as "Y" and an unchecked one as "N", the same
                        // values read back above.
                        true ->   viewModel.putCheckState("Y")
                        else ->  viewModel.putCheckState("N")
                    }
                }

            })
        })
        viewModel.putCheckResult.observe(this, Observer {
            ToastUtil.show("设置成功")
        })
    }

    override fun layoutView(): View? {
        return viewBinding?.root
    }
}
