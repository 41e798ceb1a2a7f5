/*
 * Lays out report picture slots, up to four, in a grid built on BaseQuickAdapter. Each item
 * becomes a square cell. The cell shows either a picture that Coil loads from the bucket base URL
 * plus the model's path, or the upload placeholder.
 */
package com.jalletia.jetpack.pages.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.databinding.ItemReportPicBinding
import com.jalletia.jetpack.model.ReportPicModel
import com.jalletia.jetpack.util.PixUtil

class ReportPicAdapter : BaseQuickAdapter<ReportPicModel, ReportPicAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: ItemReportPicBinding = ItemReportPicBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Caps the count at four, so six items show four cells and three items show three.
     */
    override fun getItemCount(items: List<ReportPicModel>): Int = if (items.size > 4) 4 else items.size

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ReportPicModel?) {
        // Splits the screen width, less 27dp, into four equal cells with integer division; for
        // example, a 1080px screen where 27dp is 81px gives (1080 - 81) / 4 = 249px per side.
        val width = (PixUtil.getScreenWidth() - PixUtil.dp2px(27)) / 4
        holder.binding.rlParent.layoutParams = RelativeLayout.LayoutParams(width, width)
        // Each branch sets all three views, because holders are reused; a null item leaves
        // whatever the last bind showed.
        item?.let { model ->
            if (model.isPic) {
                holder.binding.llUpload.visibility = View.GONE
                holder.binding.ivDelete.visibility = View.VISIBLE
                holder.binding.ivPic.visibility = View.VISIBLE
                holder.binding.ivPic.load(Constans.ALIYUN_BUCKET_URL + model.picUrl)
            } else {
                holder.binding.llUpload.visibility = View.VISIBLE
                holder.binding.ivDelete.visibility = View.GONE
                holder.binding.ivPic.visibility = View.GONE
            }
        }
    }
}
