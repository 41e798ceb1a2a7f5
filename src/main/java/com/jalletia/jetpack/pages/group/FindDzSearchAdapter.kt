/*
 * Turns a list of strings into rows inflated from ItemDzsearchBinding, one holder per row. Every
 * view type yields the same holder class, so each row has the same layout.
 */
package com.jalletia.jetpack.pages.group

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.databinding.ItemDzsearchBinding

class FindDzSearchAdapter : BaseQuickAdapter<String, FindDzSearchAdapter.VH>() {
    class VH : RecyclerView.ViewHolder {
        val binding: ItemDzsearchBinding

        /**
         * By default the binding is inflated with parent but attachToRoot false, so parent
         * supplies the layout params while RecyclerView does the attaching.
         */
        constructor(parent: ViewGroup,
                    binding: ItemDzsearchBinding = ItemDzsearchBinding.inflate(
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
     * viewType is not used, and each call creates a fresh VH.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): FindDzSearchAdapter.VH {
        return VH(parent)
    }
}
