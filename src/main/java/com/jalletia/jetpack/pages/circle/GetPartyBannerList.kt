package com.jalletia.jetpack.pages.circle

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.PartyBannerModel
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

suspend fun CoroutineScope.getPartyBannerList(path: String, tag: Any? = null, block: (pk6.() -> Unit)?): List<PartyBannerModel> {
    // Stop before building anything if the scope is already cancelled.
    coroutineContext.ensureActive()
    val request = pk6()
    request.X(path)
    request.U(sn3.GET)
    request.O(coroutineContext[xo0.j0])
    request.g0(tag)
    // The caller's block runs after path, method and tag are set, just before the request is
    // built.
    block?.invoke(request)
    qt3.a_4.i()?.a(request)
    // Tell the converter which type the response body should become
    b75.k(request.o(), typeOf<List<PartyBannerModel>>())
    val req = request.g()
    val response = request.n().newCall(req).execute()

    return try {
        e75.a(response.request).a(mf6.f(typeOf<List<PartyBannerModel>>()), response) as List<PartyBannerModel>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
