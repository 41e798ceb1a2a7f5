// Stand-in for Net's default converter (com.drake.net, not served): String, File and Response as
// they are; anything else read from the backend's {"code", "msg", "data"} envelope with gson.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.drake.net.request.downloadFile
import com.google.gson.Gson
import okhttp3.Response
import org.json.JSONObject
import java.io.File
import java.lang.reflect.Type

open class JSONConvert(
    val success: String = "200",
    val code: String = "code",
    val message: String = "msg",
    val data: String = "data",
) : NetConverter {

    @Suppress("UNCHECKED_CAST")
    override fun <R> onConvert(succeed: Type, response: Response): R? {
        if (succeed == Response::class.java) return response as R
        val httpCode = response.code
        if (httpCode >= 500) throw ServerResponseException(response, response.message, tag = httpCode.toString())
        if (succeed == File::class.java && response.isSuccessful) return response.downloadFile() as R
        val body = response.body?.string() ?: throw ConvertException(response, "empty body")
        if (succeed == String::class.java && response.isSuccessful) return body as R
        val json = JSONObject(body)
        val bodyCode = json.opt(code)?.toString()
        if (!response.isSuccessful || bodyCode != success) {
            throw ResponseException(response, json.optString(message), tag = bodyCode ?: httpCode.toString())
        }
        val value = json.opt(data)
        if (value == null || value == JSONObject.NULL) return null
        return gson.fromJson<R>(value.toString(), succeed)
    }

    companion object {
        private val gson = Gson()
    }
}
