/*
 * Binds YhNormalModel items into ItemCircleNightNormalBinding rows. Each row shows the two
 * nicknames joined into one line, the duration text and two avatars loaded through Glide.
 * onCreateViewHolder supplies a VH that inflates the binding, and onBindViewHolder rewrites every
 * field on each bind.
 */
package com.jalletia.jetpack.pages.circle

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.databinding.ItemCircleNightNormalBinding
import com.jalletia.jetpack.model.YhNormalModel
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class YhNormalAdapter : BaseQuickAdapter<YhNormalModel, YhNormalAdapter.VH>() {
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: YhNormalModel?
    ) {
        holder.binding.run {
            // A null name becomes an empty string, so a missing dateNickname leaves the nickname
            // followed by only the full-width comma.
            tvNames.text = "${item?.nickname ?: ""}，${item?.dateNickname ?: ""}"
            tvDetails.text = item?.duration ?: ""
            // Both avatars load from paths relative to ALIYUN_BUCKET_URL. RoundedCorners(25)
            // applies a bitmap transform that rounds the corners by 25 pixels.
            Glide.with(context)
                .load(Constans.ALIYUN_BUCKET_URL + item?.avatar)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(25)))
                .into(ivLeft)
            Glide.with(context)
                .load(Constans.ALIYUN_BUCKET_URL + item?.dateAvatar)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(25)))
                .into(ivRight)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ) = VH(parent)

    /**
     * The binding is inflated with attachToRoot false, so RecyclerView attaches the row itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemCircleNightNormalBinding = ItemCircleNightNormalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
