package com.jalletia.jetpack.view.pop

import com.github.chrisbanes.photoview.PhotoView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.ext.singleClick
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import unnamed.BusEvent
import unnamed.EventBus2

/**
 * One full-screen picture per banner page for the picture viewers (PreviewImgsPop, HisPicViewPop).
 * A tap on the picture posts event 10045, as the other big-picture pages do.
 */
class RecommendPicViewAdapter : BaseBannerAdapter<String>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_pop_recommend
    }

    override fun bindData(holder: BaseViewHolder<String>?, data: String?, position: Int, pageSize: Int) {
        val image = holder?.findViewById<PhotoView>(R.id.banner_image) ?: return
        image.setImageUrl(data)
        image.singleClick {
            EventBus2.post(BusEvent(10045))
        }
    }
}
