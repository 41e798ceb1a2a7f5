package com.jalletia.jetpack.pages.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jalletia.jetpack.base.BaseVmActivity

/**
 * @describe  钱包页面
 */
class WalletActivity : BaseVmActivity() {
    companion object {
        fun start(mContext: Context) {
            val intent = Intent(mContext, WalletActivity::class.java)
            // Reuses an instance already in the back stack, finishing the activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Starting from a non-Activity context needs a new task, otherwise startActivity
            // throws.
            if (mContext !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            mContext.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContent {

        }
    }

    override fun layoutView(): View? {
        // No view layout here; the screen is built through setContent.
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {}
}
