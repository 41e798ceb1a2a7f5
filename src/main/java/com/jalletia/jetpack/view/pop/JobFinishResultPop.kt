/*
 * Shows a popup whose image and tap action depend on type. For type 1 the image is an animated
 * PNG, and a tap sends a receive request for jobType. Success opens a type-2 popup, posts bus
 * event 10131 and closes this one; failure shows a toast and closes it. Other types show a static
 * image that just dismisses the popup.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.widget.ImageView
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.lxj.xpopup.core.BasePopupView
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.ext.singleClick
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import unnamed.BusEvent
import unnamed.EventBus2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import unnamed.ToastUtil

class JobFinishResultPop(context : Context, var type: Int, var jobType: String = "") : BasePopupView(context) {

    override fun getInnerLayoutId(): Int {
        return R.layout.pop_jobfinish
    }

    /**
     * 自定义弹窗动画
     */
    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }

    /**
     * Both views are assigned in onCreate, and reading them earlier throws.
     */
    lateinit var ivClose : ImageView
    lateinit var ivBg : ImageView

    override fun onCreate() {
        super.onCreate()

        ivClose = findViewById<ImageView>(R.id.iv_close)
        ivBg = findViewById<ImageView>(R.id.iv_bg)

        if(type == 1){
            val assets = AssetStreamLoader(context, "bg_openjob.png")
            val apngDrawable = APNGDrawable(assets)
            ivBg.setImageDrawable(apngDrawable)
        }else{
            ivBg.setImageResource(R.mipmap.bg_jobfinish)
        }

        ivClose.singleClick {
            dismiss()
        }

        ivBg.singleClick { 

            Logger.i("点击了${type}")
            if(type == 1){
                Logger.i("请求数据")
                // Only type 1 sends the request, and the popup stays open until the request either
                // succeeds or fails.
                submitJob()
            }else {
                dismiss()
            }

        }
    }

    /**
     * 提交完成任务
     */
    fun submitJob(){

        scopeNetLife {
            val data = Post<String>("/member/app/taskCenter/receive/$jobType") {
            }.await()

            Logger.i("报错信息执行了")
            // The new popup gets type 2, so tapping its image only dismisses it; the `!!` throws
            // if no current activity is tracked.
            XPopup.Builder(context).asCustom(JobFinishResultPop(KtxActivityManger.currentActivity!!, 2)).show()

            EventBus2.post(BusEvent(10131))

            dismiss()

        }.catch {

            // Runs for any exception raised in the block above, including a failed request.
            Logger.i("报错信息${it.message}")

            // Falls back to a fixed message when the exception carries none.
            ToastUtil.show(it.message ?: "网络除了点小问题，请稍后再试")

            dismiss()

            //捕获以上代码的异常
        }
    }

}
