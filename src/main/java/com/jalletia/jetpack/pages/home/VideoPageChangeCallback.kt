/*
 * Shows the play button only while the album pager sits on its last page and the user has a video
 * file id, and hides it on every other page.
 */
package com.jalletia.jetpack.pages.home

import androidx.viewpager2.widget.ViewPager2
import com.jalletia.jetpack.databinding.ActivityUserInfoBinding
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.util.util.visibleOrGone
import java.util.ArrayList
import kotlin.jvm.internal.Ref

internal class VideoPageChangeCallback(
    private val resultAlbums: Ref.ObjectRef<ArrayList<String>>,
    private val user: RecommendUser,
    private val binding: ActivityUserInfoBinding,
) : ViewPager2.OnPageChangeCallback() {

    /**
     * The visibility is recomputed on each scroll callback from whatever list the Ref holds at
     * that moment. With 3 images, the button shows only at position 2.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        // The play button is shown only on the last page, and only when the user has a video
        if (position == resultAlbums.element.size - 1 && !user.videoFileId.isNullOrEmpty()) {
            binding.ivPlay.visibleOrGone(true)
        } else {
            binding.ivPlay.visibleOrGone(false)
        }

        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }
}
