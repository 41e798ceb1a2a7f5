/*
 * Supplies pages for a banner view, all built from the item_upvip_pager layout, each describing
 * one VIP benefit. bindData ignores the data string and picks the image and two text lines from
 * the page position, so the banner's data list only controls how many pages exist. The first three
 * positions match the "one", "two" and "three" pages that UpVipFragment builds from its tag
 * argument.
 */
package com.jalletia.jetpack.pages.home

import com.jalletia.jetpack.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class UpVipVpAdapter : BaseBannerAdapter<String>() {
    /**
     * Every view type maps to the same layout, so only bindData distinguishes the pages.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_upvip_pager

    }

    override fun bindData(
        holder: BaseViewHolder<String>?,
        data: String?,
        position: Int,
        pageSize: Int
    ) {

        // Positions 0 through 7 each have fixed content; a position of 8 or more matches no branch
        // and the holder keeps its previous content. The safe calls mean a null holder simply
        // binds nothing.
        when (position) {
            0 -> {
                holder?.setImageResource(R.id.iv_top, R.mipmap.upvip_gourpone)
                holder?.setText(R.id.tv_one, "快速搭讪，每日100次")
                holder?.setText(R.id.tv_two, "非会员，每日仅5次")
            }

            1 -> {
                holder?.setImageResource(R.id.iv_top, R.mipmap.icon_yjzq_like)
                holder?.setText(R.id.tv_one, "每日三次“一见钟情”")
                holder?.setText(R.id.tv_two, "让喜欢的人立刻看到你")
            }

            2 -> {
                holder?.setImageResource(R.id.iv_top, R.mipmap.upvip_group_three)
                holder?.setText(R.id.tv_one, "看看谁喜欢您")
                holder?.setText(R.id.tv_two, "解锁即可看看谁对您感兴趣")
            }
            3->{
                holder?.setImageResource(R.id.iv_top, R.mipmap.upvip_group_four)
                holder?.setText(R.id.tv_one, "解锁每日精选推荐")
                holder?.setText(R.id.tv_two, "精选全站优质用户，个性化推荐")
            }
            4->{
                holder?.setImageResource(R.id.iv_top, R.mipmap.upvip_group_five)
                holder?.setText(R.id.tv_one, "卡片撤回重划")
                holder?.setText(R.id.tv_two, "找回不小心左划的Ta")
            }
            5->{
                holder?.setImageResource(R.id.iv_top, R.mipmap.upvip_group_six)
                holder?.setText(R.id.tv_one, "卡片无限划动")
                holder?.setText(R.id.tv_two, "无限划卡，给你更多可能")
            }
            6->{
                holder?.setImageResource(R.id.iv_top, R.mipmap.upvip_group_seven)
                holder?.setText(R.id.tv_one, "资料超级曝光")
                holder?.setText(R.id.tv_two, "收获海量喜欢及私信")
            }
            7->{
                holder?.setImageResource(R.id.iv_top, R.mipmap.upvip_group_eight)
                holder?.setText(R.id.tv_one, "专属VIP身份标识")
                holder?.setText(R.id.tv_two, "尊享VIP身份标识,让您与众不同")
            }

        }
    }


}
