/*
 * Shows each item's cropFile in a preview list by loading it into the item's ImageView with Coil,
 * using a holder that inflates and keeps the preview binding.
 */
package com.jalletia.jetpack.pages.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.databinding.ItemPreviewimgBinding
import com.jalletia.jetpack.model.ImgsHistoryModel

class SelectImgsPreviewAdapter : BaseQuickAdapter<ImgsHistoryModel, SelectImgsPreviewAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, model: ImgsHistoryModel?) {
        val ivImg = holder.binding.ivImg
        // A null model and a null cropFile both become the same fallback string, so ivImg.load
        // runs on every bind.
        val cropFile = model?.cropFile ?: ""
        ivImg.load(cropFile)
    }

    /**
     * The context argument is not used; VH inflates from the parent's context instead.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        binding: ItemPreviewimgBinding = ItemPreviewimgBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: ItemPreviewimgBinding

        init {
            this.binding = binding
        }
    }
}
