package com.jalletia.jetpack.pages.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jalletia.jetpack.base.BaseVmActivity

class RecordsActivity : BaseVmActivity() {

    companion object {

        /**
         * 充值记录
         */
        fun start(context: Context) {
            val intent = Intent(context, RecordsActivity::class.java)
            // Reuses a running RecordsActivity and closes activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (context !is Activity) {
                // A context that isn't an Activity has no task, so Android requires a new one
                // here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * 返回布局文件
     */
    override fun layoutView(): View? {
        // Returns no layout, since onCreate supplies the UI with setContent.
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            RecordsPage()
        }
    }

}
