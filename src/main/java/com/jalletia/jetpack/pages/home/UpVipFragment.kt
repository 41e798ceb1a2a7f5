/*
 * Shows one VIP benefit page whose picture and two text lines are chosen by the "tag" string in
 * the fragment arguments. The view comes from an ItemUpvipPagerBinding created through
 * InflateBindingProperty and returned by layoutView; initView then fills it. Loading, observer and
 * lazy-load hooks are left empty, and a plain BaseViewModel satisfies the view-model requirement.
 */
package com.jalletia.jetpack.pages.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVmFragment
import com.jalletia.jetpack.chat.im.ui.MainActivity
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.databinding.ItemUpvipPagerBinding
import com.jalletia.jetpack.ext.InflateBindingProperty

class UpVipFragment : BaseVmFragment<MainActivity>() {

    /**
     * The same item_upvip_pager layout used by UpVipVpAdapter serves as this fragment's whole
     * view.
     */
    val viewBinding: ItemUpvipPagerBinding by InflateBindingProperty(ItemUpvipPagerBinding::class.java)

    override fun dismissLoading() {


    }

    override fun showLoading(message: String) {
    }

    override fun layoutView(): View {
        return viewBinding.root
    }

    override fun createObserver() {

    }

    override fun createViewModel(): ViewModel? {
        return BaseViewModel()
    }

    override fun lazyLoadData() {
    }


    override fun initView(savedInstanceState: Bundle?) {

        viewBinding.apply {
            // Only "one", "two" and "three" are matched; a missing arguments bundle or any other
            // tag leaves the layout's own defaults in place.
            val str = arguments?.getString("tag")
            when (str) {
                "one" -> {
                    ivTop.setImageResource(R.mipmap.upvip_gourpone)
                    tvOne.text = "快速搭讪，每日100次"
                    tvTwo.text = "非会员，每日仅5次"
                }

                "two" -> {
                    ivTop.setImageResource(R.mipmap.icon_yjzq_like)
                    tvOne.text = "每日三次“一见钟情”"
                    tvTwo.text = "让喜欢的人立刻看到你"
                }

                "three" -> {
                    ivTop.setImageResource(R.mipmap.upvip_group_three)
                    tvOne.text = "看看谁喜欢您"
                    tvTwo.text = "解锁即可看看谁对您感兴趣"
                }
            }
        }
    }
}
