/*
 * Shows one story's detail screen. It takes a story id from the launching intent and asks the view
 * model for the story and for pages of its comments. The results show in one RecyclerView, with a
 * header adapter for the story placed before the comment list adapter. LiveData observers fill the
 * shared dataList and keep the header's comment flag in step. Bus events reload the comments,
 * append replies or remove deleted comments in place. Liking updates the screen at once and
 * broadcasts the changed story. Page analytics are sent when the screen is set up and again in
 * onStop, carrying the recorded start time.
 */
package com.jalletia.jetpack.pages.detail

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter4.QuickAdapterHelper
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.databinding.ActivityHistorydetailNewBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.DeleteCommentModel
import com.jalletia.jetpack.model.HistoryDetailComment
import com.jalletia.jetpack.model.ReplayComment
import com.jalletia.jetpack.pages.circle.HistoryTopAdapter
import com.jalletia.jetpack.pages.user.History
import com.jalletia.jetpack.util.AppBuryUtil
import com.jalletia.jetpack.view.pop.CommentKebodPop
import com.jalletia.jetpack.view.pop.ReportPop
import com.jalletia.jetpack.view.pop.ShareHistoryPop
import com.jalletia.jetpack.vm.HistoryDetailViewModel

import java.util.HashMap

import unnamed.BusEvent
import unnamed.EventBus2
import com.hjq.bar.OnTitleBarListener
import unnamed.StatusBarUtil
import com.lxj.xpopup.XPopup
import unnamed.ToastUtil
class HistoryNewDetailActivity : BaseVBActivity<ActivityHistorydetailNewBinding, HistoryDetailViewModel>() {
    /**
     * Built in initView from the comment adapter plus the header adapter, so reading it before
     * initView throws.
     */
    lateinit var historyAdapter: ConcatAdapter;
    lateinit var historyDetailCommentAdapter: HistoryDetailCommentAdapter
    var storeId = ""
    /**
     * One-based comment page number. Load-more increments it and event 10062 resets it to 1. The
     * comment observer replaces the list on page 1 and appends on any other page.
     */
    var page = 1
    /**
     * The same list is handed to the comment adapter. Rows are updated by changing this list in
     * place and then calling notify methods, never by submitting a new list.
     */
    var dataList = arrayListOf<HistoryDetailComment.Comment>()
    /**
     * Null until historyResult emits. The comment observer and the title bar's right click do
     * nothing while it is null.
     */
    var historyDetail: History? = null;
    var historyTopAdapter = HistoryTopAdapter()
    /**
     * Set in initView and sent as page_start_time by onStop, so the two analytics events can be
     * paired.
     */
    var startTime = 0L

    companion object {
        /**
         * Puts the id under "intent_storeid". When a shared view is given, the activity starts
         * with a scene transition named "trends" so that view animates; otherwise it starts
         * plainly.
         */
        fun start(
            activity: Activity,
            storeId: String,
            shareElement: View? = null
        ) {
            val intent = Intent(activity, HistoryNewDetailActivity::class.java)
            intent.putExtra("intent_storeid", storeId)
            if (shareElement != null) {
                val options =
                    ActivityOptions.makeSceneTransitionAnimation(
                        activity,
                        shareElement,
                        "trends"
                    ).toBundle()
                activity.startActivity(intent, options)
            } else {
                activity.startActivity(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes the text "null" through toString, so storeId is never null.
        storeId = intent.getStringExtra("intent_storeid").toString()
        historyDetailCommentAdapter = HistoryDetailCommentAdapter("")
        // Keeps only the text before the first '-'. For example, "123-4" becomes "123", and an id
        // with no '-' stays the same.
        if (storeId.isNotEmpty()) {
            var arr = storeId.split('-')
            storeId = arr[0]
        }
        // The helper yields a ConcatAdapter with historyTopAdapter ahead of the comments.
        // Positions the comment adapter notifies are its own and are mapped past the header.
        historyAdapter = QuickAdapterHelper.Builder(historyDetailCommentAdapter).build().addBeforeAdapter(historyTopAdapter).adapter
        val infos = HashMap<String, Any>()
        infos["page_name"] = "dynamic_detail_page"
        infos["updates_id"] = storeId
        // The same timestamp is sent as "ts" for the enter event and kept for onStop.
        startTime = System.currentTimeMillis()
        infos["ts"] = startTime
        AppBuryUtil.uploadPoint("page", infos)

        viewBinding?.apply {
            rvList.layoutManager =
                LinearLayoutManager(this@HistoryNewDetailActivity, LinearLayoutManager.VERTICAL, false)

            // Submits the still-empty list before the RecyclerView gets the adapter.
            historyDetailCommentAdapter.submitList(dataList)
            rvList.adapter = historyAdapter

            // Both comment entry points open the same comment-input popup for this story id.
            tvComment.singleClick {
                //评论
                XPopup.Builder(this@HistoryNewDetailActivity).asCustom(
                    CommentKebodPop(
                        this@HistoryNewDetailActivity,
                        storeId.toString()
                    )
                ).show()
            }

            llComment.singleClick {
                //评论
                XPopup.Builder(this@HistoryNewDetailActivity).asCustom(
                    CommentKebodPop(
                        this@HistoryNewDetailActivity,
                        storeId.toString()
                    )
                ).show()
            }

            // finishAfterTransition lets a shared-element entry animate back when the view model
            // asks to close.
            viewModel!!.isFinish.observe(this@HistoryNewDetailActivity) {
                if (it) {
                    finishAfterTransition()
                }
            }
            // Pull-to-refresh is off, so paging moves only forward. Each load-more raises page
            // before requesting it.
            smartrefresh.setEnableRefresh(false)
            smartrefresh.setOnLoadMoreListener {
                page += 1
                viewModel!!.getComment(storeId, page, 0)
            }


            // On page 1, a non-empty result replaces dataList and sets the header's comment flag
            // to true. An empty or null result only sets the flag to false and leaves dataList
            // untouched.
            viewModel!!.commentModel.observe(this@HistoryNewDetailActivity) {
                smartrefresh.finishLoadMore()
                if (page == 1) {
                    if (it.list != null && it.list.size > 0) {
                        dataList.clear()
                        dataList.addAll(it.list)
                        historyDetail?.let {
                            it.isHaveComment = true
                            historyTopAdapter.setItem(it, true)
                        }
                        historyDetailCommentAdapter.notifyDataSetChanged()
                    } else {
                        historyDetail?.let {
                            it.isHaveComment = false
                            historyTopAdapter.setItem(it, true)
                        }
                    }
                } else {
                    // On later pages, a null list shows a "no more data" toast. An empty non-null
                    // list adds nothing and shows no toast.
                    if (it.list != null) {
                        dataList.addAll(it.list)
                        historyDetailCommentAdapter.notifyDataSetChanged()
                    } else {
                        ToastUtil.show("没有更多数据")
                    }
                }
            }

            // The first comment page is requested before the story detail. Whichever answer comes
            // first, the header flag is reconciled: historyResult derives it from dataList's size,
            // and the comment observer sets it again once historyDetail exists.
            viewModel!!.getComment(storeId, page, 0)

            viewModel!!.historyResult.observe(this@HistoryNewDetailActivity) { history ->
                historyDetail = history
                if (dataList.size == 0) {
                    history.isHaveComment = false
                } else {
                    history.isHaveComment = true
                }
                historyTopAdapter.setItem(history, true)
                // The share listener is bound again on every emission, so it always uses the
                // latest history object.
                rlShare.singleClick {
                    var pop: ShareHistoryPop;
                    // Type 0 shares the first image's URL, type 2 shares the short-play fields
                    // with mode 3, and every other type shares coverUrl with mode 2.
                    if (history.type == 0) {
                        pop = ShareHistoryPop(
                            rlShare.context,
                            2,
                            "",
                            0,
                            "",
                            history.storyId.toString(),
                            history.imageList?.getOrNull(0)?.imageUrl ?: "",
                            history.storyDesc ?: "",
                            history.avatar.toString(),
                            history.nickname ?: "",
                            history.type
                        )
                    } else if (history.type == 2) {
                        pop = ShareHistoryPop(
                            rlShare.context,
                            3,
                            history.shortPlayInfo?.playId.toString(),
                            history.shortPlayInfo?.playSubId ?: 0,
                            history.shortPlayInfo?.coverUrl ?: "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            history.type
                        )
                    } else {
                        pop = ShareHistoryPop(
                            rlShare.context,
                            2,
                            "",
                            0,
                            "",
                            history.storyId.toString(),
                            history.coverUrl ?: "",
                            history.storyDesc ?: "",
                            history.avatar.toString(),
                            history.nickname ?: "",
                            history.type
                        )
                    }
                    XPopup.Builder(rlShare.context).hasShadowBg(true).hasStatusBar(true).hasStatusBarShadow(false)
                        .asCustom(pop).show()
                }
                // Counts and the like button are set up only for status 1. Any other status shows
                // a toast and closes the screen.
                if (history.status == 1) {
                    if (history.likeCount == 0) {
                        // A zero count shows a text label instead of the number; the comment count
                        // below follows the same rule.
                        tvLikenum.text = "点赞"
                    } else {
                        tvLikenum.text = history.likeCount.toString()
                    }
                    if (history.commentCount == 0) {
                        tvCommentnum.text = "评论"
                    } else {
                        tvCommentnum.text = history.commentCount.toString()
                    }
                    if (history.isLiked == "Y") {
                        ivLike.setImageResource(R.mipmap.icon_like_select)
                    } else {
                        ivLike.setImageResource(R.mipmap.icon_new_like_default)
                    }

                    // The request is sent and the local state changes at once, without waiting for
                    // a reply. For example, a liked story with likeCount 5 drops to 4 and shows
                    // the default icon. A null count becomes 0 on cancel and 1 on like.
                    rlLike.setOnClickListener {
                        if (history.isLiked == "Y") {
                            viewModel!!.cancelDianzan(storeId)
                            history.isLiked = "N"
                            history.likeCount = (history.likeCount ?: 1) - 1
                            ivLike.setImageResource(R.mipmap.icon_new_like_default)
                            Logger.i("点赞数量${history.likeCount}")
                            if (history.likeCount == 0) {
                                tvLikenum.text = "点赞"
                            } else {
                                tvLikenum.text = history.likeCount.toString()
                            }
                        } else {
                            viewModel!!.dianZan(storeId)
                            history.isLiked = "Y"
                            history.likeCount = (history.likeCount ?: 0) + 1
                            ivLike.setImageResource(R.mipmap.icon_like_select)
                            tvLikenum.text = history.likeCount.toString()
                        }
                        // After either branch, the changed history object is posted under code
                        // 10034.
                        EventBus2.post(
                            BusEvent(
                                10034,
                                history
                            )
                        )
                    }
                } else {
                    ToastUtil.show("该故事已被屏蔽或删除")
                    finishAfterTransition()
                }
            }
            // Requested only after every observer above is registered.
            viewModel!!.getHistoryDetail(storeId)
            StatusBarUtil.setTitleBar(this@HistoryNewDetailActivity, title)
            title.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    this@HistoryNewDetailActivity.finishAfterTransition()
                }

                override fun onTitleClick(v: View?) {}
                override fun onRightClick(v: View?) {
                    // The report popup opens only after the story has loaded, passing its author's
                    // userId and this storeId.
                    historyDetail?.let {
                        XPopup.Builder(this@HistoryNewDetailActivity).asCustom(
                            it.userId?.let { userid ->
                                ReportPop(
                                    this@HistoryNewDetailActivity,
                                    userid, this@HistoryNewDetailActivity.storeId.toString(), "", 1
                                )
                            }
                        ).show()
                    }
                }

            })
        }
    }

    /**
     * Sends the leave event with the current time and the start time. For type 1 stories it also
     * marks the page paused and stops the header's player.
     */
    override fun onStop() {
        super.onStop()
        val infos = HashMap<String, Any>()
        infos["page_name"] = "dynamic_detail_page"
        infos["updates_id"] = storeId
        infos["ts"] = System.currentTimeMillis()
        infos["page_start_time"] = startTime
        AppBuryUtil.uploadPoint("page", infos)
        historyDetail?.let {
            Logger.i("详情类型" + it.type)
            if (it.type == 1) {
                it.isPagePause = true
                historyTopAdapter.stopPlayer()
            }
        }
    }


    override fun layoutView(): View? {
        return viewBinding?.root
    }

    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        event ?: return
        when (event.code) {
            // Code 10062 reloads page 1, so the observer replaces the whole list.
            10062 -> {
                page = 1
                viewModel!!.getComment(storeId, page, 0)
            }
            // Code 10071 only ends the load-more spinner.
            10071 -> {
                viewBinding?.let {
                    it.smartrefresh
                        ?.finishLoadMore()
                }
            }
            10063 -> {
                // Code 10063 finds the parent comment whose id matches replayCommentId and makes
                // sure its replies are shown. It marks the new reply deletable, appends it and
                // refreshes only that row. It stops at the first match, and no match changes
                // nothing.
                var replayComment = event.data as ReplayComment
                for (i in 0 until dataList.size) {
                    var data = dataList[i]
                    if (data.commentId.equals(replayComment.replayCommentId)) {
                        if (data.isShowList == false) {
                            data.isShowList = true
                        }
                        replayComment.sceondCommend.canDelete = 1
                        data?.secondList?.add(replayComment.sceondCommend)
                        historyDetailCommentAdapter?.notifyItemChanged(i)
                        break
                    }
                }
            }
            10078 -> {
                ToastUtil.show("删除成功")
                var modelData = event.data as DeleteCommentModel
                // The size is taken once, so the break after removeAt is needed. Going on would
                // index past the shorter list.
                var size = dataList.size
                for (i in 0 until size) {
                    // A null or empty secondCommentId means a top-level comment is being removed.
                    // Otherwise the reply is looked up inside its parent.
                    if (modelData.secondCommentId.isNullOrEmpty()) {
                        //删除的是一级评论
                        if (dataList[i].commentId == modelData.firstCommentId) {
                            dataList.removeAt(i)
                            historyDetailCommentAdapter?.notifyItemRemoved(i)
                            break
                        }
                    } else {
                        //删除的是二级评论
                        if (dataList[i].commentId == modelData.firstCommentId) {
                            // secondList!! throws if the matching parent has no reply list.
                            for (j in 0 until dataList[i].secondList!!.size) {
                                if (modelData.secondCommentId == dataList[i].secondList?.get(j)?.commentId) {
                                    dataList[i].secondList?.removeAt(j)
                                    historyDetailCommentAdapter?.notifyItemChanged(i)
                                    // return leaves receiveEvent entirely once the reply is
                                    // removed, since the loop's size no longer holds.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }

    }

}
