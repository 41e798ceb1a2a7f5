/*
 * Shows string tags, one per item_yh_tag row, and displays at most the first three items of the
 * submitted list.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.databinding.ItemYhTagBinding

class YhTagAdapter : BaseQuickAdapter<String, YhTagAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        holder.binding.tvTag.text = item
    }

    /**
     * Caps the displayed count at 3: lists of 0 to 3 items show every item, and a list of 5 items
     * shows 3.
     */
    override fun getItemCount(items: List<String>): Int {
        return if(items.size < 4) items.size else 3
    }

    class VH(parent: ViewGroup,
             val binding: ItemYhTagBinding = ItemYhTagBinding.inflate(
                     LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)
}
