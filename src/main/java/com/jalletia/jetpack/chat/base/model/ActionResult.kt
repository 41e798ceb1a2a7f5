package com.jalletia.jetpack.chat.base.model

/**
 * 操作结果
 */
sealed class ActionResult {

    object Success : ActionResult()

    data class Failed(val reason: String) : ActionResult()
}
