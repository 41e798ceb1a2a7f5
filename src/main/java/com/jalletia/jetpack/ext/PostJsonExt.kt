package com.jalletia.jetpack.ext

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

private val postGson = Gson()

/** [data] as a JSON request body, for the API's @Body parameters. */
fun Any.toPostJson(data: Any?): RequestBody =
    postGson.toJson(data).toRequestBody("application/json; charset=utf-8".toMediaType())
