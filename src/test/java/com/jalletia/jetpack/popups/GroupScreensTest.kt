package com.jalletia.jetpack.popups

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.pages.group.FindDzActivity
import com.jalletia.jetpack.pages.group.FindDzSearchActivity
import com.jalletia.jetpack.pages.group.GroupDetailActivity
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

        activity.findViewById<android.view.View>(R.id.rl_search).performClick()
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
}
