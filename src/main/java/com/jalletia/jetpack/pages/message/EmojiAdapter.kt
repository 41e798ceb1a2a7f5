/*
 * Binds a list of drawable resource ids to square grid cells, one image per cell, each a seventh
 * of the screen width wide. The view holder inflates its own item binding from the parent's
 * context, so onCreateViewHolder only passes the parent through.
 */
package com.jalletia.jetpack.pages.message

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.databinding.ItemIncludeEmojiBinding
import com.jalletia.jetpack.util.PixUtil
class EmojiAdapter : BaseQuickAdapter<Int, EmojiAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: Int?) {

        // seven emojis per row
        val with = PixUtil.getScreenWidth() / 7
        // Integer division trims the remainder: a 1080 px screen gives 154 px squares, leaving 2
        // px unused across a row of seven.
        val layoutParams = RelativeLayout.LayoutParams(with, with)
        holder.binding.rlParent.layoutParams = layoutParams
        // A null item sets no image, so a recycled cell keeps whatever image it showed before.
        item?.let {
            holder.binding.ivImg.setImageResource(item)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {

        return VH(parent)

    }

    class VH(parent: ViewGroup,val binding: ItemIncludeEmojiBinding = ItemIncludeEmojiBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    ) : RecyclerView.ViewHolder(
        binding.root
    )
}
