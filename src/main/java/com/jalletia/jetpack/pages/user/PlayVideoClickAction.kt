/*
 * Opens a video player popup over the current activity, at most once per time milliseconds
 * measured from the shared last click time. The popup gets the view model's video paths and cover,
 * plus the cached user's video file id, play sign and app id. If there is no cached user, the file
 * id becomes empty and the other two become the string "null".
 */
package com.jalletia.jetpack.pages.user

import androidx.compose.runtime.MutableState
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.pop.VideoPlayerPop
import com.lxj.xpopup.XPopup

class PlayVideoClickAction(
    private val time: Int,
    private val lastClickTime: MutableState<Long>,
    private val viewModel: InproveInfoViewModel,
) : () -> Unit {
    override fun invoke() {
        val curTime = System.currentTimeMillis()
        // With time 500 and a last click at 1000, a click at 1400 gives 900, which is below 1000,
        // so it is ignored.
        if (curTime - time >= lastClickTime.value) {
            //视频播放
            XPopup.Builder(KtxActivityManger.currentActivity)
                .asCustom(
                    VideoPlayerPop(
                        KtxActivityManger.currentActivity!!,
                        viewModel.videoPaths.value,
                        viewModel.videoCoverPath.value,
                        CacheUtil.user?.videoFileId ?: "",
                        CacheUtil.user?.videoPlaySign.toString(),
                        CacheUtil.user?.yundianboAppId.toString(),
                        4
                    )
                ).show()
            // Stamped only after show returns, so a failure while building the popup does not
            // block the next click.
            lastClickTime.value = curTime
        }
    }
}
