// Stands in for the app's WebSocket server (wss://chat.example/message?accessToken=...): keeps one
// socket per signed-in user, reads the app's frames (heartbeat 0, location 3, app open/close 32/33,
// call and date signals) and pushes {wsMessageType, toUserID, data} frames as
// base.WebSocketReceiverDispaher parses them.
package backend

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.trtc.TRTCCloud
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class Sockets(private val state: State) {
    private val gson = Gson()
    val open = HashMap<Long, WebSocket>()
    /** Every frame pushed to a user, delivered or not, for tests to read. */
    val pushed = HashMap<Long, MutableList<Map<String, Any?>>>()
    /** Every frame a user's app sent. */
    val received = HashMap<Long, MutableList<Map<String, Any?>>>()

    fun listener(token: String?) = object : WebSocketListener() {
        var userId: Long? = null

        override fun onOpen(webSocket: WebSocket, response: Response) {
            synchronized(state) {
                val id = token?.let { state.tokens[it] }
                if (id == null) {
                    webSocket.close(4001, "invalid token")
                    return
                }
                userId = id
                open[id]?.takeIf { it !== webSocket }?.close(1000, "replaced")
                open[id] = webSocket
                state.users[id]?.set("imOnline", "Y")
                // the hour from which tonight's dates are booked, as the server tells each app that connects
                push(id, 25, mapOf("hour" to state.dateHour))
                // whether it is night (1) or day (0), as the server tells each app that connects
                push(id, 29, mapOf("type" to if (state.night()) 1 else 0))
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val id = userId ?: return
            val frame: Map<String, Any?> = runCatching {
                gson.fromJson<Map<String, Any?>>(text, object : TypeToken<Map<String, Any?>>() {}.type)
            }.getOrNull() ?: return
            synchronized(state) { onFrame(id, frame) }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            closed(webSocket)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = closed(webSocket)

        private fun closed(webSocket: WebSocket) = synchronized(state) {
            val id = userId ?: return@synchronized
            if (open[id] === webSocket) {
                open.remove(id)
                state.users[id]?.set("imOnline", "N")
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun onFrame(from: Long, frame: Map<String, Any?>) {
        received.getOrPut(from) { ArrayList() } += frame
        val type = num(frame["wsMessageType"] ?: frame["messageType"] ?: frame["msgType"]).toInt()
        val data = frame["data"] as? Map<String, Any?> ?: emptyMap()
        val to = num(frame["toUserID"] ?: frame["toUserId"] ?: frame["fromUserId"] ?: frame["friendUserId"])
        val u = state.users[from] ?: return
        when (type) {
            0 -> u["lastHeartbeat"] = System.currentTimeMillis()
            32 -> u["imOnline"] = "Y"
            33 -> u["imOnline"] = "N"
            3 -> listOf("latitude", "longitude", "location", "deviceNo", "deviceInfo", "osVersion", "channal")
                .forEach { k -> data[k]?.toString()?.takeIf { it.isNotEmpty() }?.let { u[k] = it } }
            // Call signals: invite 100 video / 120 voice / 140 call back / 150 date voice, hang up 104,
            // decline 102 / 122, busy 106. The callee gets the odd code after them.
            // The room is the one initiateChat opened for the two. A callee with no socket open: a seeded
            // user who likes back picks up (joins the room), any other lets the caller hear "no answer"
            // (108 video, 128 voice) after a while.
            100, 120, 140, 150 -> if (to != 0L) {
                val room = data["roomId"]?.toString()?.takeIf { it.isNotEmpty() }
                val c = state.calls.lastOrNull { it.from == from && it.to == to && it.status == 0 && (room == null || it.roomId == room) }
                    ?: Call(room ?: "room${state.nextId()}", from, to, type == 100 || type == 150).also { state.calls += it }
                val answers = state.users[to]?.get("likesBack") == true
                if (!push(to, type + 1, call(u, c.roomId))) later(if (answers) 1000 else 3000) {
                    if (c.status != 0) return@later
                    if (answers) connect(c, to)
                    else { c.status = 2; push(from, if (type == 100) 108 else 128, mapOf("fromUserId" to "$to", "roomId" to c.roomId)) }
                }
            }
            102, 104, 106, 122, 124 -> {
                state.calls.filter { it.roomId == data["roomId"] || (it.status == 0 && it.from == to && it.to == from) }.forEach { it.status = 2 }
                if (to != 0L) push(to, type + 1, mapOf("fromUserId" to "$from", "roomId" to data["roomId"]))
            }
            // Entering a date's room: the other side, with no app of its own here, joins it too.
            17 -> state.appointments.lastOrNull { it.roomId == data["roomId"] }?.let {
                val other = if (it.inviter == from) it.invitee else it.inviter
                if (!open.containsKey(other)) TRTCCloud.remoteUserEntered(it.roomId, "$other")
            }
            // The date invitee accepts (19) or declines (20) a real-time date; 17 enters the date room.
            19, 20 -> state.appointments.lastOrNull { it.invitee == from && it.inviter == to && it.status == 0 }?.let {
                it.status = if (type == 19) 1 else 2
                if (type == 19) push(it.inviter, 21, date(u, it.roomId))
                else push(it.inviter, 130, mapOf("userId" to "$from", "fromUserId" to "$from", "roomId" to it.roomId))
            }
        }
    }

    private val timer = java.util.Timer("backend-socket", true)
    private var night = state.night()

    init { // night falls or ends (the clock or the night hour changed): the server tells the apps connected
        timer.schedule(object : java.util.TimerTask() {
            override fun run() = synchronized(state) {
                if (state.night() != night) { night = !night; open.keys.forEach { push(it, 29, mapOf("type" to if (night) 1 else 0)) } }
            }
        }, 1000, 1000)
    }

    fun later(ms: Long, block: () -> Unit) = timer.schedule(object : java.util.TimerTask() {
        override fun run() = synchronized(state) { block() }
    }, ms)

    /** A call connects: the party `who` (the one not on this app) joins the call's room in the TRTC stand-in. */
    fun connect(c: Call, who: Long) {
        c.status = 1
        TRTCCloud.remoteUserEntered(c.roomId, "$who")
    }

    fun call(u: Map<String, Any?>, roomId: String) = mapOf("fromUserId" to "${u["userId"]}", "userId" to "${u["userId"]}",
        "nickname" to u["nickname"], "avatar" to u["avatar"], "homePageCard" to u["homePageCard"], "roomId" to roomId,
        "text" to "", "balance" to 0)

    fun date(u: Map<String, Any?>, roomId: String) = mapOf("userId" to "${u["userId"]}", "fromUserId" to "${u["userId"]}",
        "nickname" to u["nickname"], "avatar" to u["avatar"], "roomId" to roomId, "age" to num(u["age"]),
        "currentResidence" to u["currentResidence"], "hobby" to state.hobbies(u).joinToString(",") { it["hobbyName"].toString() },
        "homePageCard" to u["homePageCard"], "expire" to 60, "content" to "${u["nickname"]}邀请你现在约会")

    /** Sends one frame to a user; false when the user has no socket open. */
    fun push(to: Long, type: Int, data: Map<String, Any?>): Boolean {
        val frame = mapOf("wsMessageType" to type, "toUserID" to to, "data" to data)
        pushed.getOrPut(to) { ArrayList() } += frame
        return open[to]?.send(gson.toJson(frame)) ?: false
    }
}
