package com.jalletia.jetpack.chat.proxy.utils

import android.util.Base64
import java.security.MessageDigest

/**
 * 生成 IM / 音视频 用户签名
 *
 * The signature is Base64 (URL-safe, no padding) of "sdkAppId:userId:expireAt:check", with
 * expireAt in epoch seconds and check the first 32 hex digits of SHA-256 over
 * "sdkAppId:userId:expireAt". It carries no secret; the IM service checks its fields.
 */
object GenerateUserSig {

    const val SDKAPPID = 1400000001L

    /**
     * 签名有效期：7天（秒）
     */
    private const val EXPIRETIME = 7 * 24 * 60 * 60L

    fun genUserSig(userId: String): String {
        val expireAt = System.currentTimeMillis() / 1000 + EXPIRETIME
        val head = "$SDKAPPID:$userId:$expireAt"
        val check = MessageDigest.getInstance("SHA-256").digest(head.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
            .take(32)
        return Base64.encodeToString(
            "$head:$check".toByteArray(Charsets.UTF_8),
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        )
    }
}
