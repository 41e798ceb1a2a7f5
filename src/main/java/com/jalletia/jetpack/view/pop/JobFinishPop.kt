/*
 * Shows a task-reward popup with two states held in type. In state 1, tapping the animated
 * background posts a claim request; on success it switches to the finished image, sets state 2 and
 * posts bus event 10131. In state 2, tapping the background only closes the popup. Both image
 * views ignore taps that come within 800 ms of the last accepted tap on that view.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.widget.Checkable
import android.widget.ImageView

import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.BasePopupView
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.lastClickTime

import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil

/**
 * type can change after creation, because submitJob sets it to 2. jobType is appended to the claim
 * path and defaults to empty.
 */
class JobFinishPop(context: Context, var type: Int, var jobType: String = ""):BasePopupView(context) {

    /**
     * type =1 进度已满去领取 ， type =2 已经领取，下次领取
     *
     * */
    lateinit var ivClose:ImageView
    lateinit var ivBg:ImageView

    override fun getInnerLayoutId(): Int {
        return R.layout.pop_jobfinish
    }
    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }

    override fun onCreate() {
        super.onCreate()
        ivClose = findViewById(R.id.iv_close)
        ivBg = findViewById(R.id.iv_bg)
        // Any type other than 1 shows the static finished image, with no animation.
        if (type == 1){
            var apng = AssetStreamLoader(getContext(), "bg_openjob.png")
            ivBg.setImageDrawable(APNGDrawable(apng))
        }else{
            ivBg.setImageResource(R.mipmap.bg_jobfinish)
        }
        // Ignore repeated clicks within 800 ms, except on Checkable views
        ivClose.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // With an accepted tap at 1000 ms, a tap at 1500 ms is ignored because 500 is not over
            // 800. A tap at 1900 ms passes.
            if (currentTimeMillis - ivClose.lastClickTime > 800L || ivClose is Checkable) {
                ivClose.lastClickTime = currentTimeMillis
                dismiss()
            }
        }
        ivBg.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ivBg.lastClickTime > 800L || ivBg is Checkable) {
                ivBg.lastClickTime = currentTimeMillis
                Logger.i("点击了"+type)
                if (type == 1){
                    Logger.i("请求数据")
                    submitJob()
                }else{
                    dismiss()
                }
            }
        }
    }

    fun submitJob() {
        scopeNetLife {
            // await suspends until the response arrives. If the request throws, the lines below
            // are skipped and the catch block runs instead.
            Post<String>("/member/app/taskCenter/receive/$jobType") {}.await()
            ivBg.setImageResource(R.mipmap.bg_jobfinish)
            type = 2
            EventBus2.post(BusEvent(10131))
        }.catch {
            Logger.i("报错信息"+it.message)
            // Falls back to fixed text when the exception has no message.
            ToastUtil.show(it.message?:"网络除了点小问题，请稍后再试")
            dismiss()
        }
    }
}
