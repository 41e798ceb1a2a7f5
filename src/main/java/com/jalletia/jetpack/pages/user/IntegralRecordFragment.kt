package com.jalletia.jetpack.pages.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalletia.jetpack.base.BaseNewFragment
import com.jalletia.jetpack.databinding.FragmentIntegralRecordBinding
import com.jalletia.jetpack.pages.user.viewmodel.IntegralViewModel

/**
 * One tab of the points list: type 0 is the points record (积分清单), type 1 the exchange record
 * (兑换记录). Pull down reloads page 1, pulling up adds the next page; an empty list shows the
 * empty view.
 */
class IntegralRecordFragment : BaseNewFragment() {
    companion object {
        fun newInstance(type: Int): IntegralRecordFragment {
            val fragment = IntegralRecordFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: FragmentIntegralRecordBinding? = null
    private val integralViewModel: IntegralViewModel by viewModels()
    private val incomeAdapter = IntegralIncomeAdapter()
    private val withdrawAdapter = WithdrawRecordAdapter()
    private val type: Int
        get() = arguments?.getInt("type") ?: 0

    override fun initView() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentIntegralRecordBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.mRecyclerExchange.layoutManager = LinearLayoutManager(requireContext())
        binding.mRecyclerExchange.adapter = if (type == 0) incomeAdapter else withdrawAdapter
        binding.mSmartRefresh.setOnRefreshListener {
            if (type == 0) integralViewModel.refreshIntegralList() else integralViewModel.refreshToMoneyList()
        }
        binding.mSmartRefresh.setOnLoadMoreListener {
            if (!integralViewModel.canLoadMore) {
                binding.mSmartRefresh.finishLoadMore()
            } else if (type == 0) {
                integralViewModel.loadMoreIntegralList()
            } else {
                integralViewModel.loadMoreToMoneyList()
            }
        }
        if (type == 0) {
            integralViewModel.integralRecordListLD.observe(viewLifecycleOwner) {
                if (integralViewModel.page == 1) incomeAdapter.submitList(it.orEmpty()) else incomeAdapter.addAll(it.orEmpty())
                showLoaded(incomeAdapter.items.isEmpty())
            }
            integralViewModel.refreshIntegralList()
        } else {
            integralViewModel.withDrawListLD.observe(viewLifecycleOwner) {
                if (integralViewModel.page == 1) withdrawAdapter.submitList(it.orEmpty()) else withdrawAdapter.addAll(it.orEmpty())
                showLoaded(withdrawAdapter.items.isEmpty())
            }
            integralViewModel.refreshToMoneyList()
        }
    }

    private fun showLoaded(empty: Boolean) {
        val binding = binding ?: return
        binding.mSmartRefresh.finishRefresh()
        binding.mSmartRefresh.finishLoadMore()
        binding.mLLEmpty.visibility = if (empty) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
