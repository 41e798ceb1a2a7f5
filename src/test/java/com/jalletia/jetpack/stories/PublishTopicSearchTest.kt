package com.jalletia.jetpack.stories

import android.view.View
import com.jalletia.jetpack.databinding.ActivitySearchtopicpublishBinding
import com.jalletia.jetpack.mine.MineSession
import com.jalletia.jetpack.pages.topic.PublishTopicSearchActivity
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.BusEvent
import unnamed.EventBus2

/** The publisher's topic picker searches the server's topics and hands the chosen one back (Bus 10129). */
@RunWith(RobolectricTestRunner::class)
class PublishTopicSearchTest {

    private val picked = ArrayList<String>()

    @Subscribe
    fun onEvent(event: BusEvent) {
        if (event.code == 10129) picked.add(event.data.toString())
    }

    @Before
    fun setUp() {
        MineSession.signIn()
        EventBus2.register(this)
    }

    @After
    fun tearDown() = EventBus2.unregister(this)

    private fun PublishTopicSearchActivity.binding() = viewBinding as ActivitySearchtopicpublishBinding

    @Test
    fun aSearchedTopicIsPickedForThePost() {
        val activity = Robolectric.buildActivity(PublishTopicSearchActivity::class.java).setup().get()
        val b = activity.binding()

        b.etSearch.setText("周末")
        MineSession.waitUntil { activity.dataList.isNotEmpty() }
        assertEquals("周末去哪儿", activity.dataList.first().name)
        assertEquals(View.GONE, b.rlEmpty.visibility)

        b.etSearch.setText("周末去哪儿")
        b.tvAddtopic.performClick()
        assertEquals(listOf("周末去哪儿"), picked)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anEmptyTopicIsRefused() {
        val activity = Robolectric.buildActivity(PublishTopicSearchActivity::class.java).setup().get()

        activity.binding().tvAddtopic.performClick()

        assertEquals("请输入话题内容", ShadowToast.getTextOfLatestToast())
        assertTrue(picked.isEmpty())
        assertFalse(activity.isFinishing)
    }
}
