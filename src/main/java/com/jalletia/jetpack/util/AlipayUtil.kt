/*
 * Runs an Alipay payment off the calling thread and hands the outcome back on it. pay builds a
 * Handler bound to the caller's Looper, then starts a worker thread that blocks in PayTask.payV2
 * and posts the result map as a message. The handler wraps that map in PayResult and invokes the
 * callback.
 */
package com.jalletia.jetpack.util

import android.app.Activity
import android.os.Handler
import android.os.Message
import com.alipay.sdk.app.PayTask

/**
 * 支付宝支付工具类
 */

class AlipayUtil {
    private val SDK_PAY_FLAG = 1
    fun pay(activity: Activity, orderInfo: String, callBack: AlipayCallBack) {
        // Created before the worker thread starts so that it binds to the calling thread's Looper,
        // which must exist on that thread.
        val alipayHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    SDK_PAY_FLAG -> {
                        @Suppress("UNCHECKED_CAST")
                        val alipayResult: Map<String, String> = msg.obj as Map<String, String>
                        val payResult = PayResult(alipayResult)
                        //支付结果返回
                        callBack.payResultCallBack(payResult)
                    }
                    else -> {}
                }
            }
        }

        Thread {
            val alipay = PayTask(activity)
            val result: Map<String, String> = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            alipayHandler.sendMessage(msg)
        }.start()
    }

    private fun AlipayUtil() {}

    val instance: AlipayUtil
        get() = SingletonHolder.INSTANCE

    object SingletonHolder {
        val INSTANCE = AlipayUtil()
    }

    interface AlipayCallBack {
        fun payResultCallBack(result: PayResult?)
    }
}
