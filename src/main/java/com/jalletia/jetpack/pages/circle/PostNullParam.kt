/*
 * Starts a POST to the given path in the caller's coroutine scope and converts the response into
 * NullParamBean.
 */
package com.jalletia.jetpack.pages.circle

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.jalletia.jetpack.model.NullParamBean
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.postNullParam(path: String, tag: Any? = null, block: BodyRequest.() -> Unit = {}) = Post<NullParamBean>(path, tag, block)
