/*
 * Shows the point-to-cash exchange options in a RecyclerView, one row per IntegralItemModel with
 * its price, display text and point cost. The caller assigns data and userIntegralModel; assigning
 * them does not refresh the list by itself, so rows change only on the next notify call or layout.
 * A row click runs three checks in order: the user's withdrawable balance against the option's
 * cost, then the cached user's real-name status, and only then opens IntegralToMoneyPop for that
 * option.
 */
package com.jalletia.jetpack.pages.user

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.databinding.ItemIntegralExchangeBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.IntegralItemModel
import com.jalletia.jetpack.model.UserIntegralModel
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.pop.BindRelaAuthPop
import com.jalletia.jetpack.view.pop.IntegralToMoneyPop
import com.lxj.xpopup.XPopup
import com.jalletia.jetpack.util.PixUtil
import unnamed.ToastUtil

/**
 * 兑换钱的适配器
 */
class IntegralExchangeAdapter :
    RecyclerView.Adapter<IntegralExchangeAdapter.IntegralVH>() {

    /**
     * Null counts as an empty list, so getItemCount returns 0 and no rows bind.
     */
    var data: List<IntegralItemModel>? = null
    /**
     * Read when the click happens, not when the row binds, so a newer value applies to rows
     * already on screen.
     */
    var userIntegralModel: UserIntegralModel? = null

    override fun onBindViewHolder(holder: IntegralVH, position: Int) {
        // With null data the method returns early, and a recycled row keeps whatever it showed
        // before.
        val model = data?.get(position) ?: return
        val binding = holder.binding
        // The left margin of the price shrinks as the amount gets more digits: 50 gives 28dp, 500
        // gives 22dp, 5000 gives 16dp, and a negative amount falls into the else branch and also
        // gets 16dp.
        val params = when (model.money) {
            in 0 until 100 -> {
                RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    setMargins(PixUtil.dp2px(28f), 0, 0, 0)
                    addRule(RelativeLayout.CENTER_VERTICAL)
                    addRule(RelativeLayout.ALIGN_START, R.id.mIvBg)
                }
            }
            in 100 until 1000 -> {
                RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    addRule(RelativeLayout.CENTER_VERTICAL)
                    addRule(RelativeLayout.ALIGN_START, R.id.mIvBg)
                    setMargins(PixUtil.dp2px(22f), 0, 0, 0)
                }
            }
            else -> {
                RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    addRule(RelativeLayout.CENTER_VERTICAL)
                    addRule(RelativeLayout.ALIGN_START, R.id.mIvBg)
                    setMargins(PixUtil.dp2px(16f), 0, 0, 0)
                }
            }
        }
        // New params are built on every bind and replace the ones from the item layout, so each
        // branch must repeat both alignment rules.
        binding.mTvMoney.layoutParams = params
        binding.mTvMoney.text = "¥${model.money}"
        binding.mTvRealMoney.text = model.moneyText
        binding.mTvIntegral.text = "${model.integral}积分"
        binding.root.singleClick {
            // A missing or unparsable balance counts as 0, so any option with a positive point
            // cost is refused.
            val currentIntegral = userIntegralModel?.withdrawableFee?.toFloatOrNull() ?: 0F
            if (currentIntegral < model.integral) {
                ToastUtil.show("积分不足，无法兑换")
                return@singleClick
            }
            val userModel = CacheUtil.user
            // Only the exact value "N" stops the exchange; a null cached user or any other value
            // goes on to the exchange popup.
            if (userModel?.isRealNameAuthentication == "N") {
                XPopup.Builder(it.context).asCustom(BindRelaAuthPop(it.context)).show()
                return@singleClick
            }
            XPopup.Builder(it.context).asCustom(
                IntegralToMoneyPop(
                    it.context,
                    model,
                    userIntegralModel?.withdrawableFeeRmb ?: ""
                )
            ).show()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntegralVH {
        val binding =
            ItemIntegralExchangeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IntegralVH(binding)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }


    class IntegralVH(val binding: ItemIntegralExchangeBinding) :
        RecyclerView.ViewHolder(binding.root)

}
