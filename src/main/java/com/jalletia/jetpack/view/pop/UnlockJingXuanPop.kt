/*
 * Centered popup that scales and fades in, with texts, top image and second button chosen by the
 * FeedbackType it is built with. onCreate binds the views, registers with EventBus2 and wires both
 * buttons, then calls switchLayout, which needs those views bound. By type, the submit button
 * either just dismisses, or opens an UpVipPop, or starts InproveInfoActivity. While the popup is
 * registered, a bus event with code 10023 closes it; onDismiss unregisters it.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.pages.home.FeedbackType
import com.jalletia.jetpack.pages.user.InproveInfoActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BusEvent
import unnamed.EventBus2

/**
 *      使用方法
 *      val unlockPop=UnlockJingXuanPop(this,FeedbackType.XXX)
 *      XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(unlockPop).show()
 */
class UnlockJingXuanPop(context: Context,val type:FeedbackType): BasePopupView(context) {

    /**
     * Bound in onCreate; reading any of these lateinit views before then throws.
     */
    lateinit var tvSubmit:TextView
    lateinit var tvTitle:TextView
    lateinit var tvContext:TextView
    lateinit var tvThink:TextView
    lateinit var ivTop:ImageView
    lateinit var ivTopTwo:ImageView
    lateinit var ivTopThree:ImageView
    lateinit var ivTopFour:ImageView

    override fun getInnerLayoutId(): Int  =R.layout.unlock_jingxuan

    /**
     * Scales and fades popupContentView from the center over the popup's animationDuration.
     */
    override fun getPopupAnimator(): PopupAnimator =ScaleAlphaAnimator(popupContentView,animationDuration, PopupAnimation.ScaleAlphaFromCenter)

    override fun onCreate() {
        super.onCreate()
        // Paired with the unregister in onDismiss, so onEventBusCome only receives events between
        // these two calls.
        EventBus2.register(this)
        ivTop=findViewById(R.id.iv_top)
        ivTopTwo=findViewById(R.id.iv_top_two)
        tvSubmit = findViewById(R.id.tv_submit)
        ivTopThree=findViewById(R.id.iv_top_three)
        tvTitle=findViewById(R.id.tv_title)
        tvContext=findViewById(R.id.tv_content)
        ivTopFour=findViewById(R.id.iv_top_four)
        tvThink=findViewById(R.id.tv_think)

        // tvThink is a dismiss-only secondary button; switchLayout shows it for
        // IMPROVE_INFORMATION and hides it for the VIP and limit types.
        tvThink.singleClick{
            dismiss()
        }
        tvSubmit.singleClick{
            // Each branch dismisses this popup first, so the next popup or screen does not open
            // with this one still on top.
            when(type){
                FeedbackType.OK->{
                    dismiss()
                }
                // The AVATAR_* types keep, in switchLayout, the layout's
                // default texts and images. Their submit still leads to UpVipPop.
                FeedbackType.BECOME_VIP, FeedbackType.FEEDBACK_VIP, FeedbackType.AVATAR_REJECT,
                FeedbackType.REACH_UPPER_LIMIT, FeedbackType.AVATAR_WAIT_UPLOAD,FeedbackType.AVATAR_AUDITING->{
                    dismiss()
                    // The follow-up UpVipPop also ignores touches outside it, like the usage shown
                    // above.
                    XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(UpVipPop(context)).show()
                }
                FeedbackType.IMPROVE_INFORMATION->{
                    dismiss()
                    InproveInfoActivity.start(context)
                }
            }
        }
        // Must run after the findViewById calls above, because switchLayout writes to those views.
        switchLayout()
    }

    override fun onDismiss() {
        super.onDismiss()
        EventBus2.unregister(this)
    }

    /**
     * Delivered on the main thread, so calling dismiss here can touch the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(vipEvent: BusEvent?) {
        // A null event or any other code is ignored and leaves the popup open.
        if(vipEvent?.code==10023){
            dismiss()
        }
    }

    /**
     * Example: REACH_UPPER_LIMIT sets the submit text to 解除限制, shows only ivTopThree and hides
     * tvThink. A type that sets no visibility keeps whatever the layout file declares.
     */
    fun switchLayout(){
        when(type){
            FeedbackType.IMPROVE_INFORMATION->{
                tvSubmit.text="去完善"
                tvTitle.text="完善资料后，即可继续浏览"
                tvContext.text="资料完成度不足60%无法继续\n匹配，请完善资料后再试试。"
                ivTop.visibility=View.GONE
                ivTopTwo.visibility=View.GONE
                ivTopThree.visibility=View.GONE
                ivTopFour.visibility=View.VISIBLE
                tvThink.visibility=View.VISIBLE
            }
            FeedbackType.BECOME_VIP->{
                tvSubmit.text="开通会员"
                tvTitle.text="解锁「每日精选」"
                tvContext.text="每天12:00，为你推荐20位优质用户"
                ivTop.visibility=View.VISIBLE
                ivTopTwo.visibility=View.GONE
                ivTopThree.visibility=View.GONE
                ivTopFour.visibility=View.GONE
                tvThink.visibility=View.GONE
            }
            FeedbackType.FEEDBACK_VIP->{
                tvSubmit.text="获取特权"
                tvTitle.text="错过的匹配，撤回重滑"
                tvContext.text="不用担心失误错过了匹配，立即重新选择"
                ivTop.visibility=View.GONE
                ivTopTwo.visibility=View.VISIBLE
                ivTopThree.visibility=View.GONE
                ivTopFour.visibility=View.GONE
                tvThink.visibility=View.GONE
            }
            FeedbackType.REACH_UPPER_LIMIT->{
                tvSubmit.text="解除限制"
                tvTitle.text="今日卡片滑动已达上限"
                tvContext.text="非会员每日最多滑动20张卡片"
                ivTop.visibility=View.GONE
                ivTopTwo.visibility=View.GONE
                ivTopThree.visibility=View.VISIBLE
                ivTopFour.visibility=View.GONE
                tvThink.visibility=View.GONE
            }
            FeedbackType.OK->{
                // OK only changes the submit label; its submit branch just dismisses.
                tvSubmit.text="成功不应该打开弹窗"
            }
            // The AVATAR_* types keep the layout's default texts and images.
            FeedbackType.AVATAR_REJECT, FeedbackType.AVATAR_WAIT_UPLOAD, FeedbackType.AVATAR_AUDITING->{}
        }
    }
}
