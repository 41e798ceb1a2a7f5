/*
 * Shows a bottom sheet at the end of a wait with two images and an elapsed time, then hands off to
 * a comment popup. onCreate binds the views, loads both images from the bucket URL constant plus
 * the given paths, and formats the time. The close button only dismisses the sheet. Submit calls
 * DateChatManager.release(), dismisses, then opens EndWaitCommentPop for toUserID with the same
 * time text.
 */
package com.jalletia.jetpack.view.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.pages.common.DateChatManager

@SuppressLint("ViewConstructor")
class EndWaiDatePop(context: Context, var leftImg: String, var rightImg: String, var millsTxt: String, var minTxt: String, var hourTxt: String, var toUserID: String) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_endwaitdate
    }

    lateinit var ivClose: ImageView
    lateinit var ivLeft: ImageView
    lateinit var ivRight: ImageView
    lateinit var tvTime: TextView
    lateinit var tvSubmit: TextView


    override fun onCreate() {
        super.onCreate()
        ivClose = findViewById(R.id.iv_close)
        ivClose.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                // Debounce: a click counts only if more than 800 ms have passed since the view's
                // lastClickTime, or if the view is Checkable. For example, a last click at 500 and
                // a tap at 1000 gives a gap of 500, so the tap is ignored; a tap at 1400 gives
                // 900, so it is accepted.
                if (currentTime - v.lastClickTime > 800 ||
                    v is Checkable
                ) {
                    v.lastClickTime = currentTime
                    dismiss()
                }
            }

        })
        ivLeft = findViewById(R.id.iv_left)
        ivRight = findViewById(R.id.iv_right)
        tvTime = findViewById(R.id.tv_time)
        tvSubmit = findViewById(R.id.tv_submit)
        ivLeft.load(Constans.ALIYUN_BUCKET_URL + leftImg)
        ivRight.load(Constans.ALIYUN_BUCKET_URL + rightImg)
        // millsTxt fills the seconds slot, so hour "1", min "05" and mills "30" give 1时05分30秒.
        tvTime.text = "${hourTxt}时${minTxt}分${millsTxt}秒"
        tvSubmit.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - v.lastClickTime > 800 ||
                    v is Checkable
                ) {
                    v.lastClickTime = currentTime
                    // Release runs before dismiss, and the comment popup is built only after both,
                    // using the same context and the same time string as shown here.
                    DateChatManager.release()
                    dismiss()
                    XPopup.Builder(context).autoOpenSoftInput(false).asCustom(EndWaitCommentPop(context, toUserID, "${hourTxt}时${minTxt}分${millsTxt}秒")).show()
                }
            }

        })
    }
}
