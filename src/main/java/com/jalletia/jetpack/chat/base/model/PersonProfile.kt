package com.jalletia.jetpack.chat.base.model

/**
 * 用户资料
 *
 * @param remark the name this user gave the person; blank when none
 */
data class PersonProfile(
    val id: String,
    val faceUrl: String,
    val nickname: String,
    val remark: String,
) {

    /**
     * The remark, else the nickname, else the id.
     */
    val showName: String
        get() = remark.ifBlank { nickname.ifBlank { id } }
}
