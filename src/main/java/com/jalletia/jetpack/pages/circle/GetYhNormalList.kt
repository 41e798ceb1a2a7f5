/*
 * Starts a GET to the given path in the caller's coroutine scope and converts the response into a
 * list of YhNormalModel.
 */
package com.jalletia.jetpack.pages.circle

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.jalletia.jetpack.model.YhNormalModel
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.getYhNormalList(path: String, tag: Any? = null, block: UrlRequest.() -> Unit = {}) = Get<List<YhNormalModel>>(path, tag, block)
