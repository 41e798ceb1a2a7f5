/*
 * Serializable record of level data: nullable integers and one nullable label, so null JSON values
 * decode without error.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class MyLevelModel(
    val cuteValue: Int?,
    val leftLevel: Int?,
    val level: Int?,
    val nextLabel: String?,
    val percent: Int?,
    val rightLevel: Int?
)
