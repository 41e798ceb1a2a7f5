/*
 * Posts to the given path with an optional tag and body builder, then suspends until the reply
 * parses as a NullParamBean.
 */
package com.jalletia.jetpack.pages.message

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.jalletia.jetpack.model.NullParamBean
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.postNullParamBean(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): NullParamBean {
    return Post<NullParamBean>(path, tag, block).await()
}
