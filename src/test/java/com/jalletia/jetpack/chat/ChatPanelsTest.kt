package com.jalletia.jetpack.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalletia.jetpack.base.App
import com.jalletia.jetpack.base.ChatEmojiUtils
import com.jalletia.jetpack.pages.message.NewEmojiAdapter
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

/** The chat page's gift sheet, gallery and intimacy label. */
@RunWith(RobolectricTestRunner::class)
class ChatPanelsTest {
    @Test
    fun aGiftWithItsCountIsPaidAndTooFewCoinsOfferARecharge() {
        val (me, main) = ChatSession.start()
        backend.Backend.setCoins(me, 700)
        Screens.settle { App.giftList != null }
        val chat = ChatSession.openChat(main, "10002")

        Screens.tap(Screens.find(chat.window.decorView) { it.id == R.id.mIvGift }!!)
        Screens.tapText(chat, "玫瑰")
        Screens.tapText(chat, "66")
        Screens.tapText(chat, "发送")
        Screens.settle { backend.Backend.coins(me) == 40L }
        assertEquals(40L, backend.Backend.coins(me))

        Screens.settle { "发送" !in Screens.texts(chat) }
        Screens.tap(Screens.find(chat.window.decorView) { it.id == R.id.mIvGift }!!)
        Screens.tapText(chat, "咖啡")
        Screens.tapText(chat, "66")
        Screens.tapText(chat, "发送")
        Screens.settle { Screens.popup(chat, "YjzqRechargePop") != null }
        assertEquals("余额不足", Screens.lastToast())
        assertNotNull(Screens.popup(chat, "YjzqRechargePop"))
        assertEquals(40L, backend.Backend.coins(me))
    }

    @Test
    fun aPicturePickedInTheGalleryReachesThePartner() {
        val (me, main) = ChatSession.start()
        val received = ChatSession.sentTo("10002", me)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val chat = ChatSession.openChat(main, "10002")

        Screens.tap(Screens.find(chat.window.decorView) { it.id == R.id.mIvPhoto }!!)
        val pick = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val picture = File(chat.cacheDir, "picked.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        Screens.settle { received.isNotEmpty() }

        assertEquals(picture.absolutePath, (received.single() as ImElem.Image).path)
    }

    @Test
    fun theIntimacyLabelShowsTheLevelsAndHowToRaiseThem() {
        val (_, main) = ChatSession.start()
        val chat = ChatSession.openChat(main, "10002")
        fun label() = Screens.find(chat.window.decorView) { it.id == R.id.tv_qinmidu } as TextView?
        Screens.settle { label()?.text?.isNotBlank() == true }
        // the server's value: five a step between the two, the profile view opening the chat may count
        assertTrue(label()!!.text.toString().matches(Regex("\\d+")))

        Screens.tap(label()!!)
        val levels = Screens.popup(chat, "ChatTopQinmiDuPop")!!.findViewById<RecyclerView>(R.id.mRecyclerQin)
        Screens.settle { levels.adapter?.itemCount == 3 }
        assertEquals(3, levels.adapter!!.itemCount)
        Screens.tap(Screens.popup(chat, "ChatTopQinmiDuPop")!!.findViewById(R.id.mTvUpMethod))
        Screens.settle { Screens.popup(chat, "UpQinMiPop") != null }
        assertNotNull(Screens.popup(chat, "UpQinMiPop"))
    }

}
