/*
 * Gives a RecyclerView 30 rows inflated from the my-group item layout. Binding writes nothing into
 * the rows, so they all look the same.
 */
package com.jalletia.jetpack.pages.group

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalletia.jetpack.databinding.ItemMyGroupBinding

class MyGroupAdapter : RecyclerView.Adapter<MyGroupAdapter.HomeRecommendVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeRecommendVH {
        val binding = ItemMyGroupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HomeRecommendVH(binding)
    }

    override fun onBindViewHolder(holder: HomeRecommendVH, position: Int) {

    }

    override fun getItemCount(): Int {
        return 30
    }

    /**
     * The holder keeps the binding so bind code can reach the row's views directly, and the
     * binding's root serves as the item view.
     */
    class HomeRecommendVH(val binding: ItemMyGroupBinding) :
        RecyclerView.ViewHolder(binding.root)
}
