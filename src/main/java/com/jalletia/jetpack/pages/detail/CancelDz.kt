/*
 * Posts an unlike request for one comment on a story in a coroutine scope and shows any failure
 * message as a toast.
 */
package com.jalletia.jetpack.pages.detail

import com.drake.net.Post
import com.drake.net.utils.scope
import com.jalletia.jetpack.model.NullParamBean
import unnamed.ToastUtil

/**
 * 取消点赞
 */
internal fun cancelDz(
    storyId: String, // 动态id
    commentId: String // 评论id
) {
    scope {
        Post<NullParamBean>("/message/app/storyComment/unlike") {
            json("storyId" to storyId, "commentId" to commentId)
        }
    }.catch {
        // The response is never read; only a failure reaches the user.
        ToastUtil.show(it.message)
    }
}
