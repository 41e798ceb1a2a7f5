/*
 * Holds the picture cell binding so the grid adapter can reach its views.
 */
package com.ixrenex.pictureselect

import androidx.recyclerview.widget.RecyclerView
import com.ixrenex.pictureselect.databinding.YjsPsItemPictureBinding

class ImageSelectBaseViewHolder(val binding: YjsPsItemPictureBinding) :
    RecyclerView.ViewHolder(binding.root)
