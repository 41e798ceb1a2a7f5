/*
 * An adapter that shows one short video per page, switching each page between a locked overlay
 * with unlock buttons and a feed player. Items live in the mutable data list, which appendItems
 * and prependItems grow while issuing matching notify calls. Both onBindViewHolder and
 * onViewAttachedToWindow run notifyUI. On attach, the page's FeedPlayerView is also prepared with
 * its position, given a callback that forwards full-screen and end events to onVideoEndListener,
 * and handed the shared mFeedPlayerManager. onViewDetachedFromWindow stops the player and clears
 * that callback.
 */
package com.jalletia.jetpack.pages.video

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.jalletia.jetpack.base.AppConfig
import com.jalletia.jetpack.databinding.FragmentVideoBinding
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.model.VideoInfo
import com.jalletia.jetpack.model.VideoListModel
import com.jalletia.jetpack.pages.home.CommonWebViewActivity
import com.jalletia.jetpack.pages.video.player.FeedPlayerView
import com.jalletia.jetpack.util.util.visibleOrGone
import com.jalletia.jetpack.view.pop.VideoListPop

import unnamed.BusEvent
import unnamed.EventBus2
import com.lxj.xpopup.XPopup
import com.jalletia.jetpack.util.PixUtil
class ShortVideoPlayAdapter : RecyclerView.Adapter<ShortVideoPlayAdapter.VideoViewHolder>() {
    /**
     * Backing list read by getItemCount and indexed by position; grow it through appendItems or
     * prependItems so RecyclerView is told about the change.
     */
    var data:MutableList<VideoListModel> = mutableListOf()
    /**
     * Handed to each player view on attach and may be null; a new value reaches only views
     * attached after it is set.
     */
    var mFeedPlayerManager: FeedPlayerManager? = null
    /**
     * Receives the item's playSubId, not its adapter position, plus a status code: 1 for
     * full-screen start, 2 for full-screen stop, 3 for video end.
     */
    var onVideoEndListener: ((position: Int, playStatus: Int) -> Unit)? = null
    /**
     * When playTotal equals currentUpdateCount the series is complete: 20 and 20 give "20集全",
     * while a total of 20 with 12 updated gives "更新至12集".
     */
    private fun getText(mVideoInfo: VideoInfo?): String {
        if (mVideoInfo?.playTotal == mVideoInfo?.currentUpdateCount) {
            return "${mVideoInfo?.playTotal.toString()}集全"
        } else {
            return "更新至${mVideoInfo?.currentUpdateCount.toString()}集"
        }
    }
    /**
     * Type 0 marks a locked item: the player is hidden and stopped and the overlay is filled from
     * the model, while any other type shows the player and hides the overlay. Listeners are set
     * again on every call, so a recycled holder drops those of its previous item. The episode
     * label reads ShortVideoManager.mVideoInfo rather than the model.
     */
    private fun notifyUI(binding: FragmentVideoBinding, model: VideoListModel) {
        if (model.type == 0) {
            binding.mFeedPlayerView.visibleOrGone(false)
            binding.mFeedPlayerView.stop()
            binding.mRLNotPlay.visibleOrGone(true)
            binding.mIvCover.setImageUrl(model.coverUrl ?: "")
            binding.mTvVideoName.text = model.playTitle.toString()
            binding.mTvVideoInfo.text = model.title + " " + model.subTitle
            binding.mTvVideoListChange.text = "短剧·《${model.playTitle}》·${getText(ShortVideoManager.mVideoInfo)}"

            // If the long "unlock all" label is wider than PixUtil.dp2px(135F), both buttons switch to the
            // short labels so they stay alike.
            val textWidth = binding.mTvUnlockAll.paint.measureText("${model.totalPrice}小猪币解锁全${model.playTotal}集")
            if (textWidth > PixUtil.dp2px(135F)) {
                binding.mTvUnlockAll.text = "${model.totalPrice}币·全集"
                binding.mTvUnlockOne.text = "${model.price}币·单集"
            } else {
                binding.mTvUnlockAll.text = "${model.totalPrice}小猪币解锁全${model.playTotal}集"
                binding.mTvUnlockOne.text = "${model.price}小猪币解锁本集"
            }

            // Each click handler ignores repeated clicks within 800 ms (checkable views always pass)
            val mLLHint: View = binding.mLLHint
            mLLHint.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - mLLHint.lastClickTime > 800L || mLLHint is Checkable) {
                    mLLHint.lastClickTime = currentTimeMillis
                    CommonWebViewActivity.start(
                        binding.root.context,
                        "${AppConfig.webHost}/doc/code/VALUE_SERVICE_AGREEMENT"
                    )
                }
            }
            val mTvUnlockOne: View = binding.mTvUnlockOne
            mTvUnlockOne.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - mTvUnlockOne.lastClickTime > 800L || mTvUnlockOne is Checkable) {
                    mTvUnlockOne.lastClickTime = currentTimeMillis
                    // The single unlock sets this model to type 1 in its callback, so later binds
                    // of the same item take the playable branch; the overlay is then swapped for
                    // the resumed player.
                    ShortVideoManager.unlockAllVideo(model, false) {
                        model.type = 1
                        binding.mRLNotPlay.visibleOrGone(false)
                        binding.mFeedPlayerView.visibleOrGone(true)
                        binding.mFeedPlayerView.resume()
                    }
                }
            }
            val mTvUnlockAll: View = binding.mTvUnlockAll
            mTvUnlockAll.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - mTvUnlockAll.lastClickTime > 800L || mTvUnlockAll is Checkable) {
                    mTvUnlockAll.lastClickTime = currentTimeMillis
                    // Unlike the single unlock, this callback leaves model.type unchanged and
                    // posts a BusEvent with code 10116 before showing and resuming the player.
                    ShortVideoManager.unlockAllVideo(model, true) {
                        EventBus2.post(BusEvent(10116))
                        binding.mRLNotPlay.visibleOrGone(false)
                        binding.mFeedPlayerView.visibleOrGone(true)
                        binding.mFeedPlayerView.resume()
                    }
                }
            }
            val mTvVideoListChange: View = binding.mTvVideoListChange
            mTvVideoListChange.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - mTvVideoListChange.lastClickTime > 800L || mTvVideoListChange is Checkable) {
                    mTvVideoListChange.lastClickTime = currentTimeMillis
                    // Opens VideoListPop as an XPopup with hasNavigationBar set to false.
                    XPopup.Builder(mTvVideoListChange.context)
                        .hasNavigationBar(false)
                        .asCustom(VideoListPop(mTvVideoListChange.context))
                        .show()
                }
            }
        } else {
            binding.mFeedPlayerView.visibleOrGone(true)
            binding.mRLNotPlay.visibleOrGone(false)
        }
    }

    /**
     * Null or empty input is ignored. When the list was empty, a full refresh is issued; otherwise
     * only the new range is announced. For example, 5 existing items plus 3 new ones give
     * notifyItemRangeInserted(5, 3).
     */
    @SuppressLint("NotifyDataSetChanged")
    fun appendItems(list: List<VideoListModel>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        val last = data.size
        data.addAll(list)
        if (last > 0) {
            notifyItemRangeInserted(last, list.size)
        } else {
            notifyDataSetChanged()
        }
    }
    /**
     * Existing items shift down by list.size. Tags already stored on attached views keep the old
     * positions until those views are bound again.
     */
    fun prependItems(list: List<VideoListModel>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        data.addAll(0,list)
        notifyItemRangeInserted(0, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding =
            FragmentVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoViewHolder(binding)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: VideoViewHolder, i: Int) {
        if (data.size < i) return
        LogUtils.d(i)
        // The position is kept as the view tag so onViewDetachedFromWindow can log which page
        // left.
        holder.itemView.tag = i
        val model = data[i]
        notifyUI(holder.binding,model)
    }

    override fun onViewAttachedToWindow(holder: VideoViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The holder's current adapter position is read here; only a known position leads to
        // a player being prepared and a callback being attached.
        val i = holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }
        LogUtils.d("onViewAttachedToWindow", i)
        if (i is Int) {
            // Attach can follow without a new bind, so the UI is refreshed here from the current
            // data before the player is prepared with this position and model.
            val model = data[i]
            notifyUI(holder.binding,model)
            holder.binding.mFeedPlayerView.preparePlayVideo(i,model)
            // The callback captures this model, so its events report this model's playSubId until
            // detach clears the callback.
            holder.binding.mFeedPlayerView.setFeedPlayerCallBack(object :
                FeedPlayerView.FeedPlayerCallBack {
                override fun onStartFullScreenPlay() {
                    onVideoEndListener?.invoke(model.playSubId, 1)
                }

                override fun onStopFullScreenPlay() {
                    onVideoEndListener?.invoke(model.playSubId, 2)
                }

                override fun onVideoEnd() {
                    onVideoEndListener?.invoke(model.playSubId, 3)
                }
            })
        }
        // The manager is set on every attach, even when the position is unknown.
        holder.binding.mFeedPlayerView.setFeedPlayerManager(mFeedPlayerManager)
    }

    /**
     * Stopping the player and clearing the callback on detach keeps a page that scrolled off from
     * playing on or reporting to onVideoEndListener; the manager reference is left in place.
     */
    override fun onViewDetachedFromWindow(holder: VideoViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val i = holder.itemView.tag
        holder.binding.mFeedPlayerView.stop()
        holder.binding.mFeedPlayerView.clearFeedPlayerCallBack()
        LogUtils.d("onViewDetachedFromWindow", i)
    }

    /**
     * Holds the inflated FragmentVideoBinding, so all view access in the adapter goes through its
     * fields.
     */
    class VideoViewHolder(val binding: FragmentVideoBinding) : RecyclerView.ViewHolder(binding.root)
}
