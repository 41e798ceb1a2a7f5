/*
 * Shows a browsing screen with a title bar whose left button closes it, a search row that opens
 * FindDzSearchActivity, and a two-column grid filled by FindDzAdapter. All setup runs once in
 * initView inside the binding's scope, so nothing is wired up if the binding is null.
 */
package com.jalletia.jetpack.pages.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.databinding.ActivityFinddaziBinding
import unnamed.StatusBarUtil
import com.hjq.bar.OnTitleBarListener

class FindDzActivity : BaseVBActivity<ActivityFinddaziBinding, BaseViewModel>() {
    companion object {
        /**
         * Puts no extras on the intent, so every launch opens the screen in the same state.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, FindDzActivity::class.java))
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding?.run {
            StatusBarUtil.setTitleBar(this@FindDzActivity, title)
            title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onTitleClick(v: View?) {
                }

                // The left title-bar button is the only one that acts, and it closes this screen.
                override fun onLeftClick(v: View?) {
                    finish()
                }

                override fun onRightClick(v: View?) {
                }

            })
            rlSearch.setOnClickListener {
                FindDzSearchActivity.start(this@FindDzActivity)
            }
            // This is the only place the lateinit adapter is assigned, so reading it before
            // initView runs, or when the binding is null, throws
            // UninitializedPropertyAccessException.
            adapter = FindDzAdapter()
            val listsl: MutableList<String> =
                ArrayList<String>()
            listsl.add("")
            listsl.add("")
            listsl.add("")
            listsl.add("")
            listsl.add("")
            listsl.add("")
            // The six items fill the two-column grid as three rows of two.
            adapter.submitList(listsl)

            rvList.layoutManager =
                GridLayoutManager(this@FindDzActivity, 2)
            rvList.adapter = adapter
        }
    }




    lateinit var adapter: FindDzAdapter

    /**
     * Returns the binding's root view, or null when no binding exists.
     */
    override fun layoutView(): View? {
        return viewBinding?.root
    }
}
