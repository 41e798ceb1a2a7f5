/*
 * Binds each SuiJiChatModel into an ItemSpeedchatBinding row for a RecyclerView through
 * BaseQuickAdapter. The item's type picks how the row looks: types 1 and 2 hide the text and show
 * an image, each with its own icon, while any other type shows the text on a background colour
 * parsed from the item's background string. VH inflates its own row binding from the parent.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.R
import com.jalletia.jetpack.databinding.ItemSpeedchatBinding
import com.jalletia.jetpack.model.SuiJiChatModel

class ChatSpeedAdapter :
    BaseQuickAdapter<SuiJiChatModel, ChatSpeedAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: SuiJiChatModel?) {
        // A null item gives a null type, which falls through to the text branch.
        val type = item?.type
        if (type == 1){
            holder.binding.apply {
                this.tvContent.visibility= View.GONE
                this.ivEdit.visibility= View.VISIBLE
                this.ivEdit.setImageResource(R.mipmap.icon_sppedchat_refresh)
            }
        }else if (type == 2){
            holder.binding.apply {
                this.tvContent.visibility= View.GONE
                this.ivEdit.visibility= View.VISIBLE
                this.ivEdit.setImageResource(R.mipmap.icon_sppedchat_close)
            }

        }else{
            holder.binding.apply {
                this.tvContent.visibility= View.VISIBLE
                this.ivEdit.visibility= View.GONE
                this.tvContent.setBackgroundColor(Color.parseColor(item?.background))
            }
        }
        // Text is set on every row, even when the image branches have hidden it.
        holder.binding.apply {
            this.tvContent.text=item?.text
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): ChatSpeedAdapter.VH {
        return VH(parent)

    }

    class VH(
        parent: ViewGroup,
        val binding: ItemSpeedchatBinding = ItemSpeedchatBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
