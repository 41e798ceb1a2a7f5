package com.jalletia.jetpack.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.tabs.TabLayout
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens

/** Ways into the home and party tabs for these tests, and taps on compose icons that show no text. */
object HomeScreens {

    /** A new account (so the test owns its swipes, coins and settings), signed in as a returning user. */
    fun freshUser(vip: Boolean = false): Long {
        backend.Backend.start()
        val id = backend.Backend.register("139" + (10_000_000..99_999_999).random(), "测试用户", sex = 1)
        if (vip) backend.Backend.user(id)!!["vipType"] = "VIP"
        Screens.returningUser(id)
        return id
    }

    /** Opens the app and taps main tab [tab]. */
    fun mainOn(tab: Int): Activity {
        val main = Screens.launch()
        Screens.tap(main.findViewById<TabLayout>(R.id.tb_layout).getTabAt(tab)!!.view)
        return main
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

    /** The last node showing [text] (the top card is drawn last). */
    private fun last(activity: Activity, text: String): SemanticsNode? {
        var found: SemanticsNode? = null
        fun walk(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) found = node
            node.children.forEach { walk(it) }
        }
        roots(activity).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return found
    }

    fun shows(activity: Activity, text: String) = last(activity, text) != null

    /** Taps the element [offset] places from the last one showing [text] among its siblings (icons carry no text). */
    fun tapBeside(activity: Activity, text: String, offset: Int) {
        val node = last(activity, text) ?: throw AssertionError("no \"$text\" in ${Screens.texts(activity)}")
        val siblings = node.parent!!.children
        val target = siblings[siblings.indexOf(siblings.first { it.id == node.id }) + offset]
        Thread.sleep(710)
        target.config[SemanticsActions.OnClick].action!!.invoke()
        Screens.idle()
    }

    /** Taps the [index]th tappable element (depth first) of the compose screen showing [anchor]. */
    fun tapClickable(activity: Activity, anchor: String, index: Int) {
        val root = roots(activity).map { it.semanticsOwner.unmergedRootSemanticsNode }.first { r ->
            fun has(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == anchor } == true || n.children.any { has(it) }
            has(r)
        }
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            if (n.config.getOrNull(SemanticsActions.OnClick) != null) out.add(n)
            n.children.forEach { walk(it) }
        }
        walk(root)
        Thread.sleep(710)
        out[index].config[SemanticsActions.OnClick].action!!.invoke()
        Screens.idle()
    }

    /** The name on the top card ("nickname,age"), if a card shows. */
    fun topCard(activity: Activity): String? {
        val names = backend.Backend.edit { users.values.map { it["nickname"].toString() + "," } }
        return Screens.texts(activity).lastOrNull { t -> names.any { t.startsWith(it) } }
    }

    /** The rows shown by an adapter of class [adapter] (also inside a joined adapter), first row first. */
    fun rows(activity: Activity, adapter: String): List<View> {
        val out = mutableListOf<View>()
        Screens.find(activity.window.decorView) { v ->
            if (v is androidx.recyclerview.widget.RecyclerView && v.isShown) for (i in 0 until v.childCount) {
                val h = v.getChildViewHolder(v.getChildAt(i))
                if (h.bindingAdapter?.javaClass?.simpleName == adapter || v.adapter?.javaClass?.simpleName == adapter) out.add(h.itemView)
            }
            false
        }
        return out
    }
}
