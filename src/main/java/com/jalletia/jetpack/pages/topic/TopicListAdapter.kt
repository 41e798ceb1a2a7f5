/*
 * Binds ranked topic rows, each showing its 1-based rank, heat text and name. The first three
 * positions get white rank text, a highlighted background and a medal icon. Later rows get grey
 * text, no background and a hidden icon.
 */
package com.jalletia.jetpack.pages.topic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.R
import com.jalletia.jetpack.databinding.ItemToplistBinding
import com.jalletia.jetpack.model.HeatTopicModel

class TopicListAdapter : BaseQuickAdapter<HeatTopicModel, TopicListAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: HeatTopicModel?) {
        with(holder.binding) {
            // Rank is position plus one, so position 0 shows 1.
            tvRank.setText((position + 1).toString())
            // With a null item the safe call yields null, and toString turns it into the text
            // null.
            tvNum.setText(item?.totalHeatStr.toString())
            tvTitle.text = item?.name
            if (position < 3) {
                tvRank.setTextColor(context.resources.getColor(R.color.white))
                rlParent.setBackgroundResource(R.drawable.bg_toplisttop)
                ivRank.visibility = View.VISIBLE
                when (position) {
                    0 -> {
                        ivRank.setImageResource(R.mipmap.icon_rankone)
                    }
                    1 -> {
                        ivRank.setImageResource(R.mipmap.icon_ranktwo)
                    }
                    2 -> {
                        ivRank.setImageResource(R.mipmap.icon_rankthree)
                    }
                }
            } else {
                // Every top-three property is reset here because a recycled holder may still carry
                // top-three styling; resource 0 clears the background.
                tvRank.setTextColor(context.resources.getColor(R.color.gray_af))
                rlParent.setBackgroundResource(0)
                ivRank.visibility = View.GONE
            }

        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * By default the binding is inflated from the parent's context without attaching, and its root
     * becomes the holder's view.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemToplistBinding = ItemToplistBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
