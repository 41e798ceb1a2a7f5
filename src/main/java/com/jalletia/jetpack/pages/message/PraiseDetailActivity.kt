package com.jalletia.jetpack.pages.message

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.databinding.ActivityPraiseDetailBinding

/**
 * 动态互动详情：动态图片在上，下面是评论列表（commentId 不为空时定位到那条评论）
 */
class PraiseDetailActivity : BaseVmActivity() {

    private lateinit var binding: ActivityPraiseDetailBinding

    override fun layoutView(): View {
        binding = ActivityPraiseDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        val storyId = intent.getStringExtra("storyId") ?: ""
        val commentId = intent.getStringExtra("commentId") ?: ""
        Glide.with(this).load(intent.getStringExtra("imgUrl")).into(binding.mIvImage)
        binding.mIvBack.setOnClickListener { finish() }
        binding.mViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 1
            override fun createFragment(position: Int): Fragment = CommentFragment.navTo(storyId, commentId)
        }
        TabLayoutMediator(binding.mTabLayout, binding.mViewPager) { tab, _ -> tab.text = "评论" }.attach()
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
