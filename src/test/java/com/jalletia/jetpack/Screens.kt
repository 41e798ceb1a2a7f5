package com.jalletia.jetpack

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Drives the app's screens as a user would: opens the activity an intent names, lets the calls to
 * stubs/backend answer, and reports what the app started or showed next.
 */
object Screens {

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the app as the launcher does and follows the activities it starts until [until] names one (or none is left). */
    fun launch(until: String = "MainActivity"): Activity {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(launcher, 0)!!.activityInfo
        var screen: Activity = open(launcher.setClassName(info.packageName, info.name))
        while (screen.javaClass.simpleName != until) {
            val next = nextStarted()?.takeIf { it.component != null } ?: return screen
            screen = open(next)
        }
        return screen
    }

    /** A returning user [userId] (seeded in stubs/backend) who agreed to the privacy terms before: the app's cache holds the login. */
    fun returningUser(userId: Long = 10001L) {
        backend.Backend.start()
        com.jalletia.jetpack.base.ThirdSdkInit.initSdk() // App.onCreate ran before the backend had a host
        com.jalletia.jetpack.base.SPBase.isAgreeProxy = true
        com.jalletia.jetpack.util.CacheUtil.user = com.jalletia.jetpack.model.UserInfo(
            accessToken = backend.Backend.token(userId), userId = "$userId", userNo = "${800000 + userId - 10000}", vipType = null, userSig = backend.Backend.userSig(userId))
    }

    /** Runs the main looper until [done] holds, giving the app's background calls time to answer. */
    fun settle(done: () -> Boolean) {
        repeat(200) {
            idle()
            if (done()) return
            Thread.sleep(25)
        }
        idle()
    }

    /** Opens the activity [intent] names, as Android would. */
    fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }

    fun <T : Activity> open(type: Class<T>): T = open(Intent(RuntimeEnvironment.getApplication(), type))

    /** The next activity the app started, once one is (null if none within the wait). */
    fun nextStarted(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        settle { next = app.nextStartedActivity; next != null }
        return next
    }

    /** The class name of the next activity the app started. */
    fun nextScreen(): String? = nextStarted()?.component?.shortClassName?.substringAfterLast('.')

    /** Taps [view] as a user would, after the app's double-tap guard (800 ms) has passed. */
    fun tap(view: View) {
        Thread.sleep(810)
        view.performClick()
        idle()
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** The pop-up of that class showing over the activity's window, if any. */
    fun popup(activity: Activity, simpleName: String): View? = find(activity.window.decorView) { it.javaClass.simpleName == simpleName }

    fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Every text a compose screen shows. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            node.children.forEach { walk(it) }
        }
        roots(activity).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /** Taps the compose element showing [text] (its nearest clickable holder), as a user would. */
    fun tapText(activity: Activity, text: String) {
        fun walk(node: SemanticsNode): SemanticsNode? {
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return node
            node.children.forEach { c -> walk(c)?.let { return it } }
            return null
        }
        var node = roots(activity).firstNotNullOfOrNull { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: throw AssertionError("no \"$text\" in ${texts(activity)}")
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: throw AssertionError("\"$text\" can't be tapped")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun roots(activity: Activity): List<RootForTest> {
        val out = mutableListOf<RootForTest>()
        fun walk(v: View) {
            if (v is RootForTest) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }
}
