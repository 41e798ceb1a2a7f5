package com.jalletia.jetpack.login

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.jalletia.jetpack.Screens
import com.jalletia.jetpack.chat.base.model.ServerState
import com.jalletia.jetpack.chat.im.provider.AccountProvider
import com.jalletia.jetpack.chat.im.provider.ContextProvider
import com.jalletia.jetpack.chat.im.ui.login.LoginActivity
import com.jalletia.jetpack.chat.im.ui.login.logic.LoginViewModel
import com.jalletia.jetpack.chat.im.ui.logic.ComposeChat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ToastUtil

/**
 * When the IM session has ended, signing in again from the IM login page restores it and
 * remembers the user for the next time.
 */
@RunWith(RobolectricTestRunner::class)
class ImReloginTest {

    @Before
    fun imProviders() {
        // what App.onCreate sets up for the chat providers
        val app = RuntimeEnvironment.getApplication()
        ToastUtil.init(app)
        ContextProvider.init(app)
        AccountProvider.init(app)
        ComposeChat.accountProvider.init(app)
    }

    @Test
    fun signingInAgainRestoresTheImSession() {
        val viewModel = LoginViewModel()

        viewModel.onClickLoginButton("10001")
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!viewModel.loginPageViewState.loading) return@repeat
            Thread.sleep(20)
        }

        assertFalse(viewModel.loginPageViewState.loading)
        assertEquals(ServerState.ConnectSuccess, ComposeChat.accountProvider.serverConnectState.value)
        assertEquals("10001", im.ImClient.loginUser)
        assertEquals("10001", AccountProvider.lastLoginUserId)
        assertEquals("10001", viewModel.loginPageViewState.lastLoginUserId)
    }

    @Test
    fun theKeyboardsGoSignsInWithTheTrimmedIdAndNotWithABlankOne() {
        val page = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        fun field(): SemanticsNode {
            fun walk(n: SemanticsNode): SemanticsNode? =
                if (n.config.getOrNull(SemanticsActions.SetText) != null) n else n.children.firstNotNullOfOrNull { walk(it) }
            return Screens.roots(page).firstNotNullOf { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        }
        fun go(text: String) {
            field().config[SemanticsActions.SetText].action!!(AnnotatedString(text))
            Screens.idle()
            field().config[SemanticsActions.OnImeAction].action!!()
            Screens.idle()
        }

        go("  ")
        assertEquals("请输入 UserID", ShadowToast.getTextOfLatestToast())

        go(" abc ")
        Screens.settle { im.ImClient.loginUser == "abc" }
        assertEquals("abc", im.ImClient.loginUser)
    }
}
