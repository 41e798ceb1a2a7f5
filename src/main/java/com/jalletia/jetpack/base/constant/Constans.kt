package com.jalletia.jetpack.base.constant

import com.jalletia.jetpack.model.ChatPriceConfigModel
import com.jalletia.jetpack.model.MusicModelItem

/**
 * App-wide constants and the state shared between screens while the app runs.
 */
class Constans {
    companion object {
        /** Base URL of the OSS bucket; stored image and video paths are relative to it. */
        var ALIYUN_BUCKET_URL: String = "https://oss-bucket.example/"

        /** Install channel, from OpenInstall. */
        var channelCode: String = ""

        /** The chat WebSocket is open. */
        var WEBSOCKET_OPEN: Boolean = false

        /** No socket has opened yet in this run. */
        var isFirstOpenApp: Boolean = true

        /** The mine page is scrolled to its bottom. */
        var mine_isbottom: Boolean = false

        /** Do-not-disturb setting of the signed-in user (0: off). */
        var disturb: Int = 0

        /** Background music for stories, loaded at start. */
        var musicList: List<MusicModelItem>? = null

        var preferentialConfig: ChatPriceConfigModel.PreferentialConfig? = null
        var speedBookingConfig: ChatPriceConfigModel.SpeedBookingConfig? = null
        var topCouponText: String = ""
    }
}
