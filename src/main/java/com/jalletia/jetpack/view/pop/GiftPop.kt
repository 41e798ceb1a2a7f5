/*
 * A bottom-sheet popup where the user picks a gift and a quantity and sends it to another user for
 * a story. onCreate binds the layout and uses the cached App.giftList if it is present; otherwise
 * it fetches the list. Either way the list is split into pages of ten and handed to initView,
 * which sets up the banner and the quantity buttons. The send button calls sendGift, which makes
 * the request on IO and then switches to Main to update the coin balance, post an event, play an
 * animation or show a recharge prompt. giftScope holds whichever fetch or send was started last
 * and is cancelled when the popup is dismissed.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.graphics.Color
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.App
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.im.ui.logic.SendGiftResult
import com.jalletia.jetpack.databinding.PopGiftBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.http.BaseGiftList
import com.jalletia.jetpack.model.GiftNotifyModel
import com.jalletia.jetpack.pages.common.SVGAnimManager
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.util.visibleOrGone
import com.jalletia.jetpack.view.banner.JolnGift
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BusEvent
import com.jalletia.jetpack.util.PixUtil
import unnamed.EventBus2
import unnamed.ToastUtil
import java.util.Date

class GiftPop(context: Context, toUserId: String, storyId: String) : BottomPopupView(context) {
    /**
     * Set in onCreate and read only through safe calls, so view updates that arrive after the
     * binding is gone do nothing.
     */
    private var binding: PopGiftBinding? = null
    /**
     * The gift that the send button submits; initView sets it to the first gift of the first page,
     * and adapter clicks replace it.
     */
    private var currentGift: JolnGift? = null
    /**
     * Each call to getGiftList or sendGift replaces this scope, so beforeDismiss can cancel only
     * the latest one.
     */
    private var giftScope: CoroutineScope? = null

    override fun getImplLayoutId(): Int = R.layout.pop_gift

    private var giftAdapter = GiftBannerAdapter()

    /**
     * Sent as friendUserId, while mStoryId is sent as storyId and also goes into the
     * GiftNotifyModel after a successful send.
     */
    private var mToUserId: String = toUserId
    private var mStoryId: String = storyId

    override fun beforeDismiss() {
        super.beforeDismiss()
        // Cancelling here stops a pending fetch or send from touching views after the popup has
        // closed.
        giftScope?.cancel()
        giftScope = null
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopGiftBinding.bind(popupImplView)

        // A null or empty cache triggers the network fetch; otherwise a copy of the cached list is
        // paged right away.
        if (App.giftList.isNullOrEmpty()) {
            getGiftList()
        } else {
            val pages = getPages(App.giftList!!.toMutableList())
            initView(pages)
        }
    }

    /**
     * The quantity sent; the preset buttons set it to 1, 10, 30, 66 or 188, and the rows in the
     * more panel set it to 3344, 1314 or 520.
     */
    private var currentSize: Int = 1;//默认一个礼物
    /**
     * Checks exactly one of the six quantity buttons for an index from 1 to 6; any other index
     * unchecks them all.
     */
    private fun changeChecked(index: Int) {
        binding?.apply {
            mRBOne.isChecked = index == 1
            mRBTwo.isChecked = index == 2
            mRBThree.isChecked = index == 3
            mRBFour.isChecked = index == 4
            mRBFive.isChecked = index == 5
            mRBMore.isChecked = index == 6
        }
    }

    /**
     * Stores the list and the coin balance in App, so later popups skip the fetch; initView runs
     * on Main only when the list is non-null, because it touches views.
     */
    private fun getGiftList() {
        giftScope = CoroutineScope(Dispatchers.IO)
        giftScope?.launch {
            scopeNetLife {
                val giftList = Post<BaseGiftList<JolnGift>>("/member/app/giftConfig/getGiftList").await()
                App.giftList = giftList.giftConfigVoList
                App.pigCoin = giftList.pigCoin
                giftList.giftConfigVoList?.apply {
                    val pages = getPages(this.toMutableList())
                    withContext(Dispatchers.Main) {
                        initView(pages)
                    }
                }
            }
        }
    }

    /**
     * Splits the list into pages of at most ten; for example, 23 gifts give pages 0–10, 10–20 and
     * 20–23. Each page is a subList view over giftList, so pages share its elements. A list of ten
     * or fewer, including an empty one, becomes a single page.
     */
    private fun getPages(giftList: MutableList<JolnGift>): MutableList<MutableList<JolnGift>> {
        val pages = mutableListOf<MutableList<JolnGift>>()
        if (giftList.size <= 10) {
            pages.add(giftList)
            return pages
        }
        when (giftList.size) {
            in 11..20 -> {
                pages.add(giftList.subList(0, 10))
                pages.add(giftList.subList(10, giftList.size))
            }

            in 21..30 -> {
                pages.add(giftList.subList(0, 10))
                pages.add(giftList.subList(10, 20))
                pages.add(giftList.subList(20, giftList.size))
            }

            in 31..40 -> {
                pages.add(giftList.subList(0, 10))
                pages.add(giftList.subList(10, 20))
                pages.add(giftList.subList(20, 30))
                pages.add(giftList.subList(30, giftList.size))
            }

            in 41..50 -> {
                pages.add(giftList.subList(0, 10))
                pages.add(giftList.subList(10, 20))
                pages.add(giftList.subList(20, 30))
                pages.add(giftList.subList(30, 40))
                pages.add(giftList.subList(40, giftList.size))
            }

            else -> {
                // Used for more than fifty gifts; 57 gifts give six pages, and the last one holds
                // 7.
                for (start in 0 until giftList.size step 10) {
                    pages.add(giftList.subList(start, minOf(start + 10, giftList.size)))
                }
            }
        }

        return pages
    }

    private fun initView(pages: MutableList<MutableList<JolnGift>>) {
        binding?.apply {
            mTvCoin.text = App.pigCoin
            mTvCoin.singleClick {
                XPopup.Builder(context).asCustom(YjzqRechargePop(context, 2) {

                }).show()
            }

            // The gift objects are shared with App.giftList, so isSelect flags from an earlier
            // popup are cleared before the default selection is set.
            pages.forEach { _list ->
                _list.forEach { _gift ->
                    _gift.isSelect = false
                }
            }

            //默认选择第一个
            pages[0][0].let {
                // Selects the first gift of the first page by default, which needs at least one
                // page holding at least one gift.
                it.isSelect = true
                currentGift = it
            }

            mBannerGifts.apply {
                setAutoPlay(false)
                setPageMargin(0)
                setIndicatorSliderGap(PixUtil.dp2px(6f))
                setIndicatorSliderWidth(PixUtil.dp2px(6f))
                setIndicatorSliderColor(
                    Color.parseColor("#4DFFFFFF"),
                    Color.parseColor("#C9F300")
                )
                setIndicatorSlideMode(2)

                setPageStyle(0)
                // Tapping any banner page hides the panel of larger quantities.
                setOnPageClickListener { _, _ ->
                    mLLMore.visibleOrGone(false)
                }
                // The adapter is attached before create(pages) so the pages are built with it.
                setAdapter(giftAdapter)
                create(pages)
                giftAdapter.onItemClickListener = {
                    currentGift = it
                }
            }

            mRBOne.singleClick {
                changeChecked(1)
                mLLMore.visibleOrGone(false)
                currentSize = 1;
            }

            mRBTwo.singleClick {
                changeChecked(2)
                mLLMore.visibleOrGone(false)
                currentSize = 10;
            }

            mRBThree.singleClick {
                changeChecked(3)
                mLLMore.visibleOrGone(false)
                currentSize = 30;
            }

            mRBFour.singleClick {
                changeChecked(4)
                mLLMore.visibleOrGone(false)
                currentSize = 66;
            }

            mRBFive.singleClick {
                changeChecked(5)
                mLLMore.visibleOrGone(false)
                currentSize = 188;
            }

            // This only opens the panel; currentSize keeps its previous value until one of the
            // rows below is tapped.
            mRBMore.singleClick {
                changeChecked(6)
                mLLMore.visibleOrGone(true)
            }

            // Each row sets the quantity and copies it into the label of the more button, so the
            // chosen number shows after the panel closes.
            mRLOne.setOnClickListener {
                currentSize = 3344;
                mLLMore.visibleOrGone(false)
                mRBMore.text = "$currentSize"
            }

            mRLTwo.setOnClickListener {
                currentSize = 1314;
                mLLMore.visibleOrGone(false)
                mRBMore.text = "$currentSize"
            }

            mRLThree.setOnClickListener {
                currentSize = 520;
                mLLMore.visibleOrGone(false)
                mRBMore.text = "$currentSize"
            }

            mTvSend.singleClick {
                // currentGift is normally set by initView, so this toast covers only the case
                // where no gift has been selected.
                if (currentGift == null) {
                    ToastUtil.show("请选择礼物")
                } else {
                    sendGift(currentGift!!, currentSize)
                }
            }
        }
    }

    /**
     * Builds the form parameters from the gift; a missing unit or animation image is sent as an
     * empty string, and the request uses the user's access token (empty if there is no user) and
     * the current time in milliseconds.
     */
    private fun sendGift(gift: JolnGift, num: Int) {
        giftScope = CoroutineScope(Dispatchers.IO)
        giftScope?.launch {
            val params = mutableMapOf<String, String?>()
            params["giftId"] = "${gift.giftConfigId!!}"
            params["giftNumber"] = "${num}"
            params["icon"] = gift.giftIcon
            params["giftName"] = gift.giftName
            params["friendUserId"] = mToUserId
            params["giftUnit"] = gift.giftUnit ?: ""
            params["giftTrendsImg"] = gift.giftTrendsImg ?: ""
            params["storyId"] = mStoryId

            // The result is normalized. A thrown error posts BusEvent 10071 and becomes an error
            // result through ApiException.build and handle; a code other than 200 is also turned
            // into an error result.
            val response: ApiResult<SendGiftResult> = withContext(Dispatchers.IO) {
                var response: ApiResult<SendGiftResult>
                try {
                    response = ApiService.service.sendGift(
                        CacheUtil.user?.accessToken ?: "",
                        "${Date().time}",
                        params.toPostJson(params)
                    )
                } catch (e: Throwable) {
                    EventBus2.post(BusEvent(10071))
                    return@withContext ApiException.build(e).also { it.handle() }.toResponse()
                }
                // non-200 codes are converted into an error result
                if (response.code != 200) {
                    response = ApiException(response.code, response.msg, null).also {
                        it.handle()
                    }.toResponse()
                }

                response
            }

            withContext(Dispatchers.Main) {
                // There are three outcomes: success with status 1 updates the balance, posts
                // BusEvent 10070, plays the animation and closes the popup; a failed request shows
                // its message; success with any other status is treated as a low balance.
                if (response.success && response.data?.status == 1) {
                    App.pigCoin = response.data?.balance
                    binding?.mTvCoin?.text = App.pigCoin
                    val eventBusModel = GiftNotifyModel(mStoryId, 1)
                    EventBus2.post(BusEvent(10070, eventBusModel))
                    gift.giftTrendsImg?.let { SVGAnimManager.showAnimPop(it, false) }

                    dismiss()
                } else if (!response.success){
                    ToastUtil.show(response.msg)
                } else {
                    ToastUtil.show("余额不足")
                    // The recharge popup is built on the current activity because this popup is
                    // dismissed right after showing it.
                    val activity = KtxActivityManger.currentActivity
                    XPopup.Builder(activity)
                        .dismissOnTouchOutside(false)
                        .asCustom(YjzqRechargePop(KtxActivityManger.currentActivity!!) {

                        }).show()
                    dismiss()
                }
            }
        }
    }
}
