/*
 * Shows a paged list of withdrawal records, or of exchange-code records when the launch extra
 * recordType is 3, inside a pull-to-refresh layout. initView reads the type, wires refresh and
 * load-more to reset or advance page and request that page from the view model, picks the matching
 * adapter, requests page 1, then observes one of two LiveData results. Each observer replaces its
 * list on the first page and appends on later pages, toggles the empty-state views, stops the
 * refresh and load-more indicators and notifies its adapter. page is shared by the listeners and
 * the exchange observer, which overwrites it from the response.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.databinding.ActivityWithdrawrecordBinding
import com.jalletia.jetpack.model.ExchangeCodeModel
import com.jalletia.jetpack.model.WithdrawRecordModel
import com.jalletia.jetpack.vm.WithDrawRecordViewModel
import unnamed.StatusBarUtil
import com.hjq.bar.OnTitleBarListener
import unnamed.ToastUtil

class WithdrawRecordActivity: BaseVBActivity<ActivityWithdrawrecordBinding, WithDrawRecordViewModel>() {

    /**
     * Rows for WithdrawRecordAdapter; the record observer clears or appends to this list and then
     * calls notifyDataSetChanged on that adapter.
     */
    private val recordsList = ArrayList<WithdrawRecordModel.Record>()
    /**
     * Rows for the exchange-code adapter, filled the same way by the exchange observer.
     */
    val exchangeCodeList = ArrayList<ExchangeCodeModel>()
    /**
     * 1-based page index; refresh resets it to 1 and load-more increments it before the request,
     * so the first load-more asks for page 2.
     */
    var page = 1
    /**
     * Any value other than 3 is passed to getRecordList as the record kind; 3 switches every
     * branch below to the exchange-code list.
     */
    var recordType = 1
    val adapter = WithdrawRecordAdapter()
    private val exchangeCodeRecordAdapter = ExchangeCodeRecordAdapter()

    companion object {
        // Puts recordType under the same extra key that initView reads; initView falls back to 1
        // if the extra is absent.
        fun start(context: Context, recordType: Int) {
            val intent = Intent(context, WithdrawRecordActivity::class.java)
            intent.putExtra("intent_record_type", recordType)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        recordType = intent.getIntExtra("intent_record_type", 1)
        // Without a binding nothing below runs, including the first request and the observers.
        val viewBinding = viewBinding ?: return
        viewBinding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onRightClick(v: View?) {
            }

            override fun onTitleClick(v: View?) {
            }
        })
        // Pull-to-refresh always reloads from page 1 for the current mode.
        viewBinding.smartrefresh.setOnRefreshListener {
            page = 1
            if(recordType != 3)
                viewModel.getRecordList(page, recordType)
            else
                viewModel.getExchangeList(page)
        }
        viewBinding.smartrefresh.setOnLoadMoreListener {
            page++
            if (recordType != 3)
                viewModel.getRecordList(page, recordType)
            else
                viewModel.getExchangeList(page)
        }
        StatusBarUtil.setTitleBar(this, viewBinding.title)
        viewBinding.rvList.layoutManager = LinearLayoutManager(this)
        if(recordType != 3) {
            adapter.submitList(recordsList)
            viewBinding.rvList.adapter = adapter
        } else {
            exchangeCodeRecordAdapter.submitList(exchangeCodeList)
            viewBinding.rvList.adapter = exchangeCodeRecordAdapter
            // Only the exchange-code mode replaces the list's layout params, using full-size
            // params with zero margins.
            viewBinding.rvList.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT).apply {
                setMargins(0, 0, 0, 0)
            }
        }
        // Initial page-1 request; its result arrives through the observer registered below for the
        // same mode.
        if(recordType != 3)
            viewModel.getRecordList(page, recordType)
        else
            viewModel.getExchangeList(page)
        // Decides first page versus later page from the local page counter, not from any field of
        // the result.
        viewModel.recordListResult.observe(this) { it ->
            if(page == 1) {
                // An empty first page hides the refresh layout, shows the no-record image and
                // text, and disables both gestures; a non-empty first page re-enables only
                // load-more.
                if(it.records == null || it.records.size == 0) {
                    viewBinding.ivNorecord.visibility = View.VISIBLE
                    viewBinding.tvNorecord.visibility = View.VISIBLE
                    viewBinding.smartrefresh.visibility = View.GONE
                    viewBinding.smartrefresh.setEnableLoadMore(false)
                    viewBinding.smartrefresh.setEnableRefresh(false)
                } else {
                    viewBinding.ivNorecord.visibility = View.GONE
                    viewBinding.tvNorecord.visibility = View.GONE
                    viewBinding.smartrefresh.visibility = View.VISIBLE
                    viewBinding.smartrefresh.setEnableLoadMore(true)
                }
                recordsList.clear()
                it.records?.let { it1 -> recordsList.addAll(it1) }
            } else {
                // An empty later page turns off further load-more and shows a toast; page stays at
                // its incremented value.
                if(it.records == null || it.records.size == 0) {
                    viewBinding.smartrefresh.setEnableLoadMore(false)
                    ToastUtil.show("没有更多数据了")
                } else {
                    recordsList.addAll(it.records)
                }
            }
            // Both finish calls run on every result, so whichever gesture started the request
            // stops its indicator.
            viewBinding.smartrefresh.finishRefresh()
            viewBinding.smartrefresh.finishLoadMore()
            adapter.notifyDataSetChanged()
        }

        // Unlike the record observer, the first-page test uses the response's current field: null
        // or any value other than 1 is treated as a later page and appended.
        viewModel.exchangeListResult.observe(this) { it ->
            if(it.current == null || it.current != 1) {
                if(it.records == null || it.records.isEmpty()) {
                    viewBinding.smartrefresh.setEnableLoadMore(false)
                    ToastUtil.show("没有更多数据了")
                } else {
                    exchangeCodeList.addAll(it.records!!)
                }
            } else {
                if(it.records == null || it.records.isEmpty()) {
                    viewBinding.ivNorecord.visibility = View.VISIBLE
                    viewBinding.tvNorecord.visibility = View.VISIBLE
                    viewBinding.smartrefresh.visibility = View.GONE
                    viewBinding.smartrefresh.setEnableLoadMore(false)
                    viewBinding.smartrefresh.setEnableRefresh(false)
                } else {
                    viewBinding.ivNorecord.visibility = View.GONE
                    viewBinding.tvNorecord.visibility = View.GONE
                    viewBinding.smartrefresh.visibility = View.VISIBLE
                    viewBinding.smartrefresh.setEnableLoadMore(true)
                }
                exchangeCodeList.clear()
                it.records?.let { it1 -> exchangeCodeList.addAll(it1) }
            }
            // Syncs page with the server's page: load-more from 1 sends 2, and a response with
            // current 2 keeps page at 2; a null current resets page to 1.
            page = it.current ?: 1
            viewBinding.smartrefresh.finishRefresh()
            viewBinding.smartrefresh.finishLoadMore()
            exchangeCodeRecordAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Returns null when no binding exists.
     */
    override fun layoutView(): View? {
        return viewBinding?.root
    }
}
