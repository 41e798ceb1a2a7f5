/*
 * Describes, for kotlinx.serialization, a paged list of story records with sort orders at the top
 * and, inside each record, its comments with their authors, its images and an optional short-play
 * summary. Decoding fills the outer class, and no logic runs in these classes. Every property is
 * nullable, so a JSON null decodes without error. None has a default, though, so with a default
 * Json setup a missing key still fails decoding.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class TopicHistoryModel(
    val countId: String?,
    val current: Int?,
    val maxLimit: Int?,
    val optimizeCountSql: Boolean?,
    val orders: List<Order?>?,
    val pages: Int?,
    val records: List<Record?>?,
    val searchCount: Boolean?,
    val size: Int?,
    val total: Int?
) {
    /**
     * One sort rule: a column name and whether it sorts ascending.
     */
    @Serializable
    data class Order(
        val asc: Boolean?,
        val column: String?
    )

    /**
     * isFirstSession, isLiked and likeCount are var, so a record can be changed in place after
     * decoding. Because this is a data class, such changes also change equals and hashCode.
     * isLiked here is a String, while Comment.isLiked is an Int.
     */
    @Serializable
    data class Record(
        val avatar: String?,
        val birthdayStr: String?,
        val city: String?,
        val commentCount: Int?,
        val commentList: List<Comment?>?,
        val coverUrl: String?,
        val createTime: String?,
        val fileId: String?,
        val giftCount: Int?,
        val imageList: List<Image?>?,
        var isFirstSession: String?,
        var isLiked: String?,
        val jobName: String?,
        var likeCount: Int?,
        val location: String?,
        val nickname: String?,
        val sex: Int?,
        val shareCount: String?,
        val shortPlayInfo: ShortPlayInfo?,
        val storyDesc: String?,
        val storyId: Int?,
        val timeDesc: String?,
        val type: Int?,
        val userId: Int?
    ) {
        /**
         * A comment tied to its story by storyId, with its author embedded in userInfo.
         */
        @Serializable
        data class Comment(
            val canDelete: Int?,
            val commentId: String?,
            val content: String?,
            val isLiked: Int?,
            val likeCount: Int?,
            val secondCommentTotal: Int?,
            val storyId: Int?,
            val timeDesc: String?,
            val timestamp: Long?,
            val totalPage: Int?,
            val userId: Int?,
            val userInfo: UserInfo?
        ) {
            @Serializable
            data class UserInfo(
                val avatar: String?,
                val belongAdminUserId: Int?,
                val isAuthor: Int?,
                val isReceive: Int?,
                val isVideoReceive: Int?,
                val nickname: String?,
                val phone: String?,
                val sex: Int?,
                val simplyAvatar: String?,
                val status: Int?,
                val userId: Int?,
                val vipType: String?
            )
        }

        /**
         * One story image, keyed by storyImageId and linked back by storyId, with its width and
         * height.
         */
        @Serializable
        data class Image(
            val imageHeight: Int?,
            val imageUrl: String?,
            val imageWidth: Int?,
            val storyId: Int?,
            val storyImageId: Int?
        )

        /**
         * playCount is a String, while playId and playSubId are Ints.
         */
        @Serializable
        data class ShortPlayInfo(
            val avatar: String?,
            val coverHeight: Int?,
            val coverUrl: String?,
            val coverWidth: Int?,
            val nickname: String?,
            val playCount: String?,
            val playId: Int?,
            val playSubId: Int?,
            val title: String?
        )
    }
}
