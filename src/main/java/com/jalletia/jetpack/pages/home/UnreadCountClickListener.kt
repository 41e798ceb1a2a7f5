package com.jalletia.jetpack.pages.home

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.jalletia.jetpack.databinding.FragmentMessageBinding
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.util.util.visibleOrGone

internal class UnreadCountClickListener(
    private val targetView: View,
    private val clickInterval: Long,
    private val binding: FragmentMessageBinding,
    private val fragment: MessageFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime: Long = System.currentTimeMillis()
        if (currentTime - targetView.lastClickTime > clickInterval || targetView is Checkable) {
            targetView.lastClickTime = currentTime
            (targetView as RelativeLayout).apply {

                // The unread badge is cleared and hidden before navigating, so it does not remain
                // after the user leaves.
                binding.mMsgCountOne.setText("")
                binding.mMsgCountOne.visibleOrGone(false)
                fragment.conversationViewModel.pageViewState.goPraise.invoke()
            }
        }
    }
}
