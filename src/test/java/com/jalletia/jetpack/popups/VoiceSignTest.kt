package com.jalletia.jetpack.popups

import android.widget.ImageView
import android.widget.TextView
import backend.Backend
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.stories.Stories
import com.jalletia.jetpack.stories.Stories.view
import com.jalletia.jetpack.util.VoicePlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** A poster's recorded voice sign, played from their card over the feed until it ends. */
@RunWith(RobolectricTestRunner::class)
class VoiceSignTest {

    @Test
    fun theVoiceSignOnAPostersCardPlaysToItsEnd() {
        Stories.freshUser()
        val poster = Backend.register("1350000%04d".format((System.nanoTime() % 10000).toInt()), "唱歌的人")
        Backend.edit { users[poster]!!["voiceUrl"] = "voice/$poster.aac"; users[poster]!!["seconds"] = 6 }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Constans.ALIYUN_BUCKET_URL + "voice/$poster.aac"), ShadowMediaPlayer.MediaInfo(6000, 0))
        Stories.story(poster, "今晚唱一首")
        val (main, feed) = Stories.discoverTab("今晚唱一首")

        Screens.tap(Stories.row(feed.mRecyclerTrends, "今晚唱一首")!!.view(R.id.mIvHead))
        Screens.settle { Screens.popup(main, "UserInfoPop")?.findViewById<TextView>(R.id.mTvVoiceTime)?.text?.toString() == "6″" }
        val card = Screens.popup(main, "UserInfoPop")!!
        val voice = card.findViewById<ImageView>(R.id.mIvVoice)
        Screens.tap(voice)
        Screens.idle()
        assertEquals(1, VoicePlayer.type)
        assertTrue(voice.drawable is APNGDrawable)

        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertEquals(0, VoicePlayer.type)
        assertEquals(R.mipmap.home_voice_pause, shadowOf(voice.drawable).createdFromResId)
    }
}
