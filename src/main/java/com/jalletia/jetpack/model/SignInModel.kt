/*
 * Serializable sign-in data: clock-in flags, a consecutive-day count and a nullable list of gifts,
 * each with icon, name and quantity.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class SignInModel(
    val canClockIn: Boolean? = false,
    val consecutiveDays: Int?,
    val gifts: List<Gift?>?,
    val mandatoryCheckIn: Boolean? = false
) {
    @Serializable
    data class Gift(
        val icon: String?,
        val name: String?,
        val qty: Int?
    )
}
