/*
 * Same wrapper as postNullParamBean, but it parses the response as YyModel; block, when given,
 * configures the request before it is sent.
 */
package com.jalletia.jetpack.view.pop

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.jalletia.jetpack.model.YyModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

suspend inline fun CoroutineScope.postYyModel(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<YyModel> = Post<YyModel>(path, tag, block)
