package com.jalletia.jetpack.chat

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.base.ChatEmojiUtils
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import com.jalletia.jetpack.chat.im.ui.chat.ChatSpeedAdapter
import com.jalletia.jetpack.pages.message.ImgStoreActivity
import com.jalletia.jetpack.pages.message.NewEmojiAdapter
import im.ImElem
import im.ImServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BusEvent
import unnamed.EventBus2
import java.time.Duration

/** The chat page's stickers, toolbar shortcuts, quick replies, image store and the texts the bus asks it to send. */
@RunWith(RobolectricTestRunner::class)
class ChatComposerTest {
    /** [view] laid out as a 1080 x [height] px screen part. */
    private fun <T : View> laidOut(view: T, height: Int = 1200): T {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, height)
        Screens.idle()
        return view
    }

    @Test
    fun oneTapOnAStickerSendsItOnce() {
        val (me, main) = ChatSession.start()
        val received = ChatSession.sentTo("10002", me)
        val chat = ChatSession.openChat(main, "10002")

        Screens.tap(Screens.find(chat.window.decorView) { it.id == R.id.mIvEmoji }!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val pages = Screens.find(chat.window.decorView) { it.id == R.id.vp2 } as ViewPager2
        pages.setCurrentItem(1, false)
        laidOut(pages)
        laidOut(pages)
        val stickers = laidOut(Screens.find(chat.window.decorView) { it is RecyclerView && it.adapter is NewEmojiAdapter } as RecyclerView, 600)
        Screens.tap(stickers.findViewHolderForAdapterPosition(2)!!.itemView)
        Screens.settle { received.isNotEmpty() }
        // any second send would have arrived by now
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Screens.settle { false }

        assertEquals(listOf(ChatEmojiUtils.newEmojiKeys[2]), received.map { (it as ImElem.Face).data })
    }

    @Test
    fun theIceBreakerShortcutSendsARandomQuestion() {
        val (me, main) = ChatSession.start()
        val received = ChatSession.sentTo("10002", me)
        val chat = ChatSession.openChat(main, "10002")

        fun shortcut() = Screens.find(chat.window.decorView) { it is TextView && it.text == "随机问答" }
        Screens.settle { shortcut() != null }
        Screens.tap(shortcut()!!)
        Screens.settle { received.isNotEmpty() }

        assertTrue((received.single() as ImElem.Text).text in listOf("你最喜欢的旅行地是哪里？", "周末一般做什么？"))
    }

    @Test
    fun aPickedQuickReplyIsSent() {
        val (me, main) = ChatSession.start()
        val received = ChatSession.sentTo("10002", me)
        val chat = ChatSession.openChat(main, "10002")

        fun strip() = Screens.find(chat.window.decorView) { it is RecyclerView && it.adapter is ChatSpeedAdapter } as RecyclerView?
        Screens.settle { (strip()?.adapter?.itemCount ?: 0) > 0 }
        val replies = laidOut(strip()!!, 200)
        assertEquals("在吗？想认识你", replies.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_content).text.toString())
        Screens.tap(replies.findViewHolderForAdapterPosition(0)!!.itemView)
        Screens.settle { received.isNotEmpty() }

        assertEquals(ImElem.Text("在吗？想认识你"), received.single())
    }

    @Test
    fun onlyTheChatInFrontSendsWhatTheBusAsks() {
        val (me, main) = ChatSession.start()
        val behind = ChatSession.sentTo("10002", me)
        val front = ChatSession.sentTo("10003", me)
        fun input(chat: Activity) = Screens.find(chat.window.decorView) { it.id == R.id.et_name } as EditText
        input(ChatSession.openChat(main, "10002")).setText("还没写完")
        val chat = ChatSession.openChat(main, "10003")

        EventBus2.post(BusEvent(10052, "你好呀"))
        // the send event sends what the input holds
        input(chat).setText("晚上见")
        EventBus2.post(BusEvent(10081))
        Screens.settle { front.size >= 2 }
        // any send from the chat behind would have arrived by now
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Screens.settle { false }

        assertEquals(listOf("你好呀", "晚上见"), front.map { (it as ImElem.Text).text }.sorted())
        assertTrue(behind.isEmpty())
    }

    @Test
    fun theImageStoreShowsThePartnersStories() {
        val (_, main) = ChatSession.start()
        val chat = ChatSession.openChat(main, "10002")

        Screens.tap(Screens.find(chat.window.decorView) { it.id == R.id.mIvCamera }!!)
        val next = ChatSession.nextScreen()!!
        assertEquals(ImgStoreActivity::class.java.name, next.component!!.className)
        val store = Screens.open<ImgStoreActivity>(next)
        Screens.tap(store.findViewById(R.id.rl_other))
        Screens.settle { store.otherStoreList.isNotEmpty() }

        assertEquals(listOf("周末去爬山"), store.otherStoreList.map { it.storyDesc })
        assertEquals(1, store.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
        assertEquals(View.GONE, store.findViewById<View>(R.id.ll_empty).visibility)
    }
}
