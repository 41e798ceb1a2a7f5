/*
 * Renders recharge options as equal square cells, three to a row. Position 0 is always drawn as a
 * VIP card whatever its item holds. Every other position shows the item's price and coin count,
 * with a highlighted background when isDefault is "Y". Each holder inflates its own binding, so
 * onCreateViewHolder only passes the parent.
 */
package com.jalletia.jetpack.pages.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.R
import com.jalletia.jetpack.databinding.ItemYjzqrechargeBinding
import com.jalletia.jetpack.model.RechargeModel
import com.jalletia.jetpack.util.PixUtil

/**
 * 充值列表适配器
 */
class YjzqRechargeAdapter : BaseQuickAdapter<RechargeModel, YjzqRechargeAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is built in a default argument from the parent's context. Passing false for
     * attachToRoot leaves it to RecyclerView to attach the root.
     */
    class VH(parent: ViewGroup, val binding: ItemYjzqrechargeBinding = ItemYjzqrechargeBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: RechargeModel?) {
        val binding = holder.binding
        /**
         * The cell side is the screen width minus 44dp, split three ways. For example, if
         * dp2px(44) returns 132 on a 1080px-wide screen, each side is (1080 - 132) / 3 = 316px.
         */
        val itemLayoutParams =
            RelativeLayout.LayoutParams(
                (PixUtil.getScreenWidth() - PixUtil.dp2px(44)) / 3,
                (PixUtil.getScreenWidth() - PixUtil.dp2px(44)) / 3
            )
        binding.rlParent.layoutParams = itemLayoutParams
        /**
         * The first cell ignores its item entirely, so its price and coin views stay hidden.
         */
        if (position == 0) {
            binding.rlParent.setBackground(context.resources.getDrawable(R.drawable.bg_yjzqrechage_vip))
            binding.tvBestcoupon.setVisibility(View.VISIBLE)
            binding.rlGift.setVisibility(View.VISIBLE)
            binding.tvVipdetail.setVisibility(View.VISIBLE)
            binding.tvPrice.setVisibility(View.GONE)
            binding.llNum.setVisibility(View.GONE)
        } else {
            // A null item rebinds nothing, so the holder keeps whatever it showed before.
            item?.let {
                binding.tvPrice.text = "¥${item.costPrice}"
                binding.tvNum.text = item.rechargePigCoin
                // The literal is the receiver, so a null isDefault compares false and takes the
                // normal branch.
                if ("Y".equals(item.isDefault)) {
                    binding.rlParent.setBackground(context.resources.getDrawable(R.drawable.bg_yjzqrechage_select))
                    // Each branch sets all five visibilities because recycled holders may last
                    // have been the VIP cell.
                    binding.tvBestcoupon.setVisibility(View.GONE)
                    binding.rlGift.setVisibility(View.GONE)
                    binding.tvVipdetail.setVisibility(View.GONE)
                    binding.tvPrice.setVisibility(View.VISIBLE)
                    binding.llNum.setVisibility(View.VISIBLE)
                } else {
                    binding.rlParent.setBackground(context.resources.getDrawable(R.drawable.bg_yjzqrechage_normal))
                    binding.tvBestcoupon.setVisibility(View.GONE)
                    binding.rlGift.setVisibility(View.GONE)
                    binding.tvVipdetail.setVisibility(View.GONE)
                    binding.tvPrice.setVisibility(View.VISIBLE)
                    binding.llNum.setVisibility(View.VISIBLE)
                }
            }
        }
    }

}
