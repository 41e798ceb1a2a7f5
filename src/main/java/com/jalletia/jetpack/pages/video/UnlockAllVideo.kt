package com.jalletia.jetpack.pages.video

import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.model.VideoListModel
import unnamed.ToastUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 解锁短剧视频，unlockAll 为 true 时解锁全部
 */
suspend fun CoroutineScope.unlockAllVideo(unlockAll: Boolean, videoListModel: VideoListModel, result: () -> Unit) {
  try {
    Post<NullParamBean>("/member/app/userPlayletRecord/buyShortPlay", null, unlockRequestBlock(unlockAll, videoListModel)).await()
    withContext(Dispatchers.Main) {
      unlockVideosAndNotify(unlockAll, result)
    }
  } catch (ex: Exception) {
    if (ex is ResponseException) {
      // Only response code 12014 goes to unlockAllError on the main thread. Other response errors
      // show their message, as do other exceptions except cancellation.
      if ((ex.tag as String) == "12014") {
        withContext(Dispatchers.Main) {
          showPayPop(videoListModel, unlockAll, ex, result)
        }
      } else {
        ToastUtil.show(ex.message ?: "")
      }
    } else if (ex !is CancellationException) {
      ToastUtil.show(ex.message ?: "")
    }
  }
}
