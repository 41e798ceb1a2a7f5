package com.jalletia.jetpack.pages.user

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.databinding.ItemShardownBinding
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.model.ShardownStoreModel

/** The stories offered in the screen-share pop-up (SharDownPop), one picture a row. */
class PopShardownAdapter : BaseQuickAdapter<ShardownStoreModel, PopShardownAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: ShardownStoreModel?) {
        item ?: return
        holder.binding.ivBg.setImageUrl(item.imageUrl)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ItemShardownBinding = ItemShardownBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
