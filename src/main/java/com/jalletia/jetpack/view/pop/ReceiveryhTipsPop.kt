/*
 * Bottom popup with a single submit control. A tap that passes the click throttle opens an
 * InviteNotifyPop built from the same avatar and nickname, with type 2 and a fixed message, and
 * then closes this popup. rlSubmit is looked up in onCreate, so it exists only after the popup has
 * been created.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.lxj.xpopup.core.BottomPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.lastClickTime
import com.lxj.xpopup.XPopup

class ReceiveryhTipsPop (context: Context, var avatar : String, var nickname : String): BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.pop_receiveryh_tips

    lateinit var rlSubmit: RelativeLayout
    override fun onCreate() {
        super.onCreate()
        rlSubmit = findViewById(R.id.rl_submit)
        rlSubmit.setOnClickListener(
            object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    val currentTime = System.currentTimeMillis()
                    // ignore repeated clicks within 800 ms
                    if (currentTime - rlSubmit.lastClickTime > 800L || rlSubmit is Checkable) {
                        rlSubmit.lastClickTime = currentTime
                        // The invite popup is built and shown without a shadow background before
                        // this popup is dismissed.
                        XPopup.Builder(context)
                            .hasShadowBg(false)
                            .asCustom(
                                InviteNotifyPop(
                                    context,
                                    avatar,
                                    nickname,
                                    2,
                                    "今晚露营派对预约成功\n请准时赴约哦"
                                )
                            )
                            .show()
                        dismiss()
                    }
                }
            }
        )
    }
}
