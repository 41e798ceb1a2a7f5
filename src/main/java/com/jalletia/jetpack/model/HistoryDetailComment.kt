package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class HistoryDetailComment(
    val list: List<Comment>?,
    val page: Int?,
    val totalPage: Int?
) {
    /**
     * storyId is the only non-null field without a default, so decoding fails if it is missing or
     * null. Fields with defaults may be absent from the JSON and then keep those values.
     */
    @Serializable
    data class Comment(
        var topCommentId:String?="",
        val commentId: String?,
        val content: String?,
        var isLiked: Int?,
        var secondList: ArrayList<SecondCommentModel.SecondComment>? = ArrayList(),
        var likeCount: Int?,
        val secondCommentTotal: Int?,
        val storyId: Int,
        val timeDesc: String?,
        val timestamp: Long?,
        val totalPage: Int?=0,
        val total: Int?=0,
        val userId: Int?,
        val userInfo: UserInfo?,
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
