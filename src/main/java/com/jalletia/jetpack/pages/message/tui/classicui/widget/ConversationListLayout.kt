package com.jalletia.jetpack.pages.message.tui.classicui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalletia.jetpack.pages.message.tui.classicui.interfaces.OnConversationAdapterListener

/**
 * 会话列表
 */
class ConversationListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    init {
        layoutManager = LinearLayoutManager(context)
    }

    override fun getAdapter(): ConversationListAdapter? = super.getAdapter() as? ConversationListAdapter

    fun setOnConversationAdapterListener(listener: OnConversationAdapterListener) {
        adapter?.listener = listener
    }
}
