/*
 * Shows the heat-ranked topic list. initView wires the back and search actions, attaches
 * TopicListAdapter to the RecyclerView, observes viewModel.topicList and then asks the view model
 * to load it. Each list emission refills the adapter and rebinds row taps to the topic detail
 * screen.
 */
package com.jalletia.jetpack.pages.topic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.databinding.ActivityTopicBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.vm.TopoicViewModel
import unnamed.StatusBarUtil

class TopicActivity() : BaseVBActivity<ActivityTopicBinding, TopoicViewModel>() {
    lateinit var topicListAdapter: TopicListAdapter
    public override fun initView(savedInstanceState: Bundle?) {
        // All setup, including the load request, is skipped when the binding is null.
        viewBinding?.let {
            StatusBarUtil.setTitleBar(this, it.llTop)
            //返回
            it.ivBack.singleClick {
                finish()
            }
            //搜索 
            it.llTop.singleClick {
                TopicSearchActivity.start(this)
            }
            //列表
            topicListAdapter = TopicListAdapter()
            it.rvList.layoutManager = LinearLayoutManager(this@TopicActivity)
            it.rvList.adapter = topicListAdapter
            val data = viewModel.topicList
            // The click listener is replaced on every emission, so a tapped position indexes the
            // list just delivered; a null topicId opens the detail screen with 0.
            data.observe(this) {
                topicListAdapter.submitList(it)
                //点击事件
                topicListAdapter.setOnItemClickListener { _, _, position ->
                    TopicSearchDetailActivity.start(this, it[position].topicId ?: 0)
                }
                topicListAdapter.notifyDataSetChanged()
            }
            // Starts the load whose result reaches the observer above.
            viewModel.getTopicList()
        }
    }

    override fun layoutView(): View? {
        return viewBinding?.root
    }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, TopicActivity::class.java)
            context.startActivity(starter)
        }
    }
}
