/*
 * A serializable chat item whose fields default to empty strings and type 0; only type can be
 * reassigned.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class SuiJiChatModel(
    val background: String? = "", val text: String? = "", var type: Int? = 0
)
