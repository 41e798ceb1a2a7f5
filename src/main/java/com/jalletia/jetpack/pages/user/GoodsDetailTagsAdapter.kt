/*
 * Renders plain strings as tag rows: each VH inflates its own tag layout, and onBindViewHolder
 * writes the string straight into tvTagone.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.databinding.ItemGoodsdetailTagBinding

class GoodsDetailTagsAdapter :
    BaseQuickAdapter<String, GoodsDetailTagsAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: ItemGoodsdetailTagBinding = ItemGoodsdetailTagBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        // There is no null check here, so a null item is passed straight to the TextView, which
        // shows it as empty text.
        holder.binding.tvTagone.text = item
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
