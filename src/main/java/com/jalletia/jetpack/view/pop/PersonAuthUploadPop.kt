/*
 * Bottom sheet with a close icon and a submit button, both guarded against double taps. Close only
 * dismisses the sheet, while submit launches SelectImgsActivity through its start helper with true
 * and then dismisses. Each view keeps its own lastClickTime, so tapping one does not block the
 * other.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.pages.common.SelectImgsActivity

class PersonAuthUploadPop(context: Context) : BottomPopupView(context) {

    lateinit var ivClose:ImageView
    lateinit var tvSubmit:TextView

    override fun getImplLayoutId(): Int {
        return R.layout.pop_personauthtips
    }

    override fun onCreate() {
        super.onCreate()
        ivClose = findViewById(R.id.iv_close)
        tvSubmit = findViewById(R.id.tv_submit)
        // Ignore repeated clicks within 800 ms
        ivClose.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // With lastClickTime at 1000, a tap at 1500 (500 ms later) is dropped. A tap at 1900
            // passes and becomes the new reference time.
            if (currentTimeMillis-ivClose.lastClickTime>800||ivClose is Checkable) {
                ivClose.lastClickTime = currentTimeMillis
                dismiss()
            }
        }
        tvSubmit.setOnClickListener{
            val currentTimeMillis = System.currentTimeMillis()
            // Same 800 ms rule as the close icon, tracked on tvSubmit, so a quick double tap
            // starts the image picker only once.
            if (currentTimeMillis-tvSubmit.lastClickTime>800||tvSubmit is Checkable) {
                tvSubmit.lastClickTime = currentTimeMillis
                SelectImgsActivity.start(context,true)
                dismiss()
            }
        }
    }
}
