/*
 * Bottom sheet that lets the user type a gift quantity and send the given gift to another user for
 * a story. The send button rejects an empty quantity, then sendGift builds a request map, posts it
 * on an IO coroutine and switches to the main thread for the reply. A successful reply with status
 * 1 updates the app-wide coin balance and plays the gift animation. Any other status opens a
 * recharge popup. Either way the sheet then dismisses itself, and beforeDismiss cancels the shared
 * scope.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.App
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.databinding.PopInputGiftNumBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.pages.common.SVGAnimManager
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.banner.JolnGift
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil
import com.lxj.xpopup.XPopup

class InputGiftNumPop(
    context: Context,
    gift: JolnGift,
    toUserId: String,
    storyId: String,

    ) : BottomPopupView(context) {

    private var mToUserId = toUserId
    private var mStoryId = storyId
    private var currentGift = gift;
    /**
     * Nullable so beforeDismiss can drop it; sendGift builds a fresh IO scope whenever it is null.
     */
    private var giftScope: CoroutineScope? = CoroutineScope(Dispatchers.IO)
    private fun sendGift(gift: JolnGift, num: String) {
        // All sends share giftScope, so beforeDismiss cancels every pending request's
        // scope.
        giftScope = (giftScope ?: CoroutineScope(Dispatchers.IO)).apply {
            launch {

                // LinkedHashMap keeps the keys in the order written here; a missing unit or trends
                // image is sent as an empty string rather than null.
                val map = LinkedHashMap<String, String?>()
                map["giftId"] = gift.giftConfigId!!.toString()
                map["giftNumber"] = num
                map["icon"] = gift.giftIcon
                map["giftName"] = gift.giftName
                map["friendUserId"] = mToUserId
                map["giftUnit"] = gift.giftUnit ?: ""
                map["giftTrendsImg"] = gift.giftTrendsImg ?: ""
                map["storyId"] = mStoryId

                val apiResult = withContext(Dispatchers.IO) {
                    try {
                        // The token falls back to an empty string when no user is cached, and the
                        // current time in epoch milliseconds goes as the second argument.
                        ApiService.service.sendGift(
                            CacheUtil.user?.accessToken ?: "",
                            Date().time.toString(),
                            map.toPostJson(map)
                        ).let {
                            // A reply with any code other than 200 runs handle() and is replaced
                            // by the response that ApiException builds, so the main-thread code
                            // only checks success.
                            if (it.code != 200) ApiException(
                                it.code,
                                it.msg,
                                null
                            ).apply { handle() }.toResponse()
                            else it
                        }

                    } catch (e: Throwable) {
                        // Any thrown error first posts bus event 10071 and is then turned into a
                        // response the same way.
                        EventBus2.post(BusEvent(10071))
                        ApiException.build(e).apply { handle() }.toResponse()
                    }
                }
                withContext(Dispatchers.Main) {
                    // When success is false nothing more happens, and the sheet stays open.
                    if (apiResult.success) {
                        (apiResult.data?.status == 1).apply {
                            // With status 1 the returned balance replaces App.pigCoin, and the
                            // trends image, if there is one, plays as an animation.
                            if (this) {
                                App.pigCoin = apiResult.data?.balance
                                gift.giftTrendsImg?.let { SVGAnimManager.showAnimPop(it, false) }
                            } else {
                                // Any other status, including missing data, shows a toast and
                                // opens a recharge popup on the current activity that cannot be
                                // closed by tapping outside.
                                ToastUtil.show("余额不足")
                                XPopup.Builder(KtxActivityManger.currentActivity)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(
                                        YjzqRechargePop(KtxActivityManger.currentActivity!!) {
                                        }
                                    ).show()
                            }
                            // Runs for both statuses; through beforeDismiss it also cancels the
                            // scope this coroutine runs in, so it must stay the last step.
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        // Nulling the field makes the next sendGift build a new scope instead of launching into a
        // cancelled one.
        giftScope?.cancel()
        giftScope = null
    }

    override fun getImplLayoutId(): Int = R.layout.pop_input_gift_num

    override fun onCreate() {
        super.onCreate()
        val binding = PopInputGiftNumBinding.bind(popupImplView)
        binding.mTvEditSend.singleClick {
            // The text is passed on as typed; only emptiness is checked before sendGift.
            val num = binding.mEditTextNum.text.toString()
            when {
                num.isEmpty() -> ToastUtil.show("数量不能为空")
                else -> {
                    sendGift(currentGift, num)
                }
            }
        }
    }
}
