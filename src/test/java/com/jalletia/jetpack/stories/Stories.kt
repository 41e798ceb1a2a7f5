package com.jalletia.jetpack.stories

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Story
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.chat.im.ui.MainActivity
import com.jalletia.jetpack.pages.circle.CircleTrendsViewModel
import com.jalletia.jetpack.pages.circle.NewDongTaiFragment
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** A signed-in user of their own and the 发现 tab, for the story tests. */
object Stories {
    private var phones = 0

    /** A fresh registered user whose login the app's cache holds (no earlier likes or comments). */
    fun freshUser(nickname: String = "读者"): Long {
        Backend.start()
        val id = Backend.register("1370000${"%04d".format(++phones + (System.nanoTime() % 5000).toInt())}", nickname)
        Screens.returningUser(id)
        com.jalletia.jetpack.base.ThirdSdkInit.initSdk() // as App.onCreate does once the backend's hosts are set
        return id
    }

    /** A fresh user who is [me]'s friend; their id. */
    fun friend(me: Long, nickname: String): Long {
        val id = Backend.register("1360000${"%04d".format(++phones + (System.nanoTime() % 5000).toInt())}", nickname)
        Backend.edit { befriend(me, id) }
        return id
    }

    /** A new picture story by [userId] in the backend's state; its id. */
    fun story(userId: Long, desc: String, images: Int = 1, topicId: Long? = null): Long = Backend.edit {
        val id = nextId()
        stories[id] = Story(id, userId, desc, "上海", topicId, 0, (1..images).map { img("t$id-$it") })
        id
    }

    /** Opens the app and its 发现 tab; the feed once it shows [until]. */
    fun discoverTab(until: String): Pair<MainActivity, NewDongTaiFragment> {
        val main = Screens.launch() as MainActivity
        main.viewBinding!!.tbLayout.getTabAt(2)!!.select()
        Screens.idle()
        val feed = main.fragments[2] as NewDongTaiFragment
        // the feed pulls itself to refresh once shown (its SmartRefreshLayout's autoRefresh, after a
        // delay): let that time pass, then wait for the refreshed page, before the user acts on a row
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val feedModel = ViewModelProvider(feed)[CircleTrendsViewModel::class.java]
        Screens.settle { !feedModel.refreshing && row(feed.mRecyclerTrends, until) != null }
        return main to feed
    }

    /** The shown row of a list whose texts include [text]. */
    fun row(list: RecyclerView, text: String): View? {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        for (i in 0 until list.childCount) {
            val child = list.getChildAt(i)
            if (Screens.find(child) { it is android.widget.TextView && it.text.toString() == text } != null) return child
        }
        return null
    }

    fun <T : View> View.view(id: Int): T = findViewById(id)

    /** The view [id] of the shown row of [list] whose texts include [text]. */
    fun <T : View> inRow(list: RecyclerView, text: String, id: Int): T = row(list, text)!!.view(id)

    /** Taps the view [id] of the shown row of [list] whose texts include [text]. */
    fun tapInRow(list: RecyclerView, text: String, id: Int) = Screens.tap(inRow(list, text, id))
}
