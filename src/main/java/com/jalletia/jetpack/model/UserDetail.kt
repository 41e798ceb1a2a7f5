/*
 * Holds one user's profile as a serializable data class, where each property has a default so that
 * sparse input still decodes.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

/**
 * A key missing from the input takes its default, so a missing sex becomes 1 and a missing
 * imOnline becomes "online". An explicit null fails decoding for non-nullable fields such as
 * nickname.
 */
@Serializable
data class UserDetail(
    val age: Int? = 0,
    val avatar: String? = null,
    var constellation: String? = "",
    val currentResidence: String? =null,
    val height: Int? = 0,
       var hobby: List<HobbyBean>? = null,
       val homePageCard: String? = null,

    val hometown: String? = null,
   val imOnline: String? = "online",
    val intersectionCount: Int = 0,
    val isFriend: String = "N",
    val jobName: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val nickname: String = "",
    val personalProfile: String? = null,
    val school: String? = null,
    val sex: Int = 1,
    val status: Int = 1,
    var story: List<HistoryBean>? = null,
    val userId: Int = 0,
    val wechat: String? =null,
    val weight: Int? = 0,
    var newcomer: Boolean = false

)
