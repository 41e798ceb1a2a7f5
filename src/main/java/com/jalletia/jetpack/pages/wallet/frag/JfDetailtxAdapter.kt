/*
 * Builds the same four-column table as the income list for GhTxModel.Record withdrawal records,
 * reusing the ItemJfdetailSyBinding row layout. Position 0 is a header with fixed labels at 16sp,
 * and its item is not read. Later rows show the coin amount, price, a status label and the
 * creation time at 14sp. The divider is hidden only on the last position, so a one-item list shows
 * just the header without a divider.
 */
package com.jalletia.jetpack.pages.wallet.frag

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.R
import com.jalletia.jetpack.databinding.ItemJfdetailSyBinding
import com.jalletia.jetpack.model.GhTxModel

@StabilityInferred(parameters = 0)
class JfDetailtxAdapter :
     BaseQuickAdapter<GhTxModel.Record, JfDetailtxAdapter.VH>() {


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * This holder uses the same layout binding as the income adapter, so both tables share the row
     * structure and the column views.
     */
    class VH(parent: ViewGroup, val binding: ItemJfdetailSyBinding =
        ItemJfdetailSyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onBindViewHolder(holder: VH, position: Int, item: GhTxModel.Record?) {
        val binding=holder.binding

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
            binding.tvOne.text="提现积分"
            binding.tvTwo.text="提现金额"
            binding.tvThree.text="提现状态"
            binding.tvFour.text="提现时间"

        }else{
            // Sizes are reset here because recycled views may come from the header row.
            binding.tvOne.textSize=14f
            binding.tvTwo.textSize=14f
            binding.tvThree.textSize=14f
            binding.tvFour.textSize=14f
            // Numeric fields are turned into text with toString, so a null item shows "null" in
            // these cells.
            binding.tvOne.text=item?.withdrawPigCoin.toString()
            binding.tvTwo.text=item?.withdrawPrice.toString()
            // Maps the status code to a label and a color from resources through the adapter's
            // context. For example, status 2 gives the failure label in R.color.redd73, and 0
            // gives the pending label in orange.
            when(item?.withdrawStatus){
                1->{
                    binding.tvThree.text="提现成功"
                    binding.tvThree.setTextColor(context.resources.getColor(R.color.green00))
                }
                2->{
                    binding.tvThree.text="提现失败"
                    binding.tvThree.setTextColor(context.resources.getColor(R.color.redd73))

                }
                0->{
                    binding.tvThree.text="待审核"
                    binding.tvThree.setTextColor(context.resources.getColor(R.color.orange_ff8b))

                }
            }
            // Unlike the income adapter, createTime is passed through toString before it is shown.
            binding.tvFour.text=item?.createTime.toString()
        }

    }

}
