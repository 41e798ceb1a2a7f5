/*
 * Shows gifts as cells with icon, name and price, gives selected gifts a rounded background, and
 * reports taps to onItemClickListener. onBindViewHolder takes the gift at the position and lets
 * GiftVH.bind draw it from its isSelect flag. It then hooks the cell's click. The isSelect flags
 * are changed by the click handler, as GiftBannerAdapter does, not here.
 */
package com.jalletia.jetpack.view.pop

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalletia.jetpack.R
import com.jalletia.jetpack.databinding.ItemGiftBinding
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.view.banner.JolnGift

import com.jalletia.jetpack.util.PixUtil
import unnamed.TextUtil

class GiftAdapter :RecyclerView.Adapter<GiftAdapter.GiftVH>(){
    var data : List<JolnGift>? = null
    var onItemClickListener : ((JolnGift)->Unit)? = null
    override fun onBindViewHolder(
        holder: GiftVH,
        position: Int
    ) {
        val bean = data?: return
        val gift = bean[position]
        holder.bind(gift)
        // Set on each bind so a recycled cell reports the gift it now shows rather than the one it
        // showed before.
        holder.binding.root.setOnClickListener {
            onItemClickListener?.invoke(gift)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GiftVH {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_gift,parent,false)

        // Passing parent gives the view RecyclerView layout params, while attachToRoot false
        // leaves adding the view to RecyclerView.
        return GiftVH(ItemGiftBinding.bind(itemView))
    }

    override fun getItemCount(): Int = data?.size?:0

    class GiftVH(val binding: ItemGiftBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(bean : JolnGift){
            with(binding){
               // Both branches are needed: a recycled cell that last showed a selected gift must
               // have its background cleared.
               if (bean.isSelect){
                   root.setBackgroundResource(R.drawable.shape_radius_8_color_white60)
               }else{
                   root.background = null
               }
                mIvGift.setImageUrl(bean.giftIcon)
                mTvGiftName.text = bean.giftName
                mTvGiftPrice.text = bean.pigCoin.toString()
                // Narrower horizontal padding for longer names
                val padding = if (TextUtil.isAsciiOnly(bean.giftName) && bean.giftName.length >= 4){
                    4f
                }else{
                    8f
                }
                root.setPadding(PixUtil.dp2px(padding),PixUtil.dp2px(8f),PixUtil.dp2px(padding),PixUtil.dp2px(8f))
            }
        }
    }
}
