/*
 * Serializable record with three non-null fields: two strings and an integer type.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class ChatToolBarModel(val imgBase64:String,val text:String, val type:Int)
