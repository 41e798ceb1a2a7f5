package com.jalletia.jetpack.login

import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.login.SmsCodeActivity
import com.jalletia.jetpack.util.CacheUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * With no cached login the app falls back from one-tap login to the phone screen; captcha,
 * then the SMS code the backend sent. A known number goes straight to the main screen; a wrong
 * code or an empty field is refused with the app's message.
 */
@RunWith(RobolectricTestRunner::class)
class SmsLoginTest {

    @Before
    fun loggedOut() = Trail.loggedOut()

    @After
    fun close() = Trail.closeAll()

    private fun phoneScreen() = Trail.launch(until = "SmsCodeActivity") as SmsCodeActivity

    @Test
    fun knownNumberGoesStraightToTheMainScreen() {
        val phone = "13800000102"
        val id = backend.Backend.register(phone, "老用户")
        val auth = Trail.askForCode(phoneScreen(), phone)

        auth.viewBinding.squareField.setText(backend.Backend.smsCode(phone))
        Screens.tap(auth.viewBinding.tvLogin)

        Trail.next<android.app.Activity>("MainActivity")
        assertEquals("$id", CacheUtil.user?.id)
        assertTrue(auth.isFinishing)
    }

    @Test
    fun wrongCodeIsRefusedWithTheAppsMessage() {
        val phone = "13800000101"
        val auth = Trail.askForCode(phoneScreen(), phone)

        auth.viewBinding.squareField.setText("0000")
        Screens.tap(auth.viewBinding.tvLogin)
        Screens.settle { Screens.lastToast() == "验证码错误" }

        assertEquals("验证码错误", Screens.lastToast())
        assertFalse(auth.isFinishing)
        assertNull(CacheUtil.user)
    }

    @Test
    fun emptyFieldsAreRefusedWithTheAppsMessages() {
        val sms = phoneScreen()
        Screens.tap(sms.viewBinding.tvGet)
        assertEquals("手机号码不可为空", Screens.lastToast())
        assertNull(Screens.popup(sms, "WebviewPop"))

        val auth = Trail.askForCode(sms, "13800000103")
        Screens.tap(auth.viewBinding.tvLogin)
        assertEquals("请输入验证码", Screens.lastToast())
        assertFalse(auth.isFinishing)
    }
}
