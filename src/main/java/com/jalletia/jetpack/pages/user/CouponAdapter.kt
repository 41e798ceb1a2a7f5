/*
 * Binds coupon records into rows. The icon is loaded asynchronously with Coil into ivIcon, the
 * name goes into tvTitle, and ticketStatus picks the status label, the visibility of tvTrans and
 * what tvContent shows. Each row's views come from an ItemCouponBinding that the view holder
 * inflates once.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.imageLoader
import coil.request.ImageRequest

import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.R
import com.jalletia.jetpack.databinding.ItemCouponBinding
import com.jalletia.jetpack.model.CouponModel

class CouponAdapter:BaseQuickAdapter<CouponModel.Record, CouponAdapter.VH>() {
    /**
     * Inflates the row from the parent's context without attaching it, since RecyclerView attaches
     * the row itself.
     */
    class VH(
        parent:ViewGroup,
        val binding: ItemCouponBinding = ItemCouponBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    ):RecyclerView.ViewHolder(binding.root){}
    override fun onBindViewHolder(holder: VH, position: Int, item: CouponModel.Record?) {
        val binding = holder?.binding
        item?.apply {
            binding?.ivIcon?.apply {
                val img = this.context
                img.imageLoader.enqueue(ImageRequest.Builder(img)
                    .data(item.icon)
                    .target(this).build())
            }
            binding?.tvTitle?.text = this.name
            // Going by the labels, 1 is unused, 2 is used and 3 is expired; any other value leaves
            // these three views as they were.
            when(this.ticketStatus){
                1->{
                    //未使用
                    binding?.tvStatus?.text = "未使用"
                    binding?.tvTrans?.visibility = View.GONE
                    // Only the exact string Y marks a coupon that expires today.
                    if (this.isTodayExpire.equals("Y")){
                        val string = SpannableString("${this.remark}·今日过期")
                        this.remark?.apply {
                            // The span starts one past the remark, skipping the separator dot, and
                            // runs to the end, so only the expiry suffix is colored: a remark of
                            // length 2 gives a string of length 7 and a span from 3 to 7. With a
                            // null remark this block is skipped and tvContent is not set.
                            string.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.red_d7)), this.length+1,string.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            binding?.tvContent?.text = string
                        }
                    }else{
                        binding?.tvContent?.text = "${this.remark}·${this.expire}"
                    }
                }
                2->{
                    //已使用
                    binding?.tvStatus?.text = "已使用"
                    binding?.tvTrans?.visibility = View.VISIBLE
                    binding?.tvContent?.text = this.usageTime
                }
                3->{
                    binding?.tvStatus?.text = "已过期"
                    binding?.tvTrans?.visibility = View.VISIBLE
                    binding?.tvContent?.text = this.expire
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
