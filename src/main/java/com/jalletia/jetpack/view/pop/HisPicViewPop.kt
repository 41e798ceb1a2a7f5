/*
 * Shows a full-screen popup for one of the user's posts: a paged image gallery or, when type is 1,
 * a single video played in SuperPlayerView after fetching a play signature by hasId. onCreate
 * binds the views, wires the back and report buttons, starts either the gallery or the player,
 * then calls goHisDetail. goHisDetail loads the location and interaction count on an IO scope and
 * fills the views on the main thread. imgUrl follows the page on screen, so report popups get the
 * current image. The popup registers with EventBus2 in onCreate and unregisters in onDismiss, and
 * bus codes trigger deletion, pause, resume or a report popup.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.http.apiCall
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.model.VideoPlaySignModel
import com.jalletia.jetpack.pages.message.PraiseDetailActivity
import com.jalletia.jetpack.pages.video.SuperPlayerView
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.TextUtils
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BusEvent
import unnamed.EventBus2
import com.jalletia.jetpack.util.PixUtil
import unnamed.ToastUtil
import java.util.Date

/**
 * hasId is the post id used in every request here; type 1 switches to video mode, status 2 reveals
 * llWeigui, and index is the gallery page shown first.
 */
class HisPicViewPop(
    context: Context,
    var imgList: ArrayList<String>,
    index: Int,

    var hasInfo: Boolean = true,
    var content: String = "",
    var hasId: String,
    var status: Int,
    var type: Int = 0,
    var fileId: String = "",
    var coverUrl: String = "",
) : FullScreenPopupView(context), View.OnClickListener {
    lateinit var banner: BannerViewPager<String>
    lateinit var indicatorView: IndicatorView
    lateinit var ivMore: ImageView
    lateinit var rlBack: RelativeLayout
    lateinit var ivPlayer: ImageView
    lateinit var rlVideo: RelativeLayout
    lateinit var playerView: SuperPlayerView

    /**
     * Holds the URL of the gallery page on screen; it stays empty when imgList is empty.
     */
    var imgUrl = ""
    override fun getImplLayoutId(): Int {
        return R.layout.pop_his_detail

    }

    /**
     * Read once, after the banner is created, to open the gallery at the requested page.
     */
    var currentIndex = index
    var praiseCount = 0
    lateinit var llWeigui: LinearLayout
    /**
     * A plain scope that is not tied to the view, so onDismiss must cancel it to stop a pending
     * detail request.
     */
    private var picScope: CoroutineScope? = null
    /**
     * Sends the access token (empty when no user is cached), the current time in milliseconds as a
     * string, and hasId. A failed result leaves the location and praise views as the layout set
     * them.
     */
    private fun goHisDetail() {
        picScope = CoroutineScope(Dispatchers.IO)
        picScope?.launch {
            val result = apiCall {
                ApiService.service.getHisDetail(
                    CacheUtil.user?.accessToken ?: "",
                    Date().time.toString(), hasId
                )
            }
            // Views are only touched after switching back to the main thread.
            withContext(Dispatchers.Main) {
                if (result.success) {
                    result.data?.apply {
                        // tv_location and rl_location both become visible only for a non-empty
                        // location.
                        if (!location.isNullOrEmpty()) {
                            findViewById<TextView>(R.id.tv_location).apply {
                                text = location
                                visibility = View.VISIBLE
                            }
                            findViewById<RelativeLayout>(R.id.rl_location).visibility = View.VISIBLE
                        }

                        findViewById<TextView>(R.id.tv_praise).run {
                            // For example, an interactionQuantity of 3 gives "3条互动·查看".
                            text = "${interactionQuantity}条互动·查看"
                            visibility = View.VISIBLE
                            setOnClickListener {
                                // The player is reset before leaving, so the video does not keep
                                // running behind the next screen.
                                playerView.resetPlayer()
                                // Prefers the detail's video cover. A null or empty one falls back to the first
                                // image, which needs imgList to be non-empty at click time.
                                PraiseDetailActivity.navTo(context, coverUrl?.takeIf { it != "" } ?: imgList[0], hasId)
                            }
                        }

                    }

                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        EventBus2.register(this)
        val tvDetail = findViewById<TextView>(R.id.tv_detail)
        // Newlines are removed before topic formatting; an empty content leaves tvDetail as the
        // layout set it.
        if (content.isNotEmpty()) {
            val topicText = content.replace("\n", "")
            TextUtils.setTopicTxt(context, tvDetail, topicText)
        }


        ivMore = findViewById(R.id.iv_more)
        rlBack = findViewById(R.id.rl_back)
        ivPlayer = findViewById(R.id.iv_play)
        rlVideo = findViewById(R.id.rl_video)
        playerView = findViewById(R.id.player_view)
        llWeigui = findViewById(R.id.ll_guigui)
        indicatorView = findViewById(R.id.indicator_view)
        banner = findViewById(R.id.banner)
        rlBack.singleClick(800) {
            dismiss()
        }
        // Video mode hides the gallery and its indicator and shows the player area instead.
        if (type == 1) {
            playerView.visibility = View.VISIBLE
            rlVideo.visibility = View.VISIBLE
            indicatorView.visibility = View.GONE
            banner.visibility = View.GONE



            scopeNetLife {
                val playSign = Get<VideoPlaySignModel>("/resource/app/tcYunDianBo/getStoryPlayerSignature/$hasId") {}.await()
                val model = SuperPlayerModel()
                // A null appId becomes 0.
                model.appId = playSign.appId ?: 0
                model.videoId = SuperPlayerVideoId()
                model.videoId.fileId = playSign.fileId
                model.videoId.pSign = playSign.sign
                model.playAction = 0

                model.coverPictureUrl = coverUrl
                playerView.setGoneInfo()
                // Playback starts as soon as the signature arrives; ivPlayer replays the same
                // model later.
                playerView.playWithModelNeedLicence(model)
                ivPlayer.singleClick(800) {
                    playerView.playWithModelNeedLicence(model)
                }
                playerView.setPlayerViewCallback(object :
                    SuperPlayerView.OnSuperPlayerViewCallback {

                    override fun onStartFullScreenPlay() {

                    }

                    override fun onStopFullScreenPlay() {

                    }

                    override fun onClickFloatCloseBtn() {
                    }

                    override fun onClickSmallReturnBtn() {
                    }

                    override fun onStartFloatWindowPlay() {
                    }

                    // A playback error closes the popup, and onDismiss then releases the player.
                    override fun onError(i: Int) {
                        ToastUtil.show("播放失败")
                        dismiss()
                    }

                    // The play button is shown when playback ends and hidden again by onPlaying.
                    override fun onPlayEnd() {
                        ivPlayer.visibility = View.VISIBLE

                    }

                    override fun onShowCacheListClick() {
                    }

                    override fun onPlaying() {
                        ivPlayer.visibility = View.GONE
                    }
                })
            }
        }
        // Only status 2 shows llWeigui; any other status leaves it as the layout set it.
        if (status == 2) {
            llWeigui.visibility = View.VISIBLE

        }
        // The report popup gets type 4 for a video and 2 for pictures. imgUrl is read at click
        // time, so it is the page currently shown.
        ivMore.singleClick(800) {
            if (type == 1) {
                XPopup.Builder(context)
                    .asCustom(ReportPop(context, "", type = 4, imgUrl = imgUrl))
                    .show()
            } else {
                XPopup.Builder(context)
                    .asCustom(ReportPop(context, "", type = 2, imgUrl = imgUrl))
                    .show()
            }
        }

        // The guard keeps an empty list from throwing; imgUrl then stays empty.
        if (imgList.size > 0) {
            imgUrl = imgList[0]
        }
        banner.apply {
            setAutoPlay(false)
            setPageMargin(0)
            setIndicatorSliderGap(PixUtil.dp2px(10f))
            setIndicatorSliderWidth(PixUtil.dp2px(10f))

            setIndicatorSliderColor(Color.parseColor("#80ffffff"), Color.parseColor("#FFFFFFFF"))
            setIndicatorSlideMode(2)
            setPageStyle(0)

            // position indexes imgList directly, so imgList must match the list given to create.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    imgUrl = imgList[position]
                }
            })

            setIndicatorSlideMode(2)
            setIndicatorSlideMode(2)
            setAdapter(RecommendPicViewAdapter())
            // Pages come from imgList; setCurrentItem runs after this, so the index applies to
            // loaded pages.
            create(imgList)
        }
        banner.setCurrentItem(currentIndex)
        // The detail request starts last, once playerView is bound, because its click handler
        // resets the player.
        goHisDetail()

    }

    /**
     * The scope is cancelled before the player is released, so a late detail response cannot
     * attach a handler that uses the released player.
     */
    override fun onDismiss() {
        super.onDismiss()
        picScope?.cancel()
        picScope = null
        playerView.resetPlayer()
        playerView.release()
        EventBus2.unregister(this)
    }

    /**
     * Only rl_back is handled here; it dismisses the popup just like the singleClick handler set
     * in onCreate.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.rl_back -> {
                dismiss()
            }
        }
    }

    /**
     * Runs on the main thread and ignores a null event. 10028 deletes the post, 10059 pauses,
     * 10139 resumes, and 10072 opens a picture report for the current imgUrl on the current
     * activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: BusEvent?) {
        event?.apply {
            when (event.code) {
                10028 -> {
                    ToastUtil.show("正在删除")
                    deleteStore()
                }
                10059 -> {
                    playerView.onPause()
                }
                10139 -> {
                    playerView.onResume()
                }
                10072 -> {
                    XPopup.Builder(context)
                        .asCustom(
                            ReportPop(
                                KtxActivityManger.currentActivity!!,
                                type = 2,
                                imgUrl = imgUrl
                            )
                        )
                        .show()
                }
            }
        }
    }

    /**
     * On success the popup is dismissed, BusEvent 10029 is posted, and a toast is shown. A failed
     * request shows a failure toast, and the popup stays open.
     */
    fun deleteStore() {
        scopeNetLife {
            // The lines after await run only when the delete request succeeds; any failure goes to
            // catch.
            Post<NullParamBean>("/member/app/userStory/delete/$hasId") {}.await()
            dismiss()
            EventBus2.post(BusEvent(10029))
            ToastUtil.show("删除成功")
        }.catch {
            ToastUtil.show("删除失败")
        }
    }


}
