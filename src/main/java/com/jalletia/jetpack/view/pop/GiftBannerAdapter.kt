/*
 * Banner page adapter where each page holds one list of gifts, drawn as a five-column vertical
 * grid through a GiftAdapter. bindData builds a fresh GiftAdapter for the page and routes its
 * clicks both to this adapter's onItemClickListener and to a selection update. It then attaches
 * the adapter, spacing and layout manager to the page's RecyclerView.
 */
package com.jalletia.jetpack.view.pop

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalletia.jetpack.R
import com.jalletia.jetpack.view.SpaceItemDecoration
import com.jalletia.jetpack.view.banner.JolnGift
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import com.jalletia.jetpack.util.PixUtil
class GiftBannerAdapter: BaseBannerAdapter<List<JolnGift>>() {
    var onItemClickListener : ((JolnGift)->Unit)? = null
    override fun getLayoutId(viewType: Int): Int = R.layout.item_gift_banner

    override fun bindData(
        holder: BaseViewHolder<List<JolnGift>>?,
        data: List<JolnGift>?,
        position: Int,
        pageSize: Int
    ) {
        holder?.run {
            val mRecyclerGift = findViewById<RecyclerView>(R.id.mRecyclerGift)
            val adapter = GiftAdapter().apply {
                // Selection is kept per page: only gifts in this page's list are compared by
                // giftConfigId. The outer listener runs before the flags change, and
                // notifyDataSetChanged then redraws so GiftVH.bind sees the new isSelect values.
                onItemClickListener = {
                    this@GiftBannerAdapter.onItemClickListener?.invoke(it)
                    // Only the clicked gift stays selected
                    this.data?.forEach { gift->
                        gift.isSelect = it.giftConfigId == gift.giftConfigId
                    }
                    notifyDataSetChanged()
                }
                // The right-hand data is bindData's parameter, which shadows the GiftAdapter
                // property inside apply; null leaves an empty grid.
                this.data = data
            }
            mRecyclerGift.adapter = adapter
            // A page view can be bound again, so the spacing decoration is added only once instead
            // of stacking.
            if (mRecyclerGift.itemDecorationCount == 0) {
                mRecyclerGift.addItemDecoration(SpaceItemDecoration(PixUtil.dp2px(4.0f)))
            }
            // Five columns: ten gifts fill two rows.
            mRecyclerGift.layoutManager = GridLayoutManager(mRecyclerGift.context,5,RecyclerView.VERTICAL,false)
        }
    }
}
