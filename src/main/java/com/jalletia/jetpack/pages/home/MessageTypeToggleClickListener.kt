package com.jalletia.jetpack.pages.home

import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.databinding.FragmentMessageBinding
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.view.DrawableTextView

internal class MessageTypeToggleClickListener(
    private val targetView: View,
    private val clickInterval: Long,
    private val fragment: MessageFragment,
    private val binding: FragmentMessageBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime: Long = System.currentTimeMillis()
        // With a 500 ms interval, clicks at 1000 and 1300 ms: the second is ignored because 300 ≤
        // 500.
        if (currentTime - targetView.lastClickTime > clickInterval || targetView is Checkable) {
            targetView.lastClickTime = currentTime
            (targetView as DrawableTextView).apply {

                // Any value other than "all" switches to "all". The label and currentType change
                // together so they stay in step.
                if (fragment.currentType == "all") {
                    binding.mTvChangeMessage.text = "好友"
                    fragment.currentType = "friend"
                    // currentType is set first, so changeType receives the new value.
                    binding.mRVChat.changeType(fragment.currentType)
                } else {
                    binding.mTvChangeMessage.text = "全部"
                    fragment.currentType = "all"
                    binding.mRVChat.changeType(fragment.currentType)
                }
            }
        }
    }
}
