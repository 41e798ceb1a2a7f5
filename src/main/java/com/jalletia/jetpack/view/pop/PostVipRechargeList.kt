/*
 * Posts to a path and parses the response body as a List of VipRechargeModel, which holds the
 * recharge plans for the VIP popup. Its steps match the order-status GET: check for cancellation,
 * then set the path, the POST method, the group and the tag, run the caller's block, then the
 * global interceptor. It then sends the request and converts the response.
 */
package com.jalletia.jetpack.view.pop

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalletia.jetpack.model.VipRechargeModel
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import com.drake.net.request.BodyRequest
import com.drake.net.NetConfig
import com.drake.net.request.setKType
import com.drake.net.request.Method
import kotlin.reflect.javaType
import com.drake.net.request.converter

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.postVipRechargeList(path: String, tag: Any?, noinline block: ((BodyRequest) -> Unit)?) =
        BodyRequest().run {
            coroutineContext.ensureActive()
            setPath(path)
            method = Method.POST
            setGroup(coroutineContext[CoroutineExceptionHandler])
            tag(tag)
            // The caller's block is where a body such as JSON gets attached, and it runs before
            // the interceptor sees the request.
            block?.invoke(this)
            val interceptor = NetConfig.requestInterceptor
            interceptor?.interceptor(this)
            // The full generic type List<VipRechargeModel> is recorded, so the converter knows the
            // element type and not just List.
            okHttpRequest.setKType(typeOf<List<VipRechargeModel>>())
            val request = buildRequest()
            val response = okHttpClient.newCall(request).execute()
            try {
                val converter = response.request.converter()
                // The cast to List<VipRechargeModel> is unchecked, so only the outer List type is
                // checked at runtime and the element type is not.
                converter.onConvert<Any?>(typeOf<List<VipRechargeModel>>().javaType, response) as List<VipRechargeModel>
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, cause = e)
            }
        }
