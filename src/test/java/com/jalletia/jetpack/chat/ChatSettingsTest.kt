package com.jalletia.jetpack.chat

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.home.ReportActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The chat settings' report and unpair. */
@RunWith(RobolectricTestRunner::class)
class ChatSettingsTest {

    /** A fresh user's chat with 10003 (a friend), and its settings screen opened from the top bar's "more" icon. */
    private fun settings(): Triple<Long, Activity, Activity> {
        val (me, main) = ChatSession.start()
        backend.Backend.edit { befriend(me, 10003L) }
        val chat = ChatSession.openChat(main, "10003")
        ChatSession.frames(chat) { false }
        ChatSession.tapMore(chat)
        return Triple(me, chat, Screens.open(ChatSession.nextScreen()!!))
    }

    @Test
    fun unpairingEndsTheFriendshipAndClosesTheChat() {
        val (me, chat, more) = settings()
        Screens.settle { more.findViewById<View>(R.id.ll_unbind).visibility == View.VISIBLE }

        Screens.tap(more.findViewById(R.id.ll_unbind))
        Screens.tap(Screens.popup(more, "CommonPop")!!.findViewById(R.id.tv_submit))
        Screens.settle { more.isFinishing && Screens.lastToast() == "解除绑定成功" }

        assertFalse(backend.Backend.edit { areFriends(me, 10003L) })
        assertEquals("解除绑定成功", Screens.lastToast())
        assertTrue(chat.isFinishing)
    }

    @Test
    fun aReportWithReasonTextAndPictureReachesTheServer() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        val (me, _, more) = settings()
        Screens.tap(more.findViewById(R.id.ll_report))
        val report = Screens.open<ReportActivity>(ChatSession.nextScreen()!!)

        Screens.tap(report.findViewById(R.id.rl_reportreason))
        val reasons = Screens.popup(report, "ReportReasonPop")!!
        Screens.settle { (reasons as com.jalletia.jetpack.view.pop.ReportReasonPop).viewReasonList.isNotEmpty() }
        Screens.tap(reasons.findViewById(R.id.tv_submit))
        report.findViewById<EditText>(R.id.et_reason).setText("发广告")
        val grid = report.findViewById<RecyclerView>(R.id.rv_pic)
        ChatSession.frames(report) { grid.findViewHolderForAdapterPosition(0) != null }
        Screens.tap(grid.findViewHolderForAdapterPosition(0)!!.itemView)
        // the gallery hands back the picture the user picked
        val photo = File(report.cacheDir, "proof.jpg").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = photo.absolutePath }))
        Screens.settle { report.picList.size == 2 }
        Screens.tap(report.findViewById(R.id.tv_submit))
        Screens.settle { report.isFinishing && more.isFinishing }

        val sent = backend.Backend.edit { reports.last { it["from"] == me } }
        assertEquals(10003L, backend.num(sent["reportedUserId"]))
        assertEquals("色情低俗", sent["reportReason"])
        assertEquals("发广告", sent["reportContent"])
        assertTrue(sent["reportImages"].toString().isNotEmpty())
        assertEquals("提交成功", Screens.lastToast())
    }
}
