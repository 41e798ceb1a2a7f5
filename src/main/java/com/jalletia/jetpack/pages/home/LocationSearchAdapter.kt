/*
 * Lists AMap place search results in a RecyclerView. Each row's layout binding is inflated once
 * when its holder is created. Each bind then writes the place title and an address made by joining
 * province, city, district and snippet.
 */
package com.jalletia.jetpack.pages.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.databinding.ItemSearchlocationBinding

class LocationSearchAdapter : BaseQuickAdapter<PoiItem, LocationSearchAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: PoiItem?) {
        val binding = holder.binding
        // A null item skips the writes, so a reused row keeps its previous text.
        item?.also {
            binding.tvLocationname.text = it.title
            binding.tvLocaiondetail.text = it.provinceName+it.cityName+it.adName+it.snippet
        }
    }

    /**
     * The row is inflated with attachToRoot false because the RecyclerView adds the view itself.
     */
    class VH(parent: ViewGroup,
             val binding: ItemSearchlocationBinding =
                 ItemSearchlocationBinding.inflate(
                     LayoutInflater.from(parent.context), parent,
                     false)): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }


}
