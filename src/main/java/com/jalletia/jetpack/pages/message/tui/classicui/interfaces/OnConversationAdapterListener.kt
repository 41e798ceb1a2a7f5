package com.jalletia.jetpack.pages.message.tui.classicui.interfaces

import android.view.View
import com.jalletia.jetpack.pages.message.tui.bean.ConversationInfo

/**
 * 会话列表的点击回调；position 表示点中的动作：1 打开聊天，2 删除，3 置顶，其它为举报
 */
interface OnConversationAdapterListener {

    fun onItemClick(view: View?, position: Int, conversationInfo: ConversationInfo)

    fun onItemLongClick(view: View?, conversationInfo: ConversationInfo?)

    fun onConversationChanged(dataSource: MutableList<ConversationInfo>?)
}
