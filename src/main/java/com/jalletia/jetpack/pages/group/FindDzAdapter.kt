/*
 * Turns a list of strings into cards inflated from ItemFinddzBinding, one holder per card. Every
 * view type produces the same holder class, so the list shows a single kind of cell.
 */
package com.jalletia.jetpack.pages.group

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.databinding.ItemFinddzBinding

class FindDzAdapter : BaseQuickAdapter<String, FindDzAdapter.VH>() {
    class VH : RecyclerView.ViewHolder {
        val binding: ItemFinddzBinding

        /**
         * By default the binding is inflated against parent with attachToRoot false, so parent
         * supplies the layout params while RecyclerView attaches the view itself.
         */
        constructor(parent: ViewGroup,
                    binding: ItemFinddzBinding = ItemFinddzBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false)
        ) : super(binding.root) {
            this.binding = binding
        }

    }

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        holder.binding.run {

        }
    }

    /**
     * viewType is ignored, and each call builds a new VH from parent.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): FindDzAdapter.VH {
        return VH(parent)
    }
}
