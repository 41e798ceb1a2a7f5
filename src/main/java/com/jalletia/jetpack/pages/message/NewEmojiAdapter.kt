/*
 * Shows a list of emoji images, where each item is a drawable resource ID; the holder inflates the
 * item layout and binding sizes each cell to a square a quarter of the screen wide before setting
 * its image.
 */
package com.jalletia.jetpack.pages.message

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.databinding.ItemIncludeNewEmojiBinding
import com.jalletia.jetpack.util.PixUtil
@StabilityInferred(parameters = 0)
class NewEmojiAdapter : BaseQuickAdapter<Int, NewEmojiAdapter.VH>() {
    @StabilityInferred(parameters = 0)
    class VH(
        parent: ViewGroup,
        val binding: ItemIncludeNewEmojiBinding =
            ItemIncludeNewEmojiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: Int?) {
        /**
         * Integer division: a screen width of 1080 gives 270-pixel-square cells.
         */
        val w: Int = PixUtil.getScreenWidth() / 4
        val params = RelativeLayout.LayoutParams(w, w)
        holder.binding.rlParent.layoutParams = params
        /**
         * A null item skips setting the image, so the view keeps whatever it last showed.
         */
        item?.run {
            holder.binding.ivImg.setImageResource(this)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
