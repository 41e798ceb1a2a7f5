/*
 * Starts a Post request on this scope and returns its deferred YjzqResult, passing tag and block
 * through.
 */
package com.jalletia.jetpack.view.pop

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.jalletia.jetpack.model.YjzqResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

private fun CoroutineScope.postYjzq(url: String, tag: Any?, block: (BodyRequest.() -> Unit)?): Deferred<YjzqResult> =
    Post<YjzqResult>(url, tag, block)
