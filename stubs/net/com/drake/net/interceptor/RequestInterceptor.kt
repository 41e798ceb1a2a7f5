// Stand-in for com.drake.net.interceptor.RequestInterceptor (Net, not served).
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

/** Sees every request after the caller's block and before it is sent. */
fun interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
