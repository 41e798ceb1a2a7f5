/*
 * Shows video history entries as a three-column grid of square thumbnails, each with a selection
 * badge and a mm:ss duration label. onCreateViewHolder builds a VH for every view type.
 * onBindViewHolder sizes and spaces the cell by its column, switches the badge between its
 * selected and unselected looks, and loads a downscaled video frame through Glide. The Glide
 * target is kept in the image view's tag so the next bind of a recycled holder can cancel it.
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
class SelectVideoHistoryAdapter(
) : BaseQuickAdapter<ImgsHistoryModel, SelectVideoHistoryAdapter.VH>() {
    /**
     * Inflates the item layout against parent without attaching it, so RecyclerView can add the
     * root itself.
     */
    class VH(parent: ViewGroup, val binding: ItemSelectimgshitoryBinding = ItemSelectimgshitoryBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )): RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: VH, position: Int, item: ImgsHistoryModel?) {
        /**
         * Each cell is a square one third of PixUtil.getScreenWidth() on a side, so three cells fit in a row.
         */
        var widthIm = PixUtil.getScreenWidth() / 3
        val libs: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(widthIm, widthIm)
        val binding = holder.binding
        binding.ivBg.scaleType = ImageView.ScaleType.CENTER_CROP
        /**
         * Cells in the middle column (positions 1, 4, 7, …, where (position + 1) % 3 == 2) get 1dp
         * left, right and bottom margins; for example position 4 gives 5 % 3 = 2. The first and
         * third columns get no margins.
         */
        if (position == 1) {
            libs.setMargins(PixUtil.dp2px(1), 0, PixUtil.dp2px(1), PixUtil.dp2px(1))
        }else {
            if ((position + 1) % 3 == 2) {
                libs.setMargins(PixUtil.dp2px(1), 0, PixUtil.dp2px(1), PixUtil.dp2px(1))
            } else {
                libs.setMargins(
                    0,
                    0,
                    0,
                    0
                )
            }
        }
        /**
         * A null item is shown as unselected. A selected item always shows the number "1" on the
         * selected background in place of the check icon.
         */
        if (item?.isSelect == true){
            binding.rlSelect.background = context.resources.getDrawable(R.drawable.bg_selectnumselect)
            binding.ivSelect.visibility = View.GONE
            binding.tvNum.visibility = View.VISIBLE
            binding.tvNum.text = "1"
        }else{
            binding.rlSelect.background = context.resources.getDrawable(R.drawable.bg_selectnum)
            binding.ivSelect.visibility = View.VISIBLE
            binding.tvNum.visibility = View.GONE
        }

        (binding.ivBg.tag as? CustomTarget<*>)?.let { Glide.with(context).clear(it) }
        /**
         * The old target was cleared just above so a recycled view does not receive the previous
         * item's frame. sizeMultiplier(0.6f) scales the decoded size to 60%.
         */
        binding.ivBg.tag = Glide.with(context).asBitmap().sizeMultiplier(0.6f).load(item?.videoPath).into( object : CustomTarget<Bitmap>(){

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                binding.ivBg.setImageBitmap(resource)
            }

            // Swapping in the placeholder stops the view from drawing a bitmap that Glide is
            // releasing.
            override fun onLoadCleared(placeholder: Drawable?) {
                binding.ivBg.setImageDrawable(placeholder)
            }
        })
        binding.ivBg.setLayoutParams(libs)

        binding.rlTime.visibility = View.VISIBLE
        /**
         * A null item or a null duration throws a NullPointerException here.
         */
        val dura = item?.videoDura!!
        /**
         * The duration is read as seconds, and minutes are not capped: 125 gives "02:05" and 3725
         * gives "62:05".
         */
        binding.tvSeconds.text = String.format("%02d:%02d", dura / 60, dura % 60)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
