/*
 * Binds image-store records into square grid cells. For each record it shows a local-item overlay,
 * a still image, or a cover with a play icon. The holder inflates its own view binding.
 */
package com.jalletia.jetpack.pages.message

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.databinding.ItemImgstoreBinding
import com.jalletia.jetpack.model.ImgStoreModel
import com.jalletia.jetpack.util.PixUtil
class ImgStoreAdapter : BaseQuickAdapter<ImgStoreModel.Record, ImgStoreAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: ImgStoreModel.Record?) {
        // Three square cells per row
        val size = PixUtil.getScreenWidth() / 3
        val relParams = RelativeLayout.LayoutParams(size, size)
        holder.binding.rlParent.layoutParams = relParams
        item?.let {
            if (!it.isLocal) {
                holder.binding.llLocal.visibility = View.GONE
                // Type 0 is drawn as a still image; any other type loads coverUrl and shows the
                // play icon over it.
                if (it.type == 0) {
                    holder.binding.ivPlay.visibility = View.GONE
                    // A null or empty imageList clears ivImg. Only the first entry is
                    // shown, prefixed with the bucket URL.
                    if ((it.imageList?.size ?: 0) > 0)
                        holder.binding.ivImg.load(Constans.ALIYUN_BUCKET_URL + it.imageList?.get(
                            0)?.imageUrl)
                    else
                        holder.binding.ivImg.load(null)
                } else {
                    holder.binding.ivImg.load(it.coverUrl)
                    holder.binding.ivPlay.visibility = View.VISIBLE
                }
            } else {
                // For local records this branch changes only llLocal's visibility.
                holder.binding.llLocal.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding defaults to a new inflation against parent without attaching, since RecyclerView
     * attaches item views itself.
     */
    class VH(parent: ViewGroup, val binding: ItemImgstoreBinding = ItemImgstoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
