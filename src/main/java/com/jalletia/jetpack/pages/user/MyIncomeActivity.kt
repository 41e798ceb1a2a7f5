/*
 * Shows either gift records or income records, chosen by the withdrawType extra (1 means gifts,
 * any other value means income), above a summary of withdrawn and withdrawable amounts. initView
 * reads the extra, requests the summary, picks the title and list adapter, and wires
 * pull-to-refresh and load-more to requestData, which calls getMyGift or getMyIncome with the
 * shared page counter. The giftModelResult and myIncomeModel observers read that same page value
 * to decide whether to replace or append to the backing list, then stop the refresh indicators.
 * The withdraw button opens an exchange popup only when a withdrawable amount exists and passes
 * the NumUtil.isThan check against "0.00".
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.databinding.ActivityMyincomeBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.GiftRecord
import com.jalletia.jetpack.model.MyIncomeModel
import com.jalletia.jetpack.util.NumUtil
import com.jalletia.jetpack.view.pop.IncomExchangePop
import com.jalletia.jetpack.vm.MyIncomeViewModel
import org.json.JSONException
import unnamed.BusEvent
import unnamed.StatusBarUtil
import com.hjq.bar.OnTitleBarListener
import unnamed.ToastUtil
import com.lxj.xpopup.XPopup

class MyIncomeActivity : BaseVBActivity<ActivityMyincomeBinding, MyIncomeViewModel>() {
    /**
     * Backing list for income mode; the adapter is given this same list object, so the observer
     * changes it in place and then calls notifyDataSetChanged.
     */
    var recodesList: MutableList<MyIncomeModel.Record> = mutableListOf()
    var giftsList: MutableList<GiftRecord.Record> = mutableListOf()
    lateinit var adapter: MyIncomeAdapter
    lateinit var giftAdapter: WithdrawGiftAdapter
    /**
     * Shared by requestData and both result observers; when it is 1, the next result replaces the
     * list instead of extending it.
     */
    var page = 1
    /**
     * Falls back to 1 (gift mode) when the extra is absent, see initView.
     */
    var withdrawType: Int=1

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding?.run {
            withdrawType = intent.getIntExtra("intent_withdraw_type", 1)
            viewModel.getMyIncomeDetail(withdrawType)
            // Each summary emission rebinds both amounts and sets the submit click handler again,
            // so the popup is built from the latest data.
            viewModel.incomeModel.observe(this@MyIncomeActivity) { data ->
                tvLeftmoney.text = data.withdrawnFee
                tvRightmoney.text = data.withdrawableFee
                //提现
                tvSubmit.singleClick {
                    // A null amount, or one that fails the isThan check against "0.00", shows a
                    // toast instead of opening the popup.
                    if (data.withdrawableFee == null || !NumUtil.isThan(data.withdrawableFee, "0.00")) {
                        ToastUtil.show("抱歉，你暂无可兑换金额")

                    } else {
                        //开始提现
                        XPopup.Builder(this@MyIncomeActivity)
                            .asCustom(
                                IncomExchangePop(
                                    this@MyIncomeActivity,
                                    data.withdrawableFee,
                                    data.withdrawableFeeRmb ?: "0.00",
                                    withdrawType
                                )
                            )
                            .show()
                    }
                }
            }
            if (withdrawType == 1) {
                title.setTitle("我的礼物")
            } else {
                title.setTitle("我的收益")

            }

            title.setOnTitleBarListener(object :OnTitleBarListener{
                override fun onLeftClick(v: View?) {
                    finish()
                }

                override fun onRightClick(v: View?) {
                    WithdrawRecordActivity.start(this@MyIncomeActivity,withdrawType)
                }

                override fun onTitleClick(v: View?) {
                }
            })

            StatusBarUtil.setTitleBar(this@MyIncomeActivity, title)

            rvList.layoutManager = LinearLayoutManager(this@MyIncomeActivity)
            adapter = MyIncomeAdapter()
            giftAdapter = WithdrawGiftAdapter()
            // The list submitted here is the same mutable list the observers fill later, so no new
            // submitList call is needed after each page.
            if (withdrawType == 1) {
                giftAdapter.submitList(giftsList)
                rvList.adapter = giftAdapter
            } else {
                adapter.submitList(recodesList)
                rvList.adapter = adapter
            }
            smartrefresh.autoRefresh()
            // refresh reloads the first page, load-more fetches the next one
            smartrefresh.setOnRefreshListener {
                // Refresh restarts at page 1 and re-enables load-more, which an earlier empty page
                // may have turned off.
                page = 1
                smartrefresh.setEnableLoadMore(true)
                requestData()
            }
            smartrefresh.setOnLoadMoreListener {
                // Example: after page 1 is loaded, load-more sets page to 2, and the observer
                // appends that result because page is no longer 1.
                page++
                requestData()
            }


            viewModel?.run {
                // Page 1 clears and refills giftsList; later pages append, or, when empty or null,
                // disable load-more and show a toast. filterNotNull drops null records.
                giftModelResult.observe(this@MyIncomeActivity) {
                    if (page == 1) {
                        giftsList.clear()
                        it.records?.let { it1 -> giftsList.addAll(it1.filterNotNull()) }
                    } else {
                        if (it.records == null || it.records!!.size == 0) {
                            smartrefresh.setEnableLoadMore(false)
                            ToastUtil.show("没有更多数据了")

                        } else {
                            it.records?.let { it1 -> giftsList.addAll(it1.filterNotNull()) }
                        }
                    }
                    // Both finish calls run on every result, so whichever indicator is active
                    // stops, whether the call came from refresh or load-more.
                    smartrefresh?.finishRefresh()
                    smartrefresh?.finishLoadMore()

                    giftAdapter.notifyDataSetChanged()
                }


                // Same replace-or-append logic as the gift observer, applied to recodesList and
                // the income adapter.
                myIncomeModel.observe(this@MyIncomeActivity) {
                    if (page == 1) {
                        recodesList.clear()
                        it.records?.let { it1 -> recodesList.addAll(it1.filterNotNull()) }
                    } else {
                        if (it.records == null || it.records!!.size == 0) {
                            smartrefresh.setEnableLoadMore(false)
                            ToastUtil.show("没有更多数据了")

                        } else {
                            it.records?.let { it1 -> recodesList.addAll(it1.filterNotNull()) }
                        }
                    }
                    smartrefresh?.finishRefresh()
                    smartrefresh?.finishLoadMore()
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    @Throws(JSONException::class)
    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        // event 10004 reloads the income summary
        if(event?.code==10004){
            viewModel.getMyIncomeDetail(withdrawType)

        }

    }

    /**
     * Reads page at call time, so the listeners must update page before calling this.
     */
    fun requestData() {
        if (withdrawType == 1) {
            viewModel.getMyGift(page)

        } else {
            viewModel.getMyIncome(page)
        }
    }

    override fun layoutView(): View? {
        return viewBinding?.root
    }

    companion object {
        /**
         * Stores withdrawType under the same key that initView reads.
         */
        fun start(context: Context,withdrawType: Int) {
            var intent = Intent(context, MyIncomeActivity::class.java)
            intent.putExtra("intent_withdraw_type",withdrawType)
            context.startActivity(intent)
        }
    }
}
