package com.jalletia.jetpack.util.voice

import java.net.URL
import android.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The HMAC-SHA256 request signature of the speech-recognition service: the host, date, request
 * line and digest are signed with the api secret, and the result goes in the authorization
 * header.
 */
object Authentication {

    enum class Method { GET, POST }

    class AuthParam {
        var apiKey: String = ""
        var apiSecret: String = ""
        var url: String = ""
        var method: Method = Method.POST

        fun setParam(apiKey: String, apiSecret: String, url: String, method: Method) {
            this.apiKey = apiKey
            this.apiSecret = apiSecret
            this.url = url
            this.method = method
        }
    }

    /** The authorization header value for a request with [digest] sent at [date]. */
    fun getAuthString(digest: String, date: String, param: AuthParam): String {
        val url = URL(param.url)
        val requestLine = "${param.method.name} ${url.path} HTTP/1.1"
        val signatureOrigin = "host: ${url.host}\ndate: $date\n$requestLine\ndigest: $digest"
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(param.apiSecret.toByteArray(Charsets.UTF_8), "HmacSHA256"))
        val signature = Base64.encodeToString(mac.doFinal(signatureOrigin.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        return "api_key=\"${param.apiKey}\", algorithm=\"hmac-sha256\", " +
            "headers=\"host date request-line digest\", signature=\"$signature\""
    }
}
