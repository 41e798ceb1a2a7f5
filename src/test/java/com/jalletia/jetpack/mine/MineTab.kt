package com.jalletia.jetpack.mine

import android.app.Activity
import android.os.Looper
import java.time.Duration
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.Backend
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.chat.im.ui.MainActivity
import com.jalletia.jetpack.pages.home.MineFragment
import com.jalletia.jetpack.pages.user.SettingActivity
import com.jalletia.jetpack.pages.user.setting.MyAuthActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The 我的 tab reached from the app's start, and the ways a user acts on it. */
object MineTab {

    /** A fresh account (its own state, so tests don't depend on each other's order). */
    fun freshUser(): Long = Backend.start().let { Backend.register("139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')) }

    /** Starts the app as [userId], opens the 我的 tab and waits until my name shows. */
    fun open(userId: Long = MineSession.ME): MainActivity {
        Screens.returningUser(userId)
        val main = Screens.launch() as MainActivity
        main.viewBinding!!.tbLayout.getTabAt(4)!!.select()
        val nick = Backend.user(userId)!!["nickname"].toString()
        repeat(200) { if (!Screens.texts(main).contains(nick)) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) } }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        return main
    }

    /** Runs the main looper until [done] holds, moving the clock a frame a round: Compose redraws only on frames. */
    fun frames(done: () -> Boolean) {
        repeat(200) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) } }
    }

    /** The next screen the app opened (permission requests passed over). */
    fun next(): Intent? {
        while (true) {
            val next = Screens.nextStarted() ?: return null
            if (next.component != null) return next
        }
    }

    fun nodes(activity: Activity): List<SemanticsNode> = nodes(activity.window.decorView)

    fun nodes(root: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walkNode(n: SemanticsNode) { out.add(n); n.children.forEach { walkNode(it) } }
        fun walk(v: View) {
            if (v is RootForTest && v.isShown) walkNode(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    private fun SemanticsNode.hasText(): Boolean =
        config.getOrNull(SemanticsProperties.Text) != null || children.any { it.hasText() }

    /** The tappable pictures without a label (icons, story covers). */
    fun pictures(activity: Activity): List<SemanticsNode> = pictures(activity.window.decorView)

    fun pictures(root: View): List<SemanticsNode> =
        nodes(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && !it.hasText() }

    /** The header's icon buttons from the right: settings, check-in, add friend. */
    fun headerIcon(main: MainActivity, fromRight: Int): SemanticsNode =
        pictures(main.supportFragmentManager.fragments.first { it is MineFragment }.requireView()).filter { it.size.width == it.size.height && it.boundsInRoot.top < 100f && it.boundsInRoot.width < 40f }
            .sortedByDescending { it.boundsInRoot.left }[fromRight]

    /** My settings, from the header's settings icon. */
    fun settings(main: MainActivity): SettingActivity {
        tap(headerIcon(main, 0))
        return Screens.open(next()!!)
    }

    /** The verification centre, from settings' 认证 row. */
    fun verificationCentre(main: MainActivity): MyAuthActivity {
        Screens.tap(settings(main).viewBinding!!.rlAuth)
        return Screens.open(next()!!)
    }

    /** Scrolls my home down by [by] pixels, as a user's swipe would. */
    fun scroll(main: Activity, by: Float = 300f) {
        nodes(main).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!(0f, by)
        Screens.idle()
    }

    fun tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        Screens.idle()
    }

    fun <T : View> popupView(activity: Activity, popup: String, id: Int): T =
        Screens.popup(activity, popup)!!.findViewById(id)
}
