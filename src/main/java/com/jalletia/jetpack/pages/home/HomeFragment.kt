package com.jalletia.jetpack.pages.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.jalletia.jetpack.base.BaseNewFragment

/**
 * 首页：推荐卡片和精选两页（HomePage），数据在第一次显示时加载
 */
class HomeFragment : BaseNewFragment() {
    private val homeViewModel: HomeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                HomePage(homeViewModel)
            }
        }
    }

    override fun initView() {
        homeViewModel.getRecom(false)
        homeViewModel.getRecommendCount()
        homeViewModel.getData()
    }
}
