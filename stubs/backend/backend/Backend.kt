// Stands in for the app's servers (API https://backend.example, WebSocket wss://chat.example,
// pages https://m.service.example): starts the local replacement on 127.0.0.1 and points the app at
// it through the system properties app.apiHost / app.wsHost / app.webHost that base.AppConfig reads
// (and app.speechUploadHost / app.speechHost at the speech service's stand-in, Speech.kt).
// Tests and the start call Backend.start() before the app starts; the rest reads or changes state.
package backend

import okhttp3.mockwebserver.MockWebServer
import java.io.File
import java.net.InetAddress

object Backend {
    private var server: MockWebServer? = null
    lateinit var state: State
        private set
    lateinit var sockets: Sockets
        private set

    /** Runs the server once (later calls return the same URL) and sets the app's host properties. */
    @JvmStatic
    @Synchronized
    fun start(seed: File = seedFile()): String {
        server?.let { return "http://127.0.0.1:${it.port}" }
        val s = MockWebServer()
        s.start(InetAddress.getByName("127.0.0.1"), 0)
        val base = "http://127.0.0.1:${s.port}"
        state = State(seed, base)
        sockets = Sockets(state)
        s.dispatcher = BackendDispatcher(state, sockets)
        // Tencent's room-exit callback: the app left a call's room, so the call has ended (told apart from the
        // room client's own lock, which the signalling takes while holding the state's)
        com.tencent.trtc.TRTCCloud.roomExited = java.util.function.Consumer { room ->
            Thread { edit { calls.filter { it.roomId == room }.forEach { it.status = 2 } } }.start()
        }
        server = s
        System.setProperty("app.apiHost", base)
        System.setProperty("app.webHost", base)
        System.setProperty("app.wsHost", base.replaceFirst("http", "ws"))
        System.setProperty("app.speechUploadHost", base)
        System.setProperty("app.speechHost", base)
        println("[backend] serving on $base")
        return base
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.shutdown()
        server = null
    }

    private fun seedFile(): File {
        System.getProperty("backend.seed")?.let { return File(it) }
        var dir: File? = File("").absoluteFile
        while (dir != null) {
            File(dir, "stubs/backend/seed.json").takeIf { it.isFile }?.let { return it }
            dir = dir.parentFile
        }
        throw IllegalStateException("stubs/backend/seed.json not found")
    }

    /** Reads or changes the server's state under its lock. */
    fun <T> edit(block: State.() -> T): T = synchronized(state) { state.block() }

    /** The SMS code issued last (the server also logs it on the console). */
    val lastSmsCode: String? get() = edit { lastSmsCode }

    fun smsCode(phone: String): String? = edit { smsCodes[phone] }

    /** A captcha pass as the captcha page hands it to the app: ticket to randstr. */
    fun captcha(): Pair<String, String> = edit {
        val ticket = "t" + System.nanoTime().toString(36)
        val randstr = "r" + (1000..9999).random()
        captchas[ticket] = randstr
        ticket to randstr
    }

    fun user(id: Long): MutableMap<String, Any?>? = edit { users[id] }

    fun userByPhone(phone: String): MutableMap<String, Any?>? = edit { users.values.firstOrNull { it["phoneNumber"] == phone } }

    /** Signs a user in without the SMS steps; returns the access token the app would cache. */
    fun token(userId: Long): String = edit { login(userId) }

    /** The IM signature the login answer carries for that user. */
    fun userSig(userId: Long): String = Routes(state, sockets).userSig(userId)

    /** Creates a fully registered account for a phone number and returns its id. */
    fun register(phone: String, nickname: String = "新用户", sex: Int = 1): Long = edit {
        val u = newUser(phone)
        u.remove("step")
        u["nickname"] = nickname; u["sex"] = sex; u["birthday"] = "2000-01-01"; u["age"] = age("2000-01-01")
        u["avatar"] = img("u${u["userId"]}"); u["homePageCard"] = u["avatar"]
        num(u["userId"])
    }

    fun coins(userId: Long): Long = edit { coins(userId) }

    fun setCoins(userId: Long, coins: Long) = edit { wallet(userId)["pigCoin"] = coins }

    fun isConnected(userId: Long): Boolean = edit { sockets.open.containsKey(userId) }

    /** Frames pushed to a user so far, oldest first. */
    fun pushes(userId: Long): List<Map<String, Any?>> = edit { sockets.pushed[userId].orEmpty().toList() }

    /** Frames a user's app sent over the socket so far. */
    fun received(userId: Long): List<Map<String, Any?>> = edit { sockets.received[userId].orEmpty().toList() }

    /** Another user likes `to` at first sight: recorded, and pushed as message type 5. */
    fun likeFrom(from: Long, to: Long, content: String = "对你一见钟情"): Boolean = edit {
        val act = Act(from, to, "FIRST_SIGHT")
        acts += act
        acts += Act(from, to, "LIKE")
        val u = user(from)
        sockets.push(to, 5, mapOf("userId" to "$from", "avatar" to u["avatar"], "nickname" to u["nickname"], "content" to content, "seq" to "${act.time}"))
    }

    /** Another user invites `to` to a date now: a pending appointment, pushed as type 131. */
    fun inviteDate(from: Long, to: Long): Boolean = edit {
        val a = Appointment(nextId(), from, to, 0)
        appointments += a
        sockets.push(to, 131, sockets.date(user(from), a.roomId))
    }

    /** Another user calls `to`: pushed as type 101 (video) or 121 (voice); the app's answerPhone connects it. */
    fun call(from: Long, to: Long, video: Boolean = true): Boolean = edit {
        val c = Call("call${nextId()}", from, to, video)
        calls += c
        sockets.push(to, if (video) 101 else 121, sockets.call(user(from), c.roomId))
    }

    /** Any other server message (system notice 34, toast 31, activity 36 ...). */
    fun push(to: Long, type: Int, data: Map<String, Any?>): Boolean = edit { sockets.push(to, type, data) }
}
