/*
 * Binds points income and expense records to rows through BaseQuickAdapter, putting content,
 * createTime and remark into the title, date and amount fields. The bottom divider is hidden only
 * on the row in the last position.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.databinding.ItemMyincomeBinding
import com.jalletia.jetpack.model.IntegralRecordModel

class IntegralIncomeAdapter : BaseQuickAdapter<IntegralRecordModel, IntegralIncomeAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, model: IntegralRecordModel?) {
        val binding = holder.binding
        // Both branches set visibility because rows are recycled, so a row that was once last
        // would otherwise keep its divider hidden.
        if (position == items.size - 1) {
            binding.viewBottom.visibility = View.GONE
        } else {
            binding.viewBottom.visibility = View.VISIBLE
        }
        // A null record writes null into all three fields, which clears them.
        binding.tvTitle.text = model?.content
        binding.tvDate.text = model?.createTime
        binding.tvMoney.text = model?.remark
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


    /**
     * The default argument inflates the row binding from the parent's context without attaching
     * it, so RecyclerView can add the view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemMyincomeBinding = ItemMyincomeBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
