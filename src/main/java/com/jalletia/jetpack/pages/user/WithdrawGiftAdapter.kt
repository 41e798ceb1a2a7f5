/*
 * Fills gift record rows with the gift name, time, amount followed by 小猪币, and images loaded by
 * Coil from paths appended to a shared base URL: the gift icon, the sender's avatar on the left
 * and the cached current user's avatar on the right. Tapping the sender's avatar passes that
 * sender's id to UserInfoManager as another user's info. VH inflates its own row binding from the
 * parent.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.databinding.ItemGiftrecordBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.GiftRecord
import com.jalletia.jetpack.pages.common.UserInfoManager
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.pop.UserInfoPop

class WithdrawGiftAdapter : BaseQuickAdapter<GiftRecord.Record, WithdrawGiftAdapter.VH>() {
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: GiftRecord.Record?
    ) {
        holder.binding.run {
            // Hides the divider only on the last row; with 3 items, position 2 hides it while 0
            // and 1 show it, and the else branch restores it on recycled views.
            if (position == items.size - 1) {
                viewBottom.visibility = View.GONE
            } else {
                viewBottom.visibility = View.VISIBLE
            }
            tvTitle.text = item?.giftName
            tvDate.text = item?.createTime
            tvMoney.text = item?.exchangeAmount.toString() + "小猪币"
            ivGift.load(Constans.ALIYUN_BUCKET_URL + item?.giftIcon)
            ivLeft.load(Constans.ALIYUN_BUCKET_URL + item?.fromAvatar)
            ivLeft.singleClick {
                UserInfoManager.setData(item?.fromUserId.toString(), UserInfoPop.TYPE.OTHER_USER_INFO)
            }
            ivRight.load(Constans.ALIYUN_BUCKET_URL + CacheUtil.user?.avatar)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ItemGiftrecordBinding = ItemGiftrecordBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)
}
