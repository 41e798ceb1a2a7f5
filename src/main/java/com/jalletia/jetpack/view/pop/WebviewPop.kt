package com.jalletia.jetpack.view.pop

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.JavascriptInterface
import com.lxj.xpopup.core.CenterPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.databinding.PopWebviewBinding
import com.jalletia.jetpack.model.CodeAuthModel
import org.json.JSONObject
import unnamed.BusEvent
import unnamed.EventBus2

/**
 * The captcha page in a popup. The page calls window.dxzchat.captchaResult(json); a result with a
 * ticket (ret 0) posts event 10108 with its CodeAuthModel and closes the popup.
 */
class WebviewPop(context: Context, var url: String) : CenterPopupView(context) {

    var binding: PopWebviewBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_webview
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreate() {
        super.onCreate()
        binding = PopWebviewBinding.bind(popupImplView)
        binding?.webview?.run {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            addJavascriptInterface(this@WebviewPop, "dxzchat")
            loadUrl(url)
        }
    }

    @JavascriptInterface
    fun captchaResult(json: String?) {
        val result = JSONObject(json ?: "{}")
        val ticket = result.optString("ticket")
        // A closed or failed check (ret other than 0) only closes the popup.
        if (result.optInt("ret", -1) == 0 && ticket.isNotEmpty()) {
            EventBus2.post(BusEvent(10108, CodeAuthModel(ticket, result.optString("randstr"))))
        }
        post { dismiss() }
    }

    override fun onDismiss() {
        super.onDismiss()
        binding?.webview?.destroy()
        binding = null
    }
}
