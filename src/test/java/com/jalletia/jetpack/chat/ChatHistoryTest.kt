package com.jalletia.jetpack.chat

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.base.model.TimeMessage
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel
import im.ImElem
import im.ImMessage
import im.ImServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Opening a one-to-one chat shows what the partner wrote before. */
@RunWith(RobolectricTestRunner::class)
// a phone's height: the quick-reply strip above the input takes a row of Robolectric's default small screen
@Config(qualifiers = "h800dp")
class ChatHistoryTest {

    @Test
    fun openingAChatShowsThePartnersMessageHistory() {
        val (me, main) = ChatSession.start()
        ImServer.send("10002", "$me", ImElem.Text("周末有空吗"))
        ImServer.send("10002", "$me", ImElem.Text("一起去爬山"))

        ChatActivity.navTo(main, Chat.PrivateChat("10002"))
        val chat = Screens.open<Activity>(ChatSession.nextScreen()!!)
        // the history shows once its loading indicator's least time has passed
        val history = listOf("周末有空吗", "一起去爬山")
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // the compose list re-measures on a draw pass, which Robolectric doesn't run: ask for a layout pass instead
            Screens.roots(chat).forEach { (it as View).requestLayout() }
            chat.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            chat.window.decorView.layout(0, 0, 1080, 1920)
            Screens.idle()
            if (Screens.texts(chat).containsAll(history)) return@repeat
            Thread.sleep(25)
        }

        assertTrue(Screens.texts(chat).toString(), Screens.texts(chat).containsAll(history))
    }

    @Test
    fun olderHistoryAfterAGapGetsOneTimeLabel() {
        val (me, main) = ChatSession.start()
        // written two minutes before the thirty that fill the first page
        val older = ImServer.send("10002", "$me", ImElem.Text("两分钟前"))
        ImMessage::class.java.getDeclaredField("timestamp").apply { isAccessible = true }.setLong(older, older.timestamp - 120)
        repeat(30) { ImServer.send("10002", "$me", ImElem.Text("第${it + 1}条")) }
        val chat = ChatSession.openChat(main, "10002")
        val model = ViewModelProvider(chat as ComponentActivity)[ChatViewModel::class.java]

        model.loadMoreMessage()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val messages = model.chatPageViewState.messages
        assertTrue(messages.any { it.messageDetail.msgId == older.msgId })
        assertTrue(messages.map { it.messageDetail.msgId }.toString(), messages.zipWithNext().none { (a, b) -> a is TimeMessage && b is TimeMessage })
    }
}
