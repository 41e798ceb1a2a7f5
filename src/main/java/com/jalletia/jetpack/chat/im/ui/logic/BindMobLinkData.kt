/*
 * A function object that, when invoked, puts the held JSON object into the request body as JSON.
 */
package com.jalletia.jetpack.chat.im.ui.logic

import org.json.JSONObject
import com.drake.net.request.BodyRequest

internal class BindMobLinkData(
    private val jsonObject: JSONObject
) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        post.json(jsonObject)
    }
}
