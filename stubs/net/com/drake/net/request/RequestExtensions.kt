// Stand-in for the request extensions of Net (com.drake.net.request, not served): the result type and
// converter a request carries, and writing a downloaded body to a file.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import okhttp3.Request
import okhttp3.Response
import java.io.File
import kotlin.reflect.KType

/** Keeps the type the response should become on the request, for the converter to read. */
fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)

val Request.kType: KType?
    get() = tag(KType::class.java)

fun Request.Builder.setConverter(converter: NetConverter): Request.Builder = tag(NetConverter::class.java, converter)

/** The request's own converter, else [NetConfig.converter]. */
fun Request.converter(): NetConverter = tag(NetConverter::class.java) ?: NetConfig.converter

/** Saves the body under the download dir and name the request was given (default: cache dir, last path segment). */
fun Response.downloadFile(): File {
    val options = request.tag(DownloadOptions::class.java) ?: DownloadOptions()
    val dir = options.dir ?: File(System.getProperty("java.io.tmpdir") ?: ".")
    dir.mkdirs()
    val name = options.fileName ?: request.url.pathSegments.lastOrNull()?.takeIf { it.isNotEmpty() } ?: "download"
    val file = File(dir, name)
    val target = if (options.temp) File(dir, "$name.net-download") else file
    body!!.byteStream().use { input -> target.outputStream().use { input.copyTo(it) } }
    if (target != file) target.renameTo(file)
    return file
}
