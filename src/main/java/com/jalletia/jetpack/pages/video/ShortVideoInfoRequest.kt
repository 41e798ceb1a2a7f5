package com.jalletia.jetpack.pages.video

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.VideoInfo
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import okhttp3.Request
import okhttp3.Response
import unnamed.b75
import unnamed.e75
import unnamed.er2
import unnamed.ip
import unnamed.mf6
import unnamed.pk6
import unnamed.qt3
import unnamed.sn3
import unnamed.xo0
import unnamed.z15

suspend fun requestVideoInfo(
    path: String, tag: Any? = null, block: (ip.() -> Unit)? = null
): VideoInfo {
    val context = currentCoroutineContext()
    er2.z(context)
    val request: ip = pk6().apply {
        this@apply.X(path)
        this@apply.U(sn3.GET)
        this@apply.O(context[xo0.j0])
        this@apply.g0(tag)
        // Runs last, so the caller's block can override the settings above.
        block?.invoke(this)
    }
    qt3.a_4.i()?.a(request)
    b75.k(request.o(), z15.B(VideoInfo::class.java))
    val okRequest: Request = request.g()
    // execute() blocks the calling thread, so callers run this on Dispatchers.IO.
    val response: Response = request.n().newCall(okRequest).execute()
    try {
        return e75.a(response.request()).a(mf6.f(z15.B(VideoInfo::class.java)), response) as VideoInfo
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
