package com.jalletia.jetpack.pages.message

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import unnamed.b75
import unnamed.e75
import unnamed.er2
import unnamed.ft
import unnamed.qt3
import unnamed.sn3
import unnamed.xo0

class PostStringRequest(
    private val path: String,
    private val tag: Any?,
    private val block: ((ft) -> Unit)?
) {
    suspend operator fun invoke(): String {
        er2.z(coroutineContext)
        val request = ft().also { request ->
            request.X(path)
            request.U(sn3.POST)
            request.O(coroutineContext[xo0.j0])
            request.g0(tag)
            block?.invoke(request)
            qt3.a.i()?.a(request)
        }
        b75.k(request.o(), typeOf<String>())
        val okHttpRequest = request.g()
        // execute() blocks the calling thread, which is why the callers shown run this on
        // Dispatchers.IO.
        val response = request.n().newCall(okHttpRequest).execute()

        // Only failures while converting the body are wrapped in ConvertException
        return try {
            // A non-String result fails the cast and also ends up as ConvertException.
            e75.a(response.request).a(typeOf<String>().javaType, response) as String
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, null, e)
        }
    }
}
