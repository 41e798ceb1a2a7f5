/*
 * Shows a list screen whose RecyclerView gets a vertical LinearLayoutManager and a
 * BlackListAdapter, and whose title bar's left button closes the screen. layoutView must run
 * before initView, because initView reads the binding that layoutView stores.
 */
package com.jalletia.jetpack.pages.user

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.databinding.ActivityBlackListBinding
import com.hjq.bar.OnTitleBarListener

class BlackListActivity : BaseVmActivity() {
    private var binding: ActivityBlackListBinding? = null

    override fun initView(savedInstanceState: Bundle?) {
        // This is a null-safe apply, so if layoutView has not set binding yet, the whole setup is
        // skipped silently.
        binding?.apply {
            mRecyclerBlackList.layoutManager = LinearLayoutManager(this@BlackListActivity)
            mRecyclerBlackList.adapter = BlackListAdapter()
            title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    finish()
                }

                override fun onRightClick(v: View?) {
                }

                override fun onTitleClick(v: View?) {
                }
            })
        }
    }

    override fun layoutView(): View? {
        binding = ActivityBlackListBinding.inflate(layoutInflater)
        return binding?.root
    }
}
