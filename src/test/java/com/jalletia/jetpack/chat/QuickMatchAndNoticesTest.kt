package com.jalletia.jetpack.chat

import android.app.Activity
import android.os.Looper
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.util.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The messages tab's quick match and its system notifications. */
@RunWith(RobolectricTestRunner::class)
class MessagesTabJobsTest {

    @Test
    fun quickMatchPairsAManButNotAWomanWhoseAvatarIsUnderReview() {
        val (me, main) = ChatSession.start()
        val tab = ChatSession.messagesTab(main)
        Screens.tap(tab.binding.ivQuickdate)
        Screens.settle { backend.Backend.edit { friends[me].orEmpty().isNotEmpty() } }
        assertTrue(backend.Backend.edit { friends[me].orEmpty().isNotEmpty() })

        CacheUtil.user = CacheUtil.user!!.also { it.sex = 2; it.avatarAuditStatus = "REVIEW" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Screens.tap(tab.binding.ivQuickdate)
        assertEquals("抱歉，当前头像未审核通过，无法使用此功能", Screens.lastToast())
    }

    @Test
    fun aCompensationNoticeLeadsToTheWallet() {
        val (me, main) = ChatSession.start()
        backend.Backend.edit {
            notices += mutableMapOf<String, Any?>("userId" to "$me", "notifyType" to "cancel_appointment_compensate", "title" to "约会取消补偿",
                "content" to "对方取消了约会，补偿已放入钱包", "timeDesc" to "刚刚", "param" to "+20", "buttonGray" to 1)
        }
        val tab = ChatSession.messagesTab(main)
        tab.onResume()
        Screens.settle { tab.binding.mMsgCountThree.text.toString() == "1" }
        assertEquals("1", tab.binding.mMsgCountThree.text.toString())
        Screens.tap(tab.binding.mRLThree)
        val notices = Screens.open<Activity>(ChatSession.nextScreen()!!)
        Screens.settle { "约会取消补偿" in Screens.texts(notices) }
        assertTrue("对方取消了约会，补偿已放入钱包" in Screens.texts(notices))

        Screens.tapText(notices, "钱包查看")
        assertEquals("WalletActivity", ChatSession.nextScreen()!!.component!!.shortClassName.substringAfterLast('.'))
    }
}
