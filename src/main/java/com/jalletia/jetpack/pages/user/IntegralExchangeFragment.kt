package com.jalletia.jetpack.pages.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalletia.jetpack.base.BaseNewFragment
import com.jalletia.jetpack.databinding.FragmentIntegralExchangeBinding
import com.jalletia.jetpack.pages.user.viewmodel.IntegralViewModel

/**
 * 积分兑换: the exchange options from the server in IntegralExchangeAdapter, which checks a tapped
 * option against my points (from the activity's IntegralViewModel) before the exchange pop-up.
 * Pull down reloads both.
 */
class IntegralExchangeFragment : BaseNewFragment() {

    private val integralViewModel: IntegralViewModel by activityViewModels()
    private val exchangeAdapter = IntegralExchangeAdapter()

    override fun initView() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentIntegralExchangeBinding.inflate(inflater, container, false)
        binding.mRecyclerExchange.layoutManager = LinearLayoutManager(requireContext())
        binding.mRecyclerExchange.adapter = exchangeAdapter
        binding.smartrefresh.setOnRefreshListener {
            integralViewModel.getData()
            integralViewModel.getUserIntegral()
        }
        integralViewModel.integralListLD.observe(viewLifecycleOwner) {
            binding.smartrefresh.finishRefresh()
            exchangeAdapter.data = it
            exchangeAdapter.notifyDataSetChanged()
        }
        integralViewModel.userIntegralModelLD.observe(viewLifecycleOwner) { exchangeAdapter.userIntegralModel = it }
        integralViewModel.getData()
        return binding.root
    }
}
