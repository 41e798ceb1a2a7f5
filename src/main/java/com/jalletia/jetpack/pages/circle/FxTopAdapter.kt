/*
 * Shows a single block holding a list of heat topics as a two-column grid, by nesting a
 * FxTopListAdapter inside the holder's rvOne. The whole list is this adapter's one item, and each
 * bind hands all of it to the inner adapter. Tapping a grid cell opens TopicSearchDetailActivity
 * with that topic's id, and tapping llMore opens TopicActivity. onCreateViewHolder only inflates
 * the layout, and onBindViewHolder wires the grid and both listeners.
 */
package com.jalletia.jetpack.pages.circle

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseSingleItemAdapter
import com.jalletia.jetpack.databinding.IncludeFxTopBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.HeatTopicModel
import com.jalletia.jetpack.pages.topic.TopicActivity
import com.jalletia.jetpack.pages.topic.TopicSearchDetailActivity

import com.jalletia.jetpack.util.PixUtil
class FxTopAdapter : BaseSingleItemAdapter<List<HeatTopicModel>, FxTopAdapter.VH>() {

    private val mWidth: Int = (PixUtil.getScreenWidth() - PixUtil.dp2px(32f))

    class VH(
        parent: ViewGroup,
        val binding: IncludeFxTopBinding = IncludeFxTopBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, @SuppressLint("RecyclerView") item: List<HeatTopicModel>?) {
        holder.binding.apply def@ {
            // A fresh inner adapter is built on every bind, so the grid never keeps the topics or
            // listener from an earlier bind.
            val mAdapter = FxTopListAdapter()
            mAdapter.submitList(item)
            // position indexes the same list that was submitted, so it maps straight back to item;
            // a null list or topicId falls back to id 0.
            mAdapter.setOnItemClickListener { _, _, position ->
                TopicSearchDetailActivity.start(context, item?.get(position)?.topicId ?: 0)
            }
            // Two columns, so the inner adapter's cap of eight topics fills at most four rows.
            rvOne.layoutManager = GridLayoutManager(context, 2)
            rvOne.adapter = mAdapter
            llMore.singleClick {
                TopicActivity.start(context)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
