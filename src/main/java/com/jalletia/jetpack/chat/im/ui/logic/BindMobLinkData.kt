package com.jalletia.jetpack.chat.im.ui.logic

import org.json.JSONObject
import unnamed.PostRequest

internal class BindMobLinkData(
    private val jsonObject: JSONObject
) : PostRequest.() -> Unit {
    /**
     * Applies the given JSON object to the request being built.
     */
    override fun invoke(post: PostRequest) {
        post.setJson(jsonObject)
    }
}
