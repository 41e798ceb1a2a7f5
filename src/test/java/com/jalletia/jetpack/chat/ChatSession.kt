package com.jalletia.jetpack.chat

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.im.ui.MainActivity
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import com.jalletia.jetpack.pages.home.MessageFragment
import com.jalletia.jetpack.service.WebSocketService
import im.ImClient
import im.ImServer
import im.ImElem
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A fresh user of the app, started from the launcher, with the IM service and the socket as the app sets them up. */
object ChatSession {

    private var phones = 0

    /** Registers a fresh user and opens the app as that returning user, until the IM login is done. */
    fun start(): Pair<Long, MainActivity> {
        backend.Backend.start()
        val me = backend.Backend.register("139%08d".format((System.nanoTime() / 1000 + phones++) % 100_000_000), "小雨", 1)
        Screens.returningUser(me)
        // the login answer's id, which the IM sign-in reads
        com.jalletia.jetpack.util.CacheUtil.user = com.jalletia.jetpack.util.CacheUtil.user!!.also { it.id = "$me" }
        listOf(10001L, 10002L, 10003L).forEach { id ->
            val u = backend.Backend.user(id)!!
            ImServer.registerUser("$id", u["nickname"].toString(), u["avatar"].toString())
        }
        val main = Screens.launch() as MainActivity
        Screens.settle { ImClient.loginUser == "$me" }
        return me to main
    }

    /** The socket MainActivity asked for, running as the service would. */
    fun socket(me: Long) {
        Robolectric.buildService(WebSocketService::class.java).create()
        Screens.settle { backend.Backend.isConnected(me) }
    }

    /** The next screen the app opened, past the permission requests it made on the way. */
    fun nextScreen(): android.content.Intent? {
        while (true) {
            val next = Screens.nextStarted() ?: return null
            if (next.component != null) return next
        }
    }

    fun messagesTab(main: MainActivity): MessageFragment {
        main.viewBinding!!.tbLayout.getTabAt(3)!!.select()
        Screens.idle()
        return main.supportFragmentManager.fragments.first { it is MessageFragment } as MessageFragment
    }

    /** The conversation rows the messages tab shows, laid out. */
    fun rows(tab: MessageFragment): List<View> {
        val list: RecyclerView = tab.binding.mRVChat.conversationList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /** The chat with [partner], opened as the app opens it; its history shows once its loading indicator's least time has passed. */
    fun openChat(main: Activity, partner: String): Activity {
        ChatActivity.navTo(main, Chat.PrivateChat(partner))
        val chat = Screens.open<Activity>(nextScreen()!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return chat
    }

    /** What [me] sent to [partner] from now on. */
    fun sentTo(partner: String, me: Long): MutableList<ImElem> {
        val received = mutableListOf<ImElem>()
        ImServer.addListener(partner, object : im.ImListener {
            override fun onNewMessage(message: im.ImMessage) {
                if (message.sender == "$me") received += message.elem
            }
        })
        return received
    }

    /** Runs the app's timers, the clock moving on, and lays out [screen] as a 1080 x 1920 px window, until [done] holds. */
    fun frames(screen: Activity, done: () -> Boolean) {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            screen.window.decorView.let {
                it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                it.layout(0, 0, 1080, 1920)
            }
            Screens.idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    /** The chat top bar's rightmost tappable element: its "more" icon. */
    fun tapMore(chat: Activity) {
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            if (n.config.getOrNull(SemanticsActions.OnClick) != null) nodes += n
            n.children.forEach { walk(it) }
        }
        Screens.roots(chat).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        val top = nodes.minOf { it.boundsInRoot.top }
        nodes.filter { it.boundsInRoot.top < top + 120 }.maxBy { it.boundsInRoot.right }.config[SemanticsActions.OnClick].action!!.invoke()
        Screens.idle()
    }

    /** A new story of [me]'s that 10002 has liked; its id. */
    fun storyLikedBy10002(me: Long): Long = backend.Backend.edit {
        nextId().also {
            stories[it] = backend.Story(it, me, "海边的日落", "上海", null, 0, listOf(img("s$it")))
            stories[it]!!.likedBy += 10002L
            acts += backend.Act(10002L, me, "STORY_LIKE", it)
        }
    }
}
