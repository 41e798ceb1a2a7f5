/*
 * Sends an analytics event only for a logged-in user and does nothing otherwise. The JSON body
 * holds a common block with user id, platform and app version, plus the caller's map under the tag
 * key. It is posted asynchronously on the IO dispatcher.
 */
package com.jalletia.jetpack.util

import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.AppConfig
import com.jalletia.jetpack.model.NullParamBean
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

/**
 * 描述：app埋点日志上传
 *
 */
object AppBuryUtil {
    fun uploadPoint(tag: String, sendMap: Map<String, Any?>) {
        if (CacheUtil.isLogin) {
            val jsonObject = JSONObject()
            val common = JSONObject()
            Logger.i("用户ID获取" + CacheUtil.user?.id)
            common.put("uid", CacheUtil.user?.id?.toLong())
            common.put("platform", "Android")
            common.put("app_version", AppConfig.versionName)
            jsonObject.put("common", common)
            val data = JSONObject()
            // For tag "click" and map page=home, the body becomes
            // {"common":{...},"click":{"page":"home"}}. Because org.json put removes a key when
            // given null, null map values leave their key out.
            for (entry in sendMap.entries) {
                data.put(entry.key, entry.value)
            }
            jsonObject.put(tag, data)
            scopeNet(Dispatchers.IO) {
                Post<NullParamBean>("/burying/log/receive") {
                    json(jsonObject.toString())
                }.await()
            }
        }
    }
}
