/*
 * Turns thrown errors and non-success server codes into one exception type that carries a numeric
 * code, reacts to that code in the UI, and converts it into an error result. build picks the code
 * from the class of the throwable. handle shows a toast, logs out, opens a membership popup or
 * closes the current activity, depending on the code. toResponse wraps the code and message into
 * ApiResult.Error, so callers create the exception, call handle, then call toResponse.
 */
package com.jalletia.jetpack.http

import com.drake.net.exception.ResponseException
import com.google.gson.JsonParseException
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.pop.UpVipPop
import java.util.concurrent.CancellationException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import com.drake.net.exception.NetConnectException
import unnamed.ToastUtil

class ApiException(val code: Int, override val message: String?, override val cause: Throwable? = null) : RuntimeException(message, cause) {

    companion object {
        /** 请求成功  */
        const val CODE_SUCCESS = 200
        /** 服务器错误  */
        const val CODE_SERVER_ERROR = 500
        const val CODE_AUTH_INVALID = 401
        // 业务失败的改这里
        const val CODE_YEWU_ERROR = 401
        /** 请求任务取消  */
        const val CODE_JOB_CANCEL = 600
        /** 网络异常  */
        const val CODE_NET_ERROR = 4000
        /** json异常  */
        const val CODE_JSON_PARSE_ERROR = 4010
        /** 请求超时  */
        const val CODE_TIMEOUT = 4080
        /** 需要会员  */
        const val CODE_NEEDVIP = 66666
        const val CODE_STORE_DELETE = 10114
        /** 实名认证  */
        const val CODE_SHI_MING = 10139

        /**
         * Order matters here: UnknownHostException, SocketTimeoutException and
         * ConnectTimeoutException are all IOExceptions, so they must come before the IOException
         * case. For example, a SocketTimeoutException gives 4080, not 4000. A coroutine
         * cancellation arrives as CancellationException and gives 600.
         */
        fun build(err: Throwable): ApiException {
            return when (err) {
                is ResponseException -> ApiException(CODE_SERVER_ERROR, err.message?: "网络出了点小问题，请稍后再试")
                is NetConnectException -> ApiException(CODE_NET_ERROR, "网络出了点小问题，请稍后再试")
                is java.net.UnknownHostException -> ApiException(CODE_NET_ERROR, "网络出了点小问题，请稍后再试")
                is ConnectTimeoutException -> ApiException(CODE_TIMEOUT, "请求超时，请稍后再试")
                is java.net.SocketTimeoutException -> ApiException(CODE_TIMEOUT, "请求超时，请稍后再试")
                is java.io.IOException -> ApiException(CODE_NET_ERROR, "网络出了点小问题，请稍后再试")
                is JsonParseException, is JSONException -> ApiException(CODE_JSON_PARSE_ERROR, "网络出了点小问题，请稍后再试")
                is CancellationException -> ApiException(CODE_JOB_CANCEL, err.message?: "网络出了点小问题，请稍后再试")
                else -> ApiException(CODE_SERVER_ERROR, err.message?: "网络出了点小问题，请稍后再试")
            }
        }
    }

    /**
     * The cached user is read once per call. The auth, server-error and fallback branches stay
     * silent when no user is cached, while network, JSON and timeout errors always show a toast.
     */
    fun handle() {
        Logger.i("返回code${code}")
        val user = CacheUtil.user
        // when takes the first branch that matches, so any code equal to 401 goes to the
        // expired-login branch.
        when (code) {
            CODE_AUTH_INVALID -> if (user != null) {
                ToastUtil.show("当前账号登录已过期，请重新登录")
                // An expired login ends up here and logs the user out.
                CacheUtil.logOut()
            }

            CODE_SERVER_ERROR -> if (user != null) {

                if (message?.length?: 0 < 15)
                    ToastUtil.show(message?: "网络出了点小问题，请稍后再试")
                else
                    ToastUtil.show(message?: "网络出了点小问题，请稍后再试")
            }

            CODE_NET_ERROR, CODE_JSON_PARSE_ERROR, CODE_TIMEOUT -> ToastUtil.show(message?: "网络出了点小问题，请稍后再试")

            // Cancelled requests show nothing to the user.
            CODE_JOB_CANCEL -> {
            }

            // Skipped if no activity is current.
            CODE_NEEDVIP -> KtxActivityManger.currentActivity?.let { activity ->
                XPopup.Builder(activity).asCustom(
                    UpVipPop(activity)
                ).show()
            }

            // Closes the current activity, if there is one, without showing a message.
            CODE_STORE_DELETE -> KtxActivityManger.currentActivity?.finish()

            // Code 10139 is matched here only so it does not fall through to the toast below.
            CODE_SHI_MING -> {
            }

            else -> if (user != null) {
                ToastUtil.show(message?: "网络出了点小问题，请稍后再试")
            }
        }
    }

    /**
     * Only the code and message are passed on, and the cause is dropped. The type parameter lets
     * one exception fit the result type of any call.
     */
    fun <T> toResponse(): ApiResult<T> {
        return ApiResult.Error(code, message)
    }
}
