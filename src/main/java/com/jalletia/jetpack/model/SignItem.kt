package com.jalletia.jetpack.model

/** One day of the sign-in calendar: its gift and whether it is signed. */
data class SignItem(
    val day: Int = 0,
    val gift: SignInModel.Gift? = null,
    val isSign: Boolean = false
)
