/*
 * Fills a grid of points-shop cards from IntegralShopModel.Record items. onCreateViewHolder builds
 * a VH, whose default argument inflates a fresh ItemIntergraBinding for every holder.
 * onBindViewHolder then writes the image, name, struck-out sale price, points cost and sold count
 * into that binding. Every field is read with ?. and put into a string, so a null item shows the
 * text "null" and does not throw.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.databinding.ItemIntergraBinding
import com.jalletia.jetpack.ext.setImageUrlHolder
import com.jalletia.jetpack.model.IntegralShopModel
import com.jalletia.jetpack.util.PixUtil

class IntergeShopAdapter :
    BaseQuickAdapter<IntegralShopModel.Record, IntergeShopAdapter.VH>() {

    /**
     * The default argument inflates the item layout with parent for layout params but
     * attachToParent false, because RecyclerView attaches the holder's root view itself.
     */
    class VH(parent: ViewGroup,val binding: ItemIntergraBinding = ItemIntergraBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: VH, position: Int, item: IntegralShopModel.Record?) {



        with(holder.binding){
            Logger.i("创建viewholder${position}")

            // Each image is a square whose side is half the screen width minus dp2px(10). For
            // example, a half-width of 540px and 30px from dp2px(10) give 510px.
            ivBg.layoutParams = RelativeLayout.LayoutParams(PixUtil.getScreenWidth()/2-PixUtil.dp2px(10), PixUtil.getScreenWidth()/2-PixUtil.dp2px(10))
            ivBg.scaleType = ImageView.ScaleType.CENTER_CROP
            // The full URL is the bucket prefix joined to the record's image path.
            ivBg.setImageUrlHolder(Constans.ALIYUN_BUCKET_URL+item?.mainImgUrl, R.mipmap.white_place, R.mipmap.history_picture_default)

            tvName.text = item?.commodityName
            tvPrice.paint.apply {
                // Assigning flags (not OR-ing) leaves strike-through as the paint's only flag, so
                // the sale price is drawn crossed out.
                flags= Paint.STRIKE_THRU_TEXT_FLAG
            }
            tvJf.text = "${item?.commodityExchangeIntegral}"+"积分"
            tvPrice.text = "¥"+item?.commoditySalePrice
            tvSeller.text = "${item?.saleNum}件已售"
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        // Only parent is passed, so VH's default binding inflation runs.
        return VH(parent,)
    }
}
