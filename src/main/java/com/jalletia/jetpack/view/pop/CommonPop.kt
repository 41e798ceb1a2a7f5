/*
 * A centered confirmation popup on XPopup's BasePopupView shows a title, a message and two buttons
 * whose texts come from the constructor. onCreate binds the views from pop_common, fills in the
 * texts and wires the click handlers. The cancel button and the optional close icon only dismiss
 * the popup. The submit button dismisses it and then calls onRightClick, so a listener must be set
 * first or the lateinit access throws.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.singleClick

class CommonPop(context: Context, var title: String = "", var content:String = "", var leftContent:String, var rightContent:String) : BasePopupView(context), View.OnClickListener {

    lateinit var tvTitle: TextView
    lateinit var tvContext: TextView
    lateinit var tvCancel: TextView
    lateinit var tvSubmit: TextView
    /**
     * Nullable because findViewById returns null when the layout has no iv_close; the safe call
     * below then skips wiring it.
     */
    var ivClose: ImageView? = null
    lateinit var onCommonClickListener: OnCommonClickListener


    override fun getInnerLayoutId(): Int {
        return R.layout.pop_common
    }

    override fun getPopupAnimator(): PopupAnimator? {
        // Scales and fades the content view from its center over the popup's configured animation
        // duration.
        return ScaleAlphaAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
        }
    }


    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById(R.id.tv_title)
        tvContext = findViewById(R.id.tv_content)
        tvCancel = findViewById(R.id.tv_cancel)
        tvSubmit = findViewById(R.id.tv_submit)
        ivClose = findViewById(R.id.iv_close)

        tvCancel.singleClick {
            dismiss()
        }
        // The popup is dismissed first and then the callback runs, so the listener sees it already
        // closing.
        tvSubmit.singleClick {
            dismiss()
            onCommonClickListener.onRightClick()
        }
        // These texts are copied once at creation, so changing title, content, leftContent or
        // rightContent afterward does not update a shown popup.
        tvTitle.text = title
        tvContext.text = content
        tvCancel.text = leftContent
        tvSubmit.text = rightContent
        ivClose?.singleClick {
            dismiss()
        }
    }


    interface OnCommonClickListener {
        fun onRightClick()
    }

    fun setOnOnCommonClickListener(onCommonClickListener: OnCommonClickListener) {
        this.onCommonClickListener = onCommonClickListener
    }

}
