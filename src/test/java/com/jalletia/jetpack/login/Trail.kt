package com.jalletia.jetpack.login

import android.app.Activity
import android.content.Intent
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.pages.login.AuthSmsCodeActivity
import com.jalletia.jetpack.pages.login.SmsCodeActivity
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.pop.WebviewPop
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * Follows the login screens as Screens does, but pauses the screen left behind and keeps each
 * screen's controller, so that a test closes what it opened (the app's bus listeners and screen
 * stack outlive a test otherwise).
 */
object Trail {

    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** The backend up, the terms agreed, no cached login: the app starts on its login screens. */
    fun loggedOut() {
        backend.Backend.start()
        SPBase.isAgreeProxy = true
        CacheUtil.logOut()
    }

    fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        val before = opened.lastOrNull()
        val controller = Robolectric.buildActivity(type, intent).setup()
        opened.filter { it.get().isFinishing }.forEach { close(it); opened.remove(it) }
        if (before != null && before in opened) runCatching { before.pause() }
        opened += controller
        Screens.idle()
        return controller.get()
    }

    /** Opens the launcher and follows the screens the app starts until one named [until]. */
    fun launch(until: String): Activity {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(launcher, 0)!!.activityInfo
        var screen: Activity = open(launcher.setClassName(info.packageName, info.name))
        while (screen.javaClass.simpleName != until) {
            val next = nextScreen() ?: return screen
            screen = open(next)
        }
        return screen
    }

    /** The next screen of the app started, passing over the system's permission requests (left unanswered). */
    fun nextScreen(): Intent? {
        var intent = Screens.nextStarted()
        while (intent != null && intent.component == null) intent = Screens.nextStarted()
        return intent
    }

    /** Opens the screen the app started next; fails unless it is [name]. */
    fun <T : Activity> next(name: String): T {
        val intent = nextScreen()
        assertEquals("$intent", name, intent?.component?.shortClassName?.substringAfterLast('.'))
        return open(intent!!)
    }

    /** On the phone screen: types [phone], ticks the terms, asks for a code and passes the captcha. */
    fun askForCode(sms: SmsCodeActivity, phone: String): AuthSmsCodeActivity {
        sms.viewBinding.etPhone.setText(phone)
        Screens.tap(sms.viewBinding.mLLSelect)
        Screens.tap(sms.viewBinding.tvGet)
        val captcha = Screens.popup(sms, "WebviewPop") as WebviewPop
        val (ticket, randstr) = backend.Backend.captcha()
        captcha.captchaResult("{\"ret\":0,\"ticket\":\"$ticket\",\"randstr\":\"$randstr\"}")
        return next("AuthSmsCodeActivity")
    }

    private fun close(c: ActivityController<out Activity>) {
        runCatching { c.pause() }
        runCatching { c.stop() }
        runCatching { c.destroy() }
    }

    fun closeAll() {
        opened.reversed().forEach { close(it) }
        opened.clear()
        Screens.idle()
    }
}
