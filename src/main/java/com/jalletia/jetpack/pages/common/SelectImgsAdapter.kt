/*
 * Binds each LocalMedia to a square cell one third of the screen wide and loads its realPath with
 * Coil, center-cropped. Cells in the middle column get 1dp left, right and bottom margins, and the
 * other cells get none. VH inflates its own ItemSelectimgsBinding from the parent.
 */
package com.jalletia.jetpack.pages.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter4.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.databinding.ItemSelectimgsBinding
import com.jalletia.jetpack.util.PixUtil
class SelectImgsAdapter : BaseQuickAdapter<LocalMedia, SelectImgsAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: LocalMedia?) {
        // Each cell is a square one third of PixUtil.getScreenWidth() wide, matching the three-column grid.
        val width = PixUtil.getScreenWidth() / 3
        // A new LayoutParams is created on every bind, so margins from a recycled view never carry
        // over.
        var params = RelativeLayout.LayoutParams(width, width)
        holder.binding.run {
            ivBg.scaleType = ImageView.ScaleType.CENTER_CROP
            // Position 1 already passes the middle-column test below, so both branches give it the
            // same margins.
            if(position==1){
                params.setMargins(PixUtil.dp2px((1)), 0, PixUtil.dp2px((1)), PixUtil.dp2px((1)))
            }else{
                // This test picks the middle column: positions 1, 4 and 7 give 2, 5 and 8, all of
                // which are 2 mod 3, while position 0 gives 1 and position 2 gives 0.
                if ((position+ 1) % 3 == 2) {
                    Logger.i("图片postiont" + position)
                    params.setMargins(PixUtil.dp2px((1)), 0, PixUtil.dp2px((1)), PixUtil.dp2px((1)))
                } else {
                    params.setMargins(0, 0, 0, 0)
                }

            }


            ivBg.load(item?.realPath ?: "")
            // The params are applied after loading, replacing whatever size and margins the
            // inflated layout had.
            ivBg.layoutParams = params

        }
    }

    class VH(parent: ViewGroup, val binding: ItemSelectimgsBinding = ItemSelectimgsBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
