/*
 * Shows friend records in a RecyclerView, with each row holding an avatar and a nickname. Callers
 * assign data and onItemClickListener; changing data does not notify the adapter, so the caller
 * must refresh it. onBindViewHolder reads both fields, and a tap on either the image or the name
 * passes that row's record to the listener.
 */
package com.jalletia.jetpack.view.pop

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalletia.jetpack.R
import com.jalletia.jetpack.databinding.ItemShareFriendBinding
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.FriendShareModel

class ShareFriendAdapter() : RecyclerView.Adapter<ShareFriendAdapter.ShareFriendVH>() {

    /**
     * A null list produces zero rows, because getItemCount returns 0 and binding stops early.
     */
    var data : List<FriendShareModel.Record>? = null
    /**
     * The click lambdas read this field at tap time, so a listener assigned after binding still
     * receives taps.
     */
    var onItemClickListener: ((FriendShareModel.Record) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareFriendVH = ShareFriendVH(
        ItemShareFriendBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun getItemCount(): Int = data?.size?:0

    override fun onBindViewHolder(holder: ShareFriendVH, position: Int) {
        // Stops without binding if the list has been cleared.
        val data = data?:return
        var  bean = data[position]
        with(holder.binding){
            // A user id of -1 marks the "more friends" entry
            if (bean.userId != -1){
                mIvOne.setImageUrl(bean.avatar)
            }else{
                // Sentinel rows show a fixed image in place of a loaded avatar, but still display
                // their nickname.
                mIvOne.setImageResource(R.mipmap.more_friends)
            }
            mTvOne.text = bean.nickname
            // The image and the text send the same record, so either one acts as the row's tap
            // target.
            mIvOne.singleClick{
                onItemClickListener?.invoke(bean)
            }
            mTvOne.singleClick{
                onItemClickListener?.invoke(bean)
            }
        }
    }

    class ShareFriendVH(val binding: ItemShareFriendBinding) :
        RecyclerView.ViewHolder(binding.root)
}
