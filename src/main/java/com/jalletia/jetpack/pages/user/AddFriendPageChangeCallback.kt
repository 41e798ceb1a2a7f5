/*
 * Shows the play icon only on the last page of the album pager, and only when the user has a video
 * file id; every other page hides it.
 */
package com.jalletia.jetpack.pages.user

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.jalletia.jetpack.databinding.ActivityAddFriendInfoBinding
import com.jalletia.jetpack.model.RecommendUser
import kotlin.jvm.internal.Ref

class AddFriendPageChangeCallback(private val resultAlbums:Ref.ObjectRef<ArrayList<String>>,private val user:RecommendUser,private val binding:ActivityAddFriendInfoBinding):ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // The list is read through element on every swipe, so a replaced list takes effect; with 4
        // entries only position 3 can show the icon.
        if (position==resultAlbums.element.size-1){//最后一张是视频页面
            if (user.videoFileId.isNullOrEmpty()) binding.ivPlay.visibility = View.GONE else binding.ivPlay.visibility = View.VISIBLE
        }else{
            binding.ivPlay.visibility = View.GONE
        }
    }
}
