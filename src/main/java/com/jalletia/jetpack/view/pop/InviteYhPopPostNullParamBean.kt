/*
 * Starts a POST to path in the calling coroutine scope through Net's Post and returns a Deferred
 * whose result is parsed as NullParamBean.
 */
package com.jalletia.jetpack.view.pop

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.jalletia.jetpack.model.NullParamBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

suspend inline fun CoroutineScope.postNullParamBean(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<NullParamBean> = Post<NullParamBean>(path, tag, block)
