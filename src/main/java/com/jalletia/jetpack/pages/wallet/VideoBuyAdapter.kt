/*
 * Binds each purchased-video record to a grid cell that shows its cover image and its remark text.
 */
package com.jalletia.jetpack.pages.wallet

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
import com.jalletia.jetpack.model.VideoBuyModel
import com.jalletia.jetpack.util.PixUtil

class VideoBuyAdapter : BaseQuickAdapter<VideoBuyModel.Record, VideoBuyAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: ItemViedeobuyBinding = ItemViedeobuyBinding.inflate(LayoutInflater.from(
        parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: VideoBuyModel.Record?) {
        val binding = holder.binding
        /**
         * The image is half the screen width less 10 dp, with a height 1.33 times that width. For
         * example, on a 1080 px screen where dp2px(10) returns 30, it is 540 − 30 = 510 px wide
         * and 678 px tall. The size is recomputed on every bind.
         */
        val width = PixUtil.getScreenWidth() / 2
        val necessaryWidth = width - PixUtil.dp2px(10)
        val params = RelativeLayout.LayoutParams(
            necessaryWidth,
            (1.33 * necessaryWidth).toInt()
        )
        binding.ivBg.layoutParams = params
        binding.ivBg.scaleType = ImageView.ScaleType.CENTER_CROP
        /**
         * The record's coverUrl is appended to Constans.ALIYUN_BUCKET_URL to form the image
         * address.
         */
        binding.ivBg.setImageUrlHolder(Constans.ALIYUN_BUCKET_URL + item?.coverUrl, R.mipmap.white_place,R.mipmap.history_picture_default)
        binding.tvName.text = item?.remark
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
