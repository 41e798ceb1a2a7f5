/*
 * Tip popup whose submit button hands off to EndWaitCommentPop. It opens that popup with the same
 * userID and content, and the new popup can't be closed by an outside touch or the back button. It
 * then dismisses itself.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.singleClick
import com.lxj.xpopup.XPopup

class EndDateTipsPop(context: Context, var userID: String, var content: String) :
    BasePopupView(context) {

    lateinit var tvSubmit: TextView
    override fun getInnerLayoutId(): Int {
        return R.layout.pop_enddatetips
    }

    override fun onCreate() {
        super.onCreate()
        tvSubmit = findViewById(R.id.tv_submit)

        tvSubmit.singleClick(time = 800) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(EndWaitCommentPop(context, userID, content))
                .show()
            // This runs only after show() has been called on the next popup, so the new popup is
            // requested before this one starts closing.
            dismiss()

        }
    }
}
