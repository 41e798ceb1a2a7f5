/*
 * Serializable holder for one nullable text value, stored under the serial name "text".
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SoundDemoModel(

    @SerialName("text")
    val text:String?
)
