package com.jalletia.jetpack.pages.detail

import android.widget.ImageView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.setImageUrl
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * A story's photos in the detail banner; each page is as tall as the banner measured.
 */
class HistoryDetailPicAdapter(private val height: Int) : BaseBannerAdapter<String>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_historydetail_pic
    }

    override fun bindData(holder: BaseViewHolder<String>?, data: String?, position: Int, pageSize: Int) {
        val image = holder?.findViewById<ImageView>(R.id.iv_pic) ?: return
        if (height > 0) {
            image.layoutParams = image.layoutParams.apply { this.height = this@HistoryDetailPicAdapter.height }
        }
        image.setImageUrl(data)
    }
}
