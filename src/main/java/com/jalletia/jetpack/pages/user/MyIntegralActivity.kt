package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.databinding.ActivityMyIntegralBinding
import com.jalletia.jetpack.ext.init
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.pages.user.viewmodel.IntegralViewModel

/**
 * 我的积分: the user's points from the server, with two pages below (the exchange options and the
 * points shop) switched by the two tabs or by swiping. The record link opens IntegralListActivity
 * (points list, exchange records, orders).
 */
class MyIntegralActivity : BaseVmActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyIntegralActivity::class.java))
        }
    }

    private var binding: ActivityMyIntegralBinding? = null

    /** Shared with the pages, which take the activity's IntegralViewModel. */
    private val integralViewModel: IntegralViewModel by viewModels()

    override fun layoutView(): View? {
        binding = ActivityMyIntegralBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.run {
            mIvClose.singleClick { finish() }
            mTvExchangeRecord.singleClick { IntegralListActivity.start(this@MyIntegralActivity) }
            vp.init(
                this@MyIntegralActivity,
                listOf(IntegralExchangeFragment(), IntegralShopFragment.newInstance())
            )
            llJf.singleClick { vp.currentItem = 0 }
            llShop.singleClick { vp.currentItem = 1 }
            vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewJf.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
                    viewShop.visibility = if (position == 1) View.VISIBLE else View.INVISIBLE
                }
            })
        }
        integralViewModel.userIntegralModelLD.observe(this) {
            binding?.mTvIntegral?.text = it.withdrawableFee
        }
        integralViewModel.getUserIntegral()
    }
}
