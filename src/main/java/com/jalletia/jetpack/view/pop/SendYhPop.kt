/*
 * Shows an invitation popup built from one SocketData, with avatar, nickname, age, residence and a
 * countdown to its expiry. onCreate starts a sound, registers with EventBus2, binds the views and
 * starts the timer. onDismiss undoes each of these, so every show is paired with a stop, an
 * unregister and a cancel. Bus events with codes 21, 130 or 100013 close it, and 130 first tells
 * the user the invitation was not accepted.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import coil.load
import com.google.android.material.imageview.ShapeableImageView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.model.SocketData
import com.jalletia.jetpack.util.AudioPlayerYhSound
import com.jalletia.jetpack.view.CountDownTimerTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil

class SendYhPop(context: Context, var socketData: SocketData) : BasePopupView(context) {
    lateinit var tvTitle: TextView
    lateinit var countDownTimerTextView: CountDownTimerTextView
    lateinit var ivPic: ShapeableImageView
    lateinit var tvAge: TextView
    lateinit var tvLocaltion: TextView
    lateinit var tvName: TextView
    lateinit var tvTips: TextView
    lateinit var tvTime: TextView

    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }

    //返回自定义弹窗的布局
    override fun getInnerLayoutId(): Int {
        return R.layout.pop_sendyh
    }

    //执行初始化操作，比如：findView，设置点击，或任何你弹窗内的业务逻辑
    override fun onCreate() {
        super.onCreate()
        AudioPlayerYhSound.play()

        EventBus2.register(this)

        tvTitle = findViewById(R.id.tv_title)
        ivPic = findViewById(R.id.iv_pic)
        tvAge = findViewById(R.id.tv_age)
        tvLocaltion = findViewById(R.id.tv_location)
        tvName = findViewById(R.id.tv_name)
        tvTips = findViewById(R.id.tv_tips)
        tvTime = findViewById(R.id.tv_time)
        // The avatar value is appended to a fixed bucket URL prefix, so it is used as a path under
        // that prefix.
        ivPic.load(Constans.ALIYUN_BUCKET_URL + socketData.avatar)
        tvTitle.text = "邀请" + socketData.nickname + "语音约会中..."
        tvName.text = socketData.nickname
        tvAge.text = socketData.age.toString()
        // INVISIBLE rather than GONE keeps the location slot's space in the layout when residence
        // is null or empty.
        if (socketData.currentResidence == null || socketData.currentResidence!!.isEmpty()) {
            tvLocaltion.visibility = View.INVISIBLE
        } else {
            tvLocaltion.text = socketData.currentResidence
        }
        // expire is in seconds and must be non-null, or the !! throws; for example, expire 30
        // gives a 30000 ms countdown that ticks every 1000 ms.
        countDownTimerTextView = CountDownTimerTextView(tvTime, socketData.expire!!.toLong() * 1000, 1000,"")
        countDownTimerTextView.start()

    }

    override fun onDismiss() {
        super.onDismiss()
        AudioPlayerYhSound.stop()
        EventBus2.unregister(this)
        // Cancels the countdown started in onCreate; this needs onCreate to have run, so the
        // lateinit field is set.
        countDownTimerTextView.cancle()
    }

    //在这里执行消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: BusEvent?) {
        if (event == null) return
        when(event.code){
            21 ->{
                dismiss()
            }
            130 ->{//被拒绝
                ToastUtil.show("对方未接受邀请")
                dismiss()
            }
            100013->{
                dismiss()
            }
        }
    }
}
