/*
 * Shows a centered scale-and-fade popup asking the user to bind an Alipay account: cancel only
 * dismisses it, and submit dismisses it and then opens BindAliPayActivity. A separate path,
 * openAuthScheme, starts Alipay's OpenAuthTask, and its callback hands a successful auth code to
 * bindAliPayAccount, which posts the code to the server, records the binding in SPBase and
 * dismisses the popup.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.widget.Checkable
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.alipay.sdk.app.OpenAuthTask
import com.drake.net.Post
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scopeLife
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.pages.user.BindAliPayActivity
import java.lang.ref.WeakReference
import unnamed.ToastUtil

@StabilityInferred(parameters = 0)
class BindAlipayTipsPop(
    context: Context,
) : BasePopupView(context) {

    /**
     * Both fields are assigned only in onCreate, and reading either one earlier throws because
     * they are lateinit.
     */
    lateinit var tvCance: TextView
    lateinit var tvSubmit: TextView

    override fun getInnerLayoutId(): Int {
        return R.layout.pop_bindalipay
    }

    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }

    override fun onCreate() {
        super.onCreate()

        tvCance = findViewById<TextView>(R.id.tv_cancel)
        tvSubmit = findViewById<TextView>(R.id.tv_submit)

        // ignore repeated clicks within 800 ms
        tvCance.setOnClickListener {
            val curTime = System.currentTimeMillis()
            // A view that implements Checkable skips the time check, so every click on it goes
            // through.
            if (curTime - tvCance.lastClickTime > 800 || tvCance is Checkable) {
                tvCance.lastClickTime = curTime
                dismiss()
            }
        }

        tvSubmit.setOnClickListener {
            val curTime = System.currentTimeMillis()
            if (curTime - tvSubmit.lastClickTime > 800 || tvSubmit is Checkable) {
                tvSubmit.lastClickTime = curTime
                dismiss()
                BindAliPayActivity.start(context)
            }
        }
    }


    /**
     * Sends authCode as a JSON body and suspends on await. The toast, the bind flag and dismiss
     * run only after the request returns, so a failed request leaves isBindAliPay unchanged. The
     * returned scope comes from scopeLife, which ties it to the popup's lifecycle.
     */
    fun bindAliPayAccount(authCode: String): AndroidScope {

        return scopeLife {

            val json = Post<String>("/payment/app/v1/alipay/bindWithdraw") {
                json("authCode" to authCode) // body的数据
            }.await()
            ToastUtil.show("授权成功")
            SPBase.INSTANCE.isBindAliPay = true
            dismiss()
        }
    }

    fun openAuthScheme() {

        val params = HashMap<String, String>()
        params["url"] =
            "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init"
        //支付宝openAuthTask
        val weakRef = WeakReference<Context>(context)
        OpenAuthTask(activity).execute(
            "garvetra",
            OpenAuthTask.BizType.AccountAuth,
            params,
            { resultCode, memo, bundle ->
                val safeContext = weakRef.get()
                // The context is held weakly so the callback does not keep it alive. If the
                // context has been collected or no bundle came back, nothing is bound.
                if (safeContext == null || bundle == null) return@execute
                //auth code
                var code = bundle.getString("auth_code")

                //result should be 9000 and auth code is not empty
                if (resultCode == 9000 && !code.isNullOrEmpty()) {
                    bindAliPayAccount(code)
                }


            }, true
        )
    }


}
