/*
 * Feeds the RecyclerView rows inflated from ItemBlackListBinding. The row count is a constant and
 * binding changes nothing, so every row shows the layout exactly as inflated.
 */
package com.jalletia.jetpack.pages.user

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalletia.jetpack.databinding.ItemBlackListBinding

class BlackListAdapter : RecyclerView.Adapter<BlackListAdapter.BlackListVH>() {
    class BlackListVH(val binding: ItemBlackListBinding) : RecyclerView.ViewHolder(binding.root) {

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlackListVH {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        return BlackListVH(
            ItemBlackListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return 10
    }

    override fun onBindViewHolder(holder: BlackListVH, position: Int) {

    }
}
