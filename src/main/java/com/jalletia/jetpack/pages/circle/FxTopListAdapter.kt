/*
 * Binds each heat topic's name into one cell of the grid nested by FxTopAdapter, and shows only
 * the first eight topics of whatever list is submitted.
 */
package com.jalletia.jetpack.pages.circle

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.databinding.ItemFxtopBinding
import com.jalletia.jetpack.model.HeatTopicModel

class FxTopListAdapter : BaseQuickAdapter<HeatTopicModel, FxTopListAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemFxtopBinding = ItemFxtopBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: HeatTopicModel?) {
        holder.binding.apply def@{
            // A null item sets the title text to null.
            tvTitle.text = item?.name
        }
    }

    /**
     * Lists longer than eight report 8, so 12 topics show positions 0 to 7 and 5 topics show all
     * 5; click positions therefore stay below 8.
     */
    override fun getItemCount(items: List<HeatTopicModel>): Int {
        return if (items.size>8){
            8
        }else{
            items.size
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
