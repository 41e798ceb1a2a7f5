/*
 * Displays ExchangeCodeModel records as list rows: onCreateViewHolder builds one VH per row, and
 * onBindViewHolder copies an item's icon URL, exchange time, title and subtitle into that row's
 * views.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.databinding.ItemExchangeCodeBinding
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.model.ExchangeCodeModel

class ExchangeCodeRecordAdapter : BaseQuickAdapter<ExchangeCodeModel, ExchangeCodeRecordAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: ExchangeCodeModel?) {
        // A null item returns early without clearing any view, so a reused holder keeps the texts
        // and image of its previous item.
        item ?: return
        holder.binding.run {
            mIvIcon.setImageUrl(item.icon)
            // The time and a fixed label are joined by a newline, so mTvTime shows them on two
            // lines.
            mTvTime.text = "${item.exchangeTime}\n兑换"
            mTvTitle.text = item.title
            mTvSubTitle.text = item.subTitle
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding defaults to a fresh inflate against the parent with attachToRoot false, because
     * RecyclerView attaches the row itself.
     */
    class VH(parent: ViewGroup, val binding: ItemExchangeCodeBinding = ItemExchangeCodeBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
