/*
 * A detail screen with two controls: the back control closes it, and the more control opens a
 * ReportPop through XPopup. The popup gets the "intent_userid" extra, or an empty string when that
 * extra is absent.
 */
package com.jalletia.jetpack.pages.home

import android.content.Context
import android.os.Bundle
import android.view.View
import com.lxj.xpopup.XPopup
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.databinding.ActivityTrendsdetailBinding
import com.jalletia.jetpack.view.pop.ReportPop

class TrendsDetailActivity : BaseVBActivity<ActivityTrendsdetailBinding, BaseViewModel>() {
    fun start(context: Context) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the binding is null, no click listeners are set.
        val vb = viewBinding ?: return

        vb.rlBack.setOnClickListener { finish() }
        vb.rlMore.setOnClickListener {
            // The extra is read at click time from the intent that started this activity.
            XPopup.Builder(this).asCustom(ReportPop(this, intent.getStringExtra("intent_userid") ?: "")).show()
        }
    }

    override fun layoutView(): View? {
        return viewBinding?.root
    }
}
