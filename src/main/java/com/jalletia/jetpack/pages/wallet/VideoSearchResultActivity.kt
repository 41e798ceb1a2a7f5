/*
 * Shows video search results in a two-column grid, running one of two paged queries chosen by the
 * search type in the launching intent. The refresh and load-more listeners and the keyboard search
 * action all call the view model with the shared page counter and search text. Two LiveData
 * observers then replace or extend the matching in-memory list and notify its adapter: page 1
 * replaces the list and toggles the empty view, while later pages append or roll the counter back
 * when nothing comes back. The start helper writes the text and type extras that initView reads.
 */
package com.jalletia.jetpack.pages.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.KeyboardUtils
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.databinding.ActivityVideosearchresultBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.VideoBuyModel
import com.jalletia.jetpack.model.XzVideoModel
import com.jalletia.jetpack.pages.circle.XzVideoAdapter
import com.jalletia.jetpack.pages.video.VideoPlayActivity
import com.jalletia.jetpack.vm.VideoBuyViewModel

import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.StatusBarUtil
import unnamed.ToastUtil

//影音搜索结果
class VideoSearchResultActivity :
    BaseVBActivity<ActivityVideosearchresultBinding, VideoBuyViewModel>() {

    /**
     * Value 0 selects VideoBuyAdapter with getList, and any other value selects XzVideoAdapter
     * with getxzVideoList. It is read once in initView, so only the adapter matching it is ever
     * assigned.
     */
    var searchType = 0

    lateinit var videoBuyAdapter: VideoBuyAdapter
    lateinit var xzVideoAdapter: XzVideoAdapter

    /**
     * These lists are the same instances passed to submitList, so the observers change them in
     * place and then call notifyDataSetChanged instead of submitting new lists.
     */
    var dataList = arrayListOf<VideoBuyModel.Record>()
    var xzVideoList = arrayListOf<XzVideoModel.Record>()
    /**
     * Shared by every request path and both observers, which read it to decide between replacing
     * and appending, so it must be set before each request is made.
     */
    var page = 1
    var searchTxt: String = ""
    var jsonTag: String = "video"

    override fun layoutView(): View? {
        return viewBinding?.root
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Both values come from the extras written by start.
        searchTxt = intent.getStringExtra("intent_search_txt").toString()
        searchType = intent.getIntExtra("intent_search_type", 0)

        viewBinding?.let { binding ->
            //初始化搜索框
            binding.includeTop.etSearch.setText(searchTxt)
            // The close button is shown here only for the initial text; later edits are handled by
            // the TextWatcher below.
            if (searchTxt.isNotEmpty()) {
                binding.includeTop.rlClose.visibility = View.VISIBLE
            }

            StatusBarUtil.setTitleBar(this, binding.rlTop)
            //顶部导航
            binding.includeTop.tvCancel.singleClick {
                finish()
            }

            //列表刷新加载
            binding.smartrefresh.setOnRefreshListener {
                // A refresh re-reads the search box, so edited text starts a new query from page
                // 1.
                searchTxt = binding.includeTop.etSearch.text.toString().trim()
                page = 1
                if (searchType == 0) {
                    viewModel.getList(page, searchTxt)
                } else {
                    viewModel.getxzVideoList(page, searchTxt)
                }
            }
            // Load-more keeps the last searchTxt so the new page continues the same query even if
            // the box was edited since.
            binding.smartrefresh.setOnLoadMoreListener {
                page++
                if (searchType == 0) {
                    viewModel.getList(page, searchTxt)
                } else {
                    viewModel.getxzVideoList(page, searchTxt)
                }
            }

            binding.rvList.layoutManager = GridLayoutManager(this, 2)

            // Only this branch's adapter is created and attached, and the click handler indexes
            // the list that the adapter displays.
            if (searchType == 0) {
                videoBuyAdapter = VideoBuyAdapter()
                videoBuyAdapter.setOnItemClickListener { adapter, view, position ->
                    VideoPlayActivity.start(this, dataList[position].playId ?: 0, dataList[position].coverUrl ?: "")
                }
                videoBuyAdapter.submitList(dataList)
                binding.rvList.adapter = videoBuyAdapter
            } else {
                xzVideoAdapter = XzVideoAdapter()
                xzVideoAdapter.setOnItemClickListener { adapter, view, position ->
                    VideoPlayActivity.start(this, xzVideoList[position].playId ?: 0,xzVideoList[position].coverUrl ?: "")
                }
                xzVideoAdapter.submitList(xzVideoList)
                binding.rvList.adapter = xzVideoAdapter
            }

            binding.includeTop.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    // The close button is visible exactly while the box holds at least one
                    // character.
                    if (p0?.length!! > 0) {
                        binding.includeTop.rlClose.visibility = View.VISIBLE
                    } else {
                        binding.includeTop.rlClose.visibility = View.GONE
                    }
                }
            })
            // Clearing the box also posts event 10114 and closes the screen instead of running a
            // new query.
            binding.includeTop.rlClose.singleClick {
                binding.includeTop.etSearch.setText("")
                binding.includeTop.rlClose.visibility = View.GONE
                EventBus2.post(BusEvent(10114))
                finish()
            }
            binding.includeTop.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(p0: TextView?, p1: Int, p2: KeyEvent?): Boolean {
                    // Only the search action is handled. Event 10113 is posted only for non-empty
                    // text, but the query below still runs with empty text and resets to page 1.
                    if (p1 == EditorInfo.IME_ACTION_SEARCH) {
                        searchTxt = binding.includeTop.etSearch.text.toString().trim()
                        if (searchTxt.isNotEmpty()) {
                            EventBus2.post(BusEvent(10113, searchTxt))
                        }

                        if (KeyboardUtils.isSoftInputVisible(this@VideoSearchResultActivity)) {
                            KeyboardUtils.toggleSoftInput()
                        }

                        page = 1
                        if (searchType == 0) {
                            viewModel.getList(page, searchTxt)
                        } else {
                            viewModel.getxzVideoList(page, searchTxt)
                        }
                    }
                    // Returning false leaves the action unconsumed, so the editor's default
                    // handling still runs.
                    return false
                }
            })

            //影音列表信息 xz 视频列表
            viewModel.xzVideoList.observe(this) { it ->
                if (page == 1) {
                    binding.smartrefresh.finishRefresh()
                    if (it.records.isNullOrEmpty()) {
                        binding.rlEmpty.visibility = View.VISIBLE
                        xzVideoList.clear()
                        binding.smartrefresh.setEnableLoadMore(false)
                    } else {
                        xzVideoList.clear()
                        binding.rlEmpty.visibility = View.GONE
                        binding.smartrefresh.setEnableLoadMore(true)
                        xzVideoList.addAll(it.records as ArrayList<XzVideoModel.Record>)
                    }
                    xzVideoAdapter.notifyDataSetChanged()
                } else {
                    binding.smartrefresh.finishLoadMore()

                    if (it.records.isNullOrEmpty()) {
                        // An empty later page undoes the increment, so the next load-more asks for
                        // the same page again: for example, 2 becomes 3, the response is empty,
                        // and it drops back to 2.
                        page--
                        ToastUtil.show("没有更多数据了")
                    } else {
                        xzVideoList.addAll(it.records as ArrayList<XzVideoModel.Record>)
                        xzVideoAdapter.notifyDataSetChanged()
                    }
                }
            }
            //影音列表信息 影音 视频列表
            viewModel.videoList.observe(this) { it ->
                if (page == 1) {
                    binding.smartrefresh.finishRefresh()
                    if (it.records.isNullOrEmpty()) {
                        binding.rlEmpty.visibility = View.VISIBLE
                        dataList.clear()
                        binding.smartrefresh.setEnableLoadMore(false)
                    } else {
                        dataList.clear()
                        binding.rlEmpty.visibility = View.GONE
                        binding.smartrefresh.setEnableLoadMore(true)
                        dataList.addAll(it.records as ArrayList<VideoBuyModel.Record>)
                    }
                    videoBuyAdapter.notifyDataSetChanged()
                } else {
                    binding.smartrefresh.finishLoadMore()

                    if (it.records.isNullOrEmpty()) {
                        page--
                        ToastUtil.show("没有更多数据了")
                    } else {
                        dataList.addAll(it.records as ArrayList<VideoBuyModel.Record>)
                        videoBuyAdapter.notifyDataSetChanged()
                    }
                }
            }

            // This runs after both observers are registered. It fires the refresh listener, which
            // issues the first page-1 request with the intent's text.
            binding.smartrefresh.autoRefresh()
        }
    }

    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        event?.let {
            when (it.code) {
                // Event 10071 stops both the refresh and the load-more indicators, whichever one
                // is running.
                10071 -> {
                    viewBinding?.smartrefresh?.finishLoadMore()
                    viewBinding?.smartrefresh?.finishRefresh()
                }
            }
        }
    }

    companion object {

        /**
         * The search type passed here decides which adapter and which query the screen uses for
         * its whole lifetime.
         */
        fun start(context: Context, searchTxt: String, searchTypes: Int) {
            val intent = Intent(context, VideoSearchResultActivity::class.java)
            intent.putExtra("intent_search_txt", searchTxt)
            intent.putExtra("intent_search_type", searchTypes)
            context.startActivity(intent)
        }
    }
}
