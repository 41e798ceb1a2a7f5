/*
 * Shows one row per String item in the group detail list, using the group-detail item layout. The
 * string item is not read when binding. Each bind only makes the row's avatar open a GroupUserPop
 * through XPopup, using the adapter's context.
 */
package com.jalletia.jetpack.pages.group

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.databinding.ItemGroupdetailBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.view.pop.GroupUserPop
import com.lxj.xpopup.XPopup

//函聊天室--总人数
class GroupDetailAdapter :BaseQuickAdapter<String,GroupDetailAdapter.VH>(){

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Because the binding defaults to a fresh inflation (attached to parent false), callers pass
     * only the parent, and the binding's root becomes the holder's item view.
     */
    class VH(parent: ViewGroup, val binding: ItemGroupdetailBinding = ItemGroupdetailBinding
        .inflate(
            LayoutInflater.from(
                parent
                    .context
            ), parent, false
        ))
        : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        holder.binding.ivAvatar.singleClick {
            XPopup.Builder(context).asCustom(GroupUserPop(context)).show()
        }
    }
}
