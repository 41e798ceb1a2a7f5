package com.jalletia.jetpack.pages.video

import com.drake.net.Post
import com.drake.net.request.BaseRequest
import com.jalletia.jetpack.model.NullParamBean
import kotlinx.coroutines.CoroutineScope

// 以 POST 请求 path，响应转换为 NullParamBean
fun CoroutineScope.postNullParam(
    path: String,
    tag: Any? = null,
    block: BaseRequest.() -> Unit
) = Post<NullParamBean>(path, tag, block)
