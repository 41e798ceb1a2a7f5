/*
 * Binds sign-in gift entries into view-binding rows, showing each gift's name, an optional
 * quantity suffix and a Coil-loaded icon.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.databinding.ItemSignBinding
import com.jalletia.jetpack.model.SignInModel

class SignInAdapter: BaseQuickAdapter<SignInModel.Gift, SignInAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: SignInModel.Gift?) {
        item ?: return
        holder.binding.run {
            // The final row hides the add marker: with three gifts, positions 0 and 1 show it and
            // position 2 does not.
            tvAdd.isVisible = position != items.size - 1
            // A null qty throws here; qty 2 renders as name*2, while anything at or below 1 shows
            // the bare name.
            if (item.qty!! > 1){
                tvCoupon.text = item.name + "*" + item.qty
            }else{
                tvCoupon.text = item.name
            }
            ivIcon.load(item.icon)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    class VH(
        parent: ViewGroup,
        val binding: ItemSignBinding = ItemSignBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

    }
}
