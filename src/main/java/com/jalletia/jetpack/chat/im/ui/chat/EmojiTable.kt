package com.jalletia.jetpack.chat.im.ui.chat

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.ChatEmojiUtils
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel
import com.jalletia.jetpack.databinding.IncludeChatEmojiselectBinding
import com.jalletia.jetpack.pages.message.EmojiOneFragment
import com.jalletia.jetpack.pages.message.EmojiTwoFragment

/**
 * 表情面板：第一页为输入框里的小表情，第二页为直接发送的大表情。两页的点击经 EventBus 交给
 * ChatViewModel（10079 追加、10080 发送、10082 删除），onEmojiClick 留给不经总线的调用方。
 */
@Composable
fun EmojiTable(
    chatViewModel: ChatViewModel,
    onEmojiClick: (String) -> Unit,
    activity: AppCompatActivity,
) {
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            val binding = IncludeChatEmojiselectBinding.inflate(activity.layoutInflater)
            binding.vp2.adapter = object : FragmentStateAdapter(activity) {
                override fun getItemCount() = 2
                override fun createFragment(position: Int): Fragment =
                    if (position == 0) EmojiOneFragment() else EmojiTwoFragment()
            }
            TabLayoutMediator(binding.mTabLayout, binding.vp2) { tab, position ->
                tab.setIcon(if (position == 0) R.mipmap.icon_chat_emoji else ChatEmojiUtils.newEmojiImgs[0])
            }.attach()
            binding.root
        }
    )
}
