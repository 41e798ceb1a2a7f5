/*
 * Fetches the music list and stores it in the shared Constans.musicList.
 */
package com.jalletia.jetpack.chat.im.ui

import com.drake.net.Get
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.model.MusicModelItem
import kotlinx.coroutines.coroutineScope

/**
 * 获取音乐列表
 */
internal suspend fun MainActivity.musicListPart() {
    val deferred = coroutineScope {
        Get<List<MusicModelItem>>("/resource/app/music/get") {}
    }
    // Replaces the whole list; a failed request throws here.
    Constans.musicList = deferred.await()
}
