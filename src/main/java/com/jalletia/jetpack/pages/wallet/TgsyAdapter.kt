/*
 * Binds IntegralItemModel entries to exchange cards that show a price, a text and a points cost.
 * The activity sets data and withdrawableFee and then notifies the adapter. getItemCount reads
 * data, and onBindViewHolder positions the price and installs a click handler. A click is
 * debounced, then checked against withdrawableFee, then against the user's real-name flag, and
 * only after both checks does it open IntegralToMoneyPop.
 */
package com.jalletia.jetpack.pages.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.jalletia.jetpack.R
import com.jalletia.jetpack.databinding.ItemIntegralExchangeBinding
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.IntegralItemModel
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.pop.BindRelaAuthPop
import com.jalletia.jetpack.view.pop.IntegralToMoneyPop

import com.jalletia.jetpack.util.PixUtil
import unnamed.ToastUtil
import com.lxj.xpopup.XPopup

class TgsyAdapter : RecyclerView.Adapter<TgsyAdapter.IntegralVH>() {


    /**
     * Null means the list shows no rows.
     */
    var data: List<IntegralItemModel>? = null
    /**
     * Kept as received and parsed again on each click; an empty or non-numeric value counts as 0.
     */
    var withdrawableFee = ""
    override fun onBindViewHolder(holder: IntegralVH, position: Int) {
        // With no data, the holder keeps whatever it showed before.
        val item = data?.get(position) ?: return
        holder.binding.run {

            // The left margin shrinks as the price gets more digits. For example, money 50 gets
            // 28dp, 500 gets 22dp, and 5000 gets 16dp; a negative value also falls to 16dp.
            val mTvMoneyLp: RelativeLayout.LayoutParams = when (item.money) {
                in 0..99 -> RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(PixUtil.dp2px(28F), 0, 0, 0)
                    addRule(RelativeLayout.CENTER_VERTICAL)
                    addRule(RelativeLayout.ALIGN_START, R.id.mIvBg)
                }

                in 100..999 -> RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    addRule(RelativeLayout.CENTER_VERTICAL)
                    addRule(RelativeLayout.ALIGN_START, R.id.mIvBg)
                    setMargins(PixUtil.dp2px(22F), 0, 0, 0)
                }
                else -> {
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        addRule(RelativeLayout.CENTER_VERTICAL)
                        addRule(RelativeLayout.ALIGN_START, R.id.mIvBg)
                        setMargins(PixUtil.dp2px(16F), 0, 0, 0)
                    }
                }
            }
            mTvMoney.layoutParams = mTvMoneyLp
            mTvMoney.text = "¥${item.money}"
            mTvRealMoney.text = item.moneyText
            mTvIntegral.text = "${item.integral}积分"
            root.setOnClickListener {
                // Ignore repeated clicks within 800 ms
                val currentTimeMillis = System.currentTimeMillis()
                // Proceeds when more than 800 ms have passed since the last accepted click on this
                // row view, or always if the view is Checkable.
                if (currentTimeMillis - root.lastClickTime > 800 || root is Checkable) {
                    root.lastClickTime = currentTimeMillis
                    // For example, a balance of "120.5" against integral 150 gives 120.5 < 150, so
                    // the toast is shown and nothing opens.
                    val withdrawableFee = this@TgsyAdapter.withdrawableFee.toFloatOrNull() ?: 0F

                    if (withdrawableFee < item.integral) {
                        ToastUtil.show("积分不足，无法兑换")
                        return@setOnClickListener
                    }

                    // Only the exact value "N" stops the exchange; a null user or any other value
                    // goes on to the exchange popup.
                    if (CacheUtil.user?.isRealNameAuthentication=="N") {
                        //绑定并且实名
                        XPopup.Builder(root.context)
                            .asCustom(BindRelaAuthPop(root.context)).show()
                        return@setOnClickListener
                    }

                    // Passes the item together with its money as text to the exchange popup.
                    val pop = IntegralToMoneyPop(
                        root.context,
                        item,
                        item.money.toString(),
                        1
                    )

                    XPopup.Builder(root.context)
                        .asCustom(pop).show()

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntegralVH {

        return IntegralVH(
            ItemIntegralExchangeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )

    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }


    /**
     * Holds the binding so that onBindViewHolder can reach the row's views directly.
     */
    class IntegralVH(val binding: ItemIntegralExchangeBinding) :
        RecyclerView.ViewHolder(binding.root)

}
