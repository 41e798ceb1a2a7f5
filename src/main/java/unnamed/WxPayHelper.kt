package unnamed

import android.content.Context
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject

/**
 * WeChat Pay: sends the server's pay order (WxPayModel.resultData as JSON) to the WeChat app and
 * hands its answer, which comes back through WXPayEntryActivity, to the waiting callback.
 * Without the WeChat app nothing is sent and the callback gets error 1.
 */
class WxPayHelper private constructor(context: Context, appId: String) {

    interface PayCallback {
        fun onSuccess()
        fun onCancel()
        fun onError(errorCode: Int)
    }

    private val api: IWXAPI = WXAPIFactory.createWXAPI(context.applicationContext, appId).apply { registerApp(appId) }
    private var callback: PayCallback? = null

    fun pay(payJson: String, callback: PayCallback) {
        if (!api.isWXAppInstalled) {
            callback.onError(ERROR_NOT_INSTALLED)
            return
        }
        val json = runCatching { JSONObject(payJson) }.getOrNull()
        if (json == null) {
            callback.onError(ERROR_PAY_PARAM)
            return
        }
        val req = PayReq().apply {
            appId = json.optString("appid")
            partnerId = json.optString("partnerid")
            prepayId = json.optString("prepayid")
            packageValue = json.optString("package")
            nonceStr = json.optString("noncestr")
            timeStamp = json.optString("timestamp")
            sign = json.optString("sign")
        }
        this.callback = callback
        if (!api.sendReq(req)) {
            this.callback = null
            callback.onError(ERROR_PAY_PARAM)
        }
    }

    /** WeChat's errCode: 0 paid, -2 cancelled, anything else failed. */
    fun onResult(errCode: Int) {
        val cb = callback ?: return
        callback = null
        when (errCode) {
            0 -> cb.onSuccess()
            -2 -> cb.onCancel()
            else -> cb.onError(errCode)
        }
    }

    fun release() {
        callback = null
    }

    companion object {
        const val ERROR_NOT_INSTALLED = 1
        const val ERROR_PAY_PARAM = 2

        private var instance: WxPayHelper? = null

        @JvmStatic
        fun getInstance(context: Context, appId: String): WxPayHelper =
            instance ?: WxPayHelper(context, appId).also { instance = it }
    }
}
