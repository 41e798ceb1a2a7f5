package com.jalletia.jetpack.pages.message

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.chat.base.model.Conversation
import com.jalletia.jetpack.databinding.ItemMessageBinding
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.util.util.visibleOrGone

/**
 * @Description 聊天列表
 */
@StabilityInferred(parameters = 0)
class MessageAdapter : RecyclerView.Adapter<MessageAdapter.MessageVH>() {
    /**
     * 数据
     */
    var data: List<Conversation>? = null

    var onItemClickListener: ((Conversation, Int) -> Unit)? = null
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: MessageVH, position: Int) {
        // If data is null, nothing is bound; getItemCount already reports 0 in that case.
        val conversation = data?.get(position) ?: return
        holder.binding.apply {
            // 用户亲密度
            if (conversation.qiMiValue?.isBlank() == true) {
                mIvQinmi.visibility = View.GONE
                mTvQinmi.visibility = View.GONE
            } else {
                mIvQinmi.visibility = View.VISIBLE
                mTvQinmi.visibility = View.VISIBLE
                mTvQinmi.text = conversation.qiMiValue
            }
            // 用户名称
            mTvUserName.text = conversation.name
            // 在线
            if (conversation.status == 1) {
                mMsgLine.visibility = View.VISIBLE
            } else {
                mMsgLine.visibility = View.GONE
            }
            // 认证类型（本人0、姓名1、学历2）
            if (conversation.authType.isNullOrBlank()) {
                ivAuth.visibility = View.GONE
            } else {
                ivAuth.visibility = View.VISIBLE
                when (conversation.authType) {
                    "0" -> {
                        ivAuth.setImageResource(R.mipmap.icon_auth_person)
                    }

                    "1" -> {
                        ivAuth.setImageResource(R.mipmap.icon_auth_name)
                    }

                    "2" -> {
                        ivAuth.setImageResource(R.mipmap.icon_auth_xueli)
                    }

                    else -> {

                    }
                }
            }
            // 内容
            mTvContent.text = conversation.formatMsg
            // 消息数量
            mMsgCount.text =
                if (conversation.unreadMessageCount > 99) "99+" else "${conversation.unreadMessageCount}"
            // The badge is hidden when there are no unread messages, whatever text was set above.
            mMsgCount.visibleOrGone(conversation.unreadMessageCount > 0)
            // 时间
            mTvTime.text = conversation.lastMessage.messageDetail.conversationTime
            // 是否可以删除
            mEasySwipe.canRightSwipe = !conversation.id.contains("s_")
            // 匹配解除
            mTvDelete.text = if (conversation.isFriend == 1) "解除\n配对" else "删除"
            // 举报
            mTvReport.text = "拉黑\n举报"

            // Clicks within 800 ms of the previous one are ignored, except on checkable views
            content.setOnClickListener {
                // The second listener argument tells the caller which action was taken: 1 opens
                // the item, 2 deletes or unpairs, 3 blocks and reports.
                val currentTimeMillis = System.currentTimeMillis()
                // The timestamp is stored per view, so a quick tap on delete is not blocked by an
                // earlier tap on the row.
                if (currentTimeMillis - content.lastClickTime > 800L || content is Checkable) {
                    content.lastClickTime = currentTimeMillis
                    // The conversation passed here is the one captured when this row was bound.
                    onItemClickListener?.invoke(conversation, 1)
                }
            }

            mTvDelete.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - mTvDelete.lastClickTime > 800L || mTvDelete is Checkable) {
                    mTvDelete.lastClickTime = currentTimeMillis
                    onItemClickListener?.invoke(conversation, 2)
                }
            }
            mTvReport.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - mTvReport.lastClickTime > 800L || mTvReport is Checkable) {
                    mTvReport.lastClickTime = currentTimeMillis
                    onItemClickListener?.invoke(conversation, 3)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageVH {
        val binding = ItemMessageBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return MessageVH(binding)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty.
        return data?.size ?: 0
    }

    @StabilityInferred(parameters = 0)
    class MessageVH(
        val binding: ItemMessageBinding
    ) : RecyclerView.ViewHolder(binding.root)

}
