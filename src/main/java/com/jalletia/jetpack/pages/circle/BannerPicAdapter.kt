/*
 * Shows one image per banner page. The banner library takes each page's layout from getLayoutId,
 * then bindData appends the page's string to Constans.ALIYUN_BUCKET_URL and Glide loads the result
 * as a bitmap into that page's iv_pic view.
 */
package com.jalletia.jetpack.pages.circle

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerPicAdapter : BaseBannerAdapter<String>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_frienddetail_pic
    }

    override fun bindData(
        holder: BaseViewHolder<String>?,
        data: String?,
        position: Int,
        pageSize: Int
    ) {
        val image = holder?.findViewById<ImageView>(R.id.iv_pic)
        // If the holder, the view or the data is null, Glide is never called and nothing is
        // loaded.
        if (data != null && image != null) {
            Glide.with(image)
                .asBitmap()
                .load(Constans.ALIYUN_BUCKET_URL + data)
                .into(image)
        }

    }

}
