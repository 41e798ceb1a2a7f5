package com.jalletia.jetpack.model

/**
 * The answer to a sign-in or registration step: the session and [next], the registration step
 * still missing ("complete" when there is none).
 */
data class LoginNext(
    val accessToken: String? = null,
    val userSig: String? = null,
    val userId: String? = null,
    val userNo: String? = null,
    val vipType: String? = null,
    val next: String? = null,
    val phoneNumber: String? = null
)
