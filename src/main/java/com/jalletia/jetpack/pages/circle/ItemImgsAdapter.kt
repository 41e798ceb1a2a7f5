/*
 * Binds night-friend image entries, where each cell shows either a count badge or an image loaded
 * from the bucket URL. isNum picks the mode. ivLeft and tvNum always swap visibility together, so
 * a recycled holder never keeps the other mode's view showing. Only the first five entries are
 * displayed.
 */
package com.jalletia.jetpack.pages.circle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.databinding.ItemCircleNightImgBinding
import com.jalletia.jetpack.model.NightFriendsImgs

class ItemImgsAdapter : BaseQuickAdapter<NightFriendsImgs, ItemImgsAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemCircleNightImgBinding = ItemCircleNightImgBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: NightFriendsImgs?) {
        holder.binding.apply def@{
            // A null entry returns early and leaves the holder as it was last bound.
            if (item==null){
                return@def
            }
            if (item.isNum) {
                // Counts above 99 are clamped for display: 150 shows "99+" and 99 shows "99".
                if (item.num > 99) {
                    tvNum.text = "99+"
                } else {
                    tvNum.text = item.num.toString()
                }
                ivLeft.visibility = View.GONE
                tvNum.visibility = View.VISIBLE
            } else {
                ivLeft.visibility = View.VISIBLE
                tvNum.visibility = View.GONE
                // imgUrls is appended to ALIYUN_BUCKET_URL, so it holds a path relative to that
                // base.
                ivLeft.load(Constans.ALIYUN_BUCKET_URL+item.imgUrls)
            }

        }
    }

    /**
     * The cap is five, so with seven entries only the first five are shown, including any count
     * entry among them.
     */
    override fun getItemCount(items: List<NightFriendsImgs>): Int {
        return if (items.size>5){
            5
        }else{
            items.size
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
