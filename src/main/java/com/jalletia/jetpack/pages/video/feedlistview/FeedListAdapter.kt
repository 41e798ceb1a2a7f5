/*
 * Backs a RecyclerView feed of VideoListModel items whose item views come from mFeedViewManager
 * rather than being inflated per view type. Data reaches a view late: onBindViewHolder only tags
 * the position, and onViewAttachedToWindow hands the model, click callback, FeedPlayerManager and
 * the RecyclerView's scroll events to the FeedListItemView. Detach and recycle undo that work by
 * stopping or resetting the view and removing its scroll listener. The RecyclerView saved in
 * onAttachedToRecyclerView is the one those register and unregister calls use, and detaching the
 * adapter releases the view manager.
 */
package com.jalletia.jetpack.pages.video.feedlistview

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.jalletia.jetpack.model.VideoListModel
import com.jalletia.jetpack.pages.video.FeedPlayerManager
import com.jalletia.jetpack.pages.video.feedlistview.FeedListItemView.FeedListItemViewCallBack
import com.jalletia.jetpack.util.PixUtil
class FeedListAdapter(
    context: Context?,
    itemCallBack: FeedListItemViewCallBack?,
    feedPlayerManager: FeedPlayerManager?
) : RecyclerView.Adapter<FeedListAdapter.FeedListItemHolder>() {

    private var mVideoModels: MutableList<VideoListModel> = arrayListOf()
    private var mRecyclerView: RecyclerView? = null
    private var mFeedListItemViewCallBack: FeedListItemViewCallBack? = itemCallBack
    private var mFeedPlayerManager: FeedPlayerManager? = feedPlayerManager

    private val mFeedViewManager: FeedViewManager = FeedViewManager(context, 3)

    var listItemHeight = PixUtil.getScreenHeight()

    @SuppressLint("NotifyDataSetChanged")
    fun appendItems(list: List<VideoListModel>?) {
        list?.let { listTemp ->
            if (listTemp.isNotEmpty()) {
                val positionStart = mVideoModels.size
                mVideoModels.addAll(listTemp)
                // Appending 5 items to a list of 10 notifies an insert of 5 items at position 10;
                // when the list was empty, the whole data set is refreshed instead.
                if (positionStart > 0) notifyItemRangeInserted(positionStart, listTemp.size)
                else notifyDataSetChanged()
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mFeedViewManager.release()
    }

    fun prependItems(list: List<VideoListModel>?) {
        list?.let { listTemp ->
            if (listTemp.isNotEmpty()) {
                mVideoModels.addAll(0, listTemp)
                // Existing items shift down by the inserted count, so after prepending 3 the old
                // item 0 sits at 3. adapterPosition is read first on attach, so a tag left stale
                // by the shift matters only when there is no adapter position.
                notifyItemRangeInserted(0, listTemp.size)
            }
        }
    }

    /**
     *  是否解锁
     */
    fun unlock(all: Boolean, position: Int) {
        // Only type 0 is changed to 1, and other types are left as they are. A position at or past
        // the end of the list is ignored.
        if (mVideoModels.isNotEmpty()) {
            if (all) {
                LogUtils.d("unlock")
                for (videoModel in mVideoModels) {
                    if (videoModel.type == 0) videoModel.type = 1
                }
            } else {
                if (position< mVideoModels.size) {
                    val videoModel = mVideoModels[position]
                    if (videoModel.type == 0) videoModel.type = 1
                    notifyItemChanged(position)
                }
            }
        }
    }

    override fun onBindViewHolder(feedListItemHolder: FeedListItemHolder, @SuppressLint("RecyclerView") i: Int) {
        // Only the position is stored here; onViewAttachedToWindow falls back to the tag when the
        // holder has no adapter position.
        feedListItemHolder.itemView.tag = i
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): FeedListItemHolder {
        // The view type argument is not consulted, so every holder wraps a view fetched from the
        // manager.
        val feedListItemView = mFeedViewManager.fetchFeedListItemView()
        return FeedListItemHolder(feedListItemView)
    }

    override fun onViewAttachedToWindow(holder: FeedListItemHolder) {
        super.onViewAttachedToWindow(holder)

        // adapterPosition is NO_POSITION (-1) while an update is pending. In that case the
        // position that onBindViewHolder saved as the tag is used.
        val i = holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }
            ?: holder.itemView.tag as Int

        holder.feedListItemView?.bindItemData(mVideoModels[i], mFeedListItemViewCallBack, i)
        holder.feedListItemView?.feedPlayerView?.setFeedPlayerManager(mFeedPlayerManager)
        mRecyclerView?.let {
            holder.feedListItemView?.registerScrollListener(it)
        }
    }

    override fun onViewDetachedFromWindow(holder: FeedListItemHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stops the view as soon as it leaves the window and drops the scroll listener added on
        // attach.
        holder.feedListItemView?.stop()
        mRecyclerView?.let {
            holder.feedListItemView?.unRegisterScrollListener(it)
        }
    }

    override fun onViewRecycled(holder: FeedListItemHolder) {
        super.onViewRecycled(holder)
        // Resets the view before the holder is reused for another item, and removes the scroll
        // listener once more.
        holder.feedListItemView!!.reset()
        mRecyclerView?.let {
            holder.feedListItemView!!.unRegisterScrollListener(it)
        }
    }

    override fun getItemCount(): Int {
        return mVideoModels.size
    }

    inner class FeedListItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var feedListItemView: FeedListItemView? = null

        override fun onClick(v: View) {
            val intValue = adapterPosition
            // A holder that is being removed or animated has no adapter position, so the click is
            // dropped instead of indexing the list.
            if (intValue == RecyclerView.NO_POSITION) return
            mFeedListItemViewCallBack!!.onItemClick(feedListItemView, mVideoModels[intValue], intValue)
        }

        init {
            // Only a FeedListItemView is kept and made clickable; any other view leaves
            // feedListItemView null.
            if (itemView is FeedListItemView) {
                feedListItemView = itemView
                itemView.setOnClickListener(this)
            }
        }
    }
}
