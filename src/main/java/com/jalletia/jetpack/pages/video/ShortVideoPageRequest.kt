package com.jalletia.jetpack.pages.video

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.PageListModel
import com.jalletia.jetpack.model.VideoListModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import okhttp3.Request
import okhttp3.Response
import unnamed.b75
import unnamed.e75
import unnamed.er2
import unnamed.ft
import unnamed.mf6
import unnamed.qt3
import unnamed.rv2
import unnamed.sn3
import unnamed.xo0
import unnamed.z15

suspend fun requestPageList(
    path: String, tag: Any? = null, block: (ft.() -> Unit)? = null
): PageListModel<VideoListModel>? {
    val context = currentCoroutineContext()
    er2.z(context)
    val request = ft().apply {
        this@apply.X(path)
        this@apply.U(sn3.POST)
        this@apply.O(context[xo0.j0])
        this@apply.g0(tag)
        block?.invoke(this)
    }
    qt3.a_4.i()?.a(request)
    // The type is spelled out as PageListModel<VideoListModel> because generics are erased at
    // runtime. It must match the type given to the converter below.
    b75.k(request.o(), z15.p(PageListModel::class.java, rv2.c.e(z15.B(VideoListModel::class.java))))
    val okRequest: Request = request.g()
    // This call blocks, so callers run this on Dispatchers.IO.
    val response: Response = request.n().newCall(okRequest).execute()
    try {
        return e75.a(response.request())
            .a(mf6.f(z15.p(PageListModel::class.java, rv2.c.e(z15.B(VideoListModel::class.java)))), response)
                as PageListModel<VideoListModel>?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Parse failures are wrapped with the response. Cancellation and network errors are
        // rethrown unchanged.
        throw ConvertException(response, cause = e)
    }
}
