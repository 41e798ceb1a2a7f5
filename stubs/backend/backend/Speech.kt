// Plain stand-in for the speech-to-text service that the chat's "slide to text" calls
// (https://upload-ost-api.xfyun.cn/file/upload, https://ost-api.xfyun.cn/v2/ost/pro_create and /v2/ost/query),
// served on the backend's 127.0.0.1 port: Backend.start() points the app at it through the system
// properties app.speechUploadHost / app.speechHost that base.AppConfig reads. It takes the upload (kept
// among the backend's files), creates a task for an uploaded file and reports the task finished. It
// recognises no speech (no served package does that here), so a finished task's result is empty.
// Answers are the service's {code, message, data}, code 0 on success.
package backend

object Speech {
    /** task id -> the audio's url */
    private val tasks = HashMap<String, String>()

    /** The answer to a call of the speech service, or null when [r] is not one. */
    fun serve(r: Req): Map<String, Any?>? = when (r.path) {
        "/file/upload" -> {
            val audio = r.files["data"]
            if (audio == null) fail("no file") else synchronized(r.state) {
                val path = "/files/ost/${r.state.nextId()}.wav"
                r.state.files[path] = audio
                ok(mapOf("url" to r.state.base + path))
            }
        }
        "/v2/ost/pro_create" -> {
            val url = (r.body["data"] as? Map<*, *>)?.get("audio_url")?.toString().orEmpty()
            synchronized(r.state) {
                if (r.state.files[url.removePrefix(r.state.base)] == null) fail("no such audio")
                else "${r.state.nextId()}".let { id -> tasks[id] = url; ok(mapOf("task_id" to id)) }
            }
        }
        "/v2/ost/query" -> {
            val id = (r.body["business"] as? Map<*, *>)?.get("task_id")?.toString().orEmpty()
            synchronized(r.state) {
                if (tasks[id] == null) fail("no such task")
                // 4: finished; nothing was recognised.
                else ok(mapOf("task_id" to id, "task_status" to "4", "result" to mapOf("lattice2" to emptyList<Any>())))
            }
        }
        else -> null
    }

    private fun ok(data: Any?) = linkedMapOf("code" to 0, "message" to "success", "data" to data)

    private fun fail(message: String) = linkedMapOf("code" to 1, "message" to message, "data" to null)
}
