package com.jalletia.jetpack.popups

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.group.FindDzActivity
import com.jalletia.jetpack.pages.group.FindDzSearchActivity
import com.jalletia.jetpack.pages.group.GroupDetailActivity
import com.jalletia.jetpack.pages.group.GroupHomeActivity
import com.jalletia.jetpack.view.pop.GroupUserPop
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The find-a-buddy and group screens, opened by intent as the manifest declares them.
 */
@RunWith(RobolectricTestRunner::class)
class GroupScreensTest {

    @Test
    fun findBuddyShowsItsGridAndOpensTheSearch() {
        val activity = Robolectric.buildActivity(FindDzActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        assertEquals(6, list.adapter!!.itemCount)

        activity.findViewById<View>(R.id.rl_search).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FindDzSearchActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun groupDetailListsMembersAndTheMemberMenuCloses() {
        val activity = Robolectric.buildActivity(GroupDetailActivity::class.java).setup().get()
        assertEquals(6, activity.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount)

        val pop = GroupUserPop(activity)
        XPopup.Builder(activity).asCustom(pop).show()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(pop.isShow)
        pop.findViewById<TextView>(R.id.tv_look).performClick()
        assertTrue(pop.isDismiss)
    }

    /** Nothing in the app opens the group home: it is opened with its own start(), from the app's main screen. */
    @Test
    fun groupHomeShowsItsTabsAndCreatingAGroupAsksForLabels() {
        Screens.returningUser()
        GroupHomeActivity.start(Screens.launch())
        val home = Screens.open<Activity>(Screens.nextStarted()!!)
        val tabs = home.findViewById<TabLayout>(R.id.mTabLayout)
        assertEquals(listOf("热门推荐", "群聊消息"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(30, home.findViewById<RecyclerView>(R.id.mRecyclerGroup).adapter!!.itemCount)
        assertEquals(View.GONE, home.findViewById<View>(R.id.mLLEmpty).visibility)

        Screens.tap(home.findViewById(R.id.mTvCreate))
        val label = Screens.open<Activity>(Screens.nextStarted()!!)
        assertEquals("GroupLabelActivity", label.javaClass.simpleName)
        assertTrue(Screens.texts(label).containsAll(listOf("群标签", "挑选兴趣标签，让相同爱好的小猪相聚于此！", "下一步")))
    }
}
