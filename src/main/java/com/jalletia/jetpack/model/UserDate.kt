package com.jalletia.jetpack.model

/** The signed-in user's settings the main screen needs: [isDisturb] is do-not-disturb (0 off). */
data class UserDate(
    val isDisturb: Int? = 0
)
