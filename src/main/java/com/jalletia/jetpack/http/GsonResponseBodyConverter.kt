/*
 * Reads a JSON envelope of code, msg and data into ApiResult<T>. code and msg are read with
 * org.json, and data is passed to Gson with the declared type argument. data is tried first as a
 * JSON object, otherwise as its string form. Only an object that Gson fails to parse on a
 * successful result raises an error; other parse failures leave data null.
 */
package com.jalletia.jetpack.http

import com.google.gson.Gson
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Converter
import com.jalletia.jetpack.util.LogUtil
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class GsonResponseBodyConverter<T>(private val gson: Gson, private val type: Type) : Converter<ResponseBody, ApiResult<T>?> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): ApiResult<T>? {
        // use closes the response body whether convert returns or throws.
        value.use {
            // The declared type must be generic, such as ApiResult<User>; a raw ApiResult fails
            // here.
            val parameterized = type as? ParameterizedType ?: throw java.lang.RuntimeException("The return type of the method must be ApiResult<*>")
            val rawType = parameterized.rawType as Class<*>
            if (ApiResult::class.java.isAssignableFrom(rawType)) {
                val apiResult= ApiResult<T>()
                val jsonBody = value.string()
                // Throws JSONException when the body is not a JSON object, for example a top-level
                // array, and that error leaves convert.
                val jsonObject = JSONObject(jsonBody)
                // A missing code reads as 0, which is not 200, so apiCall treats the response as
                // an error.
                apiResult.code = jsonObject.optInt("code")
                apiResult.msg = jsonObject.optString("msg")
                val dataJSONObject = jsonObject.optJSONObject("data")
                // optString turns non-object data into text. For example, data [1,2] becomes
                // "[1,2]", which Gson can parse into a List argument.
                val dataJSONArray = jsonObject.optString("data")
                // Index 0 is T in ApiResult<T>, for example User for ApiResult<User>.
                val argument = parameterized.actualTypeArguments[0]
                if (dataJSONObject != null) {
                    runCatching {
                        LogUtil.d("data=${dataJSONObject.toString()}")
                        apiResult.data = gson.fromJson(dataJSONObject.toString(), argument)
                    }.onFailure {
                        // A Gson failure on a successful answer is rethrown as a JSONException, so
                        // the caller sees a parse error instead of a success with null data.
                        it.printStackTrace()
                        if (apiResult.success) throw JSONException(it.toString())
                    }

                }else if (dataJSONArray != null) {
                    // Failures here are only printed, so data stays null even when the code is
                    // 200.
                    runCatching {
                        LogUtil.d("data=${dataJSONArray}")
                        apiResult.data = gson.fromJson(dataJSONArray, argument)
                    }.onFailure {
                        it.printStackTrace()
                    }

                } else {
                    val jsonArray = jsonObject.optJSONArray("data")
                    val tempJsonObject = JSONObject()
                    tempJsonObject.put("data",jsonArray)
                    val resValu=tempJsonObject.optString("data")
                    if (resValu!=null){
                        runCatching {
                            apiResult.data = gson.fromJson(resValu, argument)
                        }.onFailure {
                            it.printStackTrace()
                        }
                    }

                }
                return apiResult
            } else {
                throw java.lang.RuntimeException("The return type of the method must be ApiResult<*>")
            }
        }

    }
}
