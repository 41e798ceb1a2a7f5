package com.jalletia.jetpack.wallet

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.RuntimeEnvironment
import unnamed.WxPayHelper

/**
 * Job J2's WeChat path: with no WeChat app the order is never sent, the payer hears "not
 * installed" (code 1) and nothing is reported as paid.
 */
@RunWith(WxPayTest.Runner::class)
class WxPayTest {

    /** The WeChat SDK's classes fail bytecode verification once rewritten, so they load as shipped. */
    class Runner(klass: Class<*>) : RobolectricTestRunner(klass) {
        override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
            InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotInstrumentPackage("com.tencent.mm")
                .build()
    }

    @Test
    fun weChatPayWithoutTheAppStaysUnpaid() {
        var paid = false
        var error = -1
        val order = """{"appid":"","partnerid":"","prepayid":"T1","package":"Sign=WXPay","noncestr":"T1","timestamp":"1","sign":""}"""
        WxPayHelper.getInstance(RuntimeEnvironment.getApplication(), "YOUR_WECHAT_APP_ID")
            .pay(order, object : WxPayHelper.PayCallback {
                override fun onSuccess() { paid = true }
                override fun onCancel() {}
                override fun onError(errorCode: Int) { error = errorCode }
            })

        assertEquals(WxPayHelper.ERROR_NOT_INSTALLED, error)
        assertFalse(paid)
    }
}
