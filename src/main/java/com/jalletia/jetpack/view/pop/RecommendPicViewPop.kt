/*
 * Shows one stored item full screen, either as a swipeable image banner or, when storeType is 1,
 * as a video played in SuperPlayerView after loading the item's detail and a play signature.
 * onCreate binds the views, registers with EventBus2, builds the banner from imgList and starts
 * getHistoryDetail for videos. onDismiss resets and releases the player, and onDestroy unregisters
 * from the bus. A like tap changes isDianzan and the icon at once, then a request confirms the
 * change or reverses it. Bus events pause and resume the player, and popType 2 swaps the like
 * button for a send button.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scopeLife
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.model.VideoPlaySignModel
import com.jalletia.jetpack.model.ZanModel
import com.jalletia.jetpack.pages.home.BigPicAdapter
import com.jalletia.jetpack.pages.user.History
import com.jalletia.jetpack.pages.user.HistoryImg
import com.jalletia.jetpack.pages.video.SuperPlayerView
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.TextUtils
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.BusEvent
import unnamed.EventBus2
import com.xc.common.util.HisEventMessage
import unnamed.ToastUtil

class RecommendPicViewPop constructor(toUserID:String,userName:String,context: Context,var storeId:String, var isDianzan: String = "", imgList: List<Any>, index:Int, var hasInfo:Boolean = true, var content:String = "",var location:String?="",var avatar:String = "",var popType:Int =1,var storeType:Int =0):FullScreenPopupView(context),View.OnClickListener{


    lateinit var rlLocation:RelativeLayout
    lateinit var tvLocation:TextView
    lateinit var ivPlayer:ImageView
    lateinit var ivBack:ImageView
    lateinit var ivLike:ImageView
    lateinit var ivMore:ImageView
    lateinit var playerView:SuperPlayerView
    lateinit var rlBack:RelativeLayout
    lateinit var tvSend:TextView
    lateinit var banner:BannerViewPager<String>
    lateinit var indicatorView:IndicatorView
    /**
     * The cast needs callers to pass an ArrayList of HistoryImg; any other List implementation
     * makes construction throw ClassCastException.
     */
    var imgList: ArrayList<HistoryImg> = imgList as ArrayList<HistoryImg>
    /**
     * Starting banner page, applied in onCreate only after the banner has been created.
     */
    var currentIndex = index
    var toUserID = toUserID
    var userName = userName
    /**
     * URL of the image on the current banner page: set to the first image in onCreate, updated on
     * each page change, and handed to ReportPop.
     */
    var imgUrl:String = ""
    var fileId = ""
    /**
     * Filled by getHistoryDetail; used as the player cover and as the URL sent for video items.
     */
    var coverUrl =""
    /**
     * Receives storeId and the new "Y"/"N" state only after a like or unlike request succeeds.
     */
    var operateListener:((String, String) -> Unit)? = null
    override fun getImplLayoutId(): Int {
        return R.layout.pop_recommendpicview
    }
    /**
     * The detail request runs on Dispatchers.IO. A thrown error posts BusEvent 10071, and both
     * thrown errors and non-200 codes go through ApiException.handle before becoming a failed
     * ApiResult, so the code below only sees a result object.
     */
    fun getHistoryDetail() {
        scopeLife {
            val result: ApiResult<History> = withContext(Dispatchers.IO) {
                val baseResponse = try {
                    ApiService.service.getHistoryDetail(CacheUtil.user?.accessToken ?: "", Date().time.toString(), storeId)
                } catch (e: Throwable) {
                    EventBus2.post(BusEvent(10071))
                    val apiException = ApiException.build(e)
                    apiException.handle()
                    return@withContext apiException.toResponse()
                }
                if (baseResponse.code == 200) {
                    baseResponse
                } else {
                    val apiException = ApiException(baseResponse.code, baseResponse.msg, null)
                    apiException.handle()
                    apiException.toResponse()
                }
            }
            // Nothing further happens unless the result is successful and carries data, so a
            // failed detail leaves coverUrl empty and the video unloaded.
            if (result.success && result.data != null) {
                coverUrl = result.data?.coverUrl ?:""
                if(storeType==1){
                    scopeLife {
                        // A second request fetches the play signature. Its appId (0 when null),
                        // fileId and sign form the SuperPlayerModel, which starts playing at once
                        // and is reused by the play button.
                        val model = Get<VideoPlaySignModel>("/resource/app/tcYunDianBo/getStoryPlayerSignature/${storeId}") {}.await()
                        Logger.i("获取成功")
                        val playerModel = SuperPlayerModel()
                        playerModel.appId =  model.appId ?:0
                        val videoIdMain = SuperPlayerVideoId()
                        videoIdMain.fileId = model.fileId
                        videoIdMain.pSign =  model.sign
                        playerModel.videoId =videoIdMain
                        playerModel.playAction = 0
                        playerModel.coverPictureUrl = coverUrl;
                        playerView.setGoneInfo()
                        playerView.playWithModelNeedLicence(playerModel)
                        // ignore repeated clicks within 800 ms
                        ivPlayer.setOnClickListener{
                            val currentTimeMillis = System.currentTimeMillis()
                            // Example: after an accepted tap at 1000 ms, a tap at 1500 ms is
                            // dropped (500 ≤ 800), while one at 1900 ms plays. lastClickTime moves
                            // only on accepted taps.
                            if (currentTimeMillis - ivPlayer.lastClickTime > 800L || ivPlayer is Checkable) {
                                ivPlayer.lastClickTime = currentTimeMillis
                                playerView.playWithModelNeedLicence(playerModel)
                            }
                        }
                        // Only three callbacks act. Playing hides the play button, the end of
                        // playback shows it again, and an error shows a toast and closes the
                        // popup.
                        playerView.setPlayerViewCallback(object :SuperPlayerView.OnSuperPlayerViewCallback{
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

                            override fun onError(errorCode: Int) {
                                ToastUtil.show("播放失败")
                                this@RecommendPicViewPop.dismiss()
                            }

                            override fun onPlaying() {
                                ivPlayer.visibility = View.GONE
                            }

                            override fun onPlayEnd() {
                                ivPlayer.visibility = View.VISIBLE
                            }

                            override fun onShowCacheListClick() {
                            }

                        })
                    }
                }

            }
        }.catch { t ->
            this@RecommendPicViewPop.dismiss()
            // Any failure in the scope, including the signature request, closes the popup. A
            // ResponseException shows its own message and anything else shows the generic network
            // error text.
            if (t is ResponseException){
                ToastUtil.show(t.message)
            }else{
                ToastUtil.show(context.getString(R.string.netrequest_error))
            }
        }

    }

    override fun onCreate() {
        super.onCreate()
        // Newlines are stripped from content before TextUtils formats it into the detail view.
        // Empty content leaves the view untouched.
        val mTvDetail = findViewById<TextView>(R.id.tv_detail)
        if (content.isNotEmpty()){
            val realTag = content.replace("\n", "")
            TextUtils.setTopicTxt(context, mTvDetail, realTag)
        }
        // Paired with the unregister in onDestroy, so bus events reach this popup only while it
        // exists.
        EventBus2.register(this)
        rlLocation = findViewById(R.id.rl_location)
        tvLocation = findViewById(R.id.tv_location)
        rlBack = findViewById(R.id.rl_back)
        ivPlayer = findViewById(R.id.iv_play)
        ivBack = findViewById(R.id.iv_back)
        ivBack.setOnClickListener(this@RecommendPicViewPop)
        ivLike = findViewById(R.id.iv_like)
        ivMore = findViewById(R.id.iv_more)
        tvSend =findViewById(R.id.tv_send)
        ivMore.setOnClickListener(this@RecommendPicViewPop)
        ivLike.setOnClickListener(this@RecommendPicViewPop)
        playerView  = findViewById(R.id.player_view)
        banner = findViewById(R.id.banner)
        indicatorView = findViewById(R.id.indicator_view)
        val adapter = BigPicAdapter()
        var urls = mutableListOf<String>()
        // popType 2 hides the like button and shows a send button instead.
        if (popType==2){
            ivLike.visibility = View.GONE
            tvSend.visibility = View.VISIBLE
            // ignore repeated clicks within 800 ms
            tvSend.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - tvSend.lastClickTime > 800L || tvSend is Checkable) {
                    tvSend.lastClickTime = currentTimeMillis
                    // The popup is dismissed and the player reset before the send event is posted.
                    dismiss()
                    playerView.resetPlayer();
                    var url  = ""
                    // Video items send the fetched cover URL, and image items send the first
                    // image's URL, which requires imgList to be non-empty.
                    if (storeType==1){
                        url = coverUrl
                    }else{
                        url = imgList[0].imageUrl?:""
                    }
                    // storeId must parse as an Int here, or toInt throws NumberFormatException
                    // inside the click handler.
                    EventBus2.post(BusEvent(10026,HisEventMessage(storeId.toInt(),url,userName,avatar,content,storeType)))
                }
            }
        }
        // In video mode the banner and indicator are hidden, but the banner is still built from
        // imgList below.
        if (storeType==1){
            playerView.visibility = View.VISIBLE
            indicatorView.visibility = View.GONE
            banner.visibility = View.GONE
            getHistoryDetail()
        }
        if (imgList.size>0){
            // toString turns a null imageUrl into the text "null".
            imgUrl = imgList[0].imageUrl.toString()
        }
        for (item in imgList){
            // Only non-null URLs go into the banner list.
            item.imageUrl?.let { urls.add(it)}
        }
        banner
            .setAdapter(adapter)
            .setAutoPlay(false)
            .setIndicatorView(indicatorView)
            .setIndicatorSliderGap(0)
            .setIndicatorSliderRadius(2)
            .registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Keeps imgUrl pointing at the page in view so that a report names the visible
                    // image.
                    imgUrl = imgList[position].imageUrl.toString()
                }
            })
            .create(urls)
        adapter.onItemClick = {
            dismiss()
        }
        banner.setCurrentItem(currentIndex)
        // A null or empty location hides the location row.
        if(location != null && location!!.isNotEmpty()){
            rlLocation.visibility = View.VISIBLE
            tvLocation.text = location
        }else{
            rlLocation.visibility = View.GONE
        }
        // Only the exact value "Y" shows the selected icon; any other value, including empty,
        // shows the default.
        if (isDianzan == "Y") {
            ivLike.setImageResource(R.mipmap.icon_like_select)
        } else {
            ivLike.setImageResource(R.mipmap.icon_like_default)

        }
    }



    override fun onDestroy() {
        super.onDestroy()
        EventBus2.unregister(this@RecommendPicViewPop)
    }
    /**
     * Runs on every dismiss, including in image mode, stopping and freeing the player before the
     * popup goes away.
     */
    override fun onDismiss() {
        super.onDismiss()
        playerView.resetPlayer()
        playerView.release()

    }
    /**
     * Delivered on the main thread. Code 10139 resumes playback, 10059 pauses it, and null or
     * other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(busEvent: BusEvent?){
        if (busEvent != null) {
            when(busEvent.code){
                10139 ->{
                    playerView.onResume()
                }
                10059 ->{
                    playerView.onPause()
                }
            }
        }
    }
    override fun onClick(view: View) {
        when(view.id){
            R.id.iv_back ->{
                dismiss()
            }
            R.id.iv_like ->{
                // The icon and isDianzan flip before the request finishes. Event 10033 carries the
                // new state; a failed request flips them back and posts the old state.
                if (isDianzan == "Y") {
                    isDianzan ="N"
                    ivLike.setImageResource(R.mipmap.icon_like_default)
                    cancelDianzan()
                } else {
                    isDianzan ="Y"
                    ivLike.setImageResource(R.mipmap.icon_like_select)
                    dianZan()
                }
                val zanModel = ZanModel(storeId, isDianzan)
                EventBus2.post(BusEvent(10033, zanModel))
            }
            R.id.iv_more ->{
                // ReportPop gets type 1 for videos and 3 for images, along with the image URL
                // currently shown.
                if (storeType==1){
                    XPopup.Builder(context).asCustom(ReportPop(context, toUserID ,storeId,imgUrl,1)).show()
                }else{
                    XPopup.Builder(context).asCustom(ReportPop(context, toUserID ,storeId,imgUrl,3)).show()
                }

            }
        }

    }

    /**
     * 取消点赞
     */
    fun cancelDianzan() = scopeLife {
        val cancelZan = Post<NullParamBean?>("/member/app/userStory/unlike/$storeId") {}.await()
        // The listener runs only after the request returns. On failure it is not called, and the
        // flag, icon and event are flipped back.
        operateListener?.invoke(storeId,"N")
    }.catch {
        // Restores the liked state, because the optimistic switch to "N" was not confirmed, and
        // posts 10033 again so listeners revert too.
        isDianzan = "Y"
        ivLike.setImageResource(R.mipmap.icon_like_select)
        EventBus2.post(BusEvent(10033, ZanModel(storeId, isDianzan)))
    }
    /**
     * 点赞动态
     */
    fun dianZan() = scopeLife {
        // Mirror of cancelDianzan for the like request: success reports "Y" to operateListener,
        // and failure restores "N".
        val cancelZan = Post<NullParamBean?>("/member/app/userStory/like/$storeId") {}.await()
        operateListener?.invoke(storeId,"Y")
    }.catch {
        // Restores the unliked state and rebroadcasts it, since the optimistic "Y" failed.
        isDianzan = "N"
        ivLike.setImageResource(R.mipmap.icon_like_default)
        EventBus2.post(BusEvent(10033, ZanModel(storeId, isDianzan)))
    }

}
