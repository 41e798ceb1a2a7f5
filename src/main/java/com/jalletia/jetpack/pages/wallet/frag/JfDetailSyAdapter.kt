/*
 * Shows a four-column table of GhSyModel.Record items in a RecyclerView through BaseQuickAdapter.
 * Position 0 is a header row: its item is ignored, and it shows fixed labels at 16sp. Every other
 * position shows four fields of its record at 14sp. The bottom divider is hidden only on the last
 * position.
 */
package com.jalletia.jetpack.pages.wallet.frag

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.databinding.ItemJfdetailSyBinding
import com.jalletia.jetpack.model.GhSyModel

@StabilityInferred(parameters = 0)
class JfDetailSyAdapter :
     BaseQuickAdapter<GhSyModel.Record, JfDetailSyAdapter.VH>() {


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated from the parent's context with attachToParent false, because
     * RecyclerView adds the root view itself.
     */
    class VH(parent: ViewGroup, val binding: ItemJfdetailSyBinding =
        ItemJfdetailSyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onBindViewHolder(holder: VH, position: Int, item: GhSyModel.Record?) {
        val binding=holder.binding

        // itemCount counts every row including the header, so with a single item position 0 is
        // both the header and the last row, and its divider is hidden.
        if(position ==itemCount-1){
            binding.viewBottom.visibility=View.GONE
        }else{
            binding.viewBottom.visibility=View.VISIBLE
        }
        if(position ==0){
            binding.tvOne.textSize=16f
            binding.tvTwo.textSize=16f
            binding.tvThree.textSize=16f
            binding.tvFour.textSize=16f
            binding.tvOne.text="积分来源"
            binding.tvTwo.text="来源类型"
            binding.tvThree.text="收益积分"
            binding.tvFour.text="日期时间"

        }else{
            // Text sizes are set again on every bind because a recycled view may have been the
            // 16sp header before.
            binding.tvOne.textSize=14f
            binding.tvTwo.textSize=14f
            binding.tvThree.textSize=14f
            binding.tvFour.textSize=14f
            binding.tvOne.text=item?.incomeSourceName
            binding.tvTwo.text=item?.incomeTypeStr
            // If item is null, calling toString on the null result yields the text "null" rather
            // than an empty cell.
            binding.tvThree.text=item?.unionIncomeAmount.toString()
            binding.tvFour.text=item?.createTime
        }

    }

}
