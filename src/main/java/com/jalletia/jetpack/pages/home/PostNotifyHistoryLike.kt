package com.jalletia.jetpack.pages.home

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.NullParamBean
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import unnamed.b75
import unnamed.e75
import unnamed.er2
import unnamed.ft
import unnamed.qt3
import unnamed.sn3
import unnamed.xo0

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postNotifyHistoryLike(
    path: String,
    tag: Any? = null,
    block: (ft.() -> Unit)? = null
): NullParamBean? {
    // CancellationException (the type coroutine cancellation uses) and NetException pass through
    // unchanged; any other failure while converting is wrapped in ConvertException with the
    // response.
    er2.z(coroutineContext)
    val baseRequest = ft()
    baseRequest.apply {
        this.X(path)
        this.U(sn3.POST)
        this.O(coroutineContext[xo0.j0])
        this.g0(tag)
        block?.invoke(this)
        qt3.a_4.i()?.a(this)
    }
    b75.k(baseRequest.o(), typeOf<NullParamBean?>())
    val request = baseRequest.g()
    // The call runs synchronously on the current thread; notifyHistoryLike starts this inside
    // Dispatchers.IO.
    val newCall = baseRequest.n().newCall(request)
    val execute = newCall.execute()
    val data: NullParamBean? = try {
        val response = execute
        val suspendConverter = e75.a(execute.request())
        val type = typeOf<NullParamBean?>().javaType
        val some = suspendConverter.a(type, response)
        some as NullParamBean?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(execute, cause = e)
    }
    return data
}
