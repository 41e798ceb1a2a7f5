/*
 * Holds one video list entry, which can be serialized both through kotlinx.serialization and
 * java.io, and builds a SuperPlayerModel from it; the var fields can change after construction.
 */
package com.jalletia.jetpack.model

import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId
import kotlinx.serialization.Serializable

@Serializable
public data class VideoListModel(
    val appId: Int,
    val commentCount: String,
    val coverUrl: String,
    val duration: Int,
    val fileId: String,
    val freeCharge: Boolean,
    var isShouldPlay: Boolean = false,
    var likeCount: String,
    val playId: Int,
    val playSubId: Int,
    val price: String,
    var isLiked: String,
    var shareCount: String,
    val sign: String? = null,
    val subTitle: String,
    val title: String,
    val playTitle: String,
    val playTotal: Int,
    val page: Int,
    val totalPrice: String,
    var type: Int
) : java.io.Serializable{
    /**
     * Builds a new player model on each call, copying the file id, sign, app id, cover and
     * duration.
     */
    fun convertToSuperPlayerModel(): SuperPlayerModel {
        val superPlayerModel = SuperPlayerModel()
        val videoId = SuperPlayerVideoId()
        videoId.fileId = fileId
        // A null sign is passed through unchanged.
        videoId.pSign = sign
        superPlayerModel.videoId = videoId
        superPlayerModel.appId = appId
        superPlayerModel.coverPictureUrl = coverUrl
        superPlayerModel.duration = duration
        // For example, title "Ep" and subTitle "One" give "Ep One"; an empty subTitle leaves a
        // trailing space.
        superPlayerModel.title = "$title $subTitle"
        superPlayerModel.playAction = 1
        // The url is set to null, so the video is given only through videoId.
        superPlayerModel.url = null

        return superPlayerModel
    }
}
