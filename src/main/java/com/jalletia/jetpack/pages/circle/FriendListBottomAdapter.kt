/*
 * Inflates the friend-bottom layout into a single-item holder; onBindViewHolder is empty, so the
 * String item never changes what the layout shows.
 */
package com.jalletia.jetpack.pages.circle

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseSingleItemAdapter
import com.jalletia.jetpack.databinding.IncludeFriendbottomBinding

class FriendListBottomAdapter  : BaseSingleItemAdapter<String,FriendListBottomAdapter.VH>(){


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, item: String?) {
    }

    /**
     * The binding is inflated against the parent without attaching it, because RecyclerView adds
     * holder views itself; the holder keeps the binding for later use.
     */
    class VH(parent: ViewGroup,val binding:IncludeFriendbottomBinding = IncludeFriendbottomBinding.inflate(LayoutInflater.from(parent.context),parent,false)) :
        RecyclerView.ViewHolder(binding.root)
}
