/*
 * Serializable holder in which both the count and the SuiJiChatModel list may be null.
 */
package com.jalletia.jetpack.model

import kotlinx.serialization.Serializable

@Serializable
data class ChatSuijiDetailModel(val freshCount:Int?,val list:List<SuiJiChatModel>?)
