package com.jalletia.jetpack.pages.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalletia.jetpack.base.BaseNewFragment
import com.jalletia.jetpack.databinding.ActivityOrderlistBinding
import com.jalletia.jetpack.vm.OrderViewModel

/**
 * The "我的订单" tab of the points list (a page of IntegralListActivity's pager): my points-shop
 * orders, 10 a page; pull down reloads, pulling up adds the next page.
 */
class OrderListActivity : BaseNewFragment() {
    private var binding: ActivityOrderlistBinding? = null
    private val orderViewModel: OrderViewModel by viewModels()
    private val adapter = OrderListAdapter()
    private var page = 1
    private var pages = 1

    override fun initView() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ActivityOrderlistBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.mRecyclerOrder.layoutManager = LinearLayoutManager(requireContext())
        binding.mRecyclerOrder.adapter = adapter
        binding.mSmartRefresh.setOnRefreshListener {
            page = 1
            orderViewModel.getOrderList(page)
        }
        binding.mSmartRefresh.setOnLoadMoreListener {
            if (page < pages) {
                page++
                orderViewModel.getOrderList(page)
            } else {
                binding.mSmartRefresh.finishLoadMore()
            }
        }
        orderViewModel.orderListModel.observe(viewLifecycleOwner) {
            page = it.current ?: page
            pages = ((it.total ?: 0) + 9) / 10
            if (page == 1) adapter.submitList(it.records.orEmpty()) else adapter.addAll(it.records.orEmpty())
            binding.mSmartRefresh.finishRefresh()
            binding.mSmartRefresh.finishLoadMore()
            binding.mLLEmpty.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
        }
        orderViewModel.getOrderList(page)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
