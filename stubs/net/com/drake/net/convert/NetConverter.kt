// Stand-in for com.drake.net.convert.NetConverter (Net, not served).
package com.drake.net.convert

import okhttp3.Response
import java.lang.reflect.Type

interface NetConverter {
    /** Returns the response body as [succeed]; throws a NetException subclass when the call failed. */
    fun <R> onConvert(succeed: Type, response: Response): R?
}
