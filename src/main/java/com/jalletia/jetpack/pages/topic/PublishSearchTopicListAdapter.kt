/*
 * Shows heat topics as a list: onCreateViewHolder builds a VH whose default argument inflates the
 * item binding, and onBindViewHolder writes each topic's name and heat string into the row's two
 * text views.
 */
package com.jalletia.jetpack.pages.topic

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.databinding.ItemPublichSearchtopicBinding
import com.jalletia.jetpack.model.HeatTopicModel

class PublishSearchTopicListAdapter : BaseQuickAdapter<HeatTopicModel, PublishSearchTopicListAdapter.VH>() {
    /**
     * Inflating against the parent with attachToRoot false lets the layout use the parent's params
     * while RecyclerView attaches the view itself.
     */
    class VH(parent: ViewGroup, val binding: ItemPublichSearchtopicBinding = ItemPublichSearchtopicBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: HeatTopicModel?) {
        holder.binding?.let {
            it.tvTitle.text = item?.name
            it.tvZan.text = item?.totalHeatStr.toString()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


}
