/*
 * Shows a list of topics in a RecyclerView, showing at most eight rows, each with the topic name
 * wrapped in hash marks, through a view-binding-backed holder.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.databinding.ItemSendhistorytopicBinding
import com.jalletia.jetpack.model.HeatTopicModel

@StabilityInferred(parameters = 0)
class SendHistoryItemAdapter :BaseQuickAdapter<HeatTopicModel,SendHistoryItemAdapter.VH>(){
    override fun getItemCount(items: List<HeatTopicModel>): Int {
        // Caps the count at eight, so a list of 12 topics gives positions 0 to 7 and a list of 5
        // shows all 5.
        return if (items.size <= 8) items.size else 8
    }
    override fun onBindViewHolder(holder: VH, position: Int, item: HeatTopicModel?) {
        // A null item or null name becomes the text "#null#" through the string template.
        holder.binding.tvTitle.text="#${item?.name}#"
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }
    @StabilityInferred(parameters = 0)
    class VH(parent: ViewGroup,val binding: ItemSendhistorytopicBinding = ItemSendhistorytopicBinding.inflate(
        LayoutInflater.from(parent.context), parent, false))  :  RecyclerView.ViewHolder(binding.root)
}
