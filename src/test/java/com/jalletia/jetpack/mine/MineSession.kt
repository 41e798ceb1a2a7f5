package com.jalletia.jetpack.mine

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import backend.Backend
import com.jalletia.jetpack.base.Ktx
import com.jalletia.jetpack.base.ThirdSdkInit
import com.jalletia.jetpack.chat.im.provider.ContextProvider
import com.jalletia.jetpack.model.UserInfo
import com.jalletia.jetpack.util.CacheUtil
import com.tencent.mmkv.MMKV
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ToastUtil

/** What App.onCreate sets up for these screens, with user 10001 (seeded) signed in against stubs/backend. */
object MineSession {
    const val ME = 10001L

    fun signIn() {
        Backend.start()
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize("${app.filesDir.absolutePath}/mmkv")
        Ktx.app = app
        ToastUtil.init(app)
        ContextProvider.init(app)
        ThirdSdkInit.initSdk()
        CacheUtil.user = UserInfo(accessToken = Backend.token(ME), userId = "$ME", userNo = "800001", vipType = "VIP", userSig = "sig")
    }

    /** Runs the main looper until [done] holds (requests answer on other threads), at most 10 s. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The semantics nodes of a Compose screen, as a user's accessibility service sees them. */
    fun Activity.composeNodes(): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        val composeView = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        return (composeView.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(false)
    }
}
