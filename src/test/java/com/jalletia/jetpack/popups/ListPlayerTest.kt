package com.jalletia.jetpack.popups

import android.app.Activity
import android.widget.LinearLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.exoplayer.PageListPlayer
import com.jalletia.jetpack.exoplayer.WrapperPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A page's one list player: the video follows the item the user plays, and leaves when the page stops it. */
@RunWith(RobolectricTestRunner::class)
class ListPlayerTest {

    @Test
    fun theVideoMovesToTheItemPlayedAndLeavesWhenThePageStops() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = LinearLayout(activity)
        val first = WrapperPlayerView(activity).also { list.addView(it) }
        val second = WrapperPlayerView(activity).also { list.addView(it) }
        activity.setContentView(list)

        val player = PageListPlayer["feed"]
        player.togglePlay(first, "https://video.example/1.mp4")
        Screens.idle()
        assertNotNull(Screens.find(first) { it is StyledPlayerView })

        player.togglePlay(second, "https://video.example/2.mp4")
        Screens.idle()
        assertNull(Screens.find(first) { it is StyledPlayerView })
        assertNotNull(Screens.find(second) { it is StyledPlayerView })
        assertEquals(second, player.attachedView)

        PageListPlayer.stop("feed")
        assertNull(Screens.find(second) { it is StyledPlayerView })
    }
}
