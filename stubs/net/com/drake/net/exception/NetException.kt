// Stand-in for com.drake.net.exception.NetException (Net, not served): the base of every Net failure.
package com.drake.net.exception

import okhttp3.Request
import java.io.IOException

open class NetException(
    open val request: Request,
    message: String? = null,
    cause: Throwable? = null,
) : IOException(message, cause)
