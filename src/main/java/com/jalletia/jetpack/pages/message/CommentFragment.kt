/*
 * Shows a paged list of comments in a pull-to-refresh RecyclerView, loaded by POST using the ids
 * that navTo puts in the fragment arguments. Pulling to refresh sets page to 1, and loading more
 * increments it. getComment replaces the list on page 1 and appends on later pages, then sets the
 * empty image and the load-more switch from the response. Bus events reload the list, put a posted
 * reply under its parent, or remove a deleted comment or reply, all by changing commentList in
 * place and notifying the adapter.
 */
package com.jalletia.jetpack.pages.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseNewFragment
import com.jalletia.jetpack.databinding.FragmentCommentBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.DeleteCommentModel
import com.jalletia.jetpack.model.HistoryDetailComment
import com.jalletia.jetpack.model.ReplayComment
import com.jalletia.jetpack.pages.detail.HistoryDetailCommentAdapter
import com.jalletia.jetpack.view.pop.CommentKebodPop
import unnamed.BusEvent
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.ToastUtil
import com.lxj.xpopup.XPopup

class CommentFragment : BaseNewFragment() {


    /**
     * Assigned in onViewCreated from arguments, with an empty string when absent; reading either
     * before that throws, since they are lateinit.
     */
    lateinit var storeId: String;
    lateinit var commentId: String;
    private var binding: FragmentCommentBinding? = null;
    /**
     * The adapter receives this same instance through submitList, and later changes reach the
     * screen only through the explicit notify calls.
     */
    private var commentList: ArrayList<HistoryDetailComment.Comment> = arrayListOf();
    private var adapter: HistoryDetailCommentAdapter? = null

    /**
     * One-based page to request; a failed load on a page above 1 decrements it, so the next
     * load-more asks for the same page again.
     */
    var page = 1;

    companion object {
        /**
         * The keys used here must match the ones onViewCreated reads back.
         */
        fun navTo(storeId: String, commentId: String): CommentFragment {
            val newFragment = CommentFragment();
            val bundle = Bundle();
            bundle.putString("storeId", storeId);
            bundle.putString("commentId", commentId);
            newFragment.arguments = bundle;
            return newFragment;
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommentBinding.inflate(inflater, container, false);
        return binding!!.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        storeId = arguments?.getString("storeId") ?: "";
        commentId = arguments?.getString("commentId") ?: "";
        // Created with commentId before the list is attached, so an empty commentId is passed
        // through as is.
        adapter = HistoryDetailCommentAdapter(commentId);
        binding?.run {
            adapter?.submitList(commentList);
            mRecyclerComment.adapter = adapter;
            mRecyclerComment.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            mSmartRefresh.autoRefresh();
            mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Incremented before the request; the catch block in getComment undoes this on
                    // failure.
                    page++;
                    getComment();
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1;
                    getComment();
                }
            })
            // This triggers onRefresh, so the first load takes the same path as a manual pull:
            // page 1, then getComment.
            mSmartRefresh.autoRefresh();
            mRLComment.singleClick {
                XPopup.Builder(context).asCustom(CommentKebodPop(mRLComment.context, storeId)).show();
            }
        }
    }


    override fun initView() {}


    private fun getComment() {
        scopeNetLife {
            val body = Post<HistoryDetailComment>("/message/app/storyComment/firstPage") {
                json("storyId" to storeId, "page" to page, "topCommentId" to commentId);
            }.await();
            // An empty first page clears the list, shows the empty image and stops load-more; an
            // empty later page only hides the image and keeps what is already loaded.
            if (body.list.isNullOrEmpty()) {
                if (page == 1) {
                    commentList.clear();
                    adapter?.notifyDataSetChanged();
                    binding?.mIvEmpty?.visibility = View.VISIBLE;
                    binding?.mSmartRefresh?.setEnableLoadMore(false);
                } else {
                    binding?.mIvEmpty?.visibility = View.GONE;
                }
            } else {
                if (page == 1) {
                    binding?.mIvEmpty?.visibility = View.GONE;
                    commentList.clear();
                }
                // For example, totalPage 3 and page 2 enable load-more, while page 3 disables it.
                if (body.totalPage!! > body.page!!) {
                    binding?.mSmartRefresh?.setEnableLoadMore(true);
                } else {
                    binding?.mSmartRefresh?.setEnableLoadMore(false);
                }
                if (commentId.isNotEmpty()) {
                    // Only the first item of each returned page gets commentId as its
                    // topCommentId.
                    body.list!![0].topCommentId = commentId;
                }
                commentList.addAll(body.list!!);
                adapter?.notifyDataSetChanged();
            }
            // Both are called because this code path serves refresh and load-more alike, so
            // whichever indicator is running stops.
            binding?.mSmartRefresh?.finishLoadMore();
            binding?.mSmartRefresh?.finishRefresh();
        }.catch {
            // For example, if loading page 3 fails, page returns to 2 and the next load-more
            // requests 3 again.
            ToastUtil.show(context?.getString(R.string.net_common_error));
            if (page > 1) {
                page--;
            }
            binding?.mSmartRefresh?.finishLoadMore();
            binding?.mSmartRefresh?.finishRefresh();

        }
    }


    override fun receiveEvent(event: BusEvent) {
        super.receiveEvent(event)
        when (event.code) {
            // reload the comment list
            10062 -> {
                // This reloads from page 1, which clears the list before appending.
                page = 1;
                getComment();
            }

            // a reply was posted to a first-level comment
            10063 -> {
                // The reply is added to the first matching comment's secondList, marked with
                // canDelete 1, and that row is redrawn; if secondList is null, the add does
                // nothing but the row still refreshes.
                var reply: ReplayComment = event.data as ReplayComment;
                for (i in 0 until commentList.size) {
                    val comment = commentList[i];
                    // This is an exact id match. The reply goes under the first comment that
                    // matches.
                    if (comment.commentId == reply.replayCommentId) {
                        // Only an explicit false becomes true; a null value is left as it is.
                        if (comment.isShowList == false) {
                            comment.isShowList = true;
                        }
                        reply.sceondCommend.canDelete = 1;
                        comment.secondList?.add(reply.sceondCommend);
                        adapter?.notifyItemChanged(i);
                        break;
                    }
                }

            }
            // a comment or a reply was deleted
            10078 -> {
                ToastUtil.show("删除成功");
                var model = event.data as DeleteCommentModel;
                for (i in 0 until commentList.size) {
                    // A missing secondCommentId means a first-level comment was deleted, so its
                    // row is removed.
                    if (model.secondCommentId.isNullOrEmpty()) {
                        if (commentList[i].commentId == model.firstCommentId) {
                            commentList.removeAt(i);
                            // Ending the loop right after removeAt keeps the index from running
                            // past the shortened list.
                            adapter?.notifyItemRemoved(i);
                            if (commentList.size == 0) {
                                binding?.mIvEmpty?.visibility = View.VISIBLE;
                                binding?.mSmartRefresh?.setEnableLoadMore(false);
                            }
                            break;
                        }
                    } else {
                        if (commentList[i].commentId == model.firstCommentId) {
                            // Searches the parent's replies for secondCommentId and redraws only
                            // the parent row when it is found.
                            for (j in 0 until commentList[i].secondList!!.size) {
                                if (model.secondCommentId == commentList[i].secondList?.get(j)?.commentId) {
                                    commentList[i].secondList?.removeAt(j);
                                    adapter?.notifyItemChanged(i);
                                    // Leaves receiveEvent at once, ending both loops after the
                                    // first match.
                                    return;
                                }
                            }
                        }
                    }

                }
            }
        }
    }


}
