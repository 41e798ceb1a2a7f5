/*
 * Lays out picture-upload slots as square grid cells, each showing either an add placeholder or a
 * loaded picture with a delete control. Cell size is worked out from the screen width on every
 * bind, and the model's isPic flag picks which views are visible.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.databinding.ItemYoushiPicBinding
import com.jalletia.jetpack.model.StartRequestPicModel
import com.jalletia.jetpack.util.PixUtil

class StartRequestPicAdapter: BaseQuickAdapter<StartRequestPicModel, StartRequestPicAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: StartRequestPicModel?) {
        // Four cells share the screen width minus 64dp; with a 1080px screen and 64dp converting
        // to 192px, each cell is (1080-192)/4 = 222px.
        val screenWith = PixUtil.getScreenWidth().minus(PixUtil.dp2px(64)) / 4
        val rlparams = RelativeLayout.LayoutParams(screenWith, screenWith)
        // Sizing happens before the null check, so a cell bound to a null item still keeps the
        // square size.
        holder.binding.rlAdd.layoutParams = rlparams
        item ?: return
        if (!item.isPic){
            holder.binding.run {
                ivAdd.isVisible = true
                ivDelete.isVisible = false
                ivPic.isVisible = false
            }
        }else{
            holder.binding.run {
                ivAdd.isVisible = false
                ivDelete.isVisible = true
                ivPic.isVisible = true
                ivPic.load(item.picUrl)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    class VH(
        parent: ViewGroup,
        val binding: ItemYoushiPicBinding = ItemYoushiPicBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

    }
}
