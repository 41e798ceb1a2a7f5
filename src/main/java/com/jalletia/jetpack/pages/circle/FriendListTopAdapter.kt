/*
 * Binds one list of party banners into an auto-playing carousel with a slider indicator. Each bind
 * builds a new BannerPicAdapter, turns every banner field into a string page, and sizes the
 * carousel from the screen width. A click opens the banner's value in CommonWebViewActivity unless
 * that banner's type is 1.
 */
package com.jalletia.jetpack.pages.circle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter4.BaseSingleItemAdapter
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.databinding.ItemFriendnewTopBinding
import com.jalletia.jetpack.model.PartyBannerModel
import com.jalletia.jetpack.pages.home.CommonWebViewActivity
import com.jalletia.jetpack.util.PixUtil

class FriendListTopAdapter :BaseSingleItemAdapter<List<PartyBannerModel>,FriendListTopAdapter.VH>(){

    override fun onBindViewHolder(
        holder: VH,
        @SuppressLint("RecyclerView") list: List<PartyBannerModel>?
    ) {

        val binding = holder.binding

        val mAdapter =
            BannerPicAdapter()
        val data: MutableList<String> = java.util.ArrayList()
        // A null list leaves data empty, so the carousel is created with no pages.
        if(null!= list){
            for (bannerModel in list) {
                data.add((bannerModel.banner.toString()))
            }
        }
        // The 32 is subtracted as-is, not through dp2px; the height keeps a 4.3:1 ratio, so a
        // width of 1048 gives 1048 / 4.3 = 243.7, truncated to 243.
        val width = PixUtil.getScreenWidth() - 32
        binding.banner.layoutParams =
            RelativeLayout.LayoutParams(
                width,
                (width / 4.3).toInt()
            )
        // All settings are chained before create(data), which receives the collected page strings
        // last.
        binding.banner.setAdapter((mAdapter))
            .setAutoPlay(true)
            .setIndicatorView(binding.indicatorView)
            .setIndicatorSliderGap(PixUtil.dp2px(4f))
            .setIndicatorSliderWidth(PixUtil.dp2px(4f))
            .setIndicatorSliderColor(
                Color.parseColor("#50ffffff"),
                Color.parseColor("#ffffff")
            )
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            })
            .setOnPageClickListener { view, position ->
                Logger.i("type" + list?.get(position)?.type)
                // type 为 1 时不打开网页
                if (list?.get(position)?.type == 1) {
                } else {
                    // The click handler reads the list captured at bind time, indexing it with the
                    // clicked page position.
                    CommonWebViewActivity.start(
                        context,
                        list?.get(position)?.value.toString()
                    )
                }
            }
            .create(data)
    }

    /**
     * Every holder gets a fresh banner binding; all content is set later in onBindViewHolder.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


    class VH(parent: ViewGroup,val binding: ItemFriendnewTopBinding = ItemFriendnewTopBinding.inflate(LayoutInflater.from(parent.context),parent,false)) :
        RecyclerView.ViewHolder(binding.root)
}
