/*
 * Shows floating socket messages in a RecyclerView using two row styles, chosen per item.
 * getItemViewType reads each item's type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the row and starts a 500 ms slide-in animation. The nullable data list is
 * the only shared state.
 */
package com.jalletia.jetpack.pages.circle

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.model.SocketData

class FloatingMsgAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

     /**
      * Assigning this field does not refresh the list, so the caller must notify the adapter
      * afterwards. A null list counts as zero items.
      */
     var data: List<SocketData>? = null


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = data ?: return
        val item = data[position]
        when(holder) {
            is OneVH -> {
                // The animation restarts on every bind, so a recycled row slides in again each
                // time it scrolls into view.
                animateFromRight(holder.itemView)
                holder.mTvName.text = item.content
            }

            is TwoVH -> {
                animateFromBottom(holder.itemView)
                holder.mIvHead.setImageUrl(
                    Constans.ALIYUN_BUCKET_URL+item.avatar)
                holder.mTvContent.text = item.content.toString()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 1 gets the one-line layout; any other value, such as 0 or 2, gets the avatar
        // layout.
        return if(viewType==1){
            OneVH(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_floating_msg_one,
                    parent,
                    false
                )
            )
        }else{
            TwoVH(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_floating_msg_two,
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount() = data?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        // Returns 1 when data is null, which leads to the OneVH branch.
        return data?.get(position)?.type ?: 1
    }


    class OneVH(view: View) : RecyclerView.ViewHolder(view) {
        val mTvName = view.findViewById<TextView>(R.id.mTvName)
    }

    class TwoVH(view: View) : RecyclerView.ViewHolder(view) {
        val mIvHead = view.findViewById<ImageView>(R.id.mIvHead)
        val mTvContent = view.findViewById<TextView>(R.id.mTvContent)
    }


    // 从右侧滑入动画
    private fun animateFromRight(view: View) {
        // Starts one view-width to the right and ends at 0. Before the first layout the width is
        // still 0, so the row does not move.
        val animator = ObjectAnimator.ofFloat(view, "translationX", view.width.toFloat(), 0f)
        animator.duration = 500
        animator.start()
    }

    // 从底部弹入动画
    private fun animateFromBottom(view: View) {
        val animator = ObjectAnimator.ofFloat(view, "translationY", view.height.toFloat(), 0f)
        animator.duration = 500
        animator.start()
    }
}
