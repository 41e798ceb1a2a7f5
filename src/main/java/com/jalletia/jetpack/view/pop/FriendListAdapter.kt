/*
 * Shows friend records as rows with an avatar, a nickname and a send button, and reports which
 * record's send button was tapped. The caller sets data and onItemClickSendListener;
 * onCreateViewHolder inflates one row binding per holder and onBindViewHolder fills it from the
 * record at that position.
 */
package com.jalletia.jetpack.view.pop

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalletia.jetpack.databinding.ItemFriendBinding
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.FriendShareModel

class FriendListAdapter: RecyclerView.Adapter<FriendListAdapter.FriendVH>() {
    var data: List<FriendShareModel.Record>? = null
    var onItemClickSendListener: ((FriendShareModel.Record)->Unit)? = null
    override fun onBindViewHolder(
        holder: FriendVH,
        position: Int
    ) {
        // With data null getItemCount reports zero, so this return is only a guard and nothing is
        // bound.
        val bean = data ?: return
        val record = bean[position]
        val binding = holder.binding
        binding.mIvHead.setImageUrl(record.avatar)
        binding.mTvNickName.text = record.nickname
        // The handler is set again on every bind, so a recycled row always sends the record it
        // currently shows.
        binding.mTvSend.singleClick {
            onItemClickSendListener?.invoke(record)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FriendVH {
        val binding = ItemFriendBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FriendVH(binding)
    }

    override fun getItemCount(): Int = data?.size?:0

    class FriendVH(val binding: ItemFriendBinding): RecyclerView.ViewHolder(binding.root)
}
