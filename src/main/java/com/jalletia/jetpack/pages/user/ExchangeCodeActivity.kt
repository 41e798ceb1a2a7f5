/*
 * Screen where the user types a code and submits it to the server. The entered text is checked for
 * content, then exchangeCode posts it, and the reply's numeric code chooses between a toast and
 * one of two ExchangeCodeTipPop variants. The popup is kept in exchangeCodeTipPop so that onResume
 * can dismiss it when the activity returns to the foreground.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.lxj.xpopup.XPopup
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.databinding.ActivityExchangeCodeBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.view.pop.ExchangeCodeTipPop
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.ToastUtil
class ExchangeCodeActivity : BaseVmActivity() {

    /**
     * Set only by layoutView; while it is null, initView attaches no listeners.
     */
    private var binding: ActivityExchangeCodeBinding? = null
    var exchangeCodeTipPop: ExchangeCodeTipPop? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding?.let {
            // Empty or whitespace-only input never reaches the server and shows a toast instead.
            it.mTvExchange.singleClick { _ ->
                val exchangeCode = it.mEtExchange.text.toString()
                if (
                    exchangeCode.isNotEmpty() &&
                    exchangeCode.isNotBlank()
                ) {
                    exchangeCode(exchangeCode)
                } else {
                    ToastUtil.show("兑换码不能为空")
                }
            }
            it.mTvExchangeRecord.singleClick {
                WithdrawRecordActivity.start(this, 3)
            }
            it.mIvClose.singleClick {
                finish()
            }
        }
    }

    override fun layoutView(): View? {
        binding = ActivityExchangeCodeBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Only a popup that is still showing is dismissed and forgotten; one that is no longer
        // showing stays referenced.
        exchangeCodeTipPop?.let {
            if (it.isShow) {
                it.dismiss()
                exchangeCodeTipPop = null
            }
        }
    }

    fun exchangeCode(code: String) {
        // The request runs in a coroutine tied to this activity's lifecycle.
        lifecycleScope.launch {
            this@ExchangeCodeActivity.scopeLife {
                val exchange = Post<String>("/member/app/exchangeCode/submit") {
                    json("code" to code)
                }.await()
                // The reply is parsed as raw JSON; getInt and getString throw if "code" or "msg"
                // is missing. From here on, the local code shadows the parameter.
                val json = JSONObject(exchange)
                val code = json.getInt("code")
                val msg = json.getString("msg")
                when (code) {
                    ApiException.CODE_SUCCESS -> {
                        ToastUtil.show(msg)
                    }

                    // Server code 15004 shows the popup in mode 1 and 15003 shows it in mode 2;
                    // any other code only toasts msg.
                    15004 -> {
                        ExchangeCodeTipPop(this@ExchangeCodeActivity, 1).also {
                            exchangeCodeTipPop = it
                            XPopup.Builder(this@ExchangeCodeActivity)
                                .asCustom(exchangeCodeTipPop)
                                .show()
                        }

                    }

                    15003 -> {
                        ExchangeCodeTipPop(this@ExchangeCodeActivity, 2).also {
                            exchangeCodeTipPop = it
                            XPopup.Builder(this@ExchangeCodeActivity)
                                .asCustom(exchangeCodeTipPop)
                                .show()
                        }

                    }

                    else -> ToastUtil.show(msg)
                }
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ExchangeCodeActivity::class.java))
        }
    }
}
