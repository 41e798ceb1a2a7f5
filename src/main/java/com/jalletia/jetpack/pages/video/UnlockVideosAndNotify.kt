/*
 * When unlockAll, sets every type 0 entry in the shared ShortVideoManager.videoList to type 1;
 * either way it toasts the matching payment message, then runs result.
 */
package com.jalletia.jetpack.pages.video

import unnamed.ToastUtil

/**
 * 解锁视频并通知用户
 */
fun unlockVideosAndNotify(unlockAll: Boolean, result: () -> Unit) {
    if (unlockAll) {
        for (model in ShortVideoManager.videoList) {
            if (model.type == 0) {
                model.type = 1
            }
        }
    }
    if (unlockAll) {
        ToastUtil.show("支付成功，已为你解锁全部剧集")
    } else {
        ToastUtil.show("支付成功，已为你解锁当前剧集")
    }
    result()
}
