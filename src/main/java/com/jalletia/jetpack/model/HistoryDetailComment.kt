package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class HistoryDetailComment(
    val list: List<Comment>?,
    val page: Int?,
    val totalPage: Int?
) {
    /**
     * Every field has a default, so a decoder that builds the object through its no-argument
     * constructor keeps the defaults of the fields absent from the JSON.
     */
    @Serializable
    data class Comment(
        var topCommentId:String?="",
        val commentId: String? = null,
        val content: String? = null,
        var isLiked: Int? = null,
        var secondList: ArrayList<SecondCommentModel.SecondComment>? = ArrayList(),
        var likeCount: Int? = null,
        val secondCommentTotal: Int? = null,
        val storyId: Int = 0,
        val timeDesc: String? = null,
        val timestamp: Long? = null,
        val totalPage: Int?=0,
        val total: Int?=0,
        val userId: Int? = null,
        val userInfo: UserInfo? = null,
        val canDelete: Int?=0,
        var secodTotalPage: Int? = 1,
        var secondPage:Int?=0,
        var isShowMore:Boolean?=true,
        var isShowList:Boolean?=false,
    ) {
        @Serializable
        data class UserInfo(
            val avatar: String?,
            val nickname: String?,
            val sex: Int?,
            val userId: Int?,
            val vipType: String?,
            val isAuthor:Int?
        )
    }

}
