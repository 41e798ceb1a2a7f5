/*
 * Binds a list of NightFriendsImgs into at most five cells, each either a thumbnail or a count.
 * getItemCount caps how many cells RecyclerView shows, and onBindViewHolder picks the cell form
 * from isNum, otherwise loading the image path against the bucket base URL.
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
import com.jalletia.jetpack.databinding.ItemCircleDefaultImgBinding
import com.jalletia.jetpack.model.NightFriendsImgs

class WhiteItemImgsAdapter: BaseQuickAdapter<NightFriendsImgs, WhiteItemImgsAdapter.VH>() {
    override fun getItemCount(items: List<NightFriendsImgs>): Int {
        // Longer lists are cut off; for example, seven items show only the first five, so any
        // count cell placed sixth or later is never shown.
        return if (items.size <= 5) {
            items.size
        } else {
            5
        }
    }
    override fun onBindViewHolder(holder: VH, position: Int, item: NightFriendsImgs?) {
        holder.binding.apply {
            item?.let {
                if (it.isNum) {
                    // Counts above 99 collapse to a fixed label; for example, 150 reads "99+"
                    // while 99 reads "99".
                    tvNum.text = if (it.num > 99) {
                        "99+"
                    } else {
                        it.num.toString()
                    }
                    // Each branch sets both views' visibility, because a recycled holder may last
                    // have shown the other form.
                    ivLeft.visibility = View.GONE
                    tvNum.visibility = View.VISIBLE
                } else {
                    ivLeft.visibility = View.VISIBLE
                    tvNum.visibility = View.GONE
                    val leftImg = Constans.ALIYUN_BUCKET_URL + it.imgUrls
                    ivLeft.load(leftImg)
                }
            }
        }
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
    /**
     * One binding is inflated per holder with attachToParent false, and RecyclerView attaches the
     * view.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemCircleDefaultImgBinding = ItemCircleDefaultImgBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
