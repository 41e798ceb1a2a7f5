/*
 * Shows ChangeWxModel items as round gift icons with a coin label, enlarging and highlighting the
 * selected one. BaseQuickAdapter calls onCreateViewHolder, which inflates ItemChangewxBinding
 * through VH's default argument. onBindViewHolder then restyles the recycled views from
 * item.isSelect. Selection state lives in the models and the adapter only reads it, so callers
 * change isSelect and refresh the item to move the highlight.
 */
package com.jalletia.jetpack.pages.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.databinding.ItemChangewxBinding
import com.jalletia.jetpack.model.ChangeWxModel
import com.jalletia.jetpack.util.PixUtil

class ChangeWxAdapter : BaseQuickAdapter<ChangeWxModel, ChangeWxAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: ChangeWxModel?) {
        val binding = holder.binding
        // Both branches set size, text colour, stroke and background, so a recycled holder never
        // keeps the other state's look; a null item falls into the unselected branch.
        if (item?.isSelect== true) {
            val params =
                RelativeLayout.LayoutParams(PixUtil.dp2px(64),PixUtil. dp2px(64))
            binding.tvTwo.setTextColor(context.resources.getColor(R.color.black))
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            binding.rlTwo.setLayoutParams(params)
            binding.ivTwo.setStrokeColor(ContextCompat.getColorStateList(context, R.color.green_c9f300))
            binding.ivTwo.setBackgroundColor(context.resources.getColor(R.color.white))
        }else{
            val params = RelativeLayout.LayoutParams(PixUtil.dp2px(52),PixUtil. dp2px(52))
            binding.rlTwo.setLayoutParams(params)
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            binding.tvTwo.setTextColor(context.resources.getColor(R.color.gray_999))
            binding.ivTwo.setStrokeColor(ContextCompat.getColorStateList(context,R.color.gray_d4));
            binding.ivTwo.setBackgroundColor(context.resources.getColor(R.color.color_f5))

        }

        // giftIcon is always appended to the bucket base URL, unlike BigPicAdapter, which keeps
        // http addresses unchanged.
        binding.ivTwo.load(Constans.ALIYUN_BUCKET_URL + item?.giftIcon)

        binding.tvTwo.setText(item?.pigCoin.toString()+ "小猪币");
    }


    class VH(parent: ViewGroup, val binding: ItemChangewxBinding = ItemChangewxBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
