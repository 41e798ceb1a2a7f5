/*
 * Shows a list of VideoListModel items as rows with a cover, a combined title, a formatted
 * duration, a like count and a pay icon. appendItems and prependItems add to the shared data list,
 * which getItemCount and onBindViewHolder read, and each call sends the matching change
 * notification. Row clicks pass the row's position to onItemClickListener.
 */
package com.jalletia.jetpack.pages.video

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalletia.jetpack.databinding.ItemVideoBinding
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.VideoListModel
import com.jalletia.jetpack.util.util.visibleOrGone

class VideoListAdapter : RecyclerView.Adapter<VideoListAdapter.VideoVH>() {
  class VideoVH(val binding: ItemVideoBinding) : RecyclerView.ViewHolder(binding.root)

  /**
   * Pads 0 to 9 with a leading zero; larger values stay as they are, so 100 hours shows as "100".
   */
  private fun asTwoDigit(digit: Long): String = (if (digit < 10) "0" else "") + digit

  /**
   * Example: 3725 gives hour 1, minute 2, seconds 5, so "01:02:05"; 125 gives hour 0, so the
   * result is only "02:05".
   */
  private fun formattedTime(second: Long): String {
    val hour = second / 3600
    val minute = second % 3600 / 60
    val seconds = second % 3600 % 60

    return if (hour == 0L) {
      "${asTwoDigit(minute)}:${asTwoDigit(seconds)}"
    } else {
      "${asTwoDigit(hour)}:${asTwoDigit(minute)}:${asTwoDigit(seconds)}"
    }
  }

  var data: MutableList<VideoListModel> = mutableListOf()

  var onItemClickListener: ((Int) -> Unit)? = null

  @SuppressLint("NotifyDataSetChanged")
  fun appendItems(list: List<VideoListModel>?) {
    if (list.isNullOrEmpty()) return

    val lastSize = data?.size ?: 0

    data?.addAll(list)

    // If the list was empty before, the whole list is refreshed; otherwise only the new range
    // after the old end is announced.
    if (lastSize > 0) {
      notifyItemRangeInserted(lastSize, list.size)
    } else {
      notifyDataSetChanged()
    }
  }

  fun prependItems(list: List<VideoListModel>?) {
    if (list.isNullOrEmpty()) return

    data?.addAll(0, list)

    // Inserting at 0 shifts every existing row down by list.size.
    notifyItemRangeInserted(0, list.size)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoVH {
    return ItemVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
      VideoVH(it)
    }
  }

  override fun onBindViewHolder(holder: VideoVH, position: Int) {
    val item = this.data ?: return
    val data = item[position]
    val binding = holder.binding

    binding.run {
      mIvCover.setImageUrl(data.coverUrl)
      mTvVideoName.text = data.title + " | 《" + data.playTitle + "》," + data.subTitle
      mTvVideoTime.text = formattedTime(data.duration.toLong())
      mTvVideoLike.text = data.likeCount
      // The pay icon is visible only when type is 0.
      mIvVideoPay.visibleOrGone(data.type == 0)

      // The listener gets the holder's current adapter position at click time.
      binding.root.singleClick {
        // Rows shifted by prependItems are not bound again, so the position from bind time could
        // be out of date.
        val clickedPosition = holder.adapterPosition
        if (clickedPosition != RecyclerView.NO_POSITION) {
          onItemClickListener?.invoke(clickedPosition)
        }
      }
    }
  }

  override fun getItemCount(): Int = data?.size ?: 0
}
