// Stands in for the app's servers: the HTTP API (https://backend.example), the WebSocket
// (wss://chat.example/message) and the web pages (https://m.service.example), served on 127.0.0.1
// by okhttp's MockWebServer. Every answer is JSON {code, msg, data} (code 200 on success) as the
// app's http.GsonResponseBodyConverter and Net converter read it.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import okhttp3.Headers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.net.URLDecoder
import java.util.Base64

class Req(val method: String, val path: String, val query: Map<String, String>, val body: Map<String, Any?>,
          val files: Map<String, ByteArray>, val headers: Headers, val raw: ByteArray, val state: State) {
    /** The path segments a route's "*" matched, in order. */
    var args: List<String> = emptyList()
    val token: String? = headers["Authorization"]?.removePrefix("Bearer ")?.trim()?.takeIf { it.isNotEmpty() }
        ?: query["accessToken"]

    fun str(k: String): String? = when (val v = body[k]) {
        null -> query[k]
        is Double -> if (v % 1.0 == 0.0) v.toLong().toString() else v.toString()
        else -> v.toString()
    }

    fun long(k: String) = num(str(k))
    fun int(k: String) = long(k).toInt()
    fun arg(i: Int) = args.getOrElse(i) { "" }

    /** The signed-in user; an unknown token is the app's "login expired" (401). */
    val me: Long get() = token?.let { state.tokens[it] } ?: throw Fail(401, "当前账号登录已过期，请重新登录")
    val page: Int get() = (str("page") ?: str("current"))?.toIntOrNull()?.coerceAtLeast(1) ?: 1
    val size: Int get() = str("size")?.toIntOrNull()?.takeIf { it > 0 } ?: 10
}

/** A page in the shapes the app's page models read (records/total/pages and list/page/totalPage). */
fun <T> page(all: List<T>, r: Req): Map<String, Any?> {
    val from = ((r.page - 1) * r.size).coerceAtMost(all.size)
    val slice = all.subList(from, (from + r.size).coerceAtMost(all.size))
    val pages = if (all.isEmpty()) 0 else (all.size + r.size - 1) / r.size
    return linkedMapOf("records" to slice, "list" to slice, "total" to all.size, "size" to r.size, "current" to r.page,
        "page" to r.page, "pages" to pages, "totalPage" to pages, "searchCount" to true, "optimizeCountSql" to true)
}

class Router {
    private val routes = ArrayList<Pair<List<String>, Req.() -> Any?>>()

    /** A pattern is a path whose "*" segments take any value (read back with arg(i)). */
    fun on(vararg patterns: String, handler: Req.() -> Any?) {
        patterns.forEach { p -> routes += p.trim('/').split('/') to handler }
    }

    fun find(path: String): Pair<List<String>, Req.() -> Any?>? {
        val segs = path.trim('/').split('/')
        for ((pat, h) in routes) {
            if (pat.size != segs.size) continue
            val args = ArrayList<String>()
            if (pat.indices.all { i -> (pat[i] == "*").also { if (it) args += segs[i] } || pat[i] == segs[i] }) return args to h
        }
        return null
    }
}

class BackendDispatcher(val state: State, val socket: Sockets) : Dispatcher() {
    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    private val router = Router().also { Routes(state, socket).register(it); Places(state).register(it) }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        val path = url.encodedPath
        if (path == "/message" && request.getHeader("Upgrade").equals("websocket", true)) {
            return MockResponse().withWebSocketUpgrade(socket.listener(url.queryParameter("accessToken")))
        }
        Pages.serve(request, path, state)?.let { return it }
        val raw = request.body.readByteArray()
        val r = Req(request.method ?: "GET", path, url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" },
            HashMap(), HashMap(), request.headers, raw, state)
        parseBody(r, request.getHeader("Content-Type") ?: "", raw)
        Speech.serve(r)?.let { return json(200, it) }
        val route = synchronized(state) { router.find(path) }
            ?: return json(404, mapOf("code" to 404, "msg" to "no such endpoint: $path", "data" to null))
        r.args = route.first
        return try {
            val data = synchronized(state) { route.second(r) }
            if (data is Said) json(200, linkedMapOf("code" to 200, "msg" to data.msg, "success" to true, "data" to data.data))
            else json(200, linkedMapOf("code" to 200, "msg" to "success", "success" to true, "data" to if (data == Unit) emptyMap<String, Any>() else data))
        } catch (f: Fail) {
            json(200, linkedMapOf("code" to f.code, "msg" to f.message, "success" to false, "data" to null))
        } catch (e: Exception) {
            e.printStackTrace()
            json(200, linkedMapOf("code" to 500, "msg" to (e.message ?: "服务器错误"), "success" to false, "data" to null))
        }
    }

    private fun json(status: Int, body: Any?) = MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))

    @Suppress("UNCHECKED_CAST")
    private fun parseBody(r: Req, type: String, raw: ByteArray) {
        val body = r.body as MutableMap<String, Any?>
        if (raw.isEmpty()) return
        when {
            type.contains("json") || raw.first() == '{'.code.toByte() -> runCatching {
                body.putAll(gson.fromJson<Map<String, Any?>>(String(raw, Charsets.UTF_8), object : TypeToken<Map<String, Any?>>() {}.type))
            }
            type.contains("x-www-form-urlencoded") -> String(raw, Charsets.UTF_8).split('&').filter { it.isNotEmpty() }.forEach {
                val kv = it.split('=', limit = 2)
                body[URLDecoder.decode(kv[0], "UTF-8")] = URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
            }
            type.contains("multipart") -> {
                val boundary = "--" + type.substringAfter("boundary=").trim('"')
                val text = String(raw, Charsets.ISO_8859_1)
                text.split(boundary).forEach { part ->
                    val head = part.substringBefore("\r\n\r\n", "")
                    if (head.isEmpty()) return@forEach
                    val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
                    val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@forEach
                    if (head.contains("filename=")) (r.files as MutableMap)[name] = content.toByteArray(Charsets.ISO_8859_1)
                    else body[name] = String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
                }
            }
        }
    }
}

/** The web pages (agreements, help, captcha, activities), placeholder images and stored files. */
object Pages {
    private val png: ByteArray = Base64.getDecoder()
        .decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")
    private val titles = mapOf("USER_AGREEMENT" to "用户协议", "PRIVACY_AGREEMENT" to "隐私政策", "ABOUT_AS" to "关于我们",
        "LOG_OFF_AGREEMENT" to "注销协议", "PERSON_AUTH_AGREEMENT" to "认证协议", "AUTO_RENEW_AGREEMENT" to "自动续费协议",
        "VALUE_SERVICE_AGREEMENT" to "增值服务协议", "FRIEND_GUIDE" to "交友指南", "INVITATION_RULES" to "邀请规则")

    fun serve(request: RecordedRequest, path: String, state: State): MockResponse? {
        val seg = path.trim('/').split('/')
        return when {
            seg[0] == "img" -> MockResponse().setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(png))
            seg[0] == "files" || seg[0] == "oss" -> {
                if (request.method == "PUT") {
                    synchronized(state) { state.files[path] = request.body.readByteArray() }
                    MockResponse().setHeader("ETag", "\"${path.hashCode()}\"")
                } else {
                    val bytes = synchronized(state) { state.files[path] } ?: return MockResponse().setResponseCode(404)
                    MockResponse().setBody(okio.Buffer().write(bytes))
                }
            }
            seg[0] == "doc" && seg.size == 3 -> html(titles[seg[2]] ?: seg[2], "<p>${titles[seg[2]] ?: seg[2]}（示例文本）。</p>")
            seg[0] == "help-list" -> html("帮助中心", "<p>常见问题（示例文本）。</p>")
            seg[0] == "activity" || seg[0] == "app" -> html("活动", "<p>活动页面（示例）。</p>" +
                "<button onclick=\"window.dxzchat&&dxzchat.closeWindow()\">关闭</button>")
            path == "/utils/captcha" -> {
                val ticket = "t" + System.nanoTime().toString(36)
                val randstr = "r" + (1000..9999).random()
                synchronized(state) { state.captchas[ticket] = randstr }
                html("安全验证", """<p>请点击完成验证</p>
<button id="ok" onclick="done()">验证</button>
<script>
function done(){
  var r = JSON.stringify({ret:0, ticket:"$ticket", randstr:"$randstr"});
  if (window.dxzchat && dxzchat.captchaResult) dxzchat.captchaResult(r);
}
</script>""")
            }
            else -> null
        }
    }

    private fun html(title: String, body: String) = MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
        .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">" +
            "<title>$title</title></head><body><h3>$title</h3>$body</body></html>")
}
