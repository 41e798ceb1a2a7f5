/*
 * Runs the group chat home screen, with a back button, a create button that opens
 * GroupLabelActivity, and a ViewPager of two fragments whose tabs a TabLayoutMediator labels. The
 * view binding is created in layoutView and read in initView, so layoutView has to run first. If
 * binding is still null, the whole setup block in initView is skipped.
 */
package com.jalletia.jetpack.pages.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.databinding.ActivityGroupHomeBinding
import com.jalletia.jetpack.ext.init
import com.jalletia.jetpack.ext.singleClick

//函聊天室首页
class GroupHomeActivity : BaseVmActivity() {

    private var binding: ActivityGroupHomeBinding? = null

    companion object {
        /**
         * Launches the screen with an explicit intent that carries no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, GroupHomeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.run {
            mIvBack.singleClick {
                finish()
            }
            mTvCreate.singleClick {
                GroupLabelActivity.start(it.context)
            }

            // The order of this list fixes the tab positions: GroupRecommendFragment is position 0
            // and MyGroupFragment is position 1, matching the labels in the mediator below. Both
            // fragments are created with the argument 0.
            val fragments = ArrayList<Fragment>()
            fragments.add(GroupRecommendFragment.newInstance(0))
            fragments.add(MyGroupFragment.newInstance(0))
            mViewPager.init(this@GroupHomeActivity, fragments)
            mTabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabSelected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {


                }
            })
            // autoRefresh set to true rebuilds the tabs when the pager adapter's data changes, and
            // smoothScroll set to false makes a tab tap jump to its page without animation. Every
            // position other than 0 gets the second label.
            val tabLayoutMediator = TabLayoutMediator(
                mTabLayout,
                mViewPager,
                true,
                false
            ) { tab: TabLayout.Tab, position: Int ->
                when (position) {
                    0 -> {
                        tab.text = "热门推荐"
                    }
                    else -> {
                        tab.text = "群聊消息"
                    }
                }
            }
            // attach fails if the pager has no adapter at this point, so it stays after the pager
            // setup.
            tabLayoutMediator.attach()
        }
    }
    override fun layoutView(): View? {
        binding = ActivityGroupHomeBinding.inflate(layoutInflater)
        return binding?.root
    }

}
