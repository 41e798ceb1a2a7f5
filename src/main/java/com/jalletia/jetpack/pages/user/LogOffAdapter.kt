/*
 * Shows a list of LogOffReason entries, one row each, styled by whether the reason is selected.
 * onCreateViewHolder builds a VH that inflates the row layout, and onBindViewHolder restyles and
 * labels that row for each position.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.R
import com.jalletia.jetpack.databinding.ItemLogoffBinding
import com.jalletia.jetpack.model.LogOffReason

/**
 * 账号注销原因适配器
 */
class LogOffAdapter() :
    BaseQuickAdapter<LogOffReason,LogOffAdapter.VH>() {
    /**
     * A null item binds nothing, so the recycled row keeps whatever background, colour and text it
     * last showed.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: LogOffReason?) {
        item?.let {
            if (it.isSelect()){
                holder.binding.rlParent.background = context.resources.getDrawable(R.drawable.bg_item_logoff_select)
                holder.binding.tvItem.setTextColor(context.resources.getColor(R.color.black_33))
            }else{
                holder.binding.rlParent.background = context.resources.getDrawable(R.drawable.bg_item_logoff_default)
                holder.binding.tvItem.setTextColor(context.resources.getColor(R.color.gray_999))
            }
            holder.binding.tvItem.text = it.getReason()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int)=VH(parent)

    /**
     * The binding defaults to an inflation against parent with attachToRoot false, since
     * RecyclerView attaches the row itself.
     */
    class VH(parent: ViewGroup,val binding: ItemLogoffBinding =
        ItemLogoffBinding.inflate(LayoutInflater.from(parent.context),parent,false)): RecyclerView.ViewHolder(binding.root)

}
