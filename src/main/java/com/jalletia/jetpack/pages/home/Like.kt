/*
 * Serializable record whose one field, feedbackType, is nullable and defaults to an empty string.
 */
package com.jalletia.jetpack.pages.home

@kotlinx.serialization.Serializable
data class Like(
    var feedbackType:String? = ""

)
