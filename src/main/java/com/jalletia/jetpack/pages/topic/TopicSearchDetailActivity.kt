package com.jalletia.jetpack.pages.topic

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.model.TopicHistoryModel
import com.jalletia.jetpack.pages.circle.CircleTrendsViewModel
import com.jalletia.jetpack.util.PixUtil
import com.jalletia.jetpack.vm.TopoicViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.StatusBarUtil

/**
 * 话题详情: the topic's name with today's reads and posts, then its stories ten at a time
 * (ToppicDongTaiAdapter). Its layout has no views of its own, so the page is built here.
 */
class TopicSearchDetailActivity : BaseVmActivity() {

    private val viewModel by lazy { ViewModelProvider(this)[TopoicViewModel::class.java] }
    private val tViewModel by lazy { ViewModelProvider(this)[CircleTrendsViewModel::class.java] }
    private val adapter = ToppicDongTaiAdapter()
    private val dataList = arrayListOf<TopicHistoryModel.Record>()
    private var topicId = 0
    private var page = 1
    private lateinit var root: LinearLayout
    private lateinit var back: ImageView
    private lateinit var tvName: TextView
    private lateinit var tvInfo: TextView
    private lateinit var refresh: SmartRefreshLayout

    companion object {
        fun start(context: Context, topicId: Int) {
            val intent = Intent(context, TopicSearchDetailActivity::class.java)
            intent.putExtra("topicId", topicId)
            context.startActivity(intent)
        }
    }

    override fun layoutView(): View? {
        val dp16 = PixUtil.dp2px(16f)
        root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        back = ImageView(this).apply {
            setImageResource(R.mipmap.black_back)
            setPadding(dp16, dp16, dp16, dp16)
        }
        tvName = TextView(this).apply {
            textSize = 18f
            setTypeface(typeface, Typeface.BOLD)
            setPadding(dp16, 0, dp16, 0)
        }
        tvInfo = TextView(this).apply {
            textSize = 13f
            setPadding(dp16, PixUtil.dp2px(4f), dp16, dp16)
        }
        val list = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@TopicSearchDetailActivity)
            adapter = this@TopicSearchDetailActivity.adapter
        }
        refresh = SmartRefreshLayout(this).apply { setRefreshContent(list) }
        root.addView(back, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.START })
        root.addView(tvName)
        root.addView(tvInfo)
        root.addView(refresh, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        return root
    }

    override fun initView(savedInstanceState: Bundle?) {
        topicId = intent.getIntExtra("topicId", 0)
        StatusBarUtil.setTitleBar(this, root)
        back.setOnClickListener(SingleClickListener(back, 800L, this))
        adapter.submitList(dataList)
        adapter.onItemOperateListener = { item, position ->
            if (item.type == 2) {
                tViewModel.dianZan(item.shortPlayInfo?.playId ?: 0)
            } else {
                if (item.isLiked == "Y")
                    tViewModel.disPraiseHis(item.storyId.toString())
                else
                    tViewModel.praiseHis(item.storyId.toString())
            }
            if (item.isLiked == "Y") {
                item.isLiked = "N"
                item.likeCount = (item.likeCount ?: 1) - 1
            } else {
                item.isLiked = "Y"
                item.likeCount = (item.likeCount ?: 0) + 1
            }
            adapter.notifyItemChanged(position)
        }

        viewModel.topicDetail.observe(this) {
            tvName.text = "#${it.name ?: ""}"
            tvInfo.text = "今日阅读 ${it.todayRead ?: 0} · 今日讨论 ${it.todayDiscuss ?: 0}"
        }
        viewModel.list.observe(this) {
            // Page 1 replaces the list; later pages append. An empty page ends load-more.
            if (page == 1) dataList.clear()
            dataList.addAll(it)
            refresh.finishRefresh()
            refresh.finishLoadMore()
            refresh.setEnableLoadMore(it.isNotEmpty())
            adapter.notifyDataSetChanged()
        }
        refresh.setOnRefreshListener {
            page = 1
            viewModel.getTopicListForDetail(page, topicId)
        }
        refresh.setOnLoadMoreListener {
            page++
            viewModel.getTopicListForDetail(page, topicId)
        }
        viewModel.getTopicDetail(topicId)
        viewModel.getTopicListForDetail(page, topicId)
    }
}
