/*
 * Throttled handler that shows a VideoPlayerPop through XPopup over the current activity, passing
 * the view model's video path and cover plus video fields taken from the cached user.
 */
package com.jalletia.jetpack.pages.user

import androidx.compose.runtime.MutableState
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.pages.user.viewmodel.SendHistoryViewModel
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.pop.VideoPlayerPop
import com.lxj.xpopup.XPopup

internal class SendHistoryPlayVideoAction(
    private val time: Int,
    private val lastClickTime: MutableState<Long>,
    private val viewModel: SendHistoryViewModel,
) : () -> Unit {
    override fun invoke() {
        execute()
    }

    private fun execute() {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - time >= lastClickTime.value) {
            // With no cached user, the file id falls back to an empty string, but toString() turns
            // the null sign and app id into the text "null". lastClickTime is set only after
            // show() returns.
            XPopup.Builder(KtxActivityManger.currentActivity)
                .asCustom(
                    VideoPlayerPop(
                        KtxActivityManger.currentActivity!!,
                        viewModel.videoPaths.value,
                        viewModel.videoCoverPath.value,
                        CacheUtil.user?.videoFileId ?: "",  //videoId
                        CacheUtil.user?.videoPlaySign.toString(),
                        CacheUtil.user?.yundianboAppId.toString(),
                        1
                    )
                ).show()
            lastClickTime.value = currentTimeMillis
        }
    }
}
