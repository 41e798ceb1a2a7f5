// Stand-in for com.drake.net.exception.NetConnectException (Net, not served): the call could not reach
// the server.
package com.drake.net.exception

import okhttp3.Request

open class NetConnectException(
    request: Request,
    message: String? = null,
    cause: Throwable? = null,
) : NetException(request, message, cause)
