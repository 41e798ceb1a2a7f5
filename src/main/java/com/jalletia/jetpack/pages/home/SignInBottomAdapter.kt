/*
 * Shows a run of numbered day cells. Each cell displays beginDay + position + 1, and the item
 * strings are not used. For example, with beginDay 3 the first row reads 4 and the third reads 6.
 */
package com.jalletia.jetpack.pages.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.databinding.ItemSigninCalderBinding

class SignInBottomAdapter(var beginDay: Int) :
    BaseQuickAdapter<String, SignInBottomAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        holder.binding.tvNum.text = (beginDay+position+1).toString()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


    /**
     * The default argument inflates the row with attachToRoot false, leaving RecyclerView to
     * attach it.
     */
    class VH(parent: ViewGroup, val binding: ItemSigninCalderBinding=ItemSigninCalderBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )): RecyclerView.ViewHolder(binding.root)

}
