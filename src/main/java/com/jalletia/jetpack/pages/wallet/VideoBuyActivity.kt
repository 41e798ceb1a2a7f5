/*
 * Shows the user's purchased videos in a two-column grid with pull-to-refresh and paged load-more,
 * and opens the player for a tapped item; the title bar's right button opens the video search
 * screen. initView wires the title bar, the refresh listeners, the adapter and an observer of
 * viewModel.videoList, then calls autoRefresh so the first page loads. The page field is shared
 * between the listeners and the observer: the listeners set it before requesting, and the observer
 * reads it to decide whether a result replaces or extends dataList. receiveEvent reacts to one bus
 * event code by finishing both loading states.
 */
package com.jalletia.jetpack.pages.wallet

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.databinding.ActivityVideobuyBinding
import com.jalletia.jetpack.model.VideoBuyModel
import com.jalletia.jetpack.pages.video.VideoPlayActivity
import com.jalletia.jetpack.vm.VideoBuyViewModel
import org.json.JSONException
import unnamed.BusEvent
import unnamed.StatusBarUtil
import com.hjq.bar.OnTitleBarListener
import unnamed.ToastUtil

/**
 * @describe 我的购买
 */
class VideoBuyActivity : BaseVBActivity<ActivityVideobuyBinding, VideoBuyViewModel>() {

    /**
     * Page number of the last request; 1 means the next result replaces the list, and higher
     * values append to it.
     */
    var page = 1
    var dataList = ArrayList<VideoBuyModel.Record>()
    lateinit var videoBuyAdapter: VideoBuyAdapter
    companion object {
        fun start(mContext: Context) {
            val intent = Intent(mContext, VideoBuyActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        viewBinding?.run {
            StatusBarUtil.setTitleBar(this@VideoBuyActivity, title)
            title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onTitleClick(v: View?) {}
                override fun onLeftClick(v: View?) {
                    finishAfterTransition()
                }

                override fun onRightClick(v: View?) {
                    VideoSearchActivity.start(this@VideoBuyActivity)
                }
            })
            smartrefresh.setOnRefreshListener {
                page = 1
                viewModel.getList(page)
            }
            smartrefresh.setOnLoadMoreListener {
                page++
                viewModel.getList(page)
            }

            videoBuyAdapter = VideoBuyAdapter()
            videoBuyAdapter.submitList(dataList)
            // The tapped position is looked up in dataList, so dataList must stay in the same
            // order as the rows the adapter shows.
            videoBuyAdapter.setOnItemClickListener { adapter, view, i ->
                VideoPlayActivity.start(this@VideoBuyActivity, dataList[i].playId ?: 0,dataList[i].coverUrl?:"")
            }

            rvList.layoutManager = GridLayoutManager(this@VideoBuyActivity, 2)
            rvList.adapter = videoBuyAdapter
            rvList.setHasFixedSize(true)
            viewModel.apply {
                videoList.observe(this@VideoBuyActivity) {
                    if (page == 1) {
                        smartrefresh.finishRefresh()
                        // An empty first page clears the old rows, shows the empty view and turns
                        // load-more off; load-more is turned back on only by the next non-empty
                        // first page.
                        if (it.records.isNullOrEmpty()) {
                            dataList.clear()
                            videoBuyAdapter.notifyDataSetChanged()
                            rlEmpty.visibility = View.VISIBLE
                            smartrefresh.setEnableLoadMore(false)
                        } else {
                            dataList.clear()
                            rlEmpty.visibility = View.GONE
                            smartrefresh.setEnableLoadMore(true)
                            dataList.addAll(it.records as ArrayList<VideoBuyModel.Record>)
                            videoBuyAdapter.notifyDataSetChanged()
                        }
                    } else {
                        smartrefresh.finishLoadMore()
                        if (it.records.isNullOrEmpty()) {
                            // Stepping back leaves page on the last page that had records, so the
                            // next load-more requests the same page number again instead of
                            // skipping ahead.
                            page--
                            ToastUtil.show("没有更多数据了")
                        } else {
                            dataList.addAll(it.records as ArrayList<VideoBuyModel.Record>)
                            videoBuyAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            // Triggers the refresh listener above, which resets page to 1 and requests the first
            // page.
            smartrefresh.autoRefresh()
        }
    }

    override fun layoutView(): View? {
        return viewBinding?.root
    }

    @Throws(JSONException::class)
    override fun receiveEvent(event : BusEvent?) {
        super.receiveEvent(event)
        event?.let {
            when(it.code){
                // stop any running refresh / load-more animation
                10071 ->{
                    viewBinding?.apply {
                        smartrefresh.finishLoadMore()
                        smartrefresh.finishRefresh()
                    }
                }
            }
        }
    }

}
