package com.jalletia.jetpack.pages.message

import com.drake.net.Post
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class PraiseDetailViewModel(val storyId: Int, val commentId: String) {
    @OptIn(DelicateCoroutinesApi::class)
    fun postUnLike(storyId: Int, commentId: String) {
        // Returns at once, so the caller never sees the response.
        GlobalScope.launch {
            coroutineScope<Unit> {
                Post<String>("/message/app/storyComment/unlike") {
                    json("storyId" to storyId, "commentId" to commentId)
                }.await()
            }
        }
    }
}
