/*
 * Shows a centered popup from the pop_groupuser layout that scales and fades in from its center.
 * It holds two text rows, and tapping either one only closes the popup.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.singleClick
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation

class GroupUserPop(context: Context) : BasePopupView(context) {
    lateinit var tvLook: TextView
    lateinit var tvSetting: TextView

    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }

    /**
     * Both lateinit fields are assigned only here, so reading tvLook or tvSetting before onCreate
     * runs throws.
     */
    override fun onCreate() {
        super.onCreate()
        tvLook = findViewById(R.id.tv_look)
        tvSetting = findViewById(R.id.tv_setting)
        // Neither handler does anything beyond dismiss(), so the two rows behave the same.
        tvLook.singleClick {
            dismiss()
        }
        tvSetting.singleClick {
            dismiss()
        }
    }

    override fun getInnerLayoutId(): Int = R.layout.pop_groupuser
}
