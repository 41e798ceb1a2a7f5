package com.jalletia.jetpack.chat.im.ui.base

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView

/**
 * Base of the chat screens: once the screen has set its content, a zero-size compose host runs
 * SystemBarTheme, so the status and navigation bar icons follow the app theme.
 */
open class BaseActivity : AppCompatActivity() {

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        addContentView(
            ComposeView(this).apply { setContent(ComposableSingletonsBaseActivityKt.lambda1) },
            ViewGroup.LayoutParams(0, 0)
        )
    }
}
