package com.jalletia.jetpack.pages.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.hjq.bar.OnTitleBarListener
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.databinding.ActivityJfdetailBinding
import com.jalletia.jetpack.databinding.FragJfdetailBinding
import com.jalletia.jetpack.model.GhSyModel
import com.jalletia.jetpack.model.GhTxModel
import com.jalletia.jetpack.pages.wallet.frag.JfDetailSyAdapter
import com.jalletia.jetpack.pages.wallet.frag.JfDetailtxAdapter
import com.jalletia.jetpack.vm.TgsyViewModel
import unnamed.StatusBarUtil

/**
 * 推广收益明细: page 0 lists the income records, page 1 the withdrawals. Each list's first row is
 * the adapters' column header, so it holds an empty record.
 */
class JfDetailActivity : BaseVBActivity<ActivityJfdetailBinding, TgsyViewModel>() {

    private val syAdapter = JfDetailSyAdapter()
    private val txAdapter = JfDetailtxAdapter()
    private val syList = arrayListOf(GhSyModel.Record())
    private val txList = arrayListOf(GhTxModel.Record())
    private var syPage = 1
    private var txPage = 1
    private val pages = arrayOfNulls<FragJfdetailBinding>(2)

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, JfDetailActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding?.run {
            StatusBarUtil.setTitleBar(this@JfDetailActivity, title)
            title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    finish()
                }

                override fun onRightClick(v: View?) {}

                override fun onTitleClick(v: View?) {}
            })
            tvOne.text = "收益明细"
            tvTwo.text = "提现记录"
            syAdapter.submitList(syList)
            txAdapter.submitList(txList)
            vp.adapter = PageAdapter()
            vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewOne.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
                    viewTwo.visibility = if (position == 1) View.VISIBLE else View.INVISIBLE
                }
            })
            rlOne.setOnClickListener { vp.currentItem = 0 }
            rlTwo.setOnClickListener { vp.currentItem = 1 }

            viewModel.ghsyModel.observe(this@JfDetailActivity) {
                if (syPage == 1) syList.subList(1, syList.size).clear()
                it.records?.let { records -> syList.addAll(records) }
                pages[0]?.smartrefresh?.run {
                    finishRefresh()
                    finishLoadMore()
                    setEnableLoadMore(!it.records.isNullOrEmpty())
                }
                syAdapter.notifyDataSetChanged()
            }
            viewModel.ghTxModel.observe(this@JfDetailActivity) {
                if (txPage == 1) txList.subList(1, txList.size).clear()
                it.records?.let { records -> txList.addAll(records) }
                pages[1]?.smartrefresh?.run {
                    finishRefresh()
                    finishLoadMore()
                    setEnableLoadMore(!it.records.isNullOrEmpty())
                }
                txAdapter.notifyDataSetChanged()
            }
            viewModel.getGhsy(syPage)
            viewModel.getGhTx(txPage)
        }
    }

    override fun layoutView(): View? {
        return viewBinding?.root
    }

    private class PageHolder(val binding: FragJfdetailBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class PageAdapter : RecyclerView.Adapter<PageHolder>() {
        override fun getItemCount() = 2

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val binding = FragJfdetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            return PageHolder(binding)
        }

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            pages[position] = holder.binding
            holder.binding.rvList.layoutManager = LinearLayoutManager(holder.itemView.context)
            if (position == 0) {
                holder.binding.rvList.adapter = syAdapter
                holder.binding.smartrefresh.setOnRefreshListener { syPage = 1; viewModel.getGhsy(syPage) }
                holder.binding.smartrefresh.setOnLoadMoreListener { syPage++; viewModel.getGhsy(syPage) }
            } else {
                holder.binding.rvList.adapter = txAdapter
                holder.binding.smartrefresh.setOnRefreshListener { txPage = 1; viewModel.getGhTx(txPage) }
                holder.binding.smartrefresh.setOnLoadMoreListener { txPage++; viewModel.getGhTx(txPage) }
            }
        }
    }
}
