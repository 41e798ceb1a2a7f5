/*
 * Holds mutable, nullable filter settings (an age range, string flags, user ids, coordinates,
 * location and a sort value) as a serializable data class.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

/**
 * When decoding, kotlinx.serialization requires every property without a default. The last four
 * properties may be omitted and fall back to an empty string or 1.
 */
@Serializable
data class IndexFilterModel(
    var ageScreenEnd: Int?,
    var ageScreenStart: Int?,
    var isSameCity: String?,
    var isSync: String?,
    val userId: Long?,
    var userPreferenceType: Int?,
    val userSetId: Long?,
    var longitude: String?="",
    var latitude: String?="",
    var userSetSort: Int? = 1,
    var location: String? = ""
)
