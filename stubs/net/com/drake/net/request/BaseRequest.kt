// Stand-in for com.drake.net.request.BaseRequest (Net, not served): one HTTP request being put
// together by the caller's block, sent through the served okhttp.
package com.drake.net.request

import com.drake.net.NetConfig
import com.google.gson.Gson
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File

abstract class BaseRequest {

    var okHttpClient: OkHttpClient = NetConfig.okHttpClient

    var okHttpRequest: Request.Builder = Request.Builder()

    open var method: Method = Method.GET

    protected var httpUrl: HttpUrl.Builder = HttpUrl.Builder()

    /** A full address is taken as it is; anything else is resolved against [NetConfig.host]. */
    fun setPath(path: String?) {
        val p = path.orEmpty()
        val full = if (p.startsWith("http://") || p.startsWith("https://")) p else NetConfig.host.trimEnd('/') + "/" + p.trimStart('/')
        httpUrl = full.toHttpUrl().newBuilder()
    }

    /** The group a request belongs to (the caller's exception handler); kept on the request. */
    fun setGroup(group: Any?) {
        okHttpRequest.tag(Group::class.java, Group(group))
    }

    fun tag(tag: Any?) {
        okHttpRequest.tag(Any::class.java, tag)
    }

    fun setTag(tag: Any?) = tag(tag)

    fun addHeader(name: String, value: String?) {
        if (value != null) okHttpRequest.addHeader(name, value)
    }

    fun setHeader(name: String, value: String?) {
        if (value == null) okHttpRequest.removeHeader(name) else okHttpRequest.header(name, value)
    }

    fun addQuery(name: String, value: Any?) {
        if (value != null) httpUrl.addQueryParameter(name, value.toString())
    }

    abstract fun param(name: String, value: Any?)

    fun param(vararg pairs: Pair<String, Any?>) {
        pairs.forEach { param(it.first, it.second) }
    }

    protected var customBody: RequestBody? = null

    /** A RequestBody is sent as it is; any other object as its JSON. */
    fun setBody(body: Any?) {
        customBody = if (body is RequestBody) body else gson.toJson(body).toRequestBody(JSON)
    }

    fun setDownloadFileName(name: String?) {
        download.fileName = name
    }

    fun setDownloadDir(dir: File?) {
        download.dir = dir
    }

    fun setDownloadDir(dir: String?) {
        download.dir = dir?.let(::File)
    }

    /** Writes into a temporary file first and renames it when the whole body has arrived. */
    fun setDownloadTempFile(enabled: Boolean = true) {
        download.temp = enabled
    }

    private val download = DownloadOptions()

    protected open fun body(): RequestBody? = customBody

    open fun buildRequest(): Request {
        okHttpRequest.tag(DownloadOptions::class.java, download)
        return okHttpRequest.method(method.name, body()).url(httpUrl.build()).build()
    }

    class Group(val group: Any?)

    protected companion object {
        val gson = Gson()
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}

/** Where Get<File> puts what it downloads. */
class DownloadOptions(var fileName: String? = null, var dir: File? = null, var temp: Boolean = false)
