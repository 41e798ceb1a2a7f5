/*
 * Album pager listener that toggles the popup's play icon on each scroll callback, showing it only
 * on the last page when the user has a video.
 */
package com.jalletia.jetpack.view.pop

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.jalletia.jetpack.databinding.PopUserInfoBinding
import com.jalletia.jetpack.model.RecommendUser

internal class AlbumPageCallback(
    private val resultAlbums: ArrayList<String>,
    private val user: RecommendUser,
    private val binding: PopUserInfoBinding
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // With three albums the icon appears only at position 2; with no albums size - 1 is -1, so
        // it stays hidden.
        if (position == resultAlbums.size - 1 && !user.videoFileId.isNullOrEmpty()) {
            binding.ivPlay.visibility = View.VISIBLE
        } else {
            binding.ivPlay.visibility = View.GONE
        }
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }
}
