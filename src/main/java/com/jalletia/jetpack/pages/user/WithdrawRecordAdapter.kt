/*
 * Binds record rows: each row shows the item's remark, time and amount text, plus a status label
 * and colour chosen from withdrawStatus and exchangeType. Every holder inflates its own
 * ItemWithdrawrecordBinding, and binding also hides the bottom view on the last row.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.R
import com.jalletia.jetpack.databinding.ItemWithdrawrecordBinding
import com.jalletia.jetpack.model.WithdrawRecordModel

class WithdrawRecordAdapter : BaseQuickAdapter<WithdrawRecordModel.Record, WithdrawRecordAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: WithdrawRecordModel.Record?) {
        // Only the last row hides the bottom view; with 4 items, only position 3 hides it. The
        // else branch restores the view on recycled holders.
        if(position == items.size - 1) {
            holder.binding.viewBottom.visibility = View.GONE
        } else {
            holder.binding.viewBottom.visibility = View.VISIBLE
        }
        holder.binding.tvTitle.text = item?.withdrawPriceRemark
        holder.binding.tvDate.text = item?.createTime
        holder.binding.tvMoney.text = item?.integralRemark
        var status = item?.withdrawStatus
        // Statuses 0, 1 and 2 each choose a label whose wording depends on exchangeType being 1 or
        // any other value; other status values match no branch.
        when (status) {
            0 -> {
                if(item!!.exchangeType == 1) {
                    holder.binding.tvStatus.text = "兑换中"
                } else {
                    holder.binding.tvStatus.text = "提现中"
                }
                // Hiding the reason for pending and successful rows keeps a recycled failed row's
                // reason from staying visible.
                holder.binding.tvReason.visibility = View.GONE
                holder.binding.tvStatus.setTextColor(context.resources.getColor(R.color.black_33))
            }
            1 -> {
                if(item!!.exchangeType == 1) {
                    holder.binding.tvStatus.text = "兑换成功"
                } else {
                    holder.binding.tvStatus.text = "提现成功"
                }
                holder.binding.tvReason.visibility = View.GONE
                holder.binding.tvStatus.setTextColor(context.resources.getColor(R.color.black_33))
            }
            2 -> {
                if(item!!.exchangeType == 1) {
                    holder.binding.tvStatus.text = "兑换失败"
                } else {
                    holder.binding.tvStatus.text = "提现失败"
                }
                // Failed rows show failReason immediately followed by remark, and switch the
                // status colour from black_33 to red_d7.
                holder.binding.tvReason.text = "${item.failReason}${item.remark}"
                holder.binding.tvReason.visibility = View.VISIBLE
                holder.binding.tvStatus.setTextColor(context.resources.getColor(R.color.red_d7))
            }
        }
    }

    /**
     * Inflates the row against parent without attaching it, so RecyclerView adds the root itself.
     */
    class VH(parent: ViewGroup,
             val binding: ItemWithdrawrecordBinding = ItemWithdrawrecordBinding.inflate(
                     LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)
}
