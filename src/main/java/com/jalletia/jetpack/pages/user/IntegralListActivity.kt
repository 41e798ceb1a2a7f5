/*
 * Hosts three tabbed pages in a ViewPager: the points list and the exchange records
 * (IntegralRecordFragment with 0 and 1), plus an order page. layoutView creates the binding and
 * initView uses it, so the base class has to call layoutView first. TabLayoutMediator then gives
 * each tab a title based on its page index.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.databinding.ActivityIntegralListBinding
import com.jalletia.jetpack.ext.init
import com.jalletia.jetpack.ext.singleClick

/**
 * 积分列表
 */
class IntegralListActivity : BaseVmActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, IntegralListActivity::class.java))
        }
    }

    /**
     * Stays null until layoutView runs; if it is still null, initView does nothing because of run.
     */
    private var binding: ActivityIntegralListBinding? = null


    override fun layoutView(): View? {
        binding = ActivityIntegralListBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun initView(bundle: Bundle?) {
        binding?.run {
            mIvClose.singleClick {
                finish()
            }
            // Keeps one page on each side of the current page alive.
            mViewPager.offscreenPageLimit = 1
            // Page order here sets the index that the mediator below uses to choose each tab
            // title.
            val list = mutableListOf<Fragment>().apply {
                add(
                    IntegralRecordFragment.newInstance(0)
                )
                add(
                    IntegralRecordFragment.newInstance(1)
                )
                add(OrderListActivity())
            }
            mViewPager.init(this@IntegralListActivity, list)
            mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {}
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            // Must run after mViewPager.init, because attach needs the pager's adapter already
            // set. The two true flags rebuild the tabs when the adapter's data changes and animate
            // page changes when a tab is tapped.
            TabLayoutMediator(
                mTabLayout,
                mViewPager,
                true,
                true
            ) { tab: TabLayout.Tab, index: Int ->
                if (index == 0) {
                    tab.text = "积分清单"
                } else if (index == 1) {
                    tab.text = "兑换记录"
                } else {
                    tab.text = "我的订单"
                }
            }.attach()
        }
    }

}
