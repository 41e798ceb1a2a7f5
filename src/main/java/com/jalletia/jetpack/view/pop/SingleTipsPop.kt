/*
 * Shows a popup with one message and one button that closes it. When type is 1, the button also
 * posts BusEvent(10101) right after the dismiss call, while other types only close. A null content
 * becomes an empty string. The popup opens with a scale-and-fade animation from its centre.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.singleClick

import unnamed.BusEvent
import unnamed.EventBus2

class SingleTipsPop(
    context: Context,
    var type: Int = 0,
    content: String?="",
) : BasePopupView(context) {

    var content: String = content ?:""

    override fun getInnerLayoutId(): Int = R.layout.pop_singletips

    override fun onCreate() {
        super.onCreate()
        // These lateinit views are set only here, so reading them before onCreate throws.
        tvContext =findViewById(R.id.tv_content)
        tvContext.text = content
        tvSubmit = findViewById(R.id.tv_submit)
        tvSubmit.singleClick {
            dismiss()
            // Only type 1 posts the event, and any other value just closes the popup.
            if (type == 1){
                EventBus2.post(BusEvent(10101))
            }
        }
    }


    lateinit var tvContext : TextView
    lateinit var tvSubmit : TextView


    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(
            popupContentView,
            animationDuration,
            PopupAnimation.ScaleAlphaFromCenter
        )
    }
}
