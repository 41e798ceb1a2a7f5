/*
 * Binds income records to rows inflated from ItemMyincomeBinding, one view holder per row.
 * onBindViewHolder fills the title, date and amount, and shows the amount with a "+ " prefix and a
 * currency suffix. It hides the bottom divider view on the last row.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.databinding.ItemMyincomeBinding
import com.jalletia.jetpack.model.MyIncomeModel

class MyIncomeAdapter : BaseQuickAdapter<MyIncomeModel.Record, MyIncomeAdapter.VH>() {
    class VH(
        parent: ViewGroup,
        val binding: ItemMyincomeBinding = ItemMyincomeBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: MyIncomeModel.Record?
    ) {
        holder?.binding?.run {
            // Example: with 3 items, position 2 hides viewBottom and positions 0–1 show it. Both
            // branches set visibility because view holders are recycled between positions.
            if(position==items.size-1){
                viewBottom.visibility= View.GONE
            }else{
                viewBottom.visibility= View.VISIBLE
            }
            tvTitle.text = item?.content
            tvDate.text = item?.createTime
            tvMoney.text="+ "+item?.incomeAmount+"小猪币"

        }
    }
}
