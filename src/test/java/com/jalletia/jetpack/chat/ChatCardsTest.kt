package com.jalletia.jetpack.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.jalletia.jetpack.base.App
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import im.ImElem
import im.ImServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The chat's cards and messages. */
@RunWith(RobolectricTestRunner::class)
class ChatCardsTest {
    private lateinit var shown: Activity

    private fun frames(done: () -> Boolean) = ChatSession.frames(shown, done)

    private fun openChat(main: Activity, partner: String): Activity =
        ChatSession.openChat(main, partner).also { shown = it; frames { false } }

    @Test
    fun acceptingAFriendRequestCardMakesFriendsAndDimsTheCard() {
        val (me, main) = ChatSession.start()
        val chat = openChat(main, "10002")
        ImServer.send("10002", "$me", ImElem.Custom("""{"businessID":"addFriend","seq":"7","friendUserId":10002,"content":"请求添加你为好友","status":1}"""))
        frames { Screens.find(chat.window.decorView) { it.id == R.id.mTvAgree } != null }
        val card = Screens.find(chat.window.decorView) { it.id == R.id.mConstraintRoot }!!
        assertEquals("请求添加你为好友", (Screens.find(chat.window.decorView) { it.id == R.id.mTvContent } as TextView).text.toString())

        Screens.tap(Screens.find(chat.window.decorView) { it.id == R.id.mTvAgree }!!)
        frames { backend.Backend.edit { areFriends(me, 10002L) } }
        assertTrue(backend.Backend.edit { areFriends(me, 10002L) })
        assertEquals(0.5f, card.alpha)
    }

    @Test
    fun playingAReceivedVoiceMessageTellsThePartnerItWasHeard() {
        val (me, main) = ChatSession.start()
        val chat = openChat(main, "10002")
        val voice = ImServer.send("10002", "$me", ImElem.Sound("/tmp/voice-10002.m4a", 3))
        frames { Screens.find(chat.window.decorView) { it.id == R.id.rl_parent } != null }
        assertEquals("3\"", (Screens.find(chat.window.decorView) { it.id == R.id.tv_right } as TextView).text.toString().substringAfter("]"))

        Screens.tap(Screens.find(chat.window.decorView) { it.id == R.id.rl_parent }!!)
        frames { voice.acknowledged }
        assertTrue(voice.acknowledged)
        assertEquals(android.view.View.GONE, Screens.find(chat.window.decorView) { it.id == R.id.view_dian }!!.visibility)
    }

    @Test
    fun aVoiceMessageThatCouldNotPlayPlaysWhenTappedAgain() {
        val (me, main) = ChatSession.start()
        val chat = openChat(main, "10002")
        val path = "/tmp/voice-again-$me.m4a"
        ImServer.send("10002", "$me", ImElem.Sound(path, 4))
        frames { Screens.find(chat.window.decorView) { it.id == R.id.rl_parent } != null }

        // the clip can't be read yet: nothing plays
        Screens.tap(Screens.find(chat.window.decorView) { it.id == R.id.rl_parent }!!)
        assertTrue(!com.jalletia.jetpack.util.voice.MediaManager.isStart())

        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(path), org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(4000, 0))
        Screens.tap(Screens.find(chat.window.decorView) { it.id == R.id.rl_parent }!!)
        assertTrue(com.jalletia.jetpack.util.voice.MediaManager.isStart())
    }

    private fun longPress(activity: Activity, text: String) {
        fun walk(node: SemanticsNode): SemanticsNode? {
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return node
            node.children.forEach { c -> walk(c)?.let { return it } }
            return null
        }
        var node = Screens.roots(activity).firstNotNullOf { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        while (node.config.getOrNull(SemanticsActions.OnLongClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnLongClick].action!!.invoke()
        Screens.idle()
    }

    @Test
    fun aLongPressedMessageIsCopiedOrDeleted() {
        val (me, main) = ChatSession.start()
        val chat = openChat(main, "10002")
        ImServer.send("10002", "$me", ImElem.Text("明天见"))
        frames { "明天见" in Screens.texts(chat) }

        longPress(chat, "明天见")
        Screens.tap(Screens.popup(chat, "ChatEditPop")!!.findViewById(R.id.tv_copy))
        assertEquals("复制成功", Screens.lastToast())
        val clipboard = chat.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals("明天见", clipboard.primaryClip!!.getItemAt(0).text.toString())

        frames { Screens.popup(chat, "ChatEditPop") == null }
        longPress(chat, "明天见")
        Screens.tap(Screens.popup(chat, "ChatEditPop")!!.findViewById(R.id.tv_delete))
        frames { "明天见" !in Screens.texts(chat) }
        assertTrue("明天见" !in Screens.texts(chat))
    }

    @Test
    fun theNoCoinsCardOpensTheRechargeAndTheJobCenter() {
        val (me, main) = ChatSession.start()
        val chat = openChat(main, "10002")
        ImServer.send("10002", "$me", ImElem.Custom("""{"businessID":"noMoney","content":"小猪币不足，充值或做任务赚币后再聊"}"""))
        frames { Screens.find(chat.window.decorView) { it.id == R.id.tv_cz } != null }
        val recharge = Screens.find(chat.window.decorView) { it.id == R.id.tv_cz }!!
        val card = recharge.parent as android.view.ViewGroup
        assertEquals("小猪币不足，充值或做任务赚币后再聊", card.findViewById<TextView>(R.id.tv_content).text.toString())

        Screens.tap(recharge)
        assertNotNull(Screens.popup(chat, "YjzqRechargePop"))
        Screens.tap(card.findViewById(R.id.tv_zb))
        assertEquals(com.jalletia.jetpack.pages.user.JobCenterActivity::class.java.name, ChatSession.nextScreen()!!.component!!.className)
    }

    @Test
    fun acceptingAHeartCardMakesFriends() {
        val (me, main) = ChatSession.start()
        val chat = openChat(main, "10003")
        ImServer.send("10003", "$me", ImElem.Custom("""{"businessID":"firstSight","friendUserId":"10003","seq":"5","content":"苏晚对你一见钟情"}"""))
        frames { "接受" in Screens.texts(chat) }

        Screens.tapText(chat, "接受")
        frames { backend.Backend.edit { areFriends(me, 10003L) } }
        assertTrue(backend.Backend.edit { areFriends(me, 10003L) })
    }

    @Test
    fun agreeingToAWechatExchangeCardPaysForTheExchange() {
        val (me, main) = ChatSession.start()
        backend.Backend.setCoins(me, 100)
        val chat = openChat(main, "10002")
        ImServer.send("10002", "$me", ImElem.Custom("""{"businessID":"exchangeWechat","friendUserId":"10002","seq":"9","content":"周屿想和你交换微信"}"""))
        frames { "交换微信" in Screens.texts(chat) }

        Screens.tapText(chat, "交换微信")
        frames { backend.Backend.coins(me) < 100 }
        assertEquals(34L, backend.Backend.coins(me))
        assertTrue(backend.Backend.edit { records.any { it.userId == me && it.title == "交换微信" } })
    }

    @Test
    fun aWechatExchangeWithSomeoneWithoutAWechatIdShowsTheRefusal() {
        val (me, main) = ChatSession.start()
        backend.Backend.setCoins(me, 100)
        val chat = openChat(main, "10003")
        ImServer.send("10003", "$me", ImElem.Custom("""{"businessID":"exchangeWechat","friendUserId":"10003","seq":"9","content":"苏晚想和你交换微信"}"""))
        frames { "交换微信" in Screens.texts(chat) }

        Screens.tapText(chat, "交换微信")
        frames { Screens.lastToast() == "对方还没有填写微信号" }
        assertEquals("对方还没有填写微信号", Screens.lastToast())
        assertEquals(100L, backend.Backend.coins(me))
    }
}
