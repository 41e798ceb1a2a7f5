package com.jalletia.jetpack.pages.message

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.databinding.ActivityPraiseDetailBinding

/**
 * 动态互动详情：动态图片在上，下面是评论列表（commentId 不为空时定位到那条评论）和点赞的人
 */
class PraiseDetailActivity : BaseVmActivity() {

    private lateinit var binding: ActivityPraiseDetailBinding
    private val viewModel: PraiseDetailViewModel by viewModels()

    override fun layoutView(): View {
        binding = ActivityPraiseDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        val storyId = intent.getStringExtra("storyId") ?: ""
        val commentId = intent.getStringExtra("commentId") ?: ""
        Glide.with(this).load(intent.getStringExtra("imgUrl")).into(binding.mIvImage)
        binding.mIvBack.setOnClickListener { finish() }
        viewModel.storyId = storyId
        viewModel.refresh()
        viewModel.getHisDetail(storyId)
        binding.mViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment =
                if (position == 0) CommentFragment.navTo(storyId, commentId) else PraiseListFragment()
        }
        TabLayoutMediator(binding.mTabLayout, binding.mViewPager) { tab, position -> tab.text = if (position == 0) "评论" else "点赞" }.attach()
    }

    companion object {
        fun navTo(context: Context, imgUrl: String, storyId: String, commentId: String = "") {
            val intent = Intent(context, PraiseDetailActivity::class.java)
            intent.putExtra("imgUrl", imgUrl)
            intent.putExtra("storyId", storyId)
            intent.putExtra("commentId", commentId)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}

/** 点赞列表：赞了这条动态的人，可搭讪或私信 */
class PraiseListFragment : Fragment() {

    private val viewModel: PraiseDetailViewModel by activityViewModels()
    private val adapter = PraiseAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            it.adapter = adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.praiseLD.observe(viewLifecycleOwner) {
            adapter.data = it
            adapter.notifyDataSetChanged()
        }
        viewModel.historyLD.observe(viewLifecycleOwner) { adapter.history = it }
    }
}
