/*
 * Shows a VideoPayPop over the current activity with the exception message and a heading from
 * ShortVideoManager.mVideoInfo: the series title plus the episode total when unlockAll, otherwise
 * the series title plus this episode's title.
 */
package com.jalletia.jetpack.pages.video

import com.lxj.xpopup.XPopup
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.model.VideoListModel
import com.jalletia.jetpack.view.pop.VideoPayPop
import unnamed.ToastUtil

fun showPayPop(
    model: VideoListModel?,
    unlockAll: Boolean,
    e: Exception,
    result: () -> Unit
) {
    // With no current activity, neither the popup nor the toast appears.
    KtxActivityManger.currentActivity?.let {
        XPopup.Builder(it).hasShadowBg(false)
            .asCustom(
                VideoPayPop(
                    it, model, unlockAll,
                    e.message ?: "",
                    if (unlockAll){
                        "${ShortVideoManager.mVideoInfo?.title?:""}共${ShortVideoManager.mVideoInfo?.playTotal}集"
                    }else{
                        "${ShortVideoManager.mVideoInfo?.title?:""}${model?.title}"
                    }
                ) {
                    // result is handed to VideoPayPop, so it runs only when the popup invokes it.
                    result()
                }
            )
            .show()
        ToastUtil.show("小猪币不足")
    }
}
