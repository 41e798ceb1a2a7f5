/*
 * Gives Retrofit converters that share one Gson instance. Request bodies go through the adapter
 * for the parameter type, and response bodies go to GsonResponseBodyConverter.
 */
package com.jalletia.jetpack.http

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class GsonConverterFactory : Converter.Factory() {

    private val gson = Gson()

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>, retrofit: Retrofit): Converter<*, RequestBody> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return GsonRequestBodyConverter(gson, adapter)
    }

    /**
     * Never returns null, so this factory handles every return type, and any type that is not
     * ApiResult then throws inside the converter.
     */
    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        return GsonResponseBodyConverter<Any?>(gson, type)
    }
}
