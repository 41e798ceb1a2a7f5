/*
 * Serializable data holder for one user's profile fields; every field may be null.
 */
package com.jalletia.jetpack.vm

import kotlinx.serialization.Serializable

@Serializable
data class JingXuanModel(
    val age: Int?,
    val haveWechat: Boolean?,
    val homePageCard: String?,
    val jobName: String?,
    val nickname: String?,
    val userId: Int?,
    val avatar: String?
)
