package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.InitCallModel
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import unnamed.b75
import unnamed.e75
import unnamed.mf6
import unnamed.pk6
import unnamed.qt3
import unnamed.sn3
import unnamed.xo0

/**
 * Fails before building anything if the scope is already cancelled; the response is converted to
 * InitCallModel.
 */
suspend fun CoroutineScope.requestInitCallModel(
    path: String,
    tag: Any? = null,
    init: ((pk6) -> Unit)? = null
): InitCallModel {
    val context = this.coroutineContext
    context.ensureActive()
    val request = pk6().apply {
        X(path)
        U(sn3.GET)
        O(context[xo0.j0])
        g0(tag)
        init?.invoke(this)
    }
    qt3.i()?.a(request)
    b75.k(request.o(), typeOf<InitCallModel>())
    val okHttpRequest = request.g()
    val response = request.n().newCall(okHttpRequest).execute()
    // Only conversion is inside this try, so an error from execute() propagates as thrown.
    try {
        return e75.a(response.request).a(mf6.f(typeOf<InitCallModel>()), response) as InitCallModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }

}
