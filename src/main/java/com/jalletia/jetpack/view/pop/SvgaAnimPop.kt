/*
 * Shows a popup that plays one SVGA animation, decoded either from app assets or from a URL made
 * by appending the name to Constans.ALIYUN_BUCKET_URL, and dismisses itself when playback ends.
 * onCreate binds the SVGAImageView, installs the finish callback and starts the first decode.
 * reset can later swap in another animation while the popup stays open. The two volatile flags tie
 * these paths together: isReset keeps the finish callbacks from dismissing during a swap, and
 * wasReset makes the first decode drop its result once any reset has begun.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.core.BasePopupView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import java.io.IOException
import java.net.URL
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation
import unnamed.Worker

/**
 * giftUrl is an asset path when isLocal is true, otherwise a suffix joined to the bucket constant
 * to form the download URL.
 */
class SvgaAnimPop(
    context: Context,
    var giftUrl: String,
    var isLocal: Boolean = false
) :
    BasePopupView(context) {
    // True while a new animation is loading, so the finish callbacks do not dismiss the pop
    @Volatile
    private var isReset = false
    // Set once any reset has begun, so the initial decode never replaces a newer animation
    @Volatile
    private var wasReset = false
    /**
     * Null until onCreate finds it, so reset returns early and does nothing if called before the
     * popup is created.
     */
    private var svga: SVGAImageView? = null
    /**
     * Created in onCreate, and created in reset only if still null, so both load paths normally
     * share one parser.
     */
    private var parser: SVGAParser? = null
    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }

    fun reset(giftUrl: String, isLocal: Boolean) {
        if (svga == null) {
            return
        }
        Worker.run {
            try {
                // No code ever clears wasReset, so from this point the first decode in onCreate
                // ignores its result for the life of this popup.
                isReset = true
                wasReset = true
                if (parser == null) {
                    parser = SVGAParser(context)
                }
                svga?.pauseAnimation()
                LogUtils.d(svga?.isAnimating)

                if (isLocal) {
                    parser?.decodeFromAssets(giftUrl, object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            val drawable = SVGADrawable(videoItem)
                            svga?.setImageDrawable(drawable)
                            svga?.startAnimation()
                            // isReset is cleared only after the new animation has started, so when
                            // that animation finishes, the callback dismisses the popup as usual.
                            isReset = false
                        }

                        override fun onError() {
                        }
                    })
                } else {
                    LogUtils.d(parser)
                    // Building the URL can throw MalformedURLException, an IOException, which the
                    // catch below logs.
                    parser?.decodeFromURL(
                        URL(Constans.ALIYUN_BUCKET_URL + giftUrl), object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                val drawable = SVGADrawable(videoItem)
                                svga?.setImageDrawable(drawable)
                                svga?.startAnimation()
                                isReset = false
                            }

                            override fun onError() {
                                LogUtils.d("parser error")
                            }
                        }
                    )
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.pop_giftanim
    }

    override fun onCreate() {
        super.onCreate()
        svga = findViewById(R.id.svga)
        // With one loop, playback ends in onFinished; onRepeat dismisses as well, so a repeat also
        // closes the popup unless a reset is in progress.
        svga?.loops = 1
        svga?.callback = object : SVGACallback {
            override fun onFinished() {
                LogUtils.d(isReset)
                if (!isReset) {
                    // Playback is stopped before dismissing so the view is not left animating
                    // while the popup closes.
                    svga?.stopAnimation()
                    dismiss()
                }
            }

            override fun onRepeat() {
                if (!isReset) {
                    dismiss()
                }
            }

            override fun onPause() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }

        try {
            parser = SVGAParser(context)
            if (isLocal) {
                parser?.decodeFromAssets(giftUrl, object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        LogUtils.d(isReset)
                        // If reset runs before this decode completes, wasReset is already true and
                        // this result is discarded, so the newer animation is not replaced.
                        if (!wasReset) {
                            val drawable = SVGADrawable(videoItem)
                            svga?.setImageDrawable(drawable)
                            svga?.startAnimation()
                        }
                    }

                    override fun onError() {
                        // A failed first load closes the popup, unless a reset has taken over and
                        // may still be loading.
                        if (!wasReset) {
                            dismiss()
                        }
                    }
                })
            } else {
                Logger.i("你好世界2")
                parser?.decodeFromURL(
                    URL(Constans.ALIYUN_BUCKET_URL + giftUrl),
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            Logger.i("你好世界1")
                            if (!wasReset) {
                                val drawable = SVGADrawable(videoItem)
                                svga?.setImageDrawable(drawable)
                                svga?.startAnimation()
                            }
                        }

                        override fun onError() {
                            if (!wasReset) {
                                dismiss()
                            }
                        }
                    }
                )
            }
        } catch (e: IOException) {
            // After a caught error the popup stays open with nothing playing, because no finish
            // callback will fire.
            e.printStackTrace()
        }
    }
}
