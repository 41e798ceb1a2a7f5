/*
 * Shows a popup that plays one video in the SuperPlayerView, choosing the source in onCreate from
 * type. The source is a given fileId and signature, a plain URL, a signature fetched for a store,
 * or the user's own video fetched from the server. The two fetched cases run in a network scope
 * kept in netScope, so onDismiss can cancel it before releasing the player. Player callbacks
 * toggle the ivPlay button, which resumes playback when tapped. Bus events pause or resume the
 * player while the popup is registered, between onCreate and onDismiss.
 */
package com.jalletia.jetpack.view.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.drake.net.Get
import com.drake.net.utils.scopeNet
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.BasePopupView
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.MineVideoModel
import com.jalletia.jetpack.model.VideoPlaySignModel
import com.jalletia.jetpack.pages.video.SuperPlayerView
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil

/**
 * Which constructor values matter depends on type: url only for 1, videoId, videoplaySign and
 * dianboappId only for 0, storeId only for 2, and coverUrl for 0, 1 and 2. Type 4 takes everything
 * from the response, and any other type starts no playback.
 */
@Suppress("UNREACHABLE_CODE")
@SuppressLint("ViewConstructor")
class VideoPlayerPop(
    context: Context, //播放
    var url: String,
    var coverUrl: String,
    //自己制作视频播放
    var videoId: String,
    var videoplaySign: String,
    var dianboappId: String,
    //0按签名播放，1按地址播放，2按门店获取签名播放，4播放我的视频
    var type: Int = 0,
    var storeId: Int = 0
) : BasePopupView(context) {


    override fun getPopupAnimator(): PopupAnimator? {
        // Scales and fades the content in from the center over the base popup's animationDuration.
        return ScaleAlphaAnimator(
            popupContentView,
            animationDuration,
            PopupAnimation.ScaleAlphaFromCenter
        )
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.pop_videoplayer
    }

    /**
     * The three views are bound in onCreate; reading them before that, including in onDismiss if
     * onCreate never ran, throws UninitializedPropertyAccessException.
     */
    lateinit var ivPlay: ImageView
    lateinit var ivBack: ImageView
    lateinit var playerView: SuperPlayerView
    /**
     * Holds the request scope only for types 2 and 4; it stays null for other types, so the cancel
     * in onDismiss is skipped.
     */
    private var netScope: CoroutineScope? = null

    override fun onCreate() {
        super.onCreate()
        // Must stay paired with the unregister in onDismiss.
        EventBus2.register(this)
        ivPlay = findViewById(R.id.iv_play)
        ivBack = findViewById(R.id.iv_back)
        playerView = findViewById(R.id.player_view)

        // Used only by the synchronous branches 0 and 1; the network branches build their own
        // model once the response arrives.
        val mSuperPlayerModel = SuperPlayerModel()

        // dianboappId falls back to 0 when it is not numeric, as appId does for types 2 and 4.
        if (type == 0) {
            Logger.i("我的视频获取播放签名" + videoplaySign)
            //显示 视频播放

            mSuperPlayerModel.appId = dianboappId.toIntOrNull() ?: 0
            var superPlayerVideoId = SuperPlayerVideoId()
            mSuperPlayerModel.videoId = superPlayerVideoId
            superPlayerVideoId.fileId = videoId
            superPlayerVideoId.pSign = videoplaySign

            mSuperPlayerModel.playAction = 0

            mSuperPlayerModel.coverPictureUrl=coverUrl


            playerView.setGoneInfo()
            playerView.playWithModelNeedLicence(mSuperPlayerModel)
        } else if (type == 1) {
            //按地址播放
            mSuperPlayerModel.url = url
            mSuperPlayerModel.playAction = 0

            mSuperPlayerModel.coverPictureUrl=coverUrl
            playerView.setGoneInfo()
            playerView.playWithModelNeedLicence(mSuperPlayerModel)
        } else if (type == 2) {
            //按门店获取播放签名后播放
            Logger.i("播放开始获取密码")
            // The request suspends at await while onCreate keeps running, so the callback set
            // after the branches is installed before this block builds its model. A request that
            // fails throws at await, so no model is built and nothing plays.
            netScope = scopeNet {
                val data = Get<VideoPlaySignModel>(
                    "/resource/app/tcYunDianBo/getStoryPlayerSignature/" + storeId
                ) {
                }.await()
                Logger.i("播放获取到密码成功" + data.fileId)

                var mSuperPlayerModel = SuperPlayerModel()
                // A null appId in the response becomes 0.
                mSuperPlayerModel.appId = data.appId ?: 0
                var superPlayerVideoId = SuperPlayerVideoId()
                mSuperPlayerModel.videoId = superPlayerVideoId
                superPlayerVideoId.fileId = data.fileId
                superPlayerVideoId.pSign = data.sign

                mSuperPlayerModel.playAction = 0

                mSuperPlayerModel.coverPictureUrl=coverUrl


                playerView.setGoneInfo()
                playerView.playWithModelNeedLicence(mSuperPlayerModel)


                // Installed only after the response arrives, so it comes after the callback set
                // below the branches. Unlike that one, its onError does not dismiss the popup, and
                // its onPlaying hides ivPlay.
                playerView.setPlayerViewCallback(object : SuperPlayerView.OnSuperPlayerViewCallback {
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
                    }

                    override fun onShowCacheListClick() {
                    }

                    override fun onPlaying() {
                        ivPlay.visibility = View.GONE
                    }

                    override fun onPlayEnd() {
                        //播放完成显示播放按钮
                        ivPlay.visibility = View.VISIBLE
                    }
                })

            }
        } else if (type == 4) {
            // Fetches the user's own video; unlike type 2, the cover comes from the response
            // instead of coverUrl.
            netScope = scopeNet {
                val data = Get<MineVideoModel>("/resource/app/video/myVideo") {
                }.await()

                var mSuperPlayerModel = SuperPlayerModel()
                mSuperPlayerModel.appId = data.appId ?: 0
                var superPlayerVideoId = SuperPlayerVideoId()
                mSuperPlayerModel.videoId = superPlayerVideoId
                superPlayerVideoId.fileId = data.videoFileId
                superPlayerVideoId.pSign = data.sign

                mSuperPlayerModel.playAction = 0

                mSuperPlayerModel.coverPictureUrl=data.coverUrl


                playerView.setGoneInfo()
                playerView.playWithModelNeedLicence(mSuperPlayerModel)


                // Same callback as in type 2, installed only once the response has arrived.
                playerView.setPlayerViewCallback(object : SuperPlayerView.OnSuperPlayerViewCallback {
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
                    }

                    override fun onShowCacheListClick() {
                    }

                    override fun onPlaying() {
                        ivPlay.visibility = View.GONE
                    }

                    override fun onPlayEnd() {
                        //播放完成显示播放按钮
                        ivPlay.visibility = View.VISIBLE
                    }
                })
            }
        }

        // Set synchronously for every type, so for types 0 and 1 it is the only callback
        // installed. A playback error shows a toast and closes the popup, which leads to onDismiss
        // releasing the player.
        playerView.setPlayerViewCallback(object : SuperPlayerView.OnSuperPlayerViewCallback {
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
                dismiss()
            }

            override fun onShowCacheListClick() {
            }

            override fun onPlaying() {

            }

            override fun onPlayEnd() {
                //播放完成显示播放按钮
                ivPlay.visibility = View.VISIBLE
            }
        })

        // Made visible by onPlayEnd; tapping hides it again and resumes the player.
        ivPlay.singleClick(800) {
            ivPlay.visibility = View.GONE
            playerView.onResume()
        }

        ivBack.singleClick(800) {
            dismiss()
        }

    }


    /**
     * Cancelling netScope keeps a pending request from starting playback on a player that is about
     * to be reset and released. Unregistering stops bus events from reaching that released player.
     */
    override fun onDismiss() {
        super.onDismiss()
        EventBus2.unregister(this)

        netScope?.cancel()
        netScope = null

        playerView.resetPlayer()
        playerView.release()
    }


    /**
     * Delivered on the main thread, so the player is paused or resumed on the UI thread whatever
     * thread posted the event. Null events and codes other than the two below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(busEvent: BusEvent?) {
        if (busEvent == null) return
        when (busEvent.code) {
            10059 -> playerView.onPause()
            10139 -> playerView.onResume()

        }
    }
}
