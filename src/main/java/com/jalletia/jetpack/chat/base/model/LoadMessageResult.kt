package com.jalletia.jetpack.chat.base.model

/**
 * 历史消息的加载结果
 */
sealed class LoadMessageResult {

    /**
     * @param messageList newest first
     * @param loadFinish true when no older message is left
     */
    data class Success(val messageList: List<Message>, val loadFinish: Boolean) : LoadMessageResult()

    data class Failed(val reason: String) : LoadMessageResult()
}
