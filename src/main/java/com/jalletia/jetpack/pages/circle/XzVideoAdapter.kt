/*
 * Binds each video record to a grid cell that is half the screen wide and 1.33 times as tall,
 * loads the record's cover and title, and opens VideoPlayActivity when the cell is tapped. VH
 * inflates its own item binding, so onCreateViewHolder only has to pass the parent.
 */
package com.jalletia.jetpack.pages.circle

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.databinding.ItemViedeobuyBinding
import com.jalletia.jetpack.ext.setImageUrlHolder
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.XzVideoModel
import com.jalletia.jetpack.pages.video.VideoPlayActivity
import com.jalletia.jetpack.util.PixUtil

class XzVideoAdapter : BaseQuickAdapter<XzVideoModel.Record, XzVideoAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: XzVideoModel.Record?) {
        val binding = holder.binding
        // Each cell takes half the screen width less 10dp, giving two columns. For a 1080px screen
        // where dp2px(10) returns 30, the width is 540 - 30 = 510px and the height is (510 *
        // 1.33).toInt() = 678px.
        val width: Int = PixUtil.getScreenWidth() / 2 - PixUtil.dp2px(10)
        val height = (width * 1.33).toInt()
        binding.ivBg.layoutParams = RelativeLayout.LayoutParams(width, height)
        binding.ivBg.scaleType = ImageView.ScaleType.CENTER_CROP
        binding.ivBg.setImageUrlHolder(Constans.ALIYUN_BUCKET_URL + item?.coverUrl,
            R.mipmap.white_place,R.mipmap.history_picture_default
        )
        binding.tvName.text = item?.title
        binding.root.singleClick {
            VideoPlayActivity.start(
                context,
                item?.playId?:1,
                item?.coverUrl?:""
            )
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent);
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself.
     */
    class VH(parent: ViewGroup, val binding: ItemViedeobuyBinding
    = ItemViedeobuyBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )) : RecyclerView.ViewHolder(binding.root)
}
