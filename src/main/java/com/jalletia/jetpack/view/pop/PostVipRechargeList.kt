package com.jalletia.jetpack.view.pop

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.VipRechargeModel
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import unnamed.b75
import unnamed.e75
import unnamed.er2
import unnamed.ft
import unnamed.mf6
import unnamed.qt3
import unnamed.sn3
import unnamed.xo0

/**
 * POST counterpart of getPayOrderStatus, returning List<VipRechargeModel>; execute() blocks the
 * calling thread.
 */
internal suspend inline fun CoroutineScope.postVipRechargeList(path: String, tag: Any?, noinline block: ((ft) -> Unit)?) =
        ft().run {
            er2.z(coroutineContext)
            X(path)
            U(sn3.POST)
            O(coroutineContext[xo0.j0])
            g0(tag)
            block?.invoke(this)
            val interceptor = qt3.a_4.i()
            interceptor?.a(this)
            // This must use the same type as the conversion below, so keep the two in step.
            b75.k(o(), typeOf<List<VipRechargeModel>>())
            val request = g()
            val response = n().newCall(request).execute()
            try {
                val converter = e75.a(response.request)
                // Type erasure leaves the element type unchecked here, so a mismatch only surfaces
                // when an element is read.
                converter.a(mf6.f(typeOf<List<VipRechargeModel>>()), response) as List<VipRechargeModel>
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, cause = e)
            }
        }
