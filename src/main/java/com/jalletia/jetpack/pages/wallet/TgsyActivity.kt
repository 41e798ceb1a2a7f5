/*
 * Shows four withdrawal and income totals and a two-column grid of exchange options, all taken
 * from TgsyViewModel. initView sets up the title bar, creates the adapter, observes tgsyModel and
 * then calls getTgSy. Each emitted model refreshes the totals and, when it carries a list,
 * replaces the adapter's data. A bus event with code 10004 calls getTgSy again, so the screen
 * reloads through the same observer.
 */
package com.jalletia.jetpack.pages.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.databinding.ActivityTgsyBinding
import com.jalletia.jetpack.vm.TgsyViewModel

import org.json.JSONException

import unnamed.BusEvent
import com.hjq.bar.OnTitleBarListener
import unnamed.StatusBarUtil

class TgsyActivity : BaseVBActivity<ActivityTgsyBinding, TgsyViewModel>() {

    /**
     * Assigned in initView before the observer is registered, so the observer can always reach it;
     * reading it before initView runs throws.
     */
    lateinit var tgsyAdapter: TgsyAdapter

    companion object {
        /**
         * Launches this screen with a plain explicit intent and passes no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, TgsyActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If viewBinding is null, nothing is wired and no data is requested.
        viewBinding?.run {
            StatusBarUtil.setTitleBar(this@TgsyActivity, title)

            title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    finishAfterTransition()
                }

                override fun onRightClick(v: View?) {
                    // The right title action opens JfDetailActivity on top of this screen.
                    JfDetailActivity.start(this@TgsyActivity)
                }

                override fun onTitleClick(v: View?) {

                }
            })
            tgsyAdapter = TgsyAdapter()
            // Two spans, so the options are laid out two per row.
            rvList.layoutManager = GridLayoutManager(this@TgsyActivity, 2)
            rvList.adapter = tgsyAdapter

            // The observer is bound to this activity's lifecycle, so updates stop once the
            // activity is destroyed.
            viewModel.tgsyModel.observe(this@TgsyActivity) {
                tvOne.text = it.unionWithdrawalAmount.toString()
                tvTwo.text = it.unionWithdrawingAmount.toString()
                tvThree.text = it.unionWithdrawnAmount.toString()
                tvFour.text = it.unionIncomeAmount.toString()
                Logger.i("获取列表" + it.appIntegralWithdrawConfVoList?.size)
                // If the list is null, the totals still update, but the adapter keeps its previous
                // items and previous withdrawableFee.
                it.appIntegralWithdrawConfVoList?.let { data ->
                    tgsyAdapter.data=data
                    // The adapter checks every click against this balance; a null amount becomes
                    // "", which the adapter reads as 0.
                    tgsyAdapter.withdrawableFee=it.unionWithdrawalAmount?:""
                    // Redraws every row, because the list is replaced as a whole.
                    tgsyAdapter.notifyDataSetChanged()
                }

            }
            viewModel.getTgSy()

        }
    }


    @Throws(JSONException::class)
    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        // Only code 10004 triggers a reload; other events are handled by super alone.
        if (event?.code == 10004) {
            viewModel.getTgSy()
        }
    }
    override fun layoutView(): View? {
        // Returns null when the binding is absent.
        return viewBinding?.root
    }
}
