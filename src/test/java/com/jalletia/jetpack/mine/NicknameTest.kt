package com.jalletia.jetpack.mine

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.Backend
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.pages.user.InproveInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.math.abs

/** My nickname is changed on the profile hub and saved on the server. */
@RunWith(RobolectricTestRunner::class)
class NicknameTest {

    @Test
    fun aNewNicknameIsSaved() {
        val me = MineTab.freshUser()
        val main = MineTab.open(me)
        Screens.tapText(main, "完善我的资料")
        val hub = Screens.open<InproveInfoActivity>(MineTab.next()!!)
        Screens.settle { Screens.texts(hub).contains("新用户") }

        val name = MineTab.nodes(hub).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "新用户" } == true }
        MineTab.tap(MineTab.pictures(hub).filter { abs(it.boundsInRoot.center.y - name.boundsInRoot.center.y) < 20f }
            .minBy { abs(it.boundsInRoot.left - name.boundsInRoot.right) })
        val field = MineTab.nodes(hub).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("海风"))
        Screens.idle()
        MineTab.nodes(hub).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            .config[SemanticsActions.OnImeAction].action!!()
        Screens.settle { Backend.user(me)!!["nickname"] == "海风" }

        assertEquals("海风", Backend.user(me)!!["nickname"])
    }
}
