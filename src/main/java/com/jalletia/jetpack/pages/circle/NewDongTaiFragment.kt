/*
 * Shows a feed of History entries in a pull-to-refresh list, with the topic header adapter placed
 * before the feed inside one ConcatAdapter. onViewCreated binds the views, wires adapters, likes,
 * the divider, scrolling and the refresh callbacks, and subscribes to CircleTrendsViewModel.
 * initView uses smartRefreshLayout, so it needs that binding done first. Refresh turns load-more
 * off and load-more turns refresh off; bus events append pages, copy like state, reset the
 * gestures and track visibility for analytics.
 */
package com.jalletia.jetpack.pages.circle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter4.QuickAdapterHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseNewFragment
import com.jalletia.jetpack.pages.user.History
import com.jalletia.jetpack.util.AppBuryUtil
import java.util.concurrent.Executors
import unnamed.BusEvent
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class NewDongTaiFragment : BaseNewFragment() {

    lateinit var smartRefreshLayout: SmartRefreshLayout

    lateinit var mRecyclerTrends: RecyclerView
    lateinit var topAdapter: FxTopAdapter
    lateinit var ivTopic: ImageView
    lateinit var listAdapter: ConcatAdapter
    private var notifyType = 0
    /**
     * One thread per available processor, handed out through getFixThreadPool and shut down in
     * onDestroy, so nothing can be submitted to it after that.
     */
    private val fixThreadPool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors())
    fun getFixThreadPool() = fixThreadPool
    /**
     * by viewModels scopes the ViewModel to this fragment, so its LiveData outlives a recreated
     * view.
     */
    private val tViewModel by viewModels<CircleTrendsViewModel>()
    private val adapter = DongTaiAdapter()
    private val historyList = arrayListOf<History>()
    fun getHistoryList() = historyList

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_dongtai, container, false)
    }

    override fun initView() {
        // autoRefresh fires the onRefresh callback below, which asks for topics and the first
        // page.
        smartRefreshLayout.autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets queued tasks finish but accepts no new ones.
        fixThreadPool.shutdown()
    }

    private fun initObserve() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        smartRefreshLayout = view.findViewById(R.id.mSmartRefresh)
        // The header moves at 0.7 of the finger's drag distance.
        smartRefreshLayout.setDragRate(0.7f)
        mRecyclerTrends = view.findViewById(R.id.mRecyclerTrends)
        topAdapter = FxTopAdapter()
        ivTopic = view.findViewById(R.id.iv_topic)
        ivTopic.setOnClickListener(SingleClickListener(ivTopic))
        // The built ConcatAdapter lists topAdapter's items first and the feed entries after them.
        listAdapter = QuickAdapterHelper.Builder(adapter).build().addBeforeAdapter(topAdapter).adapter
        val layout = view.findViewById<RelativeLayout>(R.id.mRLEmpty)
        // Type 2 entries like a short play by playId (0 when absent); other entries call praiseHis
        // or disPraiseHis by storyId, chosen by whether isLiked is "Y". The local state flips at
        // once, without waiting for the request.
        adapter.onItemOperateListener = { item, position ->

            if (item.type == 2) {
                tViewModel.dianZan(item.shortPlayInfo?.playId ?: 0)
            } else {
                if (item.isLiked == "Y")
                    tViewModel.disPraiseHis(item.storyId.toString())
                else
                    tViewModel.praiseHis(item.storyId.toString())
            }
            // toggle the like state of every entry of the same story
            adapter.data?.forEach {
                if (it.storyId == item.storyId) {
                    if (it.isLiked == "Y") {
                        it.isLiked = "N"
                        // A null count gives 0 on unlike and 1 on like. A count of 5 becomes 4
                        // on unlike and 6 on like.
                        it.likeCount = (it.likeCount ?: 1) - 1
                    } else {
                        it.isLiked = "Y"
                        it.likeCount = (it.likeCount ?: 0) + 1
                    }
                }
            }
            adapter.notifyItemChanged(position)
        }
        val itemAnimator = mRecyclerTrends.itemAnimator;
        // With change animations off, notifyItemChanged redraws a row in place instead of
        // cross-fading it.
        if (itemAnimator is SimpleItemAnimator) {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        mRecyclerTrends.adapter = listAdapter
        mRecyclerTrends.addItemDecoration(DividerDecoration())
        val linearLayoutManager = LinearLayoutManager(context)
        mRecyclerTrends.layoutManager = linearLayoutManager
        mRecyclerTrends.addOnScrollListener(DongTaiScrollListener(linearLayoutManager, this))

        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {

                // Load-more stays off during a refresh; the autoRefreshLD observer or event 10071
                // turns it back on.
                smartRefreshLayout.setEnableLoadMore(false)
                tViewModel.getTopicList()
                tViewModel.refresh()

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

                // Refresh stays off during load-more until event 10071 re-enables it.
                smartRefreshLayout.setEnableRefresh(false)
                tViewModel.loadMore()
            }
        })

        tViewModel.topicList.observe(viewLifecycleOwner) {
            topAdapter.setItem(it, true)
        }
        // Topics are requested here once and again on each refresh.
        tViewModel.getTopicList()
        tViewModel.historys.observe(viewLifecycleOwner, HistoryObserver(layout, this))
        // Ends both spinners and sets load-more from hasMore; a true value also scrolls to the top
        // and refreshes again, but only while the page is visible.
        tViewModel.autoRefreshLD.observe(viewLifecycleOwner) {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
            smartRefreshLayout.setEnableLoadMore(tViewModel.hasMore)
            if (it) {
                if (isVisible) {
                    mRecyclerTrends.scrollToPosition(0)
                    smartRefreshLayout.autoRefresh()
                }
            }
        }
    }
    /**
     * Changed only by event 10120, where 1 means shown; it starts true.
     */
    private var isVisible:Boolean = true
    /**
     * When the page last became visible; sent as page_start_time on hide, and 0 if it was never
     * shown.
     */
    var openTime:Long = 0L
    override fun receiveEvent(event: BusEvent) {
        super.receiveEvent(event)
        when (event.code) {
            // append the loaded items
            10100 -> {
                val data = event.data as List<History>
                adapter.data = adapter.data.orEmpty() + data
                adapter.addAll(data)
            }
            // finish refresh state and refresh again from the top when visible
            10111 -> {
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()
                if (isVisible) {
                    mRecyclerTrends.scrollToPosition(0)
                    smartRefreshLayout.autoRefresh()
                }
            }
            // reset refresh and load-more state
            10071 -> {
                smartRefreshLayout.finishLoadMore()
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.setEnableRefresh(true)
                smartRefreshLayout.setEnableLoadMore(true)
            }
            // copy the like state of the changed story into the list
            10034 -> {
                val his = event.data as History
                if (adapter.data != null) {
                    for (index in 0 until adapter.data!!.size) {
                        // Only the first entry with this storyId is updated; return leaves
                        // receiveEvent, as nothing follows the when.
                        if (adapter.data?.get(index)?.storyId == his.storyId) {
                            adapter.data?.get(index)?.isLiked = his.isLiked
                            adapter.data?.get(index)?.likeCount = his.likeCount
                            adapter.notifyItemChanged(index)
                            return
                        }
                    }
                }
            }
            // page visibility changed, report the page event
            10120 -> {
                val msg = event.data
                // A non-Int payload keeps the previous isVisible, and the report below still runs
                // for it.
                if (msg is Int) {
                    isVisible = (msg == 1)
                }
                // Shown at 1000 and hidden at 6000 gives one report with ts 1000, then one with ts
                // 6000 and page_start_time 1000.
                if (isVisible) {
                    openTime = System.currentTimeMillis()
                    var params = HashMap<String, Any>()
                    params["page_name"] = "dynamic_page"
                    params["ts"] = openTime
                    AppBuryUtil.uploadPoint("page", params)
                } else {
                    var params = HashMap<String, Any>()
                    params["page_name"] = "dynamic_page"
                    params["ts"] = System.currentTimeMillis()
                    params["page_start_time"] = openTime
                    AppBuryUtil.uploadPoint("page", params)
                }
            }
        }
    }


}
