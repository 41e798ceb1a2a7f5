/*
 * A dialog shown when auto-renewal is off, asking whether the user gives up a discount whose
 * amount text comes from baifenBi. After inflation, onCreate binds the views, builds the styled
 * title, and wires three controls. Cancel closes the dialog and posts event 10067, submit closes
 * it and opens UpVipTipsPop, and the close icon only dismisses. The lateinit views are bound only
 * in onCreate, so reading them earlier throws.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.util.RxTextTool
import unnamed.BusEvent
import unnamed.EventBus2
/**
 * 未开启自动续费时，确认是否放弃优惠的弹窗
 */
class UpVipLianxuPop(context: Context,    var baifenBi: String) :
        BasePopupView(context) {
    lateinit var tvTitle: TextView
    lateinit var tvCancel: TextView
    var ivClose: ImageView? = null
    lateinit var tvContext: TextView
    lateinit var tvSubmit: TextView

    override fun getInnerLayoutId(): Int {
        return R.layout.pop_upvip_lianxu
    }

    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById(R.id.tv_title)
        tvCancel = findViewById(R.id.tv_cancel)
        tvSubmit = findViewById(R.id.tv_submit)
        ivClose = findViewById(R.id.iv_close)
        // With baifenBi "20%", the title reads 未开启自动续费，不享受20%优惠，确定要放弃优惠福利吗？, and the orange,
        // non-underlined styling follows the "20%优惠" segment.
        RxTextTool.getBuilder("未开启自动续费，不享受", context)
                .append(baifenBi + "优惠").setUnderline(false).setForegroundColor(context.resources.getColor(R.color.orange_ff7a))
                .append("，确定要放弃优惠福利吗？").into(tvTitle)
        tvCancel.singleClick(800){
            dismiss()
            // Besides closing, cancel notifies EventBus2 subscribers with event code 10067.
            EventBus2.post(BusEvent(10067))
        }
        tvSubmit.singleClick(800){
            dismiss()
            // The follow-up popup is built on the tracked current activity, and !! throws if none
            // is recorded.
            XPopup.Builder(context).asCustom(UpVipTipsPop(KtxActivityManger.currentActivity!!)).show()
        }
        // ivClose is nullable, so if the layout lacks iv_close no close handler is attached.
        ivClose?.singleClick(800) {
            dismiss()
        }

    }

    interface OnCommonClickListener {
        fun onRightClick()
    }
}
