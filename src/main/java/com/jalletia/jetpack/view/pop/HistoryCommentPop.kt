/*
 * Shows a story's comments in a bottom popup and loads them page by page with a POST request. Each
 * page is appended to commentList, which is the same list object handed to the adapter. onCreate
 * finds the views, sets click and load-more handlers, registers on the event bus and fetches page
 * 1. onDismiss unregisters from the bus. Bus events for new comments, replies and deletions update
 * commentCount, the title and commentList in place, and only a new top-level comment causes a
 * refetch.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.DeleteCommentModel
import com.jalletia.jetpack.model.HistoryDetailComment
import com.jalletia.jetpack.model.ReplayComment
import com.jalletia.jetpack.pages.detail.HistoryDetailCommentAdapter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil

class HistoryCommentPop : BottomPopupView {
    lateinit var ivNocommet: ImageView
    lateinit var ivClose: ImageView
    lateinit var rlParent: RelativeLayout
    lateinit var rvList: RecyclerView
    lateinit var smartRefreshLayout: SmartRefreshLayout
    lateinit var tvTitle: TextView
    lateinit var rlComment: RelativeLayout
    var adapter: HistoryDetailCommentAdapter? = null
    /**
     * The adapter receives this list instance through submitList, so it is changed in place and
     * followed by notify calls rather than replaced.
     */
    var commentList = ArrayList<HistoryDetailComment.Comment>()
    /**
     * The page sent to the server, starting at 1. Load-more raises it, a new comment resets it to
     * 1 and a failed fetch lowers it again.
     */
    var page: Int = 1
    /**
     * Empty means no top comment. When set, it is sent as topCommentId and also passed to the
     * adapter.
     */
    var commentId = ""
    var commentCount = 0
    var storeId = ""

    constructor(conntext: Context, storeID: String, commentCount: Int, commentId: String = "") : super(conntext) {
        this.commentId = commentId
        this.commentCount = commentCount
        this.storeId = storeID
    }

    /**
     * Page 1 replaces the list contents, and later pages append to it.
     */
    fun getComment() {
        scopeNetLife {
            val msg = Post<HistoryDetailComment>("/message/app/storyComment/firstPage") {
                json("storyId" to storeId, "page" to page, "topCommentId" to commentId)
            }.await()
            // Load-more is not toggled in this branch, so it keeps whatever state the previous
            // page set.
            if (msg.list.isNullOrEmpty()) {
                if (page == 1) {
                    ivNocommet.visibility = View.VISIBLE
                } else {
                    ivNocommet.visibility = View.GONE
                }
            } else {
                if (page == 1) {
                    ivNocommet.visibility = View.GONE
                    // The list is cleared only once a non-empty first page arrives, so a page-1
                    // reload that returns no items leaves the old items in place.
                    commentList.clear()
                }
                // The load-more switch is decided from each page's totalPage versus
                // page. Both are force-unwrapped, so a null from the server throws here and
                // lands in catch.
                if (msg.totalPage!! > msg.page!!) {
                    // For example, totalPage 3 with page 2 keeps load-more on, and page 3 of 3
                    // turns it off.
                    smartRefreshLayout.setEnableLoadMore(true)
                } else {
                    smartRefreshLayout.setEnableLoadMore(false)
                }
                if (page == 1 && commentId.isNotEmpty()) {
                    // When a commentId was given, only the first item of page 1 is stamped
                    // with it.
                    msg.list.get(0).topCommentId = commentId
                }
                commentList.addAll(msg.list)
                adapter?.notifyDataSetChanged()
            }
            // Runs after both the empty and the non-empty result, so the load-more footer always
            // stops.
            smartRefreshLayout.finishLoadMore()
        }.catch {
            // Undoes the increment made by the load-more listener so the next pull asks for the
            // same page again. Page 1 is never lowered.
            if (page > 1) page--
            smartRefreshLayout.finishLoadMore()
            ToastUtil.show(context.getString(R.string.net_common_error))
        }

    }

    override fun onCreate() {
        super.onCreate()
        EventBus2.register(this)
        tvTitle = findViewById(R.id.tv_title)
        rlParent = findViewById(R.id.rl_parent)
        // Ignores repeated clicks within 800 ms
        rlParent.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Checkable views skip the interval check. The time is stored per view through
            // lastClickTime, so clicks at 0 ms and 500 ms dismiss only once.
            if (currentTimeMillis - it.lastClickTime > 800L || it is Checkable) {
                it.lastClickTime = currentTimeMillis
                dismiss()
            }
        }
        ivClose = findViewById(R.id.iv_close)
        // The close icon uses the same 800 ms guard as the parent layout.
        ivClose.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 800L || it is Checkable) {
                it.lastClickTime = currentTimeMillis
                dismiss()
            }
        }
        rvList = findViewById(R.id.rv_list)
        rvList.layoutManager = LinearLayoutManager(context)
        smartRefreshLayout = findViewById(R.id.smartrefresh)
        // Pull-to-refresh is off, so new data comes only from load-more or from the page-1 reload
        // on event 10062.
        smartRefreshLayout.setEnableRefresh(false)
        smartRefreshLayout.setOnLoadMoreListener {
            page++
            getComment()
        }
        rlComment = findViewById(R.id.rl_comment)
        // Opens CommentKebodPop with the same storeId this list is showing.
        rlComment.setOnClickListener {
            XPopup.Builder(context)
                .asCustom(CommentKebodPop(context, storeId))
                .show()
        }

        ivNocommet = findViewById(R.id.iv_nocomment)
        // The title and empty image are set from the constructor count before the first fetch
        // returns; afterwards getComment changes only the image. A count of 0 gives a blank title
        // and shows the image.
        if (commentCount > 0) {
            tvTitle.setText("共" + commentCount + "条评论")
            ivNocommet.visibility = View.GONE
        } else {
            tvTitle.setText("")
            ivNocommet.visibility = View.VISIBLE
        }

        adapter = HistoryDetailCommentAdapter(commentId)
        // Deletion is offered only when canDelete is exactly 1. The listener returns true in every
        // case, so the long press is always consumed.
        adapter?.setOnItemLongClickListener { adapter, view, position ->
            if (commentList.get(position).canDelete != null && commentList.get(position).canDelete == 1) {
                XPopup.Builder(context)
                    .asCustom(
                        DeleteCommentPop(
                            KtxActivityManger.currentActivity!!, commentList.get(position).storyId,
                            commentList.get(position).commentId ?: ""
                        )
                    )
                    .show()
            }
            true
        }
        rvList.adapter = adapter
        // Passes the same list object that getComment and the bus handler change, so their notify
        // calls refresh what is shown.
        adapter!!.submitList(commentList)
        getComment()
    }

    /**
     * Pairs with the register call in onCreate, so a dismissed popup no longer receives events.
     */
    override fun onDismiss() {
        super.onDismiss()
        EventBus2.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(busEvent: BusEvent?) {
        if (busEvent == null) {
            return
        }
        when (busEvent.code) {
            // A new comment was posted: reload the list
            10062 -> {
                // Page is reset to 1 so that getComment clears the list and reloads it from the
                // start.
                commentCount++
                tvTitle.setText("共" + commentCount + "条评论")
                page = 1
                getComment()
            }
            // A reply was posted under an existing comment
            10063 -> {
                commentCount++
                tvTitle.setText("共" + commentCount + "条评论")
                // The data is cast without a check. The first comment whose commentId matches
                // replayCommentId is expanded, and the new reply is marked deletable and appended
                // if secondList is non-null. If no comment matches, only the count and title
                // change.
                var replayComment = busEvent.data as ReplayComment
                for (index in commentList.indices) {
                    var item = commentList[index]
                    if (item.commentId.equals(replayComment.replayCommentId)) {
                        if (item.isShowList == false) {
                            item.isShowList = true
                        }
                        replayComment.sceondCommend.canDelete = 1
                        item.secondList?.add(replayComment.sceondCommend)
                        adapter?.notifyItemChanged(index)
                        return
                    }
                }
            }
            // A comment or a reply was deleted
            10078 -> {
                ToastUtil.show("删除成功")
                // An empty or null secondCommentId removes the whole top-level comment. Otherwise
                // only the matching reply inside it is removed. Each branch returns after its
                // first removal, so removeAt never shifts indices partway through the loop.
                // commentCount is not changed here.
                var deleteBean = busEvent.data as DeleteCommentModel
                for (index in commentList.indices) {
                    if (deleteBean.secondCommentId.isNullOrEmpty()) {
                        if (commentList[index].commentId == deleteBean.firstCommentId) {
                            commentList.removeAt(index)
                            adapter?.notifyItemRemoved(index)
                            // Removing the last top-level comment clears the title and shows the
                            // empty image.
                            if (commentList.size == 0) {
                                tvTitle.setText("")
                                ivNocommet.visibility = View.VISIBLE
                            }
                            return
                        }
                    } else {
                        if (commentList[index].commentId == deleteBean.firstCommentId) {
                            // secondList is force-unwrapped, so a matching top-level comment with
                            // a null reply list throws here.
                            for (sindex in 0 until commentList[index].secondList!!.size) {
                                if (deleteBean.secondCommentId == (commentList[index].secondList?.get(sindex)?.commentId)) {
                                    commentList[index].secondList?.removeAt(sindex)
                                    adapter?.notifyItemChanged(index)
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Supplies the layout that the findViewById calls in onCreate read from.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_comment
    }
}
