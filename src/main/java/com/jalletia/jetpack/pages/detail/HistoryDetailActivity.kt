/*
 * Shows a vertical, page-by-page feed of History stories, opened either from a list passed in the
 * intent (mode 0) or for a single story fetched by id (modes 1 and 2). initView reads the extras,
 * builds the RecyclerView and registers observers on the view model for more pages, a single
 * fetched story and a close signal. currentPosition, startTime and historyList are shared by the
 * scroll listener, onStop and the event handler. Each time the snapped item changes, a page point
 * with page_start_time closes the old item and a page point with a fresh ts starts the new one.
 * receiveEvent applies counter updates from the bus to matching stories and rebroadcasts them.
 */
package com.jalletia.jetpack.pages.detail

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.databinding.ActivityHistorydetailBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.GiftNotifyModel
import com.jalletia.jetpack.pages.user.History
import com.jalletia.jetpack.util.AppBuryUtil
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.TopPositionLayoutManager
import com.jalletia.jetpack.view.VerticalPagerSnapHelper
import com.jalletia.jetpack.view.pop.CommentKebodPop
import com.jalletia.jetpack.view.pop.GuideDongTaiPop
import com.jalletia.jetpack.view.pop.ReportPop
import com.jalletia.jetpack.vm.HistoryDetailViewModel
import java.io.Serializable
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.StatusBarUtil
import unnamed.ToastUtil
import com.lxj.xpopup.XPopup
import com.hjq.bar.OnTitleBarListener

class HistoryDetailActivity : BaseVBActivity<ActivityHistorydetailBinding, HistoryDetailViewModel>() {

    /**
     * Index into the filtered historyList of the story now on screen; the comment popup, the
     * report popup and the tracking points all read it.
     */
    var currentPosition = 0

    /**
     * Entry mode from the intent: 0 means a passed-in list with paging, 1 means one story plus a
     * comment id, and 2 means one story by id only.
     */
    var isNotify = 0

    /**
     * Time in milliseconds when the current item began being viewed; it is sent as page_start_time
     * when that view ends.
     */
    var startTime: Long = 0

    var page = 1

    var historyList = ArrayList<History>()

    lateinit var adapter: HistoryDetailAdapter

    /**
     * In mode 1 this arrives as two parts joined by '-' and is split into storeId and commentId in
     * initView.
     */
    var storeId = ""

    var commentId = ""

    val pagerSnapHelper = PagerSnapHelper()

    override fun layoutView(): View? {
        return viewBinding?.root
    }


    /**
     * The guide appears only while CacheUtil.firstSee is true, over a black scrim at about 80%
     * opacity (alpha 0xCC of 0xFF).
     */
    private fun showGuide() {
        if (CacheUtil.firstSee) {
            XPopup.Builder(this).shadowBgColor(
                Color.parseColor("#CC000000")
            ).asCustom(GuideDongTaiPop(this)).show()
        }
    }


    /**
     * Steps run in a fixed order: extras are read and filtered first, the adapter is chosen by
     * mode, and only then is it attached and the list submitted.
     */
    override fun initView(savedInstanceState: Bundle?) {
        showGuide()
        // Default adapter with no comment id; modes 1 and 2 replace it before it is attached to
        // the RecyclerView.
        adapter = HistoryDetailAdapter("", viewModel)
        currentPosition = intent.getIntExtra("intent_history_position", 0)
        page = intent.getIntExtra("intent_history_page", 0)
        isNotify = intent.getIntExtra("intent_history_request", 0)
        historyList = intent.getSerializableExtra("intent_history_list") as ArrayList<History>
        // Items without a storyId are dropped next, so the position is shifted back by how many
        // such items came before it. Example: position 3 with null storyIds at indices 0 and 2
        // gives 3 - 2 = 1, the same story in the filtered list.
        currentPosition -= historyList.take(currentPosition).count { (it.storyId ?: -1) == -1 }
        historyList = historyList.filter { it.storyId ?: -1 != -1 } as ArrayList<History>
        storeId = intent.getStringExtra("intent_storeid").toString()
        if (storeId.isNotEmpty() && isNotify == 1) {
            // The first part becomes the story id and the second part the comment id that the
            // adapter and requestCommentIdForSys receive.
            val list: List<String> = storeId.split('-')
            storeId = list[0]
            commentId = list[1]
        }

        if (isNotify == 0) {
            AppBuryUtil.uploadPoint("page", hashMapOf<String, Any>().apply {
                put("page_name", "dynamic_detail_page")
                historyList[currentPosition].storyId?.let {
                    put("updates_id", it)
                }
                startTime = System.currentTimeMillis()
                put("ts", startTime)
            })
        } else {
            AppBuryUtil.uploadPoint("page", hashMapOf<String, Any>().apply {
                put("page_name", "dynamic_detail_page")
                put("updates_id", storeId)
                startTime = System.currentTimeMillis()
                put("ts", startTime)
            })
        }

        // Opening on the last item of a passed-in list asks for the next page right away, since no
        // later scroll would reach a new last item.
        if (currentPosition == historyList.size - 1 && isNotify == 0) {
            page++
            viewModel.getHistoryList(page)
        }

        viewBinding?.apply {
            if (isNotify == 1) {
                // Both single-story modes fetch the story by storeId; only mode 1 also passes 1 to
                // getHistoryDetail and asks for the comment by commentId.
                adapter = HistoryDetailAdapter(commentId, viewModel)
                viewModel.getHistoryDetail(storeId, 1)
                viewModel.requestCommentIdForSys(storeId, commentId)
                AppBuryUtil.uploadPoint("page", hashMapOf<String, Any>().apply {
                    put("page_name", "dynamic_detail_page")
                    put("updates_id", storeId)
                    startTime = System.currentTimeMillis()
                    put("ts", startTime)
                })
            } else if (isNotify == 2) {
                adapter = HistoryDetailAdapter(commentId, viewModel)
                viewModel.getHistoryDetail(storeId)
                AppBuryUtil.uploadPoint("page", hashMapOf<String, Any>().apply {
                    put("page_name", "dynamic_detail_page")
                    put("updates_id", storeId)
                    startTime = System.currentTimeMillis()
                    put("ts", startTime)
                })
            } else {
                AppBuryUtil.uploadPoint("page", hashMapOf<String, Any>().apply {
                    put("page_name", "dynamic_detail_page")
                    historyList[currentPosition].storyId?.let {
                        put("updates_id", it)
                    }
                    startTime = System.currentTimeMillis()
                    put("ts", startTime)
                })
            }
            VerticalPagerSnapHelper().attachToRecyclerView(rvList)
            rvList.layoutManager =
                TopPositionLayoutManager(this@HistoryDetailActivity, RecyclerView.VERTICAL, false)
            adapter.submitList(historyList)
            rvList.adapter = adapter
            // The popup opens only when the list is not empty, because it reads the story id at
            // currentPosition.
            rlComment.singleClick {
                if (historyList.size > 0)
                XPopup.Builder(this@HistoryDetailActivity).asCustom(
                    CommentKebodPop(
                        this@HistoryDetailActivity,
                        historyList[currentPosition].storyId.toString()
                    )
                ).show()
            }
            //监听是否关闭
            viewModel.isFinish.observe(this@HistoryDetailActivity) {
                if (it) finishAfterTransition()
            }
            // A fetched story with status 1 is appended and shown; any other status shows a toast
            // and closes the page.
            viewModel.historyResult.observe(this@HistoryDetailActivity) {
                if (it.status == 1) {
                    historyList.add(it)
                    adapter.notifyDataSetChanged()
                } else {
                    ToastUtil.show("该故事已被屏蔽或删除")
                    finishAfterTransition()
                }

            }
            //直接跳转时直接滑动到对应item
            rvList.scrollToPosition(currentPosition)
            // Tracking and position are updated only once scrolling settles, not on every frame of
            // a fling.
            rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.childCount > 0) {
                        // The snap helper locates the child now aligned on the layout manager; a
                        // null result means no item is settled, and nothing is sent.
                        val snapView: View? = pagerSnapHelper.findSnapView(
                            mBinding?.rvList?.layoutManager
                        )
                        if (snapView != null) {
                            //埋点
                            AppBuryUtil.uploadPoint("page", hashMapOf<String, Any>().apply {
                                put("page_name", "dynamic_detail_page")
                                historyList[currentPosition].storyId?.let {
                                    put("updates_id", it)
                                }
                                put("ts", System.currentTimeMillis())
                                put("page_start_time", startTime)
                            })

                            AppBuryUtil.uploadPoint("page", hashMapOf<String, Any>().apply {
                                put("page_name", "dynamic_detail_page")
                                historyList[recyclerView.getChildAdapterPosition(snapView)].storyId?.let {
                                    put("updates_id", it)
                                }
                                // startTime is reset here so the next closing point measures from
                                // when the new item came into view.
                                startTime = System.currentTimeMillis()
                                put("ts", startTime)
                            })

                            currentPosition = recyclerView.getChildAdapterPosition(snapView)
                            // Reaching the last item of a passed-in list requests more items;
                            // single-story modes never page.
                            if (currentPosition == historyList.size - 1 && isNotify == 0) {
                                viewModel.getHistoryList(0)
                            }
                        }
                    }
                }
            })

            //初始化标题栏
            StatusBarUtil.setTitleBar(this@HistoryDetailActivity, title)
            // Back in the title bar closes with the shared-element transition; the right button
            // opens the report popup for the current story when the list is not empty.
            title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onTitleClick(view: View?) {
                }

                override fun onLeftClick(view: View?) {
                    finishAfterTransition()
                }

                override fun onRightClick(view: View?) {
                    if (historyList.size > 0)
                        XPopup.Builder(this@HistoryDetailActivity).asCustom(historyList[currentPosition].userId?.let {
                            ReportPop(
                                this@HistoryDetailActivity,
                                it,
                                historyList[currentPosition].storyId.toString(),
                                historyList[currentPosition].showImgUrl ?: "",
                                3
                            )
                        }).show()
                }
            })
        }

        // New pages are appended after the current items and only that range is announced.
        // Example: with 10 items and 5 arriving, positions 10 to 14 are inserted.
        viewModel.historyList.observe(this) {
            it?.let { it1 ->
                val positionStart: Int = historyList.size
                historyList.addAll(it)
                adapter.notifyItemRangeInserted(positionStart, it1.size)
            }
        }
    }

    /**
     * Sends the closing point for the item in view, matching the start point sent in initView or
     * the scroll listener; modes 1 and 2 report storeId instead of a list item.
     */
    override fun onStop() {
        super.onStop()
        if (isNotify == 0) {
            AppBuryUtil.uploadPoint("page", hashMapOf<String, Any>().apply {
                put("page_name", "dynamic_detail_page")
                historyList[currentPosition].storyId?.let {
                    put("updates_id", it)
                }
                put("ts", System.currentTimeMillis())
                put("page_start_time", startTime)
            })
        }  else {
            AppBuryUtil.uploadPoint("page", hashMapOf<String, Any>().apply {
                put("page_name", "dynamic_detail_page")
                put("updates_id", storeId)
                put("ts", System.currentTimeMillis())
                put("page_start_time", startTime)
            })
        }
    }

    /**
     * For codes 10061 to 10071 the first story whose id matches the event data is updated, redrawn
     * and rebroadcast as event 10034, and the loop returns so later matches are left alone.
     */
    override fun receiveEvent(ai: BusEvent?) {
        super.receiveEvent(ai)
        ai?.let {
            when (ai.code) {
                10061 -> {
                    // The data is compared with storyId as text, so it holds a story id despite
                    // the variable name.
                    val userId = ai.data as String
                    for (i in historyList.indices) {
                        if (userId == historyList[i].storyId.toString()) {
                            historyList[i].isFirstSession = "N"
                            adapter.notifyItemChanged(i)
                            //同步到其他页面
                            EventBus2.post(BusEvent(10034, historyList[i]))
                            return
                        }
                    }
                }

                10062 -> {
                    val userId = ai.data as String
                    for (i in historyList.indices) {
                        if (userId == historyList[i].storyId.toString()) {
                            // The comment count is incremented by one; the !! means a story with a
                            // null count throws here.
                            historyList[i].commentCount = historyList[i].commentCount!! + 1
                            adapter.notifyItemChanged(i)
                            //同步到其他页面
                            EventBus2.post(BusEvent(10034, historyList[i]))
                            return
                        }
                    }
                }

                10070 -> {
                    var notifyModel = ai.data as GiftNotifyModel
                    for (i in historyList.indices) {
                        // The event carries the story id as a string, so it is turned into an Int
                        // before comparing with storyId.
                        if (historyList[i].storyId == notifyModel.storeId.toInt()) {
                            // The gift count rises by the model's num; a null count stays null
                            // because of the safe call.
                            historyList[i].giftCount =
                                historyList[i].giftCount?.plus(notifyModel.num)
                            adapter.notifyItemChanged(i)
                            //同步到其他页面
                            EventBus2.post(BusEvent(10034, historyList[i]))
                            return
                        }
                    }
                }

                10071 -> {
                    val id = ai.data.toString()
                    for (i in historyList.indices) {
                        if (historyList[i].storyId.toString() == id) {
                            historyList[i].shareCount = historyList[i].shareCount?.plus(1)
                            adapter.notifyItemChanged(i)
                            //同步到其他页面
                            EventBus2.post(BusEvent(10034, historyList[i]))
                            return
                        }
                    }
                }

                // Opens the same report popup as the title bar's right button, for the story at
                // currentPosition.
                10072 -> {//举报
                    XPopup.Builder(this@HistoryDetailActivity).asCustom(historyList[currentPosition].userId?.let {
                        ReportPop(
                            this@HistoryDetailActivity,
                            it,
                            historyList[currentPosition].storyId.toString(),
                            historyList[currentPosition].showImgUrl ?: "",
                            3
                        )
                    }).show()
                }
            }
        }
    }

    companion object {
        /**
         * Packs the arguments into the extras read by initView; request becomes isNotify, and
         * storeId must hold both parts joined by '-' when request is 1.
         */
        fun start(
            activity: Activity, position: Int,
            page: Int, list: Serializable, storeId: String = "", request: Int = 0, v: View? = null
        ) {
            activity.apply {
                val intent = Intent(this, HistoryDetailActivity::class.java)
                intent.putExtra("intent_history_position", position)
                intent.putExtra("intent_history_page", page)
                intent.putExtra("intent_history_list", list)
                intent.putExtra("intent_history_request", request)
                intent.putExtra("intent_storeid", storeId)
                // With a source view the page opens with a shared-element transition named trends;
                // otherwise it opens normally.
                if (v != null) {
                    val options: Bundle = ActivityOptions.makeSceneTransitionAnimation(
                        this, v, "trends"
                    ).toBundle()
                    activity.startActivity(intent, options)
                } else {
                    activity.startActivity(intent)
                }
            }
        }
    }

}
