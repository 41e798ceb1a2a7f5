// Stands in for the app's backend endpoints (https://backend.example): each path the app calls
// through com.drake.net and http.IApiInterface, grouped by area, answering from State with the
// field names of the app's model classes.
package backend

class Routes(private val s: State, private val ws: Sockets) {

    fun register(r: Router) {
        login(r); profile(r); settings(r); home(r); stories(r); comments(r); friends(r); dates(r)
        wallet(r); pay(r); shop(r); resources(r); system(r)
    }

    // ---- views: one user or story in the shapes the app's models read ----

    fun brief(id: Long): Map<String, Any?> {
        val u = s.users[id] ?: return mapOf("userId" to id)
        return mapOf("userId" to id, "nickname" to u["nickname"], "avatar" to u["avatar"], "sex" to u["sex"],
            "vipType" to u["vipType"], "isAuthor" to 0)
    }

    private fun auth(u: Map<String, Any?>) = mapOf(
        "realPersonAuthStatus" to (num(u["realPersonAuthStatus"]) == 1L), "realAuthStatus" to (u["isRealNameAuthentication"] == "Y"),
        "eduCertStatus" to (num(u["eduCertStatus"]) == 1L), "phoneAuthStatus" to true,
        "realPersonAuthLabel" to "真人认证", "realAuthLabel" to "实名认证", "eduCertLabel" to "学历认证", "phoneAuthLabel" to "手机认证")

    /** A user as the cards, lists and profile pages read it (RecommendUser, UserDetail, UserInfo). */
    fun card(id: Long, me: Long?): MutableMap<String, Any?> {
        val u = s.user(id)
        val stories = s.storiesOf(id)
        val albums = u["album"].toString().split(",").filter { it.isNotBlank() }
        val hobby = s.hobbies(u)
        return LinkedHashMap(u).apply {
            remove("likesBack"); remove("step"); remove("password")
            put("userId", "$id"); put("id", id); put("uid", id)
            put("age", s.age(u["birthday"].toString()).takeIf { it > 0 } ?: num(u["age"]))
            put("hobby", hobby); put("hobbyNames", hobby.joinToString(",") { it["hobbyName"].toString() })
            put("album", albums); put("albums", albums); put("image", u["homePageCard"]); put("storyImages", stories.flatMap { it.images }.take(6))
            put("story", stories.map { story(it, me) }); put("storyCount", stories.size); put("storyTotal", stories.size)
            put("imOnline", if (ws.open.containsKey(id)) "online" else "offline")
            put("isLiked", if (me != null && s.acts.any { it.from == me && it.to == id && it.kind == "LIKE" }) "Y" else "N")
            put("isFriend", if (me != null && s.areFriends(me, id)) "Y" else "N")
            put("isFirstSession", if (me != null && s.areFriends(me, id)) "N" else "Y")
            put("isGreet", me != null && s.acts.any { it.from == me && it.to == id && it.kind == "GREET" })
            put("isAppointment", if (me != null && s.appointments.any { it.inviter == me && it.invitee == id && it.status == 0 }) 1 else 0)
            put("distance", "2.5km"); putIfAbsent("status", 1); put("newcomer", false); put("isUpload", false)
            put("realInfo", auth(u))
            putIfAbsent("realPersonAuthStatus", 0); putIfAbsent("isRealNameAuthentication", "N"); putIfAbsent("eduCertStatus", 0)
            putIfAbsent("voiceSignStatus", if (u["voiceUrl"].toString().isNotEmpty()) 1 else 0)
            putIfAbsent("avatarAuditStatus", "PASS"); putIfAbsent("isPresident", 0); putIfAbsent("isExpert", "N")
            put("completePercent", completePercent(u))
            put("canUpdateSchool", true); put("canUpdateBirthday", true); put("vipSurplusDays", num(u["vipSurplusDays"]))
        }
    }

    private fun completePercent(u: Map<String, Any?>): Int {
        val keys = listOf("nickname", "avatar", "birthday", "jobName", "hobbyIds", "personalProfile", "height", "weight",
            "hometown", "currentResidence", "school", "album")
        return keys.count { u[it].toString().isNotBlank() && u[it] != null } * 100 / keys.size
    }

    fun story(st: Story, me: Long?): MutableMap<String, Any?> {
        val u = s.users[st.userId] ?: emptyMap()
        val cs = s.comments.values.filter { it.storyId == st.storyId }
        return linkedMapOf("storyId" to st.storyId, "userId" to "${st.userId}", "status" to 1, "type" to st.type,
            "createTime" to fmt(st.createTime), "timeDesc" to timeDesc(st.createTime), "storyDesc" to st.storyDesc,
            "location" to st.location, "longitude" to u["longitude"], "latitude" to u["latitude"],
            "imageList" to st.images.mapIndexed { i, url ->
                mapOf("storyId" to st.storyId, "storyImageId" to st.storyId * 10 + i, "imageUrl" to url, "imageWidth" to 720, "imageHeight" to 960)
            },
            "showImgUrl" to st.images.firstOrNull(), "fileId" to st.fileId, "coverUrl" to st.coverUrl.ifEmpty { st.images.firstOrNull() ?: "" },
            "isLiked" to if (me != null && me in st.likedBy) "Y" else "N", "likeCount" to st.likedBy.size,
            "commentCount" to cs.size, "giftCount" to st.giftCount, "shareCount" to st.shareCount,
            "interactionQuantity" to st.likedBy.size + cs.size, "isFirstSession" to if (me != null && s.areFriends(me, st.userId)) "N" else "Y",
            "avatar" to u["avatar"], "nickname" to u["nickname"], "sex" to u["sex"], "jobName" to u["jobName"], "city" to u["city"],
            "birthdayStr" to u["birthday"], "topicId" to st.topicId, "isNotifyComment" to 0,
            "commentList" to cs.filter { it.parentCommentId == 0L }.take(2).map { comment(it, me) })
    }

    fun comment(c: Comment, me: Long?): MutableMap<String, Any?> {
        val seconds = s.comments.values.filter { it.parentCommentId == c.commentId }
        return linkedMapOf("commentId" to "${c.commentId}", "topCommentId" to "${c.commentId}", "storyId" to c.storyId,
            "content" to c.content, "userId" to c.userId, "userInfo" to brief(c.userId),
            "parentCommentId" to c.parentCommentId, "replyUserId" to c.replyUserId, "replyUserInfo" to c.replyUserId?.let { brief(it) },
            "isLiked" to if (me != null && me in c.likedBy) 1 else 0, "likeCount" to c.likedBy.size,
            "timeDesc" to timeDesc(c.timestamp), "timestamp" to c.timestamp,
            "canDelete" to if (me == c.userId || me == s.stories[c.storyId]?.userId) 1 else 0,
            "secondCommentTotal" to seconds.size, "total" to seconds.size, "totalPage" to (seconds.size + 9) / 10,
            "secondList" to seconds.take(2).map { comment(it, me) }, "secondCommentList" to seconds.take(2).map { comment(it, me) })
    }

    /** Someone's like or comment on my story or comment, as the interaction lists read it. */
    private fun interaction(a: Act): Map<String, Any?> {
        val u = s.users[a.from] ?: emptyMap()
        val st = a.storyId?.let { s.stories[it] }
        val c = a.commentId?.let { s.comments[it] }
        return linkedMapOf("userId" to a.from, "avatar" to u["avatar"], "nickname" to u["nickname"], "dzTime" to timeDesc(a.time),
            "timeDesc" to timeDesc(a.time), "kind" to a.kind, "type" to (st?.type ?: 0), "storyId" to a.storyId, "storyDesc" to st?.storyDesc,
            "imageList" to st?.images?.map { mapOf("imageUrl" to it, "imageWidth" to 720, "imageHeight" to 960) },
            "image" to st?.images?.firstOrNull(), "coverUrl" to (st?.coverUrl?.ifEmpty { null } ?: st?.images?.firstOrNull()),
            "commentId" to c?.commentId?.toString(), "content" to c?.content,
            "firstCommentId" to c?.let { if (it.parentCommentId == 0L) it.commentId else it.parentCommentId }?.toString(),
            "secondCommentId" to c?.takeIf { it.parentCommentId != 0L }?.commentId?.toString())
    }

    private fun others(me: Long, u: Map<String, Any?>? = s.users[me]) = s.users.keys.filter { id ->
        id != me && s.blacklist[me]?.contains(id) != true && (u == null || num(u["sex"]) == 0L || num(s.users[id]?.get("sex")) != num(u["sex"]))
    }

    private fun friendOrFail(me: Long, other: Long) {
        if (s.blacklist[other]?.contains(me) == true) throw Fail(10040, "对方已将你拉黑") // a code the app reads for no other refusal
    }

    // ---- login and registration: phone + SMS code, then the steps the server's `next` names ----

    private val steps = listOf("sex", "nickname", "birthday", "jobId", "hobbyIds", "avatar", "complete")

    private fun loginNext(u: Obj, next: String): Map<String, Any?> {
        val id = num(u["userId"])
        val m = linkedMapOf<String, Any?>("next" to next, "phoneNumber" to u["phoneNumber"], "userId" to id, "id" to id,
            "userNo" to u["userNo"], "vipType" to u["vipType"])
        if (next == "complete") {
            m["accessToken"] = s.login(id)
            m["userSig"] = userSig(id)
        }
        return m
    }

    /** The IM signature the app's GenerateUserSig scheme makes and the IM service checks: Base64 (URL-safe,
     *  no padding) of "sdkAppId:userId:expireAt:check", check the first 32 hex digits of SHA-256 over the head. */
    fun userSig(id: Long): String {
        val head = "${com.jalletia.jetpack.chat.proxy.utils.GenerateUserSig.SDKAPPID}:$id:${System.currentTimeMillis() / 1000 + 7 * 24 * 60 * 60L}"
        val check = java.security.MessageDigest.getInstance("SHA-256").digest(head.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }.take(32)
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString("$head:$check".toByteArray(Charsets.UTF_8))
    }

    private fun login(r: Router) {
        r.on("/auth/app/user/nativePhoneLogin") { throw Fail(10010, "本机号码一键登录不可用，请使用其他手机号登录") }
        r.on("/auth/app/user/v2/otherPhoneLogin") {
            val field = str("fieldName") ?: ""
            val value = str("fieldValue") ?: ""
            if (field == "phoneNumber") {
                if (!Regex("\\d{11}").matches(value)) throw Fail(10002, "请输入正确的手机号")
                val ticket = str("ticket") ?: ""
                if (s.captchas.remove(ticket) != str("randstr")) throw Fail(10003, "人机验证失败，请重试")
                val code = (1000..9999).random().toString() // the app's code field (SquarePinField) holds 4 digits
                s.smsCodes[value] = code
                s.lastSmsCode = code
                println("[backend] SMS code for $value: $code")
                return@on mapOf("next" to "verificationCode", "phoneNumber" to value)
            }
            val phone = str("phoneNumber") ?: ""
            if (field == "verificationCode") {
                if (s.smsCodes[phone] == null || s.smsCodes[phone] != value) throw Fail(10006, "验证码错误")
                s.smsCodes.remove(phone)
                val u = s.users.values.firstOrNull { it["phoneNumber"] == phone } ?: s.newUser(phone)
                return@on loginNext(u, u["step"]?.toString() ?: "complete")
            }
            val u = s.users.values.firstOrNull { it["phoneNumber"] == phone && it["step"] != null }
                ?: throw Fail(10007, "请先验证手机号")
            saveField(u, field, value)
            val next = steps.drop(steps.indexOf(field) + 1).firstOrNull { st -> st == "complete" || u[st].toString().isBlank() || u[st] == 0 } ?: "complete"
            if (next == "complete") u.remove("step") else u["step"] = next
            loginNext(u, next)
        }
        r.on("/member/app/config/hobby") { s.list("hobbies") }
        r.on("/member/app/config/v2/job") { s.list("jobs") }
        r.on("/member/app/config/genNickname") { (s.seed["nicknames"] as List<*>).random().toString() }
        r.on("/member/app/schoolConfig/search") {
            val key = str("schoolName") ?: ""
            (s.seed["schools"] as List<*>).map { it.toString() }.filter { it.contains(key) }
                .mapIndexed { i, n -> mapOf("schoolId" to i + 1, "id" to i + 1, "schoolName" to n, "name" to n) }
        }
        r.on("/auth/app/user/logout") {
            s.tokens.remove(token)
            "退出成功"
        }
        r.on("/member/app/user/accountCancel") {
            val id = me
            s.users.remove(id)
            s.tokens.values.removeAll { it == id }
            "注销成功"
        }
        r.on("/member/app/user/afterLogin") { s.user(me)["channel"] = str("channelCode") ?: ""; Unit }
    }

    /** Writes one profile field the registration and profile pages send as fieldName/fieldValue. */
    private fun saveField(u: Obj, field: String, value: String) {
        when (field) {
            "sex" -> u["sex"] = value.toIntOrNull() ?: 0
            "birthday" -> {
                val p = value.split("-").map { it.padStart(2, '0') }
                val b = p.joinToString("-")
                u["birthday"] = b; u["age"] = s.age(b); u["constellation"] = s.constellation(b)
            }
            "jobId" -> { u["jobId"] = num(value); u["jobName"] = s.jobName(num(value)) }
            "avatar" -> {
                // "path,url" from the crop page; an empty value skips the step with a placeholder.
                val url = value.split(",").lastOrNull { it.isNotBlank() } ?: s.img("u${u["userId"]}")
                u["avatar"] = url
                if (u["homePageCard"].toString().isEmpty()) u["homePageCard"] = url
            }
            else -> u[field] = value
        }
    }

    // ---- profile: my info, other users' cards, profile edits ----

    private fun profile(r: Router) {
        r.on("/member/app/user/info") { card(me, me) }
        r.on("/member/app/user/getUserCard/*") {
            val id = num(arg(0))
            val viewer = token?.let { s.tokens[it] }
            if (viewer != null && viewer != id) s.acts += Act(viewer, id, "SEEN")
            // "friend": already friends; "isFriend" Y also lets a certified viewer ask (the scanned page's gate)
            val v = viewer?.let { s.user(it) }
            card(id, viewer).apply { put("friend", viewer != null && s.areFriends(viewer, id))
                if (v != null && (num(v["realPersonAuthStatus"]) == 1L || v["isRealNameAuthentication"] == "Y")) put("isFriend", "Y") }
        }
        r.on("/recommend/app/recommend/viewDetails/*") { s.acts += Act(me, num(arg(0)), "SEEN"); Unit }
        r.on("/member/app/user/personalDataSave") {
            val u = s.user(me)
            saveField(u, str("fieldName") ?: "", str("fieldValue") ?: "")
            body.filterKeys { it != "fieldName" && it != "fieldValue" && it in u.keys && it != "userId" }
                .forEach { (k, v) -> saveField(u, k, (v as? Double)?.let { d -> if (d % 1.0 == 0.0) d.toLong().toString() else "$d" } ?: v.toString()) }
            mapOf("next" to "complete", "completePercent" to completePercent(u))
        }
        r.on("/member/app/user/setAvatar") {
            val u = s.user(me)
            // a real-person-verified user's new avatar is compared with the verified photo; no face comparison here: no match
            if (num(u["realPersonAuthStatus"]) == 1L) throw Fail(10135, "当前头像与真人认证照片不匹配")
            saveField(u, "avatar", str("avatar") ?: str("fieldValue") ?: str("url") ?: "")
            u["avatarAuditStatus"] = "PASS"
            mapOf("next" to "complete", "avatar" to u["avatar"])
        }
        r.on("/member/app/user/setNickname") {
            val n = str("nickname") ?: str("fieldValue") ?: ""
            if (n.isBlank()) throw Fail(10008, "昵称不能为空")
            s.user(me)["nickname"] = n; Unit
        }
        r.on("/member/app/user/setAlbum") { s.user(me)["album"] = str("album") ?: ""; Unit }
        r.on("/member/app/user/getAvatarStatus") {
            val u = s.user(me)
            mapOf("showTips" to (u["avatarAuditStatus"] == "REVIEW" || u["avatarAuditStatus"] == "REJECT"),
                "avatarAuditStatus" to "AVATAR_" + (u["avatarAuditStatus"] ?: "PASS"), "avatarRejectReason" to u["avatarRejectReason"])
        }
        r.on("/member/app/user/getQrCodeContent") { mapOf("content" to "qr:${s.user(me)["userNo"]}") }
        r.on("/member/app/user/decodeQrCodeContent") {
            val no = (str("content") ?: "").removePrefix("qr:")
            val id = s.users.values.firstOrNull { it["userNo"] == no }?.get("userId") ?: throw Fail(10009, "无效的二维码")
            mapOf("userId" to num(id))
        }
        r.on("/member/app/voiceSign/getExample") { mapOf("text" to "你好，我喜欢旅行和美食，希望在这里遇见有趣的你。") }
        r.on("/member/app/voiceSign/submit") {
            val u = s.user(me)
            u["voiceUrl"] = str("voiceUrl") ?: ""; u["seconds"] = int("seconds"); u["voiceSignStatus"] = 1; Unit
        }
        r.on("/resource/app/video/saveVideo") {
            val u = s.user(me)
            // the profile's own form: storage keys for the video and its cover, wrapped once more
            str("videoFileHash")?.let { hash -> return@on mapOf("code" to 200, "msg" to "ok", "data" to mapOf("url" to "video/$hash.mp4", "coverUrl" to "video/$hash.jpg")) }
            u["videoUrl"] = str("videoUrl") ?: ""; u["coverUrl"] = str("coverUrl") ?: ""; u["videoFileId"] = str("fileId") ?: ""
            u["videoId"] = "${s.nextId()}"
            "保存成功"
        }
        r.on("/resource/app/video/deleteVideo") {
            val u = s.user(me)
            listOf("videoUrl", "coverUrl", "videoFileId", "videoId").forEach { u.remove(it) }
            mapOf("code" to 200, "msg" to "删除成功")
        }
        r.on("/resource/app/video/myVideo") {
            val u = s.user(me)
            mapOf("userId" to me, "videoId" to num(u["videoId"]), "videoUrl" to u["videoUrl"], "coverUrl" to u["coverUrl"],
                "videoFileId" to u["videoFileId"], "appId" to 0, "sign" to "")
        }
        r.on("/member/app/blackList/pull/*") {
            val other = num(arg(0).ifEmpty { str("friendUserId") ?: "" })
            s.blacklist.getOrPut(me) { HashSet() } += other
            s.unfriend(me, other); Unit
        }
        r.on("/member/app/userReport/queryReportReasonList") { s.list("reportReasons") }
        r.on("/member/app/userReport/submit", "/member/app/userReport/add") { s.reports += LinkedHashMap(body).apply { put("from", me) }; Unit }
        // verification
        r.on("/member/app/realAuth/beforeRealAuthCheck") {
            if (s.user(me)["isRealNameAuthentication"] == "Y") throw Fail(10139, "您已完成实名认证"); Unit
        }
        r.on("/member/app/realAuth/initFaceVerify") {
            if ((str("certName") ?: "").isBlank() || (str("certNo") ?: "").isBlank()) throw Fail(10140, "请填写姓名和身份证号")
            val id = s.nextId()
            s.user(me)["certifyId"] = "cf$id"
            mapOf("certifyId" to "cf$id", "realAuthId" to id)
        }
        r.on("/member/app/realAuth/describeFaceVerify") { throw Fail(10140, "人脸认证未通过") }
        // Real-person check by photo: the photo is taken, the face comparison answers failed (result 2).
        r.on("/member/app/realPersonAuth/canSubmit") {
            if (num(s.user(me)["realPersonAuthStatus"]) == 1L) throw Fail(10141, "您已完成真人认证")
            if (s.user(me)["avatar"].toString().isBlank()) 0 else 1 // 0: an avatar first (upload pop-up); 1: the camera, compared with it
        }
        r.on("/member/app/realPersonAuth/submit") {
            mapOf("imageUrlA" to s.user(me)["avatar"], "imageUrlB" to str("imageUrl"), "result" to 2, "userId" to me,
                "failReason" to "人脸比对服务不可用，认证未通过")
        }
        r.on("/member/app/educationAuth/addUserEducationAuth") {
            val u = s.user(me)
            if ((str("educationCode") ?: "").isBlank()) throw Fail(10011, "请输入学信网验证码")
            u["eduCertStatus"] = 2; u["educationCertificateName"] = str("educationCertificateName"); Unit
        }
        r.on("/member/app/expertCert/get") {
            val u = s.user(me)
            mapOf("auditStatus" to (u["expertStatus"] ?: "NONE"), "expertCertId" to 0, "imageUrls" to emptyList<String>(),
                "phoneNumber" to u["phoneNumber"], "wxNumber" to u["wechat"])
        }
        r.on("/member/app/user/getLevelInfo") {
            val gifts = s.records.count { it.userId == me && it.kind == "gift" }
            mapOf("cuteValue" to gifts * 10, "level" to 1 + gifts / 5, "leftLevel" to 1 + gifts / 5, "rightLevel" to 2 + gifts / 5,
                "percent" to gifts % 5 * 20, "nextLabel" to "再收到${5 - gifts % 5}个礼物升级")
        }
    }

    // ---- settings: filters, greetings, fees, recommend switch, do-not-disturb ----

    private fun settings(r: Router) {
        r.on("/member/app/userSet/queryIndexCondition/*") { s.setting(me) + mapOf("userId" to me, "userSetId" to me, "type" to arg(0)) }
        r.on("/member/app/userSet/updateIndexCondition") {
            val st = s.setting(me)
            listOf("ageScreenStart", "ageScreenEnd", "userPreferenceType", "userSetSort").forEach { k -> str(k)?.let { st[k] = it.toIntOrNull() ?: 0 } }
            listOf("isSameCity", "isSync", "latitude", "longitude", "location").forEach { k -> str(k)?.let { st[k] = it } }
            st + mapOf("userId" to me, "userSetId" to me)
        }
        r.on("/member/app/user/getGreeting") {
            val mine = s.greetings.getOrPut(me) { ArrayList() }
            val chosen = s.setting(me)["greeting"]
            mapOf("greetingStatus" to s.setting(me)["greetingStatus"],
                "commons" to (s.seed["greetings"] as List<*>).map { mapOf("text" to it, "selected" to (it == chosen)) },
                "customs" to mine.map { mapOf("text" to it, "selected" to (it == chosen)) })
        }
        r.on("/member/app/user/addGreeting") { s.greetings.getOrPut(me) { ArrayList() } += str("text") ?: ""; s.setting(me)["greetingStatus"] = 0; Unit }
        r.on("/member/app/user/delGreeting") { s.greetings[me]?.let { g -> str("text")?.let { g.remove(it) } ?: g.clear() }; Unit } // the app sends no text: its one custom greeting
        r.on("/member/app/user/setGreeting") { s.setting(me)["greeting"] = str("text"); Unit }
        r.on("/member/app/user/getFeeSettings") {
            val st = s.setting(me)
            val cfg = (1..3).map { mapOf("level" to it, "label" to "${it * 10}小猪币/次") }
            mapOf("levelChat" to st["levelChat"], "levelVoice" to st["levelVoice"], "levelVideo" to st["levelVideo"],
                "levelChatLabel" to "${num(st["levelChat"]) * 10}小猪币/条", "levelVoiceLabel" to "${num(st["levelVoice"]) * 10}小猪币/分钟",
                "levelVideoLabel" to "${num(st["levelVideo"]) * 10}小猪币/分钟",
                "priceChatConfigs" to cfg, "priceVoiceConfigs" to cfg, "priceVideoConfigs" to cfg)
        }
        r.on("/member/app/user/setFeeItem") {
            val key = when (str("type")) { "2", "voice" -> "levelVoice"; "3", "video" -> "levelVideo"; else -> "levelChat" }
            s.setting(me)[key] = int("level"); Unit
        }
        r.on("/member/app/user/getIsOpenRecommend") { s.setting(me)["isOpenRecommend"] }
        r.on("/member/app/user/updateRecommendSwitch/*") { s.setting(me)["isOpenRecommend"] = arg(0); "设置成功" }
        r.on("/recommend/app/engagement/getDisturbState") {
            mapOf("isDisturb" to s.setting(me)["disturbState"])
        }
        r.on("/recommend/app/engagement/modifyDisturbState") { s.setting(me)["disturbState"] = int("status"); Unit }
        r.on("/recommend/app/engagement/updateDisturbState") { s.setting(me)["disturbState"] = int("disturbValue"); "设置成功" }
        r.on("/member/app/userEquity/queryConfigList") {
            val vip = s.user(me)["vipType"] != "ORDINARY"
            val item = { id: Int, type: Int, name: String ->
                mapOf("userEquityId" to id, "preferentialType" to type, "equityItem" to name, "equityVipPrice" to "20",
                    "equityNormalPrice" to "30", "isVip" to if (vip) "Y" else "N")
            }
            mapOf("speedBookingConfig" to item(1, 1, "极速约会"), "preferentialConfig" to item(2, 2, "通话优惠"), "topCouponText" to "")
        }
    }

    // ---- home: recommendation cards, swipes, likes, visitors ----

    private fun likedMe(me: Long, kind: String) = s.acts.filter { it.to == me && it.kind == kind }.distinctBy { it.from }.reversed()

    private fun home(r: Router) {
        r.on("/recommend/app/recommend/get", "/recommend/app/selected/getCards") {
            val swiped = s.acts.filter { it.from == me && (it.kind == "LIKE" || it.kind == "DISLIKE") }.map { it.to }.toSet()
            val f = s.setting(me)
            // userPreferenceType as IndexFilterActivity saves it: 1 men, 2 women, 3 both; 0 (never set) the other sex
            val pref = num(f["userPreferenceType"])
            others(me, s.users[me].takeIf { pref == 0L }).filter { it !in swiped && (pref !in 1L..2L || num(s.user(it)["sex"]) == pref) }.filter { id ->
                val u = s.user(id)
                val age = s.age(u["birthday"].toString())
                age in num(f["ageScreenStart"])..num(f["ageScreenEnd"]) &&
                    (f["isSameCity"] != "Y" || u["city"] == s.user(me)["city"])
            }.map { card(it, me) }
        }
        r.on("/recommend/app/recommend/getSlideCount") {
            val today = s.acts.count { it.from == me && (it.kind == "LIKE" || it.kind == "DISLIKE") && System.currentTimeMillis() - it.time < 86_400_000 }
            (if (s.user(me)["vipType"] != "ORDINARY") 999 else 20) - today
        }
        r.on("/recommend/app/recommend/slide", "/recommend/app/selected/slide") {
            val other = long("userId")
            // the profile page sends "simple", "dislike" and "superLike"; the cards "LIKE" and "DISLIKE"
            val type = when (str("slideType")?.lowercase()) { "dislike" -> "DISLIKE"; else -> "LIKE" }
            val u = s.user(me)
            if (type == "LIKE" && u["avatar"].toString().isEmpty()) return@on mapOf("feedbackType" to "AVATAR_WAIT_UPLOAD")
            s.acts += Act(me, other, type)
            if (type == "LIKE") {
                val o = s.user(other)
                val mutual = o["likesBack"] == true || s.acts.any { it.from == other && it.to == me && it.kind == "LIKE" }
                if (mutual && !s.areFriends(me, other)) {
                    s.befriend(me, other)
                    if (o["likesBack"] == true) s.acts += Act(other, me, "LIKE")
                    ws.push(me, 12, mapOf("userId" to "$other", "avatar" to o["avatar"], "nickname" to o["nickname"], "content" to "你和${o["nickname"]}互相喜欢了"))
                    ws.push(other, 12, mapOf("userId" to "$me", "avatar" to u["avatar"], "nickname" to u["nickname"], "content" to "你和${u["nickname"]}互相喜欢了"))
                }
            }
            if (path.contains("selected")) "OK" else mapOf("feedbackType" to "OK")
        }
        r.on("/recommend/app/selected/getSelectedCards") {
            others(me).map { id ->
                val u = s.user(id)
                mapOf("userId" to id, "nickname" to u["nickname"], "avatar" to u["avatar"], "homePageCard" to u["homePageCard"],
                    "age" to s.age(u["birthday"].toString()), "jobName" to u["jobName"], "haveWechat" to u["wechat"].toString().isNotEmpty())
            }
        }
        r.on("/member/app/firstLove/sendFirstLove") {
            val other = long("firstLoveUserId")
            val u = s.user(me)
            if (u["vipType"] == "ORDINARY" && s.acts.any { it.from == me && it.kind == "FIRST_SIGHT" && System.currentTimeMillis() - it.time < 86_400_000 })
                return@on mapOf("userId" to other, "stepType" to 4)
            if (s.coins(me) < 10) return@on mapOf("userId" to other, "stepType" to 3)
            s.spend(me, 10, "一见钟情")
            val act = Act(me, other, "FIRST_SIGHT")
            s.acts += act
            ws.push(other, 5, mapOf("userId" to "$me", "avatar" to u["avatar"], "nickname" to u["nickname"],
                "content" to (str("content") ?: "对你一见钟情"), "seq" to "${act.time}"))
            mapOf("userId" to other, "stepType" to 2)
        }
        r.on("/message/app/make/friend/receiveFirstSight") {
            val other = long("friendUserId")
            s.befriend(me, other)
            s.acts += Act(me, other, "LIKE"); Unit
        }
        r.on("/member/app/user/quickMatch") {
            val other = others(me).firstOrNull { !s.areFriends(me, it) } ?: throw Fail(10012, "暂时没有匹配到合适的人")
            s.befriend(me, other)
            card(other, me)
        }
        r.on("/member/app/userMessage/whoLikeMePage") { page(likedMe(me, "LIKE").map { card(it.from, me) + mapOf("dzTime" to fmt(it.time)) }, this) }
        r.on("/member/app/userMessage/whoSeenMePage") { page(likedMe(me, "SEEN").map { card(it.from, me) + mapOf("dzTime" to fmt(it.time)) }, this) }
        r.on("/member/app/userMessage/whoLikeMeCount") {
            val likes = likedMe(me, "LIKE")
            mapOf("total" to likes.size, "unreadCount" to likes.count { !it.read }, "activeCount" to likes.count { ws.open.containsKey(it.from) })
        }
        r.on("/member/app/userMessage/whoDzMePage") {
            val mine = s.acts.filter { it.to == me && (it.kind == "STORY_LIKE" || it.kind == "COMMENT_LIKE" || it.kind == "COMMENT") }.reversed()
            mine.forEach { it.read = true }
            page(mine.map { interaction(it) }, this)
        }
        r.on("/member/app/userMessage/getUnreadCount") {
            val likes = s.acts.count { it.to == me && it.kind == "LIKE" && !it.read }
            val dz = s.acts.count { it.to == me && it.kind in setOf("STORY_LIKE", "COMMENT_LIKE", "COMMENT") && !it.read }
            val seen = s.acts.count { it.to == me && it.kind == "SEEN" && !it.read }
            val notify = s.notices.count { num(it["userId"]) == me && it["read"] != true }
            mapOf("likeCount" to likes, "dzCount" to dz, "praiseCount" to dz, "seenCount" to seen, "systemNotifyCount" to notify,
                "total" to likes + dz + seen + notify)
        }
        r.on("/member/app/systemNotify/page") {
            val mine = s.notices.filter { num(it["userId"]) == me }.reversed()
            mine.forEach { it["read"] = true }
            page(mine, this)
        }
    }

    // ---- stories (发现), topics ----

    private fun stories(r: Router) {
        r.on("/member/app/userStory/v2/publish") {
            val images = ((body["imageList"] ?: body["storyImages"]) as? List<*>)?.map { (it as? Map<*, *>)?.get("imageUrl")?.toString() ?: it.toString() }
                ?: (str("imageUrls") ?: str("images") ?: "").split(",").filter { it.isNotBlank() }
            val desc = str("storyDesc") ?: str("content") ?: ""
            if (desc.isBlank() && images.isEmpty() && str("fileId").isNullOrBlank()) throw Fail(10013, "请输入内容")
            // type 0 pictures, 1 a video (fileId and coverUrl)
            val st = Story(s.nextId(), me, desc, str("location") ?: "", str("topicId")?.toLongOrNull(),
                str("type")?.toIntOrNull() ?: if (str("fileId").isNullOrBlank()) 0 else 1, images, str("fileId") ?: "", str("coverUrl") ?: "")
            s.stories[st.storyId] = st
            s.taskDone.getOrPut(me) { HashSet() } += "publish_story"
            true
        }
        r.on("/member/app/userStory/page") {
            val who = str("userId")?.toLongOrNull() ?: me
            page(s.storiesOf(who).map { story(it, me) }, this)
        }
        r.on("/member/app/userStory/dynamicPageStream") {
            // "refresh" "1" starts the stream again, "0" goes on after the last story this user was given
            val order = compareByDescending<Story> { it.createTime }.thenByDescending { it.storyId }
            val last = if (str("refresh") == "0") s.feedLast[me] else null
            val next = s.stories.values.filter { s.blacklist[me]?.contains(it.userId) != true && (last == null || order.compare(it, last) > 0) }
                .sortedWith(order).take(size)
            next.lastOrNull()?.let { s.feedLast[me] = it }
            next.map { story(it, me) }.let { if (last == null) withPlays(it, me, null) else it }
        }
        r.on("/member/app/userStory/topicPage") {
            val topic = long("topicId")
            page(withPlays(s.stories.values.filter { it.topicId == topic }.sortedByDescending { it.createTime }.map { story(it, me) }, me, topic), this)
        }
        r.on("/member/app/userStory/v2/get/*") {
            val st = s.stories[num(arg(0))] ?: throw Fail(10114, "该故事已被删除")
            story(st, token?.let { s.tokens[it] })
        }
        r.on("/member/app/userStory/like/*") {
            val st = s.stories[num(arg(0))] ?: throw Fail(10114, "该故事已被删除")
            if (st.likedBy.add(me) && st.userId != me) s.acts += Act(me, st.userId, "STORY_LIKE", st.storyId)
            null // no data: the feed's Boolean and the detail's NullParamBean both read it
        }
        r.on("/member/app/userStory/unlike/*") {
            val st = s.stories[num(arg(0))] ?: throw Fail(10114, "该故事已被删除")
            st.likedBy.remove(me)
            s.acts.removeAll { it.from == me && it.kind == "STORY_LIKE" && it.storyId == st.storyId }
            null
        }
        r.on("/member/app/userStory/delete/*") {
            val st = s.stories[num(arg(0))] ?: throw Fail(10114, "该故事已被删除")
            if (st.userId != me) throw Fail(10015, "只能删除自己的故事")
            s.stories.remove(st.storyId)
            s.comments.values.removeAll { it.storyId == st.storyId }; Unit
        }
        r.on("/member/app/userStory/interactionPage") {
            // with a storyId: who liked that story (PraiseDetailActivity's 点赞 tab)
            val story = str("storyId")?.toLongOrNull()
            val mine = s.acts.filter { it.to == me && if (story == null) it.kind in setOf("STORY_LIKE", "COMMENT_LIKE", "COMMENT")
                else it.kind == "STORY_LIKE" && it.storyId == story }.reversed()
            mine.forEach { it.read = true }
            page(mine.map { interaction(it) + mapOf("likeUserId" to "${it.from}", "createTime" to timeDesc(it.time),
                "isFirstSession" to if (s.areFriends(me, it.from)) "N" else "Y") }, this)
        }
        r.on("/member/app/userStory/projectionList", "/member/app/userStory/projectionList/*") {
            s.storiesOf(arg(0).toLongOrNull() ?: me).map { mapOf("storyId" to it.storyId, "storyDesc" to it.storyDesc, "imageUrl" to it.images.firstOrNull(),
                "imageWidth" to 720, "imageHeight" to 960) }
        }
        r.on("/recommend/app/chat/showStoryToOther") {
            val st = s.stories[long("storyId")] ?: throw Fail(10114, "该故事已被删除")
            ws.push(long("friendUserId"), 18, mapOf("userId" to "$me", "storyId" to st.storyId, "storyDesc" to st.storyDesc,
                "imageUrl" to st.images.firstOrNull(), "imageWidth" to 720, "imageHeight" to 960))
            "投屏成功"
        }
        r.on("/recommend/app/chat/closeProjection") { ws.push(long("friendUserId"), 22, mapOf("userId" to "$me")); "已关闭" }
        r.on("/member/app/share/get") {
            mapOf("title" to "来看看这个故事", "content" to "在这里遇见有趣的人", "logo" to s.img("logo"),
                "shareUrl" to "${s.base}/activity/share?type=${str("type")}&id=${str("businessId")}")
        }
        r.on("/member/app/share/forwardShare") {
            s.stories[long("businessId")]?.let { it.shareCount++ }
            s.taskDone.getOrPut(me) { HashSet() } += "share_with_friends"; Unit
        }
        // topics
        val topics = { s.list("topics").map { t ->
            val id = num(t["topicId"])
            val heat = num(t["totalHeat"]) + s.stories.values.count { it.topicId == id } * 10
            mapOf("topicId" to id, "name" to t["name"], "totalHeat" to heat, "totalHeatStr" to "${heat}热度")
        }.sortedByDescending { num(it["totalHeat"]) } }
        r.on("/member/app/topic/heatTopics") { topics() }
        r.on("/member/app/topic/hotList") { val k = str("keyword") ?: ""; topics().filter { it["name"].toString().contains(k) } }
        r.on("/member/app/topic/info/*") {
            val t = topics().firstOrNull { num(it["topicId"]) == num(arg(0)) } ?: throw Fail(10016, "话题不存在")
            val n = s.stories.values.count { it.topicId == num(arg(0)) }
            mapOf("topicId" to t["topicId"], "name" to t["name"], "todayDiscuss" to "$n", "todayRead" to "${num(t["totalHeat"]) * 3}", "topicTag" to 1)
        }
    }

    // ---- comments on stories ----

    private fun comments(r: Router) {
        r.on("/message/app/storyComment/firstPage") {
            val sid = long("storyId")
            val top = s.comments.values.filter { it.storyId == sid && it.parentCommentId == 0L }.sortedByDescending { it.timestamp }
            val pinned = str("topCommentId")?.toLongOrNull()
            page(top.sortedByDescending { it.commentId == pinned }.map { comment(it, me) }, this)
        }
        r.on("/message/app/storyComment/secondPage") {
            val parent = str("parentCommentId")?.toLongOrNull()?.takeIf { it > 0 } ?: long("commentId")
            page(s.comments.values.filter { it.parentCommentId == parent }.map { comment(it, me) }, this)
        }
        r.on("/message/app/storyComment/submit") {
            val st = s.stories[long("storyId")] ?: throw Fail(10114, "该故事已被删除")
            val content = str("content") ?: ""
            if (content.isBlank()) throw Fail(10017, "请输入评论内容")
            val parent = str("parentCommentId")?.toLongOrNull() ?: 0L
            val c = Comment(s.nextId(), st.storyId, me, content, parent, str("replyUserId")?.toLongOrNull()?.takeIf { it > 0 })
            s.comments[c.commentId] = c
            val to = c.replyUserId ?: s.comments[parent]?.userId ?: st.userId
            if (to != me) s.acts += Act(me, to, "COMMENT", st.storyId, c.commentId)
            comment(c, me)
        }
        r.on("/message/app/storyComment/deleteComment") {
            val c = s.comments[long("commentId")] ?: throw Fail(10018, "评论已删除")
            if (c.userId != me && s.stories[c.storyId]?.userId != me) throw Fail(10019, "无权删除")
            s.comments.remove(c.commentId)
            s.comments.values.removeAll { it.parentCommentId == c.commentId }; Unit
        }
        r.on("/message/app/storyComment/commentExist") { if (!s.comments.containsKey(long("commentId"))) throw Fail(10018, "评论已删除"); Unit }
        r.on("/message/app/storyComment/like", "/message/app/storyComment/agree") {
            val c = s.comments[long("commentId")] ?: throw Fail(10018, "评论已删除")
            if (c.likedBy.add(me) && c.userId != me) s.acts += Act(me, c.userId, "COMMENT_LIKE", c.storyId, c.commentId)
            if (path.endsWith("agree")) "已点赞" else Unit
        }
        r.on("/message/app/storyComment/unlike", "/message/app/storyComment/cancelAgree") {
            val c = s.comments[long("commentId")] ?: throw Fail(10018, "评论已删除")
            c.likedBy.remove(me)
            if (path.endsWith("cancelAgree")) "已取消" else Unit
        }
    }

    // ---- friends, conversations, chat helpers ----

    private fun friends(r: Router) {
        r.on("/message/app/friend/list") {
            s.friends[me].orEmpty().map { (id, remark) -> card(id, me) + mapOf("remarkName" to remark, "friendUserId" to id) }
        }
        r.on("/message/app/friend/isFriend") {
            val other = long("friendUserId")
            mapOf("isFriend" to if (s.areFriends(me, other)) 1 else 0, "remarkName" to s.friends[me]?.get(other))
        }
        r.on("/message/app/friend/myMessageFriendPage") {
            val k = str("keywords") ?: ""
            page(s.friends[me].orEmpty().keys.map { brief(it) }.filter { it["nickname"].toString().contains(k) }, this)
        }
        r.on("/message/app/friend/setRemark") {
            val other = long("friendUserId")
            if (!s.areFriends(me, other)) throw Fail(10020, "对方还不是你的好友")
            s.friends[me]!![other] = str("remarkName") ?: ""; Unit
        }
        r.on("/message/app/friend/unpair") {
            val other = long("friendUserId")
            s.unfriend(me, other)
            ws.push(other, 8, mapOf("fromUserId" to "$me")); Unit
        }
        r.on("/message/app/friend/deleteMessage") { s.acts.removeAll { it.kind == "MSG" && it.from == long("friendUserId") && it.to == me }; Unit }
        r.on("/message/app/friend/intimacyList") {
            val n = s.acts.count { (it.from == me && it.to == long("friendUserId")) || (it.to == me && it.from == long("friendUserId")) }
            listOf("初识" to 0, "好友" to 10, "密友" to 50).map { (t, v) ->
                mapOf("imgUrl" to s.img("q$v"), "text1" to t, "text2" to "亲密度$v", "selected" to if (n * 5 >= v) 1 else 0)
            }
        }
        r.on("/message/app/friend/singleIntimacy") {
            val n = s.acts.count { (it.from == me && it.to == long("friendUserId")) || (it.to == me && it.from == long("friendUserId")) }
            mapOf("userId" to long("friendUserId"), "value" to "${n * 5}", "remark" to s.friends[me]?.get(long("friendUserId")))
        }
        r.on("/message/app/friend/chatToolbar") {
            // types as the app's shortcuts read them: call, WeChat, gift, two greeting stickers, ice-breaker
            listOf("打电话", "换微信", "送礼物", "打招呼", "比心", "随机问答").mapIndexed { i, t -> mapOf("type" to i + 1, "text" to t, "imgBase64" to "") }
        }
        r.on("/message/app/friend/randomQA") { mapOf("type" to 1, "text" to listOf("你最喜欢的旅行地是哪里？", "周末一般做什么？").random(), "background" to s.img("qa")) }
        r.on("/message/app/friend/v2/randomMessageGroup") {
            mapOf("freshCount" to (str("freshCount")?.toIntOrNull() ?: 0) + 1,
                "list" to listOf("在吗？想认识你", "你的照片很好看", "周末有空一起喝咖啡吗").map { mapOf("text" to it, "background" to "#F6F6F6", "type" to 0) })
        }
        r.on("/message/app/friend/closeRandomMessage") { Unit }
        r.on("/message/app/friend/firstSession") {
            val other = long("friendUserId")
            s.acts += Act(me, other, "MSG")
            if (s.user(other)["likesBack"] == true) s.befriend(me, other)
            mapOf("isFirstSession" to "N")
        }
        r.on("/message/app/friend/passAddFriend") {
            s.befriend(me, long("friendUserId"))
            ws.push(long("friendUserId"), 12, mapOf("userId" to "$me", "avatar" to s.user(me)["avatar"], "content" to "${s.user(me)["nickname"]}通过了你的好友申请"))
            "已添加"
        }
        r.on("/message/app/friend/rejectAddFriend") { s.acts.removeAll { it.kind == "ADD" && it.from == long("friendUserId") && it.to == me }; Unit }
        r.on("/message/app/friend/scanCodeAddFriend") {
            val other = long("userId")
            s.acts += Act(me, other, "ADD")
            ws.push(other, 13, mapOf("userId" to "$me", "avatar" to s.user(me)["avatar"], "nickname" to s.user(me)["nickname"], "content" to "请求添加你为好友"))
            "已发送好友申请"
        }
        r.on("/message/app/make/friend/exchangeWechat") {
            val other = long("friendUserId")
            val o = s.user(other)
            if (o["wechat"].toString().isEmpty()) throw Fail(10021, "对方还没有填写微信号")
            s.spend(me, 66, "交换微信")
            mapOf("wechat" to o["wechat"])
        }
        r.on("/message/app/friend/presentGift") {
            val other = long("friendUserId")
            val gift = s.list("gifts").firstOrNull { num(it["giftConfigId"]) == long("giftId") } ?: throw Fail(10022, "礼物不存在")
            val n = long("giftNumber").coerceAtLeast(1)
            // Not enough coins is a success with status 0: the app then offers a recharge.
            if (s.coins(me) < num(gift["pigCoin"]) * n) return@on mapOf("status" to 0, "balance" to "${s.coins(me)}")
            s.spend(me, num(gift["pigCoin"]) * n, "送出${gift["giftName"]}")
            s.earn(other, "gift", num(gift["pigCoin"]) * n, "收到${gift["giftName"]}")
            s.records += Record(other, "gift", gift["giftName"].toString(), "${num(gift["pigCoin"]) * n}", me, gift)
            str("storyId")?.toLongOrNull()?.let { s.stories[it]?.giftCount = (s.stories[it]?.giftCount ?: 0) + n.toInt() }
            ws.push(other, 26, mapOf("giftTrendsImg" to gift["giftTrendsImg"], "userId" to "$me"))
            mapOf("status" to 1, "balance" to "${s.coins(me)}", "giftTrendsImg" to gift["giftTrendsImg"])
        }
        r.on("/member/app/userGiftRecord/sendGift") {
            val other = long("receiveUserId")
            val gift = s.list("gifts").firstOrNull { num(it["giftConfigId"]) == long("giftConfigId") } ?: throw Fail(10022, "礼物不存在")
            s.spend(me, num(gift["pigCoin"]), "送出${gift["giftName"]}")
            s.records += Record(other, "gift", gift["giftName"].toString(), "${gift["pigCoin"]}", me, gift)
            ws.push(other, 26, mapOf("giftTrendsImg" to gift["giftTrendsImg"], "userId" to "$me")); Unit
        }
        r.on("/message/app/friend/wsMessageConfirm") { Unit }
    }

    // ---- dates, appointments, calls (交友 tab) ----

    private fun appointment(a: Appointment, me: Long): Map<String, Any?> {
        val other = if (a.inviter == me) a.invitee else a.inviter
        return card(other, me) + mapOf("appointmentId" to a.id, "status" to a.status, "operationTime" to a.operationTime,
            "roomId" to a.roomId, "inviterUserId" to a.inviter, "inviteeUserId" to a.invitee, "createTime" to fmt(a.time))
    }

    private fun invite(me: Long, other: Long, type: Int, operationTime: String): Appointment {
        friendOrFail(me, other)
        if (s.appointments.any { it.inviter == me && it.invitee == other && it.status == 0 }) throw Fail(10001, "您已存在邀约")
        val a = Appointment(s.nextId(), me, other, 0, operationTime)
        s.appointments += a
        val o = s.user(other)
        // A date now (131): the invitee is asked, the inviter waits in its own pop-up (129) showing the invitee.
        // A date booked for tonight (23): the invitee is told; the inviter's app shows its own notice.
        val mine = ws.date(s.user(me), a.roomId) + mapOf("operationTime" to operationTime)
        val delivered = if (type == 131) ws.push(other, 131, mine).also { ws.push(me, 129, ws.date(o, a.roomId)) }
            else ws.push(other, 23, mine + mapOf("content" to "${s.user(me)["nickname"]}邀请你今晚约会"))
        // A seeded user who likes back and is not online accepts at once.
        if (!delivered && o["likesBack"] == true) {
            a.status = 1
            if (type == 131) ws.push(me, 21, ws.date(o, a.roomId))
            else ws.push(me, 13, mapOf("userId" to "$other", "avatar" to o["avatar"], "nickname" to o["nickname"], "content" to "${o["nickname"]}接受了你的邀约"))
        } else if (!delivered && type == 131) ws.later(3000) { // any other lets a date now lapse: the inviter hears the refusal
            if (a.status == 0) { a.status = 2; ws.push(me, 130, mapOf("userId" to "$other", "fromUserId" to "$other", "roomId" to a.roomId)) }
        }
        return a
    }

    private fun dates(r: Router) {
        r.on("/recommend/app/partyPool/nearbyList", "/recommend/app/partyPool/v2/getRecommendUserList",
            "/recommend/app/engagement/v2/getDateUserList") {
            page(others(me).map { card(it, me) }, this)["records"]
        }
        r.on("/recommend/app/engagement/getRecList") {
            page(others(me).map { card(it, me) }, this)["records"]
        }
        // status 0: not yet greeted (the list offers 搭讪), 1: already in touch (私信)
        r.on("/recommend/app/normal/getRecommendLevelOne") {
            page(others(me).map { id -> card(id, me).apply { if (!s.areFriends(me, id) && s.acts.none { it.from == me && it.to == id && it.kind == "MSG" }) put("status", 0) } }, this)["records"]
        }
        r.on("/recommend/app/engagement/getOnDateUserList") {
            s.appointments.filter { it.status == 1 }.map { a ->
                val u = s.user(a.inviter); val o = s.user(a.invitee)
                mapOf("userId" to a.inviter, "avatar" to u["avatar"], "nickname" to u["nickname"], "dateUserId" to a.invitee,
                    "dateAvatar" to o["avatar"], "dateNickname" to o["nickname"], "countdownTime" to 600, "duration" to "10分钟")
            }
        }
        r.on("/recommend/app/engagement/getCurrentFriendList", "/recommend/app/appointment/getFriendList") {
            page(s.friends[me].orEmpty().keys.map { card(it, me) }, this)
        }
        r.on("/recommend/app/appointment/currentUserAppointment") {
            val a = s.appointments.lastOrNull { (it.inviter == me || it.invitee == me) && it.status <= 1 }
            a?.let { mapOf("type" to if (it.inviter == me) 1 else 2, "fromAvatar" to s.user(it.inviter)["avatar"], "toAvatar" to s.user(it.invitee)["avatar"],
                "content" to "${s.user(it.inviter)["nickname"]}邀请${s.user(it.invitee)["nickname"]}约会", "operationTime" to it.operationTime,
                "status" to it.status, "roomId" to it.roomId,
                "userInfoList" to listOf(it.inviter, it.invitee).map { id -> s.user(id).let { u -> mapOf("userId" to "$id", "nickname" to u["nickname"], "avatar" to u["avatar"]) } }) }
        }
        r.on("/recommend/app/appointment/initiateAppointment", "/recommend/app/engagement/initiateDate") {
            val other = str("friendUserId")?.toLongOrNull() ?: str("toUserId")?.toLongOrNull() ?: long("firstLoveUserId")
            invite(me, other, if (path.contains("engagement")) 131 else 23, str("operationTime") ?: "")
            Unit
        }
        r.on("/recommend/app/appointment/sendAppointment") {
            val a = invite(me, long("toUserId"), 23, str("operationTime") ?: "")
            appointment(a, me)
        }
        r.on("/recommend/app/appointment/initiateSuccess") {
            mapOf("returnedValue" to s.appointments.any { it.inviter == me && it.invitee == long("friendUserId") && it.status == 0 })
        }
        r.on("/recommend/app/appointment/cancelAppointment") {
            val other = str("friendUserId")?.toLongOrNull() ?: (long("inviterUserId").takeIf { it != me } ?: long("inviteeUserId"))
            s.appointments.filter { it.status == 0 && ((it.inviter == me && it.invitee == other) || (it.inviter == other && it.invitee == me)) }
                .forEach { it.status = 2; ws.push(other, 23, mapOf("userId" to "$me", "avatar" to s.user(me)["avatar"], "nickname" to s.user(me)["nickname"], "content" to "对方取消了约会")) }
            Unit
        }
        r.on("/message/app/friend/appointment") {
            val other = long("friendUserId")
            val a = s.appointments.lastOrNull { (it.inviter == me && it.invitee == other) || (it.inviter == other && it.invitee == me) }
            mapOf("sideUserId" to other, "sideAvatar" to s.user(other)["avatar"], "status" to (a?.status ?: -1), "type" to if (a?.inviter == me) 1 else 2)
        }
        r.on("/recommend/app/appointment/queryLatestAppointment") {
            val a = s.appointments.lastOrNull { it.status == 1 } ?: return@on null
            mapOf("content" to "${s.user(a.inviter)["nickname"]}和${s.user(a.invitee)["nickname"]}约会成功", "fromAvatar" to s.user(a.inviter)["avatar"],
                "toAvatar" to s.user(a.invitee)["avatar"], "operationTime" to a.operationTime)
        }
        r.on("/recommend/app/appointment/entryAppointmentRoom", "/message/app/friend/entryAppointmentRoom") {
            val other = str("sideUserId")?.toLongOrNull() ?: long("variable")
            val a = s.appointments.lastOrNull { (it.inviter == me && it.invitee == other) || (it.inviter == other && it.invitee == me) }
                ?: throw Fail(10023, "约会已结束")
            a.status = 1
            mapOf("roomId" to a.roomId, "returnedValue" to a.roomId)
        }
        r.on("/recommend/app/chat/receiveRealtimeAppointment") {
            val other = long("friendUserId")
            val a = s.appointments.lastOrNull { it.inviter == other && it.invitee == me && it.status == 0 } ?: throw Fail(10024, "邀约已失效")
            a.status = 1
            // Both sides enter the date room.
            ws.push(other, 21, ws.date(s.user(me), a.roomId)); ws.push(me, 21, ws.date(s.user(other), a.roomId)); Unit
        }
        r.on("/recommend/app/engagement/datingEvaluation") {
            s.records += Record(long("fromUserId"), "review", str("reviewDetail") ?: "", str("reviewStar") ?: "5", me); "评价成功"
        }
        r.on("/notice/app/friendCall/pushMessage") {
            val other = long("sendUserId")
            ws.push(other, 13, mapOf("userId" to "$me", "avatar" to s.user(me)["avatar"], "nickname" to s.user(me)["nickname"], "content" to "提醒你赴约"))
            "已提醒"
        }
        // calls
        r.on("/recommend/app/chat/initiateChat") {
            val other = long("friendUserId")
            friendOrFail(me, other)
            // audioOrVideo 1 voice, 3 a date's voice room (the date's own room), else video; the call rings
            // when the caller's app sends its socket invite (100 / 120 ...).
            val kind = str("audioOrVideo") ?: str("type")
            val date = if (kind != "3") null else s.appointments.lastOrNull { (it.inviter == me && it.invitee == other) || (it.inviter == other && it.invitee == me) }
                ?: throw Fail(10023, "约会已结束")
            val video = kind != "1" && kind != "3" && kind != "audio"
            if (s.user(me)["vipType"] == "ORDINARY") s.spend(me, if (video) 30L else 20L, if (video) "视频通话" else "语音通话")
            if (date != null) return@on mapOf("roomId" to date.roomId, "returnedValue" to date.roomId, "text" to "")
            val c = Call("call${s.nextId()}", me, other, video)
            s.calls += c
            mapOf("roomId" to c.roomId, "returnedValue" to c.roomId, "text" to "")
        }
        // The callee's app picks up: the caller, waiting in the room, shows in it.
        r.on("/recommend/app/chat/answerPhone") {
            s.calls.lastOrNull { it.roomId == str("roomId") && it.status == 0 }?.let { ws.connect(it, if (it.to == me) it.from else it.to) }; Unit
        }
        r.on("/recommend/app/chat/callbackBeforeCheck") {
            if (s.user(me)["vipType"] == "ORDINARY" && s.coins(me) < 20) throw Fail(12014, "小猪币不足")
            // The call back rings in a room of its own (type 2 video), as initiateChat's calls do.
            val c = Call("call${s.nextId()}", me, long("deductUserId"), str("type") == "2").also { s.calls += it }
            mapOf("roomId" to c.roomId, "returnedValue" to c.roomId, "text" to "")
        }
    }

    // ---- wallet, coins, gifts, points, income, withdrawals, tasks, invites ----

    /** The tasks [me] has done (and "GOT:" those claimed): the seeded types JobCenterActivity handles; a recorded voice sign is voice_sign's. */
    private fun tasksDone(me: Long) = s.taskDone.getOrPut(me) { HashSet() }.also { if ((s.user(me)["voiceUrl"] as? String).orEmpty().isNotEmpty()) it += "voice_sign" }

    private fun records(me: Long, vararg kinds: String) = s.records.filter { it.userId == me && it.kind in kinds }.reversed()

    private fun wallet(r: Router) {
        r.on("/member/app/userWallet/get") {
            val w = s.wallet(me)
            mapOf("pigCoin" to "${w["pigCoin"]}", "freezeCoin" to "0", "myCards" to records(me, "ticket").size, "income" to "${w["income"]}", "gift" to "${w["gift"]}", "inviteIncome" to "${w["inviteIncome"]}",
                "balance" to num(w["pigCoin"]), "integral" to num(w["integral"]))
        }
        r.on("/member/app/userConsumeRecord/queryUserConsumeRecordList") {
            page(records(me, "consume", "recharge").map { mapOf("title" to it.title, "remark" to it.title, "amount" to it.amount,
                "pigCoin" to it.amount, "createTime" to fmt(it.time)) }, this)
        }
        r.on("/member/app/giftConfig/getGiftList") {
            mapOf("giftConfigVoList" to s.list("gifts").filter { it["changeWx"] == null }, "pigCoin" to "${s.coins(me)}")
        }
        r.on("/member/app/giftConfig/getRechargeVipVoList") {
            s.list("gifts").filter { it["changeWx"] != null }.map { it + mapOf("withdrawPigCoin" to it["pigCoin"], "withdrawPrice" to "0", "isDeleted" to "N") }
        }
        r.on("/member/app/userGiftRecord/queryUserGiftRecordList") {
            page(records(me, "gift").map { g ->
                val from = s.users[g.other] ?: emptyMap()
                mapOf("userGiftRecordId" to g.time, "userId" to me, "fromUserId" to g.other, "fromNickname" to from["nickname"],
                    "fromAvatar" to from["avatar"], "giftName" to g.title, "giftIcon" to g.extra["giftIcon"], "giftAmount" to g.amount,
                    "giftConfigId" to g.extra["giftConfigId"], "receiveTime" to fmt(g.time), "createTime" to fmt(g.time), "giftStatus" to 1, "giftType" to 1)
            }, this)
        }
        r.on("/member/app/userIncomeRecord/queryUserIncomeRecordList") {
            page(records(me, "income", "gift").map { mapOf("content" to it.title, "incomeAmount" to it.amount, "createTime" to fmt(it.time),
                "incomeType" to 1, "nickname" to s.users[it.other]?.get("nickname"), "userId" to it.other) }, this)
        }
        r.on("/member/app/v1/withdrawRecord/queryWithdrawData", "/member/app/v1/withdrawRecord/queryWithdrawData/*") {
            val w = s.wallet(me)
            val key = if (arg(0) == "3") "inviteIncome" else "income"
            // balances are kept in coins, ¥1 = 10 coins: the coins to exchange, and their worth in ¥ to withdraw
            mapOf("userId" to me, "withdrawableFee" to "${w[key]}", "withdrawableFeeRmb" to "%.2f".format(num(w[key]) / 10.0),
                "withdrawnFee" to "%.2f".format(records(me, "withdraw").sumOf { it.amount.toDoubleOrNull() ?: 0.0 }))
        }
        r.on("/member/app/v1/withdrawRecord/queryWithdrawRecordList", "/member/app/userIntegralRecord/queryWithdrawRecordList",
            "/member/app/unionIncome/queryUnionWithdrawRecordList") {
            // the records of the withdrawType asked (the union's list asks none, as its withdrawals carry none): titled with the ¥ withdrawn, the amount is the points spent (income: its ¥)
            page(records(me, if (path.contains("union")) "unionWithdraw" else "withdraw").filter { it.extra["withdrawType"] == int("withdrawType") }.map {
                val spent = if (it.extra["withdrawType"] == 2) "-${it.extra["points"]}积分" else "-¥${it.amount}"
                mapOf("withdrawRecordId" to it.time, "withdrawPrice" to it.amount, "createTime" to fmt(it.time),
                    "withdrawStatus" to 0, "auditStatus" to 0, "withdrawType" to it.extra["withdrawType"], "remark" to it.title,
                    "withdrawPriceRemark" to "提现¥${it.amount}", "integralRemark" to spent,
                    "payAccount" to s.user(me)["alipay"], "withdrawPigCoin" to "${it.extra["points"]}") }, this)
        }
        r.on("/member/app/v1/withdrawRecord", "/member/app/userIntegralRecord/addWithdrawRecord", "/member/app/unionIncome/addWithdrawRecord") {
            val toCoins = path == "/member/app/v1/withdrawRecord" && int("exchangeType") == 1 // gift income exchanged for coins
            if (!toCoins && s.user(me)["alipay"] == null) throw Fail(10025, "请先绑定支付宝")
            val conf = s.list("integralConf").firstOrNull { it["code"] == str("dictCode") }
            // the balance the request names: points, the union's points (by the option's dictCode), invite income (withdrawType 3) or gift income;
            // income is kept in coins: exchanged coin for coin, withdrawn at ¥1 = 10 coins
            val price = str("withdrawPrice")?.toDoubleOrNull() ?: 0.0
            val (key, cost) = when {
                path.contains("Integral") -> "integral" to num(conf?.get("integral") ?: 0)
                path.contains("union") -> "union" to num(conf?.get("integral") ?: 0)
                else -> (if (int("withdrawType") == 3) "inviteIncome" else "income") to if (toCoins) price.toLong() else Math.round(price * 10)
            }
            if (cost <= 0 || num(s.wallet(me)[key]) < cost) throw Fail(10026, "可提现余额不足")
            s.wallet(me)[key] = num(s.wallet(me)[key]) - cost
            if (toCoins) { s.earn(me, "pigCoin", cost, "收益兑换"); return@on Unit }
            // the ¥ withdrawn: income at ¥1 = 10 coins, points at the chosen option's worth (the points spent are kept apart)
            val money = "%.2f".format(if (key == "income" || key == "inviteIncome") cost / 10.0 else num(conf?.get("money")).toDouble())
            s.records += Record(me, if (key == "union") "unionWithdraw" else "withdraw", "提现申请", money,
                extra = mapOf("withdrawType" to int("withdrawType"), "points" to cost))
            Unit
        }
        r.on("/member/app/v1/withdrawRecord/queryBindingWithdrawByUserId", "/member/app/v1/withdrawRecord/getBindingWithdrawByUserId") {
            val u = s.user(me)
            // none bound: the query answers null, the get (whose model is not nullable) an empty binding
            if (u["alipay"] == null) (if (path.contains("get")) mapOf("userId" to me) else null) else mapOf("userId" to me, "withdrawId" to me, "payAccount" to u["alipay"],
                "payRealName" to u["alipayName"], "aliUserId" to u["alipay"], "idCard" to "")
        }
        r.on("/member/app/v1/withdrawRecord/saveOrUpdateBindingWithdraw") {
            s.user(me)["alipay"] = str("payAccount"); s.user(me)["alipayName"] = str("payRealName") ?: ""; Unit
        }
        r.on("/payment/app/v1/alipay/bindWithdraw") { throw Fail(10027, "支付宝授权不可用") }
        r.on("/payment/app/v1/pay/getApiUserSignContract") { mapOf("title" to "授权协议", "url" to "${s.base}/doc/code/AUTO_RENEW_AGREEMENT") }
        // points (积分)
        r.on("/member/app/userIntegralRecord/queryWithdrawDataByIntegral") {
            mapOf("userId" to me, "withdrawableFee" to "${num(s.wallet(me)["integral"])}", "withdrawableFeeRmb" to "${num(s.wallet(me)["integral"]) / 100}") // 100 points a yuan, as integralConf
        }
        r.on("/member/app/user/integralCxchangeConfList") { s.list("integralConf") }
        r.on("/member/app/userIntegralRecord/queryIntegralRecordList") {
            page(records(me, "integral").map { mapOf("title" to it.title, "integral" to it.amount, "createTime" to fmt(it.time)) }, this)
        }
        r.on("/member/app/unionIncome/unionIntegralExchangeConfList") {
            // the union's points: earned in all, withdrawable now, asked for (withdrawals stay pending here), paid out
            val asked = records(me, "unionWithdraw").sumOf { num(it.extra["points"]) }
            mapOf("appIntegralWithdrawConfVoList" to s.list("integralConf"), "unionIncomeAmount" to "${records(me, "union").sumOf { num(it.amount) }}",
                "unionWithdrawalAmount" to "${num(s.wallet(me)["union"])}", "unionWithdrawingAmount" to "$asked", "unionWithdrawnAmount" to "0")
        }
        r.on("/member/app/unionIncome/recordList") {
            page(records(me, "union").map { mapOf("createTime" to fmt(it.time), "incomeSourceId" to num(it.other), "incomeSourceName" to it.title,
                "incomeType" to 1, "incomeTypeStr" to "公会收益", "unionIncomeAmount" to it.amount) }, this)
        }
        // sign-in and tasks
        r.on("/member/app/clockIn/situation") {
            val days = s.clockIns[me].orEmpty()
            val today = fmt(System.currentTimeMillis()).take(10)
            mapOf("canClockIn" to (today !in days), "consecutiveDays" to days.size, "mandatoryCheckIn" to false,
                "gifts" to (1..7).map { mapOf("icon" to s.img("coin"), "name" to "小猪币", "qty" to it * 5) })
        }
        r.on("/member/app/clockIn/action") {
            val today = fmt(System.currentTimeMillis()).take(10)
            val days = s.clockIns.getOrPut(me) { ArrayList() }
            if (today in days) throw Fail(10028, "今天已经签到过了")
            days += today
            s.earn(me, "pigCoin", 5L * days.size, "签到奖励")
            true
        }
        r.on("/member/app/taskCenter/v2/task") {
            val done = tasksDone(me)
            val got = done.filter { it.startsWith("GOT:") }.map { it.removePrefix("GOT:") }
            s.list("tasks").map { t ->
                val type = t["type"].toString()
                t + mapOf("status" to when { type in got -> 3; type in done -> 1; else -> 2 }, // the app's 已完成 / 可领取 / 去赚币
                    "shareInfo" to mapOf("title" to "一起来交友", "desc" to "遇见有趣的人", "url" to "${s.base}/app/invitation", "logo" to s.img("logo")))
            }
        }
        r.on("/member/app/taskCenter/receive/*") {
            val t = s.list("tasks").firstOrNull { it["type"] == arg(0) } ?: throw Fail(10029, "任务不存在")
            val done = tasksDone(me)
            if (arg(0) !in done) throw Fail(10030, "任务未完成")
            if ("GOT:${arg(0)}" in done) throw Fail(10031, "奖励已领取")
            done += "GOT:${arg(0)}"
            s.earn(me, "pigCoin", num(t["pigCoin"]), "任务奖励")
            "领取成功"
        }
        r.on("/member/app/taskCenter/shareNotify") { s.taskDone.getOrPut(me) { HashSet() } += "share_with_friends"; "ok" }
        // invites
        r.on("/member/app/invite/getShareInfo") {
            mapOf("title" to "邀请你一起来交友", "desc" to "注册即得小猪币", "logo" to s.img("logo"), "url" to "${s.base}/app/invitation?code=${s.user(me)["userNo"]}")
        }
        r.on("/member/app/invite/page") {
            page(s.users.values.filter { it["inviter"] == me }.map { mapOf("inviteUserId" to it["userId"], "nickname" to it["nickname"],
                "avatar" to it["avatar"], "amount" to "0", "recordId" to it["userId"], "isHelp" to "N") }, this)
        }
        // coupons and exchange codes
        r.on("/member/app/userTicket/page") {
            page(records(me, "ticket").map { mapOf("ticketId" to it.time, "name" to it.title, "remark" to it.title, "ticketStatus" to 1,
                "expire" to fmt(it.time + 7 * 86_400_000L), "isTodayExpire" to "N", "icon" to s.img("ticket")) }, this)
        }
        r.on("/member/app/exchangeCode/submit") {
            val code = str("code") ?: ""
            if (code !in (s.seed["exchangeCodes"] as? List<*>).orEmpty()) throw Fail(10032, "兑换码无效") // only the codes the server issued
            if (s.records.any { it.kind == "exchange" && it.title == code }) throw Fail(10033, "兑换码已使用")
            s.records += Record(me, "exchange", code, "1", extra = mapOf("recordId" to s.nextId()))
            s.records += Record(me, "ticket", "通话优惠券", "1")
            Said("兑换成功")
        }
        r.on("/member/app/exchangeCode/recordPage") {
            page(records(me, "exchange").map { mapOf("recordId" to num(it.extra["recordId"]), "title" to "兑换码 ${it.title}", "subTitle" to "通话优惠券",
                "exchangeTime" to fmt(it.time), "icon" to s.img("ticket"), "type" to "TICKET") }, this)
        }
    }

    // ---- payments: orders are created and stay unpaid ----

    private fun pay(r: Router) {
        r.on("/member/app/recharge/getRechargeCoinVoList/*") { s.list("rechargeCoin").map { it + mapOf("deviceType" to 1) } }
        r.on("/member/app/recharge/getRechargeVipVoList/*") { s.list("rechargeVip").map { it + mapOf("deviceType" to 1) } }
        r.on("/member/app/recharge/getExitRechargeVo/*") { s.list("rechargeCoin").first() + mapOf("deviceType" to 1) }
        r.on("/member/app/recharge/rechargeVipByWx", "/member/app/recharge/rechargeVipByZFB") {
            val id = int("rechargeConfigId")
            val conf = (s.list("rechargeCoin") + s.list("rechargeVip")).firstOrNull { num(it["rechargeConfigId"]).toInt() == id }
                ?: s.list("rechargeVip").firstOrNull { str("vipType") != null && num(it["vipType"]) == long("vipType") } // UpVipPop names the plan by its vipType
                ?: throw Fail(10034, "充值项不存在")
            val o = PayOrder("T${s.nextId()}", me, id, if (conf["vipType"] != null) "vip" else "coin", conf["costPrice"].toString(), int("isCyle"))
            s.payOrders[o.tradeNo] = o
            if (path.endsWith("Wx")) mapOf("resultData" to mapOf("appid" to "", "partnerid" to "", "prepayid" to o.tradeNo,
                "package" to "Sign=WXPay", "noncestr" to o.tradeNo, "timestamp" to "${o.createTime / 1000}", "sign" to ""), "tradeNo" to o.tradeNo, "outTradeNo" to o.tradeNo)
            else mapOf("body" to "out_trade_no=${o.tradeNo}&total_amount=${o.amount}", "tradeNo" to o.tradeNo, "outTradeNo" to o.tradeNo,
                "merchantOrderNo" to o.tradeNo, "totalAmount" to o.amount, "code" to "10000", "msg" to "Success", "success" to true)
        }
        r.on("/member/app/recharge/findByTradeNo") {
            val o = s.payOrders[str("tradeNo")] ?: throw Fail(10035, "订单不存在")
            mapOf("outTradeNo" to o.tradeNo, "bizPayNo" to o.tradeNo, "payStatus" to o.payStatus, "payAmount" to num(o.amount),
                "rechargeConfigId" to o.configId, "userId" to o.userId, "createTime" to fmt(o.createTime), "payType" to 1, "deviceType" to 1)
        }
        r.on("/member/app/userPlayletRecord/buyShortPlay") {
            val play = s.list("shortPlays").firstOrNull { num(it["playId"]) == long("playId") } ?: throw Fail(10036, "短剧不存在")
            val all = int("buyType") == 1 // 1 every episode, 2 the one playSubId names
            val cost = num(play["price"]) * if (all) num(play["playTotal"]) else 1
            s.spend(me, cost, "解锁短剧${play["title"]}")
            val set = s.unlockedPlays.getOrPut(me) { HashSet() }
            if (all) (1..num(play["playTotal"])).forEach { set += "${play["playId"]}:$it" } else set += "${play["playId"]}:${long("playSubId") - num(play["playId"]) * 100}"
            s.records += Record(me, "playlet", play["title"].toString(), "$cost", extra = play); Unit
        }
        r.on("/member/app/userPlayletRecord/getShortPlayList") {
            val k = str("keyword") ?: str("playTitle") ?: ""
            page(records(me, "playlet").filter { it.title.contains(k) }.map { mapOf("playId" to it.extra["playId"], "playletId" to it.extra["playId"],
                "playTitle" to it.title, "remark" to it.title, "coverUrl" to it.extra["coverUrl"], "pigCoin" to num(it.amount).toDouble(), "createTime" to fmt(it.time),
                "buyType" to 1, "userId" to me) }, this)
        }
    }

    // ---- points shop and orders ----

    private fun shop(r: Router) {
        r.on("/shopping/app/goods/queryCommodityPage") { page(s.list("commodities"), this) }
        r.on("/shopping/app/goods/queryCommodityInfo/*") {
            val c = s.list("commodities").firstOrNull { num(it["commodityId"]) == num(arg(0)) } ?: throw Fail(10037, "商品不存在")
            c + mapOf("commodityExchangeIntegral" to "${c["integral"]}", "mainImgUrl" to c["commodityImg"], "virtualType" to c["commodityType"],
                "serviceTitle" to "官方兑换", "serviceContentVos" to emptyList<Any>(), "isGray" to 0, "saleNum" to 0, "commodityRechargeTip" to "请输入充值账号")
        }
        r.on("/shopping/app/order/create") {
            val c = s.list("commodities").firstOrNull { num(it["commodityId"]) == long("commodityId") } ?: throw Fail(10037, "商品不存在")
            val w = s.wallet(me)
            if (num(w["integral"]) < num(c["integral"])) throw Fail(10038, "积分不足")
            w["integral"] = num(w["integral"]) - num(c["integral"])
            val o: Obj = linkedMapOf("orderNo" to "O${s.nextId()}", "userId" to me, "commodityName" to c["commodityName"],
                "commodityImg" to c["commodityImg"], "commodityType" to c["commodityType"], "orderStatus" to 1,
                "orderTime" to fmt(System.currentTimeMillis()), "cardPwd" to (1..4).joinToString("-") { "%04d".format((0..9999).random()) }, "inputContent" to str("inputContent"))
            s.orders += o
            s.records += Record(me, "integral", "兑换${c["commodityName"]}", "-${c["integral"]}")
            mapOf("orderNo" to o["orderNo"])
        }
        r.on("/shopping/app/order/detail/*") { s.orders.firstOrNull { it["orderNo"] == arg(0) && it["userId"] == me } ?: throw Fail(10039, "订单不存在") }
        r.on("/shopping/app/order/list") { page(s.orders.filter { it["userId"] == me }.reversed(), this) }
    }

    // ---- resources: uploads, OSS credentials, media, short plays ----

    /** Who liked a drama or an episode, by the id clickLike names (the feed sends the playId, the player the playSubId). */
    private fun likes(id: Long) = s.playLikes.getOrPut(id) { HashSet() }

    /** The feed's stories with the seeded dramas ("feedPlays") at their places, as type-2 rows with their shortPlayInfo; a topic's feed holds its own. */
    private fun withPlays(items: List<Map<String, Any?>>, me: Long, topic: Long?): List<Map<String, Any?>> = items.toMutableList().apply {
        s.list("feedPlays").filter { topic == null || num(it["topicId"]) == topic }.forEach { f ->
            val p = s.list("shortPlays").first { num(it["playId"]) == num(f["playId"]) }
            val id = num(p["playId"])
            add(minOf(num(f["feedIndex"]).toInt(), size), mapOf("type" to 2, "topicId" to f["topicId"], "isLiked" to if (me in likes(id)) "Y" else "N",
                "likeCount" to likes(id).size, "shortPlayInfo" to mapOf("playId" to id, "playSubId" to id * 100 + 1, "title" to p["title"],
                    "coverUrl" to p["coverUrl"], "coverWidth" to 720, "coverHeight" to 960, "nickname" to "小猪剧场", "avatar" to s.img("theatre"), "playCount" to "1.2万")))
        }
    }

    private fun resources(r: Router) {
        r.on("/resource/app/oss/getStsToken") {
            mapOf("bucketName" to "oss", "endpoint" to s.base, "credentials" to mapOf("accessKeyId" to "local", "accessKeySecret" to "local",
                "securityToken" to "local", "expiration" to fmt(System.currentTimeMillis() + 3_600_000)))
        }
        r.on("/resource/app/oss/upload/image") {
            val bytes = files.values.firstOrNull() ?: raw
            val id = "${s.nextId()}"
            s.files["/files/$id.png"] = bytes
            mapOf("ossId" to id, "url" to "${s.base}/files/$id.png", "fileName" to "$id.png")
        }
        r.on("/resource/app/video/getSignature") { mapOf("signature" to "local-${s.nextId()}") }
        r.on("/resource/app/tcYunDianBo/getStoryPlayerSignature/*") {
            mapOf("appId" to 0, "fileId" to (s.stories[num(arg(0))]?.fileId ?: ""), "sign" to "local")
        }
        r.on("/resource/app/music/get") { s.list("music") }
        val plays = { s.list("shortPlays") }
        fun episode(p: Map<String, Any?>, n: Int, me: Long?): Map<String, Any?> {
            val open = n <= num(p["freeCount"]) || s.unlockedPlays[me ?: 0]?.contains("${p["playId"]}:$n") == true
            return mapOf("playId" to num(p["playId"]), "playSubId" to num(p["playId"]) * 100 + n,
                "page" to n, "title" to p["title"], "playTitle" to p["title"], "subTitle" to "第${n}集", "coverUrl" to p["coverUrl"], "freeCharge" to open,
                "price" to p["price"], "totalPrice" to "${num(p["price"]) * num(p["playTotal"])}", "playTotal" to num(p["playTotal"]),
                "fileId" to "", "appId" to 0, "sign" to "", "duration" to 60, "likeCount" to "${likes(num(p["playId"]) * 100 + n).size}", "commentCount" to "0", "shareCount" to "0",
                "isLiked" to if ((me ?: 0) in likes(num(p["playId"]) * 100 + n)) "Y" else "N", "isShouldPlay" to false, "type" to if (open) 1 else 0) // 0: locked
        }
        r.on("/resource/app/shortPlay/xzPage") {
            val k = str("keyword") ?: ""
            page(plays().filter { it["title"].toString().contains(k) }.map { mapOf("playId" to num(it["playId"]), "title" to it["title"], "coverUrl" to it["coverUrl"]) }, this)
        }
        r.on("/resource/app/shortPlay/xzPageTopInfo") { mapOf("title" to "小猪剧场", "secondTitle" to "热门短剧", "thirdTitle" to "每日更新", "avatar" to s.img("theatre")) }
        r.on("/resource/app/shortPlay/info/*") {
            val me = token?.let { s.tokens[it] }
            val p = plays().firstOrNull { num(it["playId"]) == num(arg(0)) } ?: throw Fail(10036, "短剧不存在")
            val total = num(p["playTotal"]).toInt()
            mapOf("playId" to num(p["playId"]), "title" to p["title"], "coverUrl" to p["coverUrl"], "playTotal" to total, "currentPage" to 1,
                "currentPlaySubId" to num(p["playId"]) * 100 + 1, "currentUpdateCount" to total, "playCount" to "1.2万",
                "freeCharge" to false, "unLockAll" to ((1..total).all { n -> s.unlockedPlays[me ?: 0]?.contains("${p["playId"]}:$n") == true }),
                "totalPrice" to "${num(p["price"]) * total}")
        }
        r.on("/resource/app/shortPlay/page") {
            val me = token?.let { s.tokens[it] }
            val p = plays().firstOrNull { num(it["playId"]) == long("playId") } ?: plays().first()
            page((1..num(p["playTotal"]).toInt()).map { episode(p, it, me) }, this)
        }
        r.on("/resource/app/shortPlay/play/*/*") {
            val me = token?.let { s.tokens[it] }
            val p = plays().firstOrNull { num(it["playId"]) * 100 < num(arg(0)) && num(arg(0)) < num(it["playId"]) * 100 + 100 } ?: throw Fail(10036, "短剧不存在")
            val e = episode(p, num(arg(1)).toInt(), me)
            if (e["freeCharge"] != true) throw Fail(12014, "小猪币不足")
            "ok"
        }
        r.on("/resource/app/shortPlay/clickLike") { likes(long("subPlayId")).let { if (!it.add(me)) it.remove(me) }; Unit }
    }

    // ---- system: version, config values, analytics, banners, activities ----

    private fun system(r: Router) {
        r.on("/member/app/version/getAppVersion") {
            @Suppress("UNCHECKED_CAST") val v = s.seed["version"] as Map<String, Any?>
            val newer = (str("appVersion") ?: "").let { it.isNotBlank() && versionLess(it, v["appVersion"].toString()) }
            if (newer) v else null
        }
        r.on("/system/app/sysConfig/configKey/*") { (s.seed["config"] as Map<*, *>)[arg(0)] ?: "" }
        r.on("/burying/log/receive") { s.events += body; Unit }
        r.on("/system/app/notice/list") { s.list("platformNotices") }
        r.on("/system/app/sysConfig/platformVip") {
            s.list("rechargeVip").map { mapOf("configKey" to "vip.${it["vipType"]}", "configName" to it["detailText"], "configValue" to it["costPrice"]) }
        }
        r.on("/system/app/sysConfig/common") {
            (s.seed["config"] as Map<*, *>).map { (k, v) -> mapOf("configKey" to k, "configName" to k, "configValue" to v.toString()) }
        }
        r.on("/member/app/user/getFriendTopBanner") { s.list("banners") }
        r.on("/member/app/activity/2024/new/info") { mapOf("openStatus" to true, "icon" to s.img("activity"), "url" to "${s.base}/activity/1") }
    }

    private fun versionLess(a: String, b: String): Boolean {
        val x = a.split(".").map { it.toIntOrNull() ?: 0 }
        val y = b.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
            if (d != 0) return d < 0
        }
        return false
    }
}
