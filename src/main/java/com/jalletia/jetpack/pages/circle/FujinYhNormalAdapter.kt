/*
 * Binds each YhNormalModel into a row that pairs two users: both nicknames joined by a fullwidth
 * comma, a duration line, and two avatars that Glide loads from the bucket URL with rounded
 * corners.
 */
package com.jalletia.jetpack.pages.circle

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.databinding.ItemCircleFujinnightNormalBinding
import com.jalletia.jetpack.model.YhNormalModel

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class FujinYhNormalAdapter :
    BaseQuickAdapter<YhNormalModel, FujinYhNormalAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: YhNormalModel?) {
        holder.binding.apply {
            // A null nickname becomes empty, so nickname "A" with a null dateNickname shows "A，".
            tvNames.text = (item?.nickname ?: "") + "，" + (item?.dateNickname ?: "")
            tvDetails.text = item?.duration ?: ""
            // RoundedCorners takes its radius in pixels, so 25 is not scaled by screen density.
            Glide.with(context).load(Constans.ALIYUN_BUCKET_URL + item?.avatar)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(25))).into(ivLeft)
            Glide.with(context).load(Constans.ALIYUN_BUCKET_URL + item?.dateAvatar)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(25))).into(ivRight)
        }
    }

    /**
     * Every view type gets the same holder.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemCircleFujinnightNormalBinding = ItemCircleFujinnightNormalBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
