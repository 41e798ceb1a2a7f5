/*
 * A bottom popup that lists the episodes held by ShortVideoManager and lets the user switch
 * episode, page the list or unlock every episode. The adapter is handed the manager's videoList,
 * and refresh and load-more are passed on to the manager. The manager reports back through a
 * listener registered under the key "VideoListPop", which dismiss removes. Choosing an episode or
 * unlocking everything is announced over EventBus2 with codes 10117 and 10116.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.jalletia.jetpack.R
import com.jalletia.jetpack.databinding.PopVideoListBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.VideoInfo
import com.jalletia.jetpack.model.VideoListModel
import com.jalletia.jetpack.pages.video.ShortVideoManager
import com.jalletia.jetpack.pages.video.VideoListAdapter
import com.jalletia.jetpack.view.SpaceItemDecoration
import com.jalletia.jetpack.util.PixUtil
import unnamed.BusEvent
import unnamed.EventBus2

class VideoListPop(context: Context) : BottomPopupView(context) {

    private val adapter = VideoListAdapter()
    /**
     * Stays null until onCreate binds it to popupImplView, so every use goes through a safe call.
     */
    private var binding: PopVideoListBinding? = null

    override fun getImplLayoutId() = R.layout.pop_video_list

    override fun onCreate() {
        super.onCreate()
        binding = PopVideoListBinding.bind(popupImplView)
        binding?.run {
            mIvClose.singleClick {
                dismiss()
            }
            // notifyData below ignores its data argument, so the adapter only ever shows what
            // adapter.data holds after this assignment.
            adapter.data = ShortVideoManager.videoList
            val layoutManager = LinearLayoutManager(context)
            mRecyclerVideo.layoutManager = layoutManager
            mRecyclerVideo.adapter = adapter
            mRecyclerVideo.addItemDecoration(SpaceItemDecoration(PixUtil.dp2px(8f)))
            // Posts code 10117 with the clicked item, then closes the popup.
            adapter.onItemClickListener = {
                EventBus2.post(BusEvent(10117, it))
                dismiss()
            }
            // The manager's flags are read here and read again after each notifyData, so paging
            // follows whatever the manager last decided.
            mSmartRefreshVideo.setEnableRefresh(ShortVideoManager.canRefresh)
            mSmartRefreshVideo.setEnableLoadMore(ShortVideoManager.canLoadMore)
            mSmartRefreshVideo.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    ShortVideoManager.loadMore()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    ShortVideoManager.refresh()
                }
            })
            // The key must match the one used in dismiss, or the manager keeps calling into a
            // closed popup.
            ShortVideoManager.addListener("VideoListPop", object : ShortVideoManager.NotifyDataListener {
                override fun notifyData(
                    isFromRefresh: Boolean,
                    data: List<VideoListModel>,
                    position: Int,
                ) {
                    adapter.notifyDataSetChanged()
                    // Both spinners are stopped whatever isFromRefresh says, which ends whichever
                    // one was running.
                    mSmartRefreshVideo.finishRefresh()
                    mSmartRefreshVideo.finishLoadMore()
                    mSmartRefreshVideo.setEnableRefresh(ShortVideoManager.canRefresh)
                    mSmartRefreshVideo.setEnableLoadMore(ShortVideoManager.canLoadMore)
                    // A position of -1 leaves the scroll where it is.
                    if (position != -1) mRecyclerVideo.scrollToPosition(position)
                }
            })
            mTvVideoName.text = "${ShortVideoManager.mVideoInfo?.title}"
            // A missing playCount prints as 0, for example "0次播放·20集全".
            mTvVideoInfo.text = "${ShortVideoManager.mVideoInfo?.playCount ?: 0}次播放·${getText(ShortVideoManager.mVideoInfo)}"
            mTvUnlockAll.singleClick {
                ShortVideoManager.unlockAllVideo(
                    ShortVideoManager.currentVideoListModel, true
                ) {
                    EventBus2.post(BusEvent(10116))
                }
            }
            // Only an explicit true shows the disabled "unlocked" state; false or a missing
            // mVideoInfo leaves the paid button enabled.
            if (ShortVideoManager.mVideoInfo?.unLockAll == true) {
                mTvUnlockAll.text = "已解锁全集"
                mTvUnlockAll.isEnabled = false
            } else {
                mTvUnlockAll.text = "付费解锁全集"
                mTvUnlockAll.isEnabled = true
            }
        }

    }

    /**
     * Equal counts mean the series is complete: playTotal 20 and currentUpdateCount 20 give
     * "20集全", while 30 and 12 give "更新至12集".
     */
    private fun getText(mVideoInfo: VideoInfo?): String {
        return if (mVideoInfo?.playTotal == mVideoInfo?.currentUpdateCount) "${mVideoInfo?.playTotal}集全" else "更新至${mVideoInfo?.currentUpdateCount}集"
    }

    override fun dismiss() {
        super.dismiss()
        // Unregisters the listener added in onCreate.
        ShortVideoManager.removeListener("VideoListPop")
    }
}
