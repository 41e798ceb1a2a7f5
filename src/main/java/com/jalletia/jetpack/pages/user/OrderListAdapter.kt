/*
 * Binds order records into list rows: each row shows the commodity image, order number, order time
 * and commodity name, then picks a status badge or a detail button from commodityType and
 * orderStatus. BaseQuickAdapter calls onCreateViewHolder to inflate a row through VH and
 * onBindViewHolder to fill it. Rows are recycled, so every branch below sets the visibility of
 * both tvStatus and tvLook itself rather than relying on the layout defaults.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.databinding.ItemOrderlistBinding
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.OrderListModel

class OrderListAdapter: BaseQuickAdapter<OrderListModel.Record, OrderListAdapter.VH>() {

    /**
     * Inflates the row layout against the parent without attaching it, since RecyclerView attaches
     * rows itself; the default argument lets callers pass only the parent.
     */
    class VH(parent: ViewGroup, val binding: ItemOrderlistBinding = ItemOrderlistBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)) :
            RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: OrderListModel.Record?) {
        holder.binding.run {
            // A null item leaves the views as they were last bound.
            item?.let { data ->
                ivBg.setImageUrl(Constans.ALIYUN_BUCKET_URL + data.commodityImg)
                tvOrderno.text = data.orderNo
                tvTime.text = data.orderTime
                tvTitle.text = data.commodityName


                Logger.i("订单类型${data.commodityType}")
                // Rows of commodityType 2 always show the status badge and never the detail
                // button; every other type decides between the two per orderStatus.
                when (data.commodityType) {
                    2 -> {
                        tvLook.visibility = View.GONE
                        tvStatus.visibility = View.VISIBLE
                        // Statuses 0, 1 and 2 each get their own text, background drawable and
                        // text colour; any other value lands in the else case, which reuses the
                        // success background and gray colour with its own text.
                        when (data.orderStatus) {
                            0 -> {
                                tvStatus.text = "处理中"
                                tvStatus.background = context.resources.getDrawable(R.drawable.bg_orderdhstatus_ing)
                                tvStatus.setTextColor(context.resources.getColor(R.color.orange_ff7a))
                            }
                            1 -> {
                                tvStatus.text = "兑换成功"
                                tvStatus.background = context.resources.getDrawable(R.drawable.bg_orderdhstatus_success)
                                tvStatus.setTextColor(context.resources.getColor(R.color.gray_666))
                            }
                            2 -> {
                                tvStatus.text = "兑换失败"
                                tvStatus.background = context.resources.getDrawable(R.drawable.bg_orderdhstatus_fail)
                                tvStatus.setTextColor(context.resources.getColor(R.color.red_e345))
                            }
                            else -> {
                                tvStatus.text = "已过期"
                                tvStatus.background = context.resources.getDrawable(R.drawable.bg_orderdhstatus_success)
                                tvStatus.setTextColor(context.resources.getColor(R.color.gray_666))
                            }
                        }
                    }
                    else -> {
                        tvStatus.visibility = View.GONE
                        // The click listener is attached for every row that is not type 2, even
                        // when tvLook ends up hidden; it opens OrderDetailActivity with the order
                        // number converted to a string.
                        tvLook.singleClick {
                            OrderDetailActivity.start(context, data.orderNo.toString())
                        }
                        // Here the badge and button swap per status: for example, orderStatus 1 or
                        // an unknown code shows tvLook and hides tvStatus, while 0 and 2 show the
                        // badge and hide the button.
                        when (data.orderStatus) {
                            0 -> {
                                tvStatus.text = "处理中"
                                tvStatus.background = context.resources.getDrawable(R.drawable.bg_orderdhstatus_ing)
                                tvStatus.setTextColor(context.resources.getColor(R.color.orange_ff7a))
                                tvLook.visibility = View.GONE
                                tvStatus.visibility = View.VISIBLE
                            }
                            1 -> {
                                tvStatus.text = "兑换成功"
                                tvStatus.background = context.resources.getDrawable(R.drawable.bg_orderdhstatus_success)
                                tvStatus.setTextColor(context.resources.getColor(R.color.gray_666))
                                tvLook.visibility = View.VISIBLE
                                tvStatus.visibility = View.GONE
                            }
                            2 -> {
                                tvStatus.text = "兑换失败"
                                tvStatus.background = context.resources.getDrawable(R.drawable.bg_orderdhstatus_fail)
                                tvStatus.setTextColor(context.resources.getColor(R.color.red_e345))
                                tvLook.visibility = View.GONE
                                tvStatus.visibility = View.VISIBLE
                            }
                            else -> {
                                tvStatus.text = "已过期"
                                tvStatus.background = context.resources.getDrawable(R.drawable.bg_orderdhstatus_success)
                                tvStatus.setTextColor(context.resources.getColor(R.color.gray_666))
                                tvLook.visibility = View.VISIBLE
                                tvStatus.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every row uses the same layout, so context and viewType are ignored.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
