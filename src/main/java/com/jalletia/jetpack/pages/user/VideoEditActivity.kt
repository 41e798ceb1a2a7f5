/*
 * Shows a screen whose close icon and finish label both just close it, with the top bar set up
 * against the status bar; start opens it from any Context.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.databinding.ActivityVideoeditBinding
import com.jalletia.jetpack.ext.singleClick

import unnamed.StatusBarUtil

class VideoEditActivity : BaseVBActivity<ActivityVideoeditBinding, BaseViewModel>() {
    override fun initView(bundle: Bundle?) {
        // If viewBinding is null, neither click handler nor the title bar setup below is applied.
        viewBinding?.run {
            ivClose.singleClick {
                finish()
            }
            tvFinish.singleClick {
                finish()
            }

            StatusBarUtil.setTitleBar(this@VideoEditActivity,rlTop)
        }
    }

    override fun layoutView(): View? {
        return viewBinding?.root
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, VideoEditActivity::class.java))
        }
    }
}
