package com.jalletia.jetpack.pages.message.tui.classicui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jalletia.jetpack.databinding.ConversationLayoutBinding
import com.jalletia.jetpack.model.QiMiDuModel
import com.jalletia.jetpack.pages.message.tui.bean.ConversationInfo
import com.jalletia.jetpack.pages.message.tui.presenter.ConversationPresenter

/**
 * 消息页的会话区：一个会话列表，数据来自 ConversationPresenter
 */
class ConversationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding = ConversationLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    val conversationList: ConversationListLayout
        get() = binding.conversationList

    private var presenter: ConversationPresenter? = null

    private val listAdapter = ConversationListAdapter()

    /** 密友度：userId -> value */
    private val qinmi = HashMap<String, String?>()

    /** 只显示好友的会话 */
    private var onlyFriends = false

    init {
        orientation = VERTICAL
        conversationList.adapter = listAdapter
    }

    fun setPresenter(presenter: ConversationPresenter?) {
        this.presenter = presenter
    }

    fun initDefault() {
        presenter?.onDataChanged = { refresh(it) }
        presenter?.let { refresh(it.data) }
    }

    private fun refresh(data: List<ConversationInfo>) {
        data.forEach { info -> qinmi[info.id]?.let { info.qinmiValue = it } }
        listAdapter.setDataProvider(if (onlyFriends) data.filter { it.isFriend == 1 } else data)
    }

    /**
     * @param type "friend" shows only friends' conversations, "all" every conversation
     */
    fun changeType(type: String) {
        onlyFriends = type == "friend"
        presenter?.let { refresh(it.data) }
    }

    fun setQinMiData(list: MutableList<QiMiDuModel>) {
        list.forEach { qinmi[it.userId.toString()] = it.value }
        presenter?.let { refresh(it.data) }
    }

    /**
     * @param show true shows each row's menu (manage mode)
     */
    fun showAdapter(show: Boolean) {
        listAdapter.showMenu = show
    }

    fun deleteConversation(info: ConversationInfo) = deleteConversation(info.id)

    fun deleteConversation(id: String) {
        presenter?.deleteConversation(id, true)
    }

    fun scrollToTop() {
        conversationList.scrollToPosition(0)
    }
}
