/*
 * Shows service entries as rows of two text views: each VH inflates its own row layout, and
 * onBindViewHolder writes an item's title into tvOne and its content into tvTwo.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.databinding.ItemGoodsdetailserviceBinding
import com.jalletia.jetpack.model.ServcieModel

class GoodsDetailServiceAdapter :
    BaseQuickAdapter<ServcieModel, GoodsDetailServiceAdapter.VH>() {

    /**
     * Inflating with attachToRoot false leaves adding the row to the RecyclerView.
     */
    class VH(parent: ViewGroup, val binding: ItemGoodsdetailserviceBinding = ItemGoodsdetailserviceBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ServcieModel?) {
        // A null item skips binding entirely, so a recycled holder keeps its previous title and
        // content.
        if (item != null) {
            holder.binding.tvOne.text = item.title
            holder.binding.tvTwo.text = item.content
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
