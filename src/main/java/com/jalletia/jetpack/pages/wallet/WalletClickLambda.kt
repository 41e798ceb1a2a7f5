/*
 * A reusable click handler that opens the help list page. It ignores taps that arrive less than
 * time milliseconds after the last accepted one.
 */
package com.jalletia.jetpack.pages.wallet

import android.content.Context
import androidx.compose.runtime.MutableState
import com.jalletia.jetpack.base.AppConfig
import com.jalletia.jetpack.pages.home.CommonWebViewActivity

class WalletClickLambda(
    private val time : Int,
    private val state: MutableState<Long>,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val timeTemp = System.currentTimeMillis()
        // ignore clicks that come faster than the given interval
        if (timeTemp - time >= state.value) {
            CommonWebViewActivity.start(context, "${AppConfig.webHost}/help-list/1")
            // Only accepted taps update the shared timestamp.
            state.value = timeTemp
        }
    }
}
