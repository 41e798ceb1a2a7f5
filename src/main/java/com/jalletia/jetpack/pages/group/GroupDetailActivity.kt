/*
 * Shows a detail screen with a title bar whose left button closes it, above a vertical list fed by
 * GroupDetailAdapter. All setup runs once in initView inside the binding's scope, so a null
 * binding leaves the screen unwired and the adapter unassigned.
 */
package com.jalletia.jetpack.pages.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.databinding.ActivityGroupdetailBinding
import unnamed.StatusBarUtil
import com.hjq.bar.OnTitleBarListener

class GroupDetailActivity : BaseVBActivity<ActivityGroupdetailBinding, BaseViewModel>() {
    companion object {
        fun start(context: Context) {
            // Carries no extras, so every launch shows the same content.
            context.startActivity(Intent(context, GroupDetailActivity::class.java))
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding?.run {
            StatusBarUtil.setTitleBar(this@GroupDetailActivity, title)
            title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onTitleClick(v: View?) {
                }

                override fun onLeftClick(v: View?) {
                    finish()
                }

                override fun onRightClick(v: View?) {
                }

            })

            // This assignment is what makes the lateinit adapter readable, and it happens only
            // when the binding exists.
            adapter = GroupDetailAdapter()


            val listsl: MutableList<String> =
                ArrayList<String>()
            listsl.add("")
            listsl.add("")
            listsl.add("")
            listsl.add("")
            listsl.add("")
            listsl.add("")
            // The six items appear as six stacked rows, one per item, because the layout manager
            // below is linear.
            adapter.submitList(listsl)

            rvList.layoutManager =
                LinearLayoutManager(this@GroupDetailActivity)
            rvList.adapter = adapter
        }
    }




    /**
     * Set only in initView. Access before that throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: GroupDetailAdapter

    /**
     * Returns the binding's root view, or null when no binding is present.
     */
    override fun layoutView(): View? {
        return viewBinding?.root
    }
}
