/*
 * Shows a list of strings in a RecyclerView, one inflated ItemFlowBinding row per entry, with the
 * text set on mTvContent.
 */
package com.jalletia.jetpack.pages.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalletia.jetpack.databinding.ItemFlowBinding

class TagAdapter : RecyclerView.Adapter<TagAdapter.TagVH>() {
    /**
     * Null means zero items. Assigning a new list does not notify the adapter, so the caller must
     * trigger a refresh.
     */
    var data: List<String>? = null
    override fun onBindViewHolder(holder: TagVH, position: Int) {
        // If data is null, the bind leaves the row's text as it was.
        data?.let {
            val text = it[position]
            holder.binding.mTvContent.text = text
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagVH {
        val from = LayoutInflater.from(parent.context)
        val binding = ItemFlowBinding.inflate(from, parent, false)
        return TagVH(binding)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    class TagVH(val binding: ItemFlowBinding) : RecyclerView.ViewHolder(binding.root)
}
