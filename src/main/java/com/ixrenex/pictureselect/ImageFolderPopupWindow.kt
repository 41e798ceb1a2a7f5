/*
 * Shows a popup as wide as the screen that lists media folders and lets the user mark one of them.
 * The popup inflates its layout and passes itself to the nested adapter, so a row click can update
 * the selection and then close the popup. Folders come in through addFolders, and the chosen
 * folder is recorded only in the isSelectTag flag of the LocalMediaFolder objects.
 */
package com.ixrenex.pictureselect

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMediaFolder
import com.ixrenex.pictureselect.databinding.YjsPsImageFolderBinding
import com.ixrenex.pictureselect.databinding.YjsPsItemFolderBinding

class ImageFolderPopupWindow(context: Context) : PopupWindow(context) {

    private val binding = YjsPsImageFolderBinding
        .inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        // The width is the full display width in pixels.
        width = context.resources.displayMetrics.widthPixels
        // Lets the popup receive touches outside its window, so tapping elsewhere can dismiss it.
        isOutsideTouchable = true

        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = ImageFolderAdapter(this)
    }

    fun addFolders(list: List<LocalMediaFolder>) {
        // Appends to the rows already shown rather than replacing them.
        val adapter = binding.list.adapter as ImageFolderAdapter
        adapter.addAll(list)
    }

    class ImageFolderViewHolder(val binding: YjsPsItemFolderBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ImageFolderAdapter(private val popupWindow: ImageFolderPopupWindow) :
        BaseQuickAdapter<LocalMediaFolder, ImageFolderViewHolder>(), View.OnClickListener {

        private val tagKey = R.id.yjs_item_binding_data

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int,
        ): ImageFolderViewHolder {
            val binding = YjsPsItemFolderBinding.inflate(LayoutInflater.from(context))
            return ImageFolderViewHolder(binding)
        }

        override fun onBindViewHolder(
            holder: ImageFolderViewHolder,
            position: Int,
            item: LocalMediaFolder?,
        ) {
            // The row label is the folder name followed by its media count in parentheses; a
            // folder of 12 items reads "Camera (12)".
            holder.binding.msgText.text = "${item?.folderName} (${item?.data?.size})"
            holder.binding.selectTag.visibility =
                if (item?.isSelectTag == true) View.VISIBLE else View.INVISIBLE
            // The thumbnail is the folder's first media path, cropped to fill the icon.
            Glide.with(holder.binding.icon)
                .load(item?.data?.firstOrNull()?.path)
                .centerCrop()
                .into(holder.binding.icon)
            // Stores the folder on the row so the shared click listener can tell which row was
            // tapped.
            holder.binding.root.setTag(tagKey, item)
            holder.binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Only one folder can be chosen: every folder is cleared before the tapped one is
            // marked, then all rows rebind to move the marker and the popup closes.
            items.forEach { it.isSelectTag = false }
            val item = v?.getTag(tagKey) as LocalMediaFolder?
            item?.isSelectTag = true
            notifyDataSetChanged()
            popupWindow.dismiss()
        }
    }
}
