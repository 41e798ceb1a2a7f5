package com.jalletia.jetpack.pages.detail

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.SecondCommentModel
import unnamed.b75
import unnamed.e75
import unnamed.er2
import unnamed.fp0
import unnamed.ft
import unnamed.mf6
import unnamed.qt3
import unnamed.sn3
import unnamed.xo0
import unnamed.z15

import java.util.concurrent.CancellationException

/**
 * Sends a POST request to [path] and converts the response body to [SecondCommentModel].
 * Conversion failures other than cancellation and network errors become a [ConvertException].
 */
suspend fun fp0.postSecondComment(
    path: String,
    tag: Any? = null,
    block: (ft.() -> Unit)? = null
): SecondCommentModel {
    // Cancellation is rethrown unchanged so the coroutine stops normally instead of the failure
    // being reported as a conversion error.
    er2.z(coroutineContext)
    val hf = ft()
    hf.X(path)
    hf.U(sn3.POST)
    hf.O(coroutineContext[xo0.j0])
    hf.g0(tag)
    block?.invoke(hf)
    qt3.a_4.i()?.a(hf)
    b75.k(hf.o(), z15.B(SecondCommentModel::class.java))
    val response = hf.n().newCall(hf.g()).execute()
    return try {
        e75.a(response.request).a(mf6.f(z15.B(SecondCommentModel::class.java)), response) as SecondCommentModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        // Network errors keep their own type rather than being wrapped.
        throw e
    } catch (e: Throwable) {
        // Any other failure is wrapped together with the response.
        throw ConvertException(response, null, e)
    }
}
