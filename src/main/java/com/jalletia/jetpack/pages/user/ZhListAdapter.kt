/*
 * Shows a list of ZhModel.Common items, one inflated ItemZhBinding row per holder, whose text view
 * shows the item's text on a green background when the item is selected and a gray one otherwise.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.R
import com.jalletia.jetpack.databinding.ItemZhBinding
import com.jalletia.jetpack.model.ZhModel

class ZhListAdapter : BaseQuickAdapter<ZhModel.Common,
    ZhListAdapter.VH>() {
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: ZhModel.Common?
    ) {
        holder.binding.apply {
            tvContent.text = item?.text
            // A null item gets null text and the gray background, because the null-safe check
            // against true is false.
            if (item?.selected == true){
             tvContent.background=context.resources.getDrawable(R.drawable.bg_zhgreen)
            }else{
                tvContent.background=context.resources.getDrawable(R.drawable.bg_zhgray)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup,
             val binding: ItemZhBinding = ItemZhBinding
                 .inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

}
