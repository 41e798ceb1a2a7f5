/*
 * Gives a RecyclerView a fixed run of 30 recommendation rows, each inflated from its item layout.
 * Binding writes no data, so every row shows the layout exactly as inflated.
 */
package com.jalletia.jetpack.pages.group

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalletia.jetpack.databinding.ItemGroupHomeRecommendBinding

//群对话页面热度推荐Adapter
class HomeRecommendAdapter : RecyclerView.Adapter<HomeRecommendAdapter.HomeRecommendVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeRecommendVH {
        val binding = ItemGroupHomeRecommendBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HomeRecommendVH(binding)
    }

    override fun onBindViewHolder(holder: HomeRecommendVH, position: Int) {}

    /**
     * The count is a constant 30 and does not depend on any data.
     */
    override fun getItemCount(): Int {
        return 30
    }

    class HomeRecommendVH(val binding: ItemGroupHomeRecommendBinding) :
        RecyclerView.ViewHolder(binding.root)
}
