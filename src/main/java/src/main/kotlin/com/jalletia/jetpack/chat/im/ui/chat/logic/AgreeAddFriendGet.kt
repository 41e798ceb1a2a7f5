package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import unnamed.b75
import unnamed.e75
import unnamed.er2
import unnamed.mf6
import unnamed.pk6
import unnamed.qt3
import unnamed.sn3
import unnamed.xo0
import unnamed.z15
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

/**
 * Blocks the calling thread on execute(); a null block applies only the fixed setup.
 */
suspend fun agreeAddFriendGet(url: String, tag: Any?, block: ((pk6) -> Unit)?): String {
    er2.z(coroutineContext)
    val request = pk6()
    request.X(url)
    request.U(sn3.GET)
    request.O(coroutineContext[xo0.j0])
    request.g0(tag)
    // Runs after the fixed setup and before the request is built, so its changes reach okRequest.
    block?.invoke(request)
    qt3.a_4.i()?.a(request)
    b75.k(request.o(), z15.B(String::class.java))
    val okRequest = request.g()

    // Outside the try, so failures here propagate unwrapped, not as ConvertException.
    val response = request.n().newCall(okRequest).execute()
    try {
        // The cast is inside the try: a null or non-String result becomes a ConvertException.
        return e75.a(response.request()).a(mf6.f(z15.B(String::class.java)), response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, null, e)
    }
}
