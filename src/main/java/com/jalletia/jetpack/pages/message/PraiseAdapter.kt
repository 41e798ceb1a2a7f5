/*
 * Binds a list of praise entries into rows showing avatar, nickname and time, plus an action
 * button whose label and icon depend on the entry's first-session flag. The root row click and the
 * button click are wired in onBindViewHolder, and both read likeUserId from the bound entry. The
 * button opens ChatActivity either as a first contact or with a preview built from the shared
 * history object. Callers set data and history directly; nothing here calls notifyDataSetChanged.
 */
package com.jalletia.jetpack.pages.message

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import com.jalletia.jetpack.databinding.ItemPraiseBinding
import com.jalletia.jetpack.ext.setImageUrlHolder
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.ChatHistoryPreviewModel
import com.jalletia.jetpack.pages.common.UserInfoManager
import com.jalletia.jetpack.pages.message.model.Praise
import com.jalletia.jetpack.pages.user.History
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.pop.UserInfoPop

class PraiseAdapter : RecyclerView.Adapter<PraiseAdapter.PraiseVH>() {
    /**
     * While null, getItemCount returns 0 and onBindViewHolder returns early.
     */
    var data: List<Praise>? = null
    /**
     * Only the non-first-session button uses this; while null, that button click does nothing.
     */
    var history: History? = null
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: PraiseVH, i: Int) {
        val praises = data ?: return
        val praise = praises[i]
        val itemBinding= holder.binding
        itemBinding.mIvHead.setImageUrlHolder(praise.avatar, R.mipmap.default_girl, R.mipmap.default_girl)
        itemBinding.mTvNickName.text = praise.nickname
        itemBinding.mTvTime.text = praise.createTime
        // Only the exact value "Y" selects the waving-hand branch; "N", null or anything else
        // falls to the envelope branch.
        if (praise.isFirstSession == "Y") {
            itemBinding.mTvClick.text = "搭讪"
            val icon = itemBinding.root.context.getDrawable(R.mipmap.waving_hand)
            itemBinding.mTvClick.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        } else {
            itemBinding.mTvClick.text = "私信"
            val icon = itemBinding.root.context.getDrawable(R.drawable.envelope)
            itemBinding.mTvClick.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        }
        // Tapping anywhere on the row hands the liker's id to UserInfoManager to show their info.
        itemBinding.root.singleClick {
            UserInfoManager.setData(praise.likeUserId.toString(), UserInfoPop.TYPE.OTHER_USER_INFO)
        }
        itemBinding.mTvClick.singleClick {
            if (praise.isFirstSession == "Y") {
                // The in-memory entry is flipped before navigating, so the next rebind shows the
                // envelope branch; the row is not redrawn here.
                praise.isFirstSession = "N"
                ChatActivity.navTo(itemBinding.mTvClick.context, Chat.PrivateChat(praise.likeUserId.toString()), praise.avatar ?: "", true)
            } else {
                history?.let {
                    // For history type 1, the preview uses coverUrl; any other type uses the first
                    // image's URL, and both fall back to an empty string.
                    val img = if (it.type == 1) {
                        it.coverUrl ?: ""
                    } else {
                        it.imageList?.firstOrNull()?.imageUrl ?:""
                    }
                    val chatHistory = ChatHistoryPreviewModel(img, CacheUtil.user?.avatar, it.nickname, it.storyDesc,
                                                              it.storyId.toString(), it.type)
                    ChatActivity.navTo(itemBinding.mTvClick.context, Chat.PrivateChat(praise.likeUserId.toString()), praise.avatar ?: "", false, chatHistoryPreviewModel = chatHistory)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PraiseVH {
        val itemBinding = ItemPraiseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PraiseVH(itemBinding)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    class PraiseVH(val binding: ItemPraiseBinding) : RecyclerView.ViewHolder(binding.root)
}
