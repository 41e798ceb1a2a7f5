/*
 * Builds one OkHttp client that logs full request and response bodies, and one Retrofit instance
 * on AppConfig.apiHost with the local Gson converter, so every response is parsed into ApiResult.
 */
package com.jalletia.jetpack.http

import com.jalletia.jetpack.base.AppConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

object ApiService {
    // 创建 OkHttpClient 实例
    private val okHttpClient = OkHttpClient.Builder().addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)).build()

    // 创建 Retrofit 实例
    private val retrofit = Retrofit.Builder() .baseUrl(AppConfig.apiHost) .client(okHttpClient)
             .addConverterFactory(GsonConverterFactory())
             .build()

    // 创建 API 服务实例
    val service: IApiInterface
        get() = retrofit.create(IApiInterface::class.java)
}
