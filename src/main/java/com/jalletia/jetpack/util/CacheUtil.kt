package com.jalletia.jetpack.util

import com.google.gson.Gson
import com.jalletia.jetpack.model.AliyunOssModel
import com.jalletia.jetpack.model.UserInfo

/**
 * The signed-in session, kept in the app's MMKV store (SPUtils) so it survives a restart: the
 * user with its token, the OSS upload config and the first-time flags. Reads of [user] come from
 * memory after the first.
 */
object CacheUtil {

    private const val KEY_USER = "cache_user"
    private const val KEY_OSS = "cache_oss"
    private const val KEY_FIRST_LOGIN = "cache_first_login"
    private const val KEY_FIRST_MAKE = "cache_first_make"
    private const val KEY_FIRST_SEE = "cache_first_see"
    private const val KEY_COMPLETE_PERCENT = "cache_complete_percent"

    private val gson = Gson()
    private var cachedUser: UserInfo? = null
    private var userLoaded = false

    /** The signed-in user, or null when signed out. Setting null signs out. */
    var user: UserInfo?
        get() {
            if (!userLoaded) {
                cachedUser = SPUtils.getValue(KEY_USER, "").takeIf { it.isNotEmpty() }
                    ?.let { gson.fromJson(it, UserInfo::class.java) }
                userLoaded = true
            }
            return cachedUser
        }
        set(value) {
            cachedUser = value
            userLoaded = true
            SPUtils.putValue(KEY_USER, if (value == null) "" else gson.toJson(value))
        }

    /** Signed in: a user with a token is stored. */
    val isLogin: Boolean
        get() = !user?.accessToken.isNullOrEmpty()

    /** Drops the session; the first-time flags stay. */
    fun logOut() {
        user = null
        SPUtils.putValue(KEY_OSS, "")
    }

    fun setOss(ossModel: AliyunOssModel?) {
        SPUtils.putValue(KEY_OSS, if (ossModel == null) "" else gson.toJson(ossModel))
    }

    fun getOssConfig(): AliyunOssModel? =
        SPUtils.getValue(KEY_OSS, "").takeIf { it.isNotEmpty() }
            ?.let { gson.fromJson(it, AliyunOssModel::class.java) }

    /** First sign-in on this device: the guide shows until it is cleared. */
    var isFirstLogin: Boolean
        get() = SPUtils.getValue(KEY_FIRST_LOGIN, true)
        set(value) = SPUtils.putValue(KEY_FIRST_LOGIN, value)

    var isFirstMake: Boolean
        get() = SPUtils.getValue(KEY_FIRST_MAKE, true)
        set(value) = SPUtils.putValue(KEY_FIRST_MAKE, value)

    /** First look at a story's detail: its guide shows until it is cleared. */
    var firstSee: Boolean
        get() = SPUtils.getValue(KEY_FIRST_SEE, true)
        set(value) = SPUtils.putValue(KEY_FIRST_SEE, value)

    /** How complete the profile is, in percent. */
    var completePercent: Int
        get() = SPUtils.getValue(KEY_COMPLETE_PERCENT, 0)
        set(value) = SPUtils.putValue(KEY_COMPLETE_PERCENT, value)
}
