/*
 * Binds a list of strings into rows inflated from ItemThreesixBinding, each showing its text
 * beside a 1-based position number.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.databinding.ItemThreesixBinding

class ThreeSixAdapter : BaseQuickAdapter<String, ThreeSixAdapter.VH>() {
    class VH(
        parent: ViewGroup,
        val binding: ItemThreesixBinding = ItemThreesixBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        /**
         * A null item skips binding entirely, so a recycled holder keeps whatever text it showed
         * before.
         */
        item?.let {
            holder.binding.tvContent.text = item
            // Positions start at zero, so the first row shows "1".
            holder.binding.tvNum.text = (position + 1).toString()
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
