/*
 * Binds image-history items into a three-column grid of square cells, each with a thumbnail, a
 * selection badge and, for videos, a duration label. Each bind sizes the cell from the screen
 * width and picks the selected or unselected badge from isSelect. It then loads either the still
 * image or a frame from videoPath. Video loads use a CustomTarget kept in the item root's tag,
 * which the holder's next bind clears before starting a new request.
 */
package com.jalletia.jetpack.pages.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.R
import com.jalletia.jetpack.databinding.ItemSelectimgshitoryBinding
import com.jalletia.jetpack.model.ImgsHistoryModel
import com.jalletia.jetpack.util.PixUtil
import java.util.Locale

class SelectImgsHistoryAdapter : BaseQuickAdapter<ImgsHistoryModel, SelectImgsHistoryAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, selectImgsHistoryModel: ImgsHistoryModel?) {
        // Three square cells per row, each a third of the screen width
        val width = PixUtil.getScreenWidth() / 3
        // Example: on a 1080 px wide screen each cell is 360 by 360 px; these params are only
        // applied to ivBg at the end of the bind.
        val params = RelativeLayout.LayoutParams(width, width)
        val binding: ItemSelectimgshitoryBinding = holder.binding
        binding.ivBg.scaleType = ImageView.ScaleType.CENTER_CROP
        // The middle column gets side and bottom gaps
        if (position == 1) {
            params.setMargins(
                PixUtil.dp2px(1),
                0,
                PixUtil.dp2px(1),
                PixUtil.dp2px(1)
            )
        } else if ((position + 1) % 3 == 2) {
            // Position 4 gives (4 + 1) % 3 == 2, so indices 1, 4, 7 and so on land here, while
            // columns 0 and 2 keep zero margins.
            params.setMargins(
                PixUtil.dp2px(1),
                0,
                PixUtil.dp2px(1),
                PixUtil.dp2px(1)
            )
        } else {
            params.setMargins(0, 0, 0, 0)
        }
        // A null model falls through to the unselected look, with the check icon shown and the
        // number hidden.
        if (selectImgsHistoryModel != null && selectImgsHistoryModel.isSelect) {
            binding.rlSelect.background = context.resources.getDrawable(R.drawable.bg_selectnumselect)
            binding.ivSelect.visibility = View.GONE
            binding.tvNum.visibility = View.VISIBLE
            binding.tvNum.text = java.lang.String.valueOf(selectImgsHistoryModel.seletcNum)
        } else {
            binding.rlSelect.background = context.resources.getDrawable(R.drawable.bg_selectnum)
            binding.ivSelect.visibility = View.VISIBLE
            binding.tvNum.visibility = View.GONE
        }
        (binding.root.tag as? CustomTarget<*>)?.let { Glide.with(context).clear(it) }
        // With the clear above, this keeps a frame requested for this holder's previous item from
        // landing in ivBg after the holder is reused; still-image loads use Glide's own ImageView
        // target and leave the tag empty.
        binding.root.tag = null
        // A duration of zero marks a still image loaded from resultFile; any other value is
        // treated as a video whose frame comes from videoPath.
        if (selectImgsHistoryModel != null && selectImgsHistoryModel.videoDura == 0) {
            Glide.with(context).asBitmap()
                .load(selectImgsHistoryModel.resultFile)
                .into(binding.ivBg)
            binding.tvSeconds.text = ""
            binding.rlTime.visibility = View.GONE
        } else {
            val requestBuilder = Glide.with(context).asBitmap().sizeMultiplier(0.6f)
            // The target goes into the root's tag so the next bind can cancel it; its empty
            // onLoadCleared leaves the current bitmap on screen.
            binding.root.tag = requestBuilder.load(selectImgsHistoryModel?.videoPath).into(object : CustomTarget<Bitmap>() {
                public override fun onResourceReady(
                    bitmap: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    binding.ivBg.setImageBitmap(bitmap)
                }

                public override fun onLoadCleared(placeholder: Drawable?) {}
            })
            binding.rlTime.visibility = View.VISIBLE
            // Minutes and seconds are padded to two digits: 7 shows "00:07" and 75 shows "01:15".
            if (selectImgsHistoryModel!!.videoDura < 10) {
                binding.tvSeconds.text = "00:0" + selectImgsHistoryModel.videoDura
            } else {
                // Locale.US keeps the digits ASCII on any device; an hour or more keeps counting
                // minutes, so 3700 shows "61:40".
                binding.tvSeconds.text = String.format(
                    Locale.US, "%02d:%02d",
                    selectImgsHistoryModel.videoDura / 60, selectImgsHistoryModel.videoDura % 60
                )
            }
        }
        binding.ivBg.layoutParams = params
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Inflates the item layout from the parent's context without attaching it, since RecyclerView
     * adds the view itself.
     */
    class VH(
        parent: ViewGroup,
        binding: ItemSelectimgshitoryBinding = ItemSelectimgshitoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: ItemSelectimgshitoryBinding

        init {
            this.binding = binding
        }
    }
}
