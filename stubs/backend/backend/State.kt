// Stands in for the app's backend data (https://backend.example): the in-memory state the
// endpoints of Routes.kt read and change, seeded from stubs/backend/seed.json.
package backend

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong

typealias Obj = MutableMap<String, Any?>

class Story(val storyId: Long, val userId: Long, var storyDesc: String, var location: String, val topicId: Long?,
            val type: Int, val images: List<String>, val fileId: String = "", val coverUrl: String = "",
            val createTime: Long = System.currentTimeMillis()) {
    val likedBy = LinkedHashSet<Long>()
    var shareCount = 0
    var giftCount = 0
}

class Comment(val commentId: Long, val storyId: Long, val userId: Long, val content: String, val parentCommentId: Long,
              val replyUserId: Long?, val timestamp: Long = System.currentTimeMillis()) {
    val likedBy = LinkedHashSet<Long>()
}

/** Someone's act on someone else: a swipe, a first-sight note, a profile visit, a story like. */
class Act(val from: Long, val to: Long, val kind: String, val storyId: Long? = null, val commentId: Long? = null,
          val time: Long = System.currentTimeMillis()) {
    var read = false
}

class Appointment(val id: Long, val inviter: Long, val invitee: Long, var status: Int, val operationTime: String = "",
                  val roomId: String = "room$id", val time: Long = System.currentTimeMillis())

/** A voice or video call between two users in a TRTC room; status 0 ringing, 1 connected, 2 ended. */
class Call(val roomId: String, val from: Long, val to: Long, val video: Boolean) {
    var status = 0
}

class PayOrder(val tradeNo: String, val userId: Long, val configId: Int, val kind: String, val amount: String, val isCyle: Int = 0) {
    /** 1 waiting for payment; nothing here ever marks an order paid. */
    val payStatus = 1
    val createTime = System.currentTimeMillis()
}

class Record(val userId: Long, val kind: String, val title: String, val amount: String, val other: Long? = null,
             val extra: Map<String, Any?> = emptyMap(), val time: Long = System.currentTimeMillis())

class State(seedFile: File, val base: String) {
    private val gson = Gson()
    val seed: Map<String, Any?>
    private val ids = AtomicLong(20000)
    fun nextId() = ids.incrementAndGet()

    val users = LinkedHashMap<Long, Obj>()
    val tokens = HashMap<String, Long>()
    val smsCodes = HashMap<String, String>()
    val captchas = HashMap<String, String>()
    var lastSmsCode: String? = null
    val stories = LinkedHashMap<Long, Story>()
    /** userId -> the last story of the 发现 stream that user was given (dynamicPageStream goes on after it). */
    val feedLast = HashMap<Long, Story>()
    val comments = LinkedHashMap<Long, Comment>()
    val acts = ArrayList<Act>()
    /** userId -> friendUserId -> remark */
    val friends = HashMap<Long, LinkedHashMap<Long, String>>()
    val blacklist = HashMap<Long, MutableSet<Long>>()
    val appointments = ArrayList<Appointment>()
    val wallets = HashMap<Long, Obj>()
    val records = ArrayList<Record>()
    val payOrders = LinkedHashMap<String, PayOrder>()
    val orders = ArrayList<Obj>()
    val settings = HashMap<Long, Obj>()
    val greetings = HashMap<Long, MutableList<String>>()
    val clockIns = HashMap<Long, MutableList<String>>()
    val taskDone = HashMap<Long, MutableSet<String>>()
    val files = HashMap<String, ByteArray>()
    val reports = ArrayList<Obj>()
    val notices = ArrayList<Obj>()
    val unlockedPlays = HashMap<Long, MutableSet<String>>()
    /** A drama's or an episode's id (as clickLike names it) -> who liked it. */
    val playLikes = HashMap<Long, MutableSet<Long>>()
    val calls = ArrayList<Call>()
    /** The hour from which dates are booked for tonight, pushed to each app as WS 25 when its socket opens. */
    var dateHour = 24
    /** The hour from which the server counts it night until midnight (the 交友 tab's night list), told as WS 29;
     *  24, never, unless set. */
    var nightHour = 24
    fun night() = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY) >= nightHour
    /** The analytics events the app uploaded, in order. */
    val events = ArrayList<Map<String, Any?>>()

    init {
        val text = seedFile.readText().replace("{base}", base)
        @Suppress("UNCHECKED_CAST")
        seed = whole(gson.fromJson<Map<String, Any?>>(text, object : TypeToken<Map<String, Any?>>() {}.type)) as Map<String, Any?>
        list("users").forEach { u ->
            val m = LinkedHashMap(u)
            val id = num(m["userId"])
            m["userId"] = id
            users[id] = m
            wallets[id] = mutableMapOf("pigCoin" to 100L, "income" to 0L, "gift" to 0L, "inviteIncome" to 0L, "integral" to 0L, "union" to 0L)
            // a union president's points (推广收益), earned before the seed
            if (num(m["unionIncome"]) > 0) earn(id, "union", num(m.remove("unionIncome")), "公会成员消费")
        }
        dateHour = num(seed["dateHour"]).toInt()
        list("stories").forEach { s ->
            val st = Story(num(s["storyId"]), num(s["userId"]), s["storyDesc"] as String, s["location"] as? String ?: "",
                (s["topicId"] as? Number)?.toLong(), num(s["type"]).toInt(), (s["images"] as List<*>).map { it.toString() },
                createTime = System.currentTimeMillis() - 3_600_000L * (stories.size + 1))
            stories[st.storyId] = st
        }
        list("comments").forEach { c ->
            val cm = Comment(num(c["commentId"]), num(c["storyId"]), num(c["userId"]), c["content"] as String,
                num(c["parentCommentId"]), (c["replyUserId"] as? Number)?.toLong())
            comments[cm.commentId] = cm
        }
    }

    /** Gson reads every JSON number as a Double: whole ones become Longs again. */
    private fun whole(v: Any?): Any? = when (v) {
        is Double -> if (v % 1.0 == 0.0) v.toLong() else v
        is Map<*, *> -> v.entries.associateTo(LinkedHashMap()) { (k, x) -> k.toString() to whole(x) }
        is List<*> -> v.map { whole(it) }
        else -> v
    }

    @Suppress("UNCHECKED_CAST")
    fun list(key: String): List<Map<String, Any?>> = (seed[key] as? List<Map<String, Any?>>) ?: emptyList()

    fun user(id: Long): Obj = users[id] ?: throw Fail(10004, "用户不存在")

    fun wallet(id: Long): Obj = wallets.getOrPut(id) {
        mutableMapOf("pigCoin" to 0L, "income" to 0L, "gift" to 0L, "inviteIncome" to 0L, "integral" to 0L, "union" to 0L)
    }

    fun coins(id: Long) = num(wallet(id)["pigCoin"])

    /** Takes coins, or fails with the code the app reads as "not enough coins". */
    fun spend(id: Long, amount: Long, title: String) {
        if (coins(id) < amount) throw Fail(12014, "小猪币不足")
        wallet(id)["pigCoin"] = coins(id) - amount
        records += Record(id, "consume", title, "-$amount")
    }

    fun earn(id: Long, key: String, amount: Long, title: String) {
        wallet(id)[key] = num(wallet(id)[key]) + amount
        records += Record(id, key, title, "+$amount")
    }

    fun setting(id: Long): Obj = settings.getOrPut(id) {
        mutableMapOf("ageScreenStart" to 18, "ageScreenEnd" to 40, "isSameCity" to "N", "isSync" to "N",
            "userPreferenceType" to 0, "userSetSort" to 0, "isOpenRecommend" to "Y", "disturbState" to 0,
            "levelChat" to 1, "levelVoice" to 1, "levelVideo" to 1, "greetingStatus" to 1)
    }

    fun areFriends(a: Long, b: Long) = friends[a]?.containsKey(b) == true

    fun befriend(a: Long, b: Long) {
        friends.getOrPut(a) { LinkedHashMap() }.putIfAbsent(b, "")
        friends.getOrPut(b) { LinkedHashMap() }.putIfAbsent(a, "")
    }

    fun unfriend(a: Long, b: Long) {
        friends[a]?.remove(b)
        friends[b]?.remove(a)
    }

    /** A new account for a phone number, filled in by the registration steps. */
    fun newUser(phone: String): Obj {
        val id = nextId()
        val u: Obj = linkedMapOf("userId" to id, "userNo" to "9$id", "phoneNumber" to phone, "nickname" to "",
            "sex" to 0, "age" to 0, "birthday" to "", "constellation" to "", "avatar" to "", "homePageCard" to "",
            "album" to "", "jobId" to 0, "jobName" to "", "hobbyIds" to "", "personalProfile" to "", "height" to "",
            "weight" to "", "hometown" to "", "currentResidence" to "", "city" to "", "school" to "", "wechat" to "",
            "vipType" to "ORDINARY", "latitude" to "31.23", "longitude" to "121.47", "voiceUrl" to "", "seconds" to 0,
            "likesBack" to false, "step" to "sex")
        users[id] = u
        wallet(id)
        return u
    }

    fun login(id: Long): String {
        val token = "tk-$id-" + System.nanoTime().toString(36)
        tokens[token] = id
        return token
    }

    fun age(birthday: String): Int = runCatching {
        val y = birthday.substring(0, 4).toInt()
        java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - y
    }.getOrDefault(0)

    fun constellation(birthday: String): String = runCatching {
        val p = birthday.split("-")
        val md = p[1].toInt() * 100 + p[2].toInt()
        val names = listOf(120 to "摩羯座", 219 to "水瓶座", 321 to "双鱼座", 420 to "白羊座", 521 to "金牛座", 621 to "双子座",
            723 to "巨蟹座", 823 to "狮子座", 923 to "处女座", 1023 to "天秤座", 1122 to "天蝎座", 1222 to "射手座", 1231 to "摩羯座")
        names.first { md < it.first || it.first == 1231 }.second
    }.getOrDefault("")

    fun hobbies(u: Map<String, Any?>): List<Map<String, Any?>> {
        val chosen = u["hobbyIds"].toString().split(",").mapNotNull { it.trim().toLongOrNull() }
        return list("hobbies").flatMap { (it["childs"] as List<*>) }.map { it as Map<*, *> }
            .filter { num(it["tid"]) in chosen }.map { mapOf("hobbyId" to num(it["tid"]), "hobbyName" to it["name"]) }
    }

    fun jobName(jobId: Long): String = list("jobs").flatMap { (it["childs"] as List<*>) }.map { it as Map<*, *> }
        .firstOrNull { num(it["tid"]) == jobId }?.get("name")?.toString() ?: ""

    fun storiesOf(id: Long) = stories.values.filter { it.userId == id }.sortedByDescending { it.createTime }

    fun img(name: String) = "$base/img/$name.png"
}

class Fail(val code: Int, override val message: String) : RuntimeException(message)

/** A success whose answer carries its own message (the app shows the envelope's msg). */
class Said(val msg: String, val data: Any? = null)

fun num(v: Any?): Long = when (v) {
    is Number -> v.toLong()
    is String -> v.trim().toDoubleOrNull()?.toLong() ?: 0L
    else -> 0L
}

private val timeFormat = ThreadLocal.withInitial { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA) }
fun fmt(t: Long): String = timeFormat.get().format(Date(t))

fun timeDesc(t: Long): String {
    val s = (System.currentTimeMillis() - t) / 1000
    return when {
        s < 60 -> "刚刚"
        s < 3600 -> "${s / 60}分钟前"
        s < 86400 -> "${s / 3600}小时前"
        else -> "${s / 86400}天前"
    }
}
