/*
 * Shows a fixed system notice popup with a title and body text, where both the close icon and the
 * submit text only dismiss it. Null arguments become empty text, and each button ignores clicks
 * that come within 800 ms of the last one it accepted.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.lastClickTime
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation

/**
 * A null title leaves the field at its default "", and a null content becomes ""; both are shown
 * once in onCreate.
 */
class SystemTipsPop(context: Context, title: String? = "", content: String? = "") : BasePopupView(context) {
    var content = ""
    var title = ""
    /**
     * These views are assigned only in onCreate, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tvTitle: TextView
    lateinit var tvContext: TextView
    lateinit var tvSubmit: TextView
    lateinit var ivClose: ImageView

    init {
        if (title != null) {
            this.title = title
        }
        this.content = content ?: ""
    }

    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.pop_systemtips
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById(R.id.tvTitle)
        tvTitle.text = title
        tvContext = findViewById(R.id.tv_content)
        tvContext.text = content

        tvSubmit = findViewById(R.id.tv_submit)
        ivClose = findViewById(R.id.iv_close)
        // Ignore repeated clicks within 800 ms
        val closeView = ivClose
        closeView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The time stored in the view's lastClickTime is updated only when a click is
            // accepted. For example, a click 500 ms after an accepted one is ignored because 500
            // is not over 800.
            if (currentTimeMillis - closeView.lastClickTime > 800L || closeView is Checkable) {
                closeView.lastClickTime = currentTimeMillis
                dismiss()
            }
        }
        val submitView = tvSubmit
        // Uses the same 800 ms guard as the close icon, and submitting also just dismisses the
        // popup.
        submitView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - submitView.lastClickTime > 800L || submitView is Checkable) {
                submitView.lastClickTime = currentTimeMillis
                dismiss()
            }
        }
    }
}
