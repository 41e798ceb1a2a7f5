/*
 * A screen for binding a payment account. It asks the view model for the current account info and
 * an agreement link, then fills the fields as proxyModel and aliPayModel emit. Submit needs the
 * agreement box ticked (isCheck) and a non-blank account before it calls updateAliPay. When
 * setAliPayModel emits true, the screen shows success, stores the bound flag in SPBase and
 * finishes. All observers use this activity as lifecycle owner.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.databinding.ActivityBindalipayBinding
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.pages.home.CommonWebViewActivity
import com.jalletia.jetpack.vm.BindAliPayViewModel
import unnamed.StatusBarUtil
import com.hjq.bar.OnTitleBarListener
import unnamed.ToastUtil

class BindAliPayActivity : BaseVBActivity<ActivityBindalipayBinding, BindAliPayViewModel>() {

    /**
     * Tracks agreement consent for submit. It starts false and only the ivCheck click changes it.
     * As a plain field it is not saved, so it resets to false when the activity is recreated.
     */
    var isCheck: Boolean = false
    override fun initView(bundle: Bundle?) {
        /**
         * titlebar初始化及事件
         */
        val binding = viewBinding
        binding?.let { vb ->
            StatusBarUtil.setTitleBar(this, vb.title)
            vb.title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    finishAfterTransition()
                }

                override fun onRightClick(v: View?) {
                }

                override fun onTitleClick(v: View?) {
                }
            })

            // Both loads start during view setup; their results arrive through the proxyModel and
            // aliPayModel observers below.
            viewModel.getAliPay()
            viewModel.getUrl()
            viewModel.proxyModel.observe(this) {
                vb.tvProxy.text = it.title

                // The listener is replaced on each emission, so a click always opens the URL from
                // the most recently received model.
                vb.tvProxy.setOnClickListener { v ->
                    val curTime = System.currentTimeMillis()
                    if (curTime - v.lastClickTime > 800 || (v is Checkable)) {
                        v.lastClickTime = curTime

                        CommonWebViewActivity.Companion.start(this, it.url.toString())
                    }
                }


            }

            // The flag and the icon change together, so the image always matches isCheck.
            vb.ivCheck.setOnClickListener {
                if (isCheck) {
                    isCheck = false
                    vb.ivCheck.setImageResource(R.mipmap.icon_check_default)
                } else {
                    isCheck = true
                    vb.ivCheck.setImageResource(R.mipmap.icon_check_select)
                }
            }

            viewModel.aliPayModel.observe(this) { info ->
                vb.tvName.text = info.payRealName
                vb.tvSfz.text = info.idCard
                // Name and ID are only shown, while the account goes into the field that submit
                // reads back, so a loaded account can be edited and resubmitted.
                vb.etAccount.setText(info.payAccount)

            }

            vb.tvSubmit.setOnClickListener { v ->
                run {
                    val curTime = System.currentTimeMillis()
                    if (curTime - v.lastClickTime > 800 || (v is Checkable)) {
                        // The click time is recorded before validation, so a tap rejected for a
                        // missing agreement or an empty account still starts a new 800 ms window.
                        v.lastClickTime = curTime

                        if (!isCheck) {
                            ToastUtil.show("请先同意协议")
                            return@setOnClickListener
                        }

                        // Trimmed before the check, so an account of only spaces is treated as
                        // empty.
                        val account = vb.etAccount.text.toString().trim()
                        if (account.isEmpty()) {
                            ToastUtil.show("支付宝账号不能为空")
                            return@setOnClickListener
                        }

                        /**
                         * 设置支付宝账号
                         */
                        viewModel.updateAliPay(account)

                    }
                }
            }

            viewModel.setAliPayModel.observe(this) {
                // Only a true value acts here; a false emission leaves the screen open with no
                // message.
                if (it) {
                    ToastUtil.show("设置成功")
                    SPBase.INSTANCE.setBindAliPay(true)
                    finish()
                }
            }

        }
    }

    override fun layoutView(): View? {
        return viewBinding?.root
    }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, BindAliPayActivity::class.java)
            context.startActivity(starter)
        }
    }
}
