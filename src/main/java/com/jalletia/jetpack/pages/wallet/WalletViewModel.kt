/*
 * Holds the wallet screen's Compose state and refreshes it from the wallet API. loadData fetches
 * on the IO dispatcher, turns thrown errors and non-success codes into responses through
 * ApiException, then copies the returned wallet into walletState and mirrors its pigCoin into App.
 * Registration with EventBus2 lasts from construction until onCleared, letting bus events trigger
 * reloads or update vipDay.
 */
package com.jalletia.jetpack.pages.wallet

import android.annotation.SuppressLint
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.jalletia.jetpack.base.App
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.pop.YjzqRechargePop
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BusEvent
import unnamed.EventBus2
import com.lxj.xpopup.XPopup
import unnamed.ToastUtil

@SuppressLint("SuspiciousIndentation")
class WalletViewModel : BaseViewModel() {
    /**
     * The state carries recharge and records as callbacks, so the UI triggers them without
     * referencing this view model.
     */
    var walletState by mutableStateOf(WalletState(Wallet(), this::recharge, this::records))
    var vipDay by mutableStateOf(CacheUtil.user?.vipSurplusDays)

    init {
        EventBus2.register(this)
    }

    private fun recharge() {
        // The popup ignores taps outside it, and its success callback reloads the wallet so the
        // new balance appears; the !! throws if no current activity is tracked.
        var pop = XPopup.Builder(KtxActivityManger.currentActivity)
            .dismissOnTouchOutside(false)
            .asCustom(
                YjzqRechargePop(KtxActivityManger.currentActivity!!, 4) {
                    ToastUtil.show("充值成功")
                    loadData()
                }
            )

        pop.show()
    }

    public override fun onCleared() {
        super.onCleared()
        EventBus2.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: BusEvent?) {
        event?.run {
            when (code) {
                // events that require reloading the wallet
                10001, 10023 -> {
                    loadData()
                }

                // event carrying the updated VIP days as its data
                10054 -> {
                    // This event's data must be a String, or the cast throws.
                    vipDay = data as String
                }
            }
        }
    }

    private fun records() {
        RecordsActivity.start(context)
    }

    fun loadData() {
        viewModelScope.launch {
            var res = withContext(Dispatchers.IO) {
                var res = try {
                    ApiService.service.getWallet(CacheUtil.user?.accessToken ?: "",
                        Date().time.toString())
                } catch (e: Throwable) {
                    // notify listeners that the request failed
                    EventBus2.post(BusEvent(10071))
                    var apiException = ApiException.build(e)
                    apiException.handle()
                    // Returning from withContext here skips the code check below and hands the
                    // converted error response to the caller.
                    return@withContext apiException.toResponse()
                }
                if (res.code != ApiException.CODE_SUCCESS) {
                    var e = ApiException(res.code, res.msg, null)
                    e.handle()
                    e.toResponse()
                } else {
                    res
                }
            }
            // Only a successful response with data replaces the wallet; any other outcome keeps
            // the previous state and shows the message.
            if (res.success && res.data != null) {
                walletState = walletState.copy(wallet = res.data!!)
                // Keeps the app-wide coin balance in step with the displayed wallet.
                App.pigCoin = walletState.wallet.pigCoin ?: "0.00"
            } else {
                ToastUtil.show(res.msg)
            }
        }
    }
}
