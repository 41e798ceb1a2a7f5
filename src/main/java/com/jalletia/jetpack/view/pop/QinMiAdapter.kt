/*
 * Shows a list of QinMiItemModel entries in a RecyclerView. Each holder wraps one inflated
 * ItemQinMiBinding, which is filled with an image, two texts and a selected state from the entry
 * at the bound position.
 */
package com.jalletia.jetpack.view.pop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalletia.jetpack.databinding.ItemQinMiBinding
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.model.QinMiItemModel

class QinMiAdapter : RecyclerView.Adapter<QinMiAdapter.QinMiVH>() {
    /**
     * Null means there are no rows: getItemCount then reports 0, and onBindViewHolder returns
     * without touching the holder.
     */
    var data: List<QinMiItemModel>? = null
    class QinMiVH(val binding : ItemQinMiBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QinMiVH {
        val binding = ItemQinMiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QinMiVH(binding)
    }

    override fun onBindViewHolder(holder: QinMiVH, position: Int) {
        val data = this.data?: return
        val itemModel = data[position]
        // Only the value 1 marks the background as selected, and any other value clears it, so a
        // reused holder never keeps an old selection.
        holder.binding.mIvItemBg.isSelected = itemModel.selected == 1
        holder.binding.mIvDesc.setImageUrl(itemModel.imgUrl)
        holder.binding.mTvDesc.text = itemModel.text2
        holder.binding.mTvProgress.text = itemModel.text1
    }

    override fun getItemCount(): Int {
        return data?.size?: 0
    }

}
