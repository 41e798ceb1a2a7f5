/*
 * Binds search result rows to HeatTopicModel items, showing a 1-based index, the topic name and
 * its heat text. Holders inflate ItemSearchtopicBinding from the parent.
 */
package com.jalletia.jetpack.pages.topic

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.databinding.ItemSearchtopicBinding
import com.jalletia.jetpack.model.HeatTopicModel

class TopicSearchListAdapter : BaseQuickAdapter<HeatTopicModel, TopicSearchListAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: HeatTopicModel?) {
        with(holder.binding) {
            // Index is position plus one, so the first row reads 1.
            tvNum.setText((position + 1).toString())
            tvTitle.text = item?.name
            // A null item shows the text null, since toString runs on the null result of the safe
            // call.
            tvZan.setText(item?.totalHeatStr.toString())
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemSearchtopicBinding = ItemSearchtopicBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
