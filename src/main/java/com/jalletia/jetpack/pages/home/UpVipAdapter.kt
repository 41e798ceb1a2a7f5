/*
 * Binds VIP recharge plan cards in a RecyclerView list: each VipRechargeModel fills one card with
 * its period label, discount text and price. Whether the item is marked as the default plan
 * (isDefault "Y") picks a taller card, the selected backgrounds and a bold tip label; otherwise
 * the normal 110dp card with plain styling is used. VH inflates the item binding once per holder,
 * and onBindViewHolder rewrites every styled property on each bind, so recycled holders pick up
 * the current item's look.
 */
package com.jalletia.jetpack.pages.home

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.R
import com.jalletia.jetpack.databinding.ItemViprechargeBinding
import com.jalletia.jetpack.model.VipRechargeModel
import com.jalletia.jetpack.util.PixUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder creation ignores viewType, so every row uses the same ItemViprechargeBinding layout.
 */
class UpVipAdapter : BaseQuickAdapter<VipRechargeModel, UpVipAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: VipRechargeModel?) {
        val binding = holder.binding
        // Fresh LayoutParams are built per bind rather than shared, because one params object must
        // not be assigned to several views; 96x110 dp is the normal card size.
        val lParent =
            RelativeLayout.LayoutParams(PixUtil.dp2px(96), PixUtil.dp2px(110)).apply {
                addRule(RelativeLayout.CENTER_VERTICAL)
            }

        // The default plan's card is 28 dp taller (138 vs 110) while keeping the same width, so it
        // stands out in the row.
        val lSelect =
            RelativeLayout.LayoutParams(PixUtil.dp2px(96), PixUtil.dp2px(138)).apply {
                addRule(RelativeLayout.CENTER_VERTICAL)
            }

        // A null item skips all binding, leaving the holder showing whatever it last displayed.
        item?.run {
            // The discount text starts from baifenbi and is only extended for the default plan
            // before being set on tvDetail below.
            var detail = "优惠${item.baifenbi}"

            // vipType selects the period: 1 is one week, 2 one month, 3 three months, 4 one year;
            // tvNum and tvNumTime together render the amount and unit.
            when (item.vipType) {
                1 -> {
                    binding.tvTips.text = "连续包周"
                    binding.tvNum.text = "1"
                    binding.tvNumTime.setText("周")
                }

                2 -> {
                    binding.tvTips.text = "连续包月"
                    binding.tvNum.text = "1"
                    binding.tvNumTime.setText("个月")
                }

                3 -> {
                    binding.tvTips.text = "连续包季"
                    binding.tvNum.text = "3"
                    binding.tvNumTime.setText("个月")
                }

                4 -> {
                    binding.tvTips.text = "连续包年"
                    binding.tvNum.text = "1"
                    binding.tvNumTime.setText("年")
                }

            }
            // INVISIBLE rather than GONE keeps the tip's space, so cards stay aligned whether or
            // not the tip shows.
            if (isContinue) {
                binding.tvTips.visibility = View.VISIBLE
            } else {
                binding.tvTips.visibility = View.INVISIBLE
            }


            // The default plan gets extra text after a line break, the taller params and the
            // selected drawables; the else branch resets each of these so a recycled selected card
            // does not keep them.
            if (item.isDefault == "Y") {
                detail += "+赠送\n小猪币"
                binding.rlParent.layoutParams = lSelect
                binding.rlParent.background=context.resources.getDrawable(R.drawable.item_bg_viprechar_select)
                binding.tvTips.background=context.resources.getDrawable(R.drawable.item_bg_viprechar_tips_select)
                binding.tvTips.setTypeface(null, Typeface.BOLD)
            } else {
                binding.rlParent.layoutParams = lParent
                binding.rlParent.background=context.resources.getDrawable(R.drawable.item_bg_viprechar_norml)
                binding.tvTips.background=context.resources.getDrawable(R.drawable.item_bg_viprechar_tips_norml)
                binding.tvTips.setTypeface(null, Typeface.NORMAL)
            }
            binding.tvDetail.text = detail
            // The price shown follows the same isContinue flag as the tip label: continuousPrice
            // when set, costPrice otherwise, prefixed with the yuan sign.
            binding.tvPirce.text = "¥${if (isContinue) continuousPrice else costPrice}"
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


    /**
     * The binding is inflated against parent with attachToRoot false, since RecyclerView attaches
     * the root view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemViprechargeBinding = ItemViprechargeBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
