package com.jalletia.jetpack.pages.user

import kotlinx.serialization.Serializable

/**
 * Body of a profile media update: the fields given are changed (album is the comma-joined list of
 * pictures; coverUrl and videoUrl are the profile video), null ones are left as they are.
 */
@Serializable
data class ChangeCustomerInfoDto(
    val album: String? = null,
    val coverUrl: String? = null,
    val videoUrl: String? = null,
)
