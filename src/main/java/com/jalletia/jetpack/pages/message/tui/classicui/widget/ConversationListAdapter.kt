package com.jalletia.jetpack.pages.message.tui.classicui.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalletia.jetpack.databinding.ItemMessageBinding
import com.jalletia.jetpack.pages.message.tui.bean.ConversationInfo
import com.jalletia.jetpack.pages.message.tui.classicui.interfaces.OnConversationAdapterListener

/**
 * 会话列表适配器：item_message 一行一个会话；右侧菜单为置顶、删除、举报
 */
class ConversationListAdapter : RecyclerView.Adapter<ConversationListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemMessageBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = mutableListOf<ConversationInfo>()

    var listener: OnConversationAdapterListener? = null

    /** 有被点中的行（其背景为选中色） */
    var isClick = false

    /** 最后点中的行 */
    var currentPosition = 0

    /** 管理模式：显示每行的操作菜单 */
    var showMenu = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setDataProvider(data: List<ConversationInfo>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
        listener?.onConversationChanged(items)
    }

    fun getItem(position: Int): ConversationInfo = items[position]

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = items[position]
        holder.binding.run {
            mTvUserName.text = info.title
            mTvContent.text = info.lastMessage
            mTvTime.text = info.lastMessageTime
            mIvHead.setConversation(info.iconPath)
            mMsgCount.visibility = if (info.unRead > 0) View.VISIBLE else View.GONE
            mMsgCount.text = if (info.unRead > 99) "99+" else info.unRead.toString()
            mTvUpTop.text = if (info.isTop) "取消置顶" else "置顶"
            val qinmi = info.qinmiValue
            mTvQinmi.visibility = if (qinmi.isNullOrEmpty()) View.GONE else View.VISIBLE
            mIvQinmi.visibility = mTvQinmi.visibility
            mTvQinmi.text = qinmi
            right.visibility = if (showMenu) View.VISIBLE else View.GONE
            content.isSelected = isClick && currentPosition == position
            content.setOnClickListener {
                isClick = true
                currentPosition = holder.bindingAdapterPosition
                notifyItemChanged(currentPosition)
                listener?.onItemClick(it, 1, info)
            }
            content.setOnLongClickListener {
                listener?.onItemLongClick(it, info)
                true
            }
            mTvDelete.setOnClickListener { listener?.onItemClick(it, 2, info) }
            mTvUpTop.setOnClickListener { listener?.onItemClick(it, 3, info) }
            mTvReport.setOnClickListener { listener?.onItemClick(it, 4, info) }
        }
    }
}
