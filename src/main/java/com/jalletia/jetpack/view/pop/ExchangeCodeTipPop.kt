/*
 * Shows a centered tip dialog telling the user an action needs a verification step, and offers to
 * open that step. The constructor's type chooses both the title set in onCreate and the activity
 * the auth button starts; 2 and 3 both go to AuthActivity. Cancel dismisses the dialog.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.pages.user.AuthActivity
import com.jalletia.jetpack.pages.user.setting.PersonAuthActivity

class ExchangeCodeTipPop(context: Context,internal var type: Int  //1：兑换码需真人认证 2：兑换码需实名认证 3：填写微信需实名认证
) : BasePopupView(context) {


    override fun getInnerLayoutId(): Int {
        return R.layout.pop_exchange_code_tip
    }

    /**
     * Scales and fades the content in from the center over the popup's animationDuration.
     */
    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(getPopupContentView(), animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }

    override fun onCreate() {
        super.onCreate()
        val tvTitle: TextView = findViewById(R.id.mTvTitle)
        val tvCancel: TextView = findViewById(R.id.mTvCancel)
        val tvAuth: TextView = findViewById(R.id.mTvAuth)

        // Any type outside 1 to 3 leaves the layout's own title text.
        when (type) {
            1 -> tvTitle.text = "兑换需真人认证哦"
            2 -> tvTitle.text = "兑换需实名认证哦"
            3 -> tvTitle.text = "通过实名认证后才能填写微信哦~"
        }

        tvCancel.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                // This uses the same 800 ms debounce as the other buttons: Checkable views always
                // pass, and any other tap within 800 ms of the last accepted one is dropped.
                if (currentTime - v.lastClickTime > 800 ||
                    v is Checkable
                ) {
                    v.lastClickTime = currentTime
                    dismiss()
                }
            }

        })
        tvAuth.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - v.lastClickTime > 800 ||
                    v is Checkable
                ) {
                    v.lastClickTime = currentTime
                    // This handler never dismisses the dialog. An unmatched type makes the tap do
                    // nothing beyond updating lastClickTime.
                    when (type) {
                        1 -> PersonAuthActivity.start(context)
                        2 -> AuthActivity.start(context)
                        3 -> AuthActivity.start(context)
                    }
                }
            }

        })
    }

}
