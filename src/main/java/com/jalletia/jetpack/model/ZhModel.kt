/*
 * Serializable model pairing two lists of selectable text entries with an integer status.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

/**
 * A missing greetingStatus decodes to 0, while commons and customs have no default.
 */
@Serializable
data class ZhModel(
    val commons: List<Common>?,
    val customs: List<Custom>?,
    val greetingStatus: Int? = 0
) {

    /**
     * Only selected is var, so it can change after decoding while text stays fixed.
     */
    @Serializable
    data class Common(
        var selected: Boolean?,
        val text: String?
    )

    @Serializable
    data class Custom(
        var selected: Boolean?,
        val text: String?
    )

}
