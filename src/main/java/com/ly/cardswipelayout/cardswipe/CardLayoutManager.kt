/*
 * Stacks up to four cards in the centre of the RecyclerView. Each layout pass scraps the attached
 * views, then re-adds, measures, centres and scales the needed positions, then recycles the unused
 * scrap. Only position 0, added last and so drawn on top, gets the touch listener. That listener
 * hands a sideways drag to the ItemTouchHelper and turns a short tap into the CardTouchViewGroup
 * listener's cancel or end callback.
 */
package com.ly.cardswipelayout.cardswipe

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ly.cardswipelayout.cardswipe.adapter.CommonViewHolder
import kotlin.math.abs

class CardLayoutManager(recyclerView: RecyclerView, itemTouchHelper: ItemTouchHelper) :
    RecyclerView.LayoutManager() {

    /**
     * Press point recorded on ACTION_DOWN, read by the later MOVE and UP events of the same
     * gesture.
     */
    private var downX = 0f

    private var downY = 0f

    @SuppressLint("ClickableViewAccessibility")
    private val touchListener =
        View.OnTouchListener { v, event ->
            val childViewHolder = recyclerView.getChildViewHolder(v) as CommonViewHolder
            val halfWidth = v.width / 2
            val viewHeight = v.height
            if (event.action == MotionEvent.ACTION_DOWN) {
                downX = event.x
                downY = event.y
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                // Once the finger drifts 30 px or more sideways, the swipe goes to
                // ItemTouchHelper; vertical motion alone never starts it.
                if (abs(downX - event.x) >= 30) {
                    //通知ItemTouchHelper开始拖动
                    itemTouchHelper.startSwipe(childViewHolder)
                }
            } else if (event.action == MotionEvent.ACTION_UP) {
                // A tap counts only if the finger stayed within 10 px of the press point on both
                // axes.
                if (abs(downX - event.x) < 10 && abs(downY - event.y) < 10 && v is CardTouchViewGroup) {
                    // Taps in the bottom 500 px, or exactly on the midline, trigger nothing.
                    if (event.x < halfWidth && event.y < viewHeight - 500) {//点击View的左半边
                        v.listener?.onSwipeCancel(childViewHolder)
                    } else if (event.x > halfWidth && event.y < viewHeight - 500) {//点击view的后半部
                        v.listener?.onSwipeEnd(childViewHolder)
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the view still runs its own touch
            // handling.
            false
        }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        //移除所有的view，并存储
        detachAndScrapAttachedViews(recycler)
        // With more than three items only positions 3 to 0 are laid out, and looping downwards
        // adds position 0 last.
        if (itemCount > 3){
            for (position in 3 downTo 0){
                val view = recycler.getViewForPosition(position)
                addView(view)
                //测量孩子的尺寸
                measureChildWithMargins(view, 0, 0)
                // Centres the card: a width of 1080 and a card of 900 give left 90.
                val left = (width - getDecoratedMeasuredWidth(view)) / 2
                val top = (height - getDecoratedMeasuredHeight(view)) / 2
                layoutDecoratedWithMargins(
                    view, left, top,
                    left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view)
                )
                // Resets the scale first, because a recycled view may still carry the scale from a
                // deeper slot.
                view.scaleX = 1f
                view.scaleY = 1f
                // Position 3 reuses position 2's scale of 0.8, so it sits hidden behind that card;
                // position 1 gets 0.9.
                if (position == 3){
                    view.scaleX = 1 - (position - 1) * 0.1f
                    view.scaleY = 1 - (position - 1) * 0.1f
                }else if (position > 0){
                    view.scaleX = 1 - position * 0.1f
                    view.scaleY = 1 - position * 0.1f
                }else{
                    view.setOnTouchListener(touchListener)
                }
            }
        }else{
            // With three or fewer items every position is laid out; with none, nothing is added.
            for (position in itemCount - 1 downTo 0) {
                val view = recycler.getViewForPosition(position)
                addView(view)
                //测量孩子的尺寸
                measureChildWithMargins(view, 0, 0)
                val left = (width - getDecoratedMeasuredWidth(view)) / 2
                val top = (height - getDecoratedMeasuredHeight(view)) / 2
                layoutDecoratedWithMargins(
                    view, left, top,
                            left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view)
                )
                view.scaleX = 1f
                view.scaleY = 1f
                if (position > 0){
                    view.scaleX = 1 - position * 0.1f
                    view.scaleY = 1 - position * 0.1f
                }else{
                    view.setOnTouchListener(touchListener)
                }
            }
        }
        recycleScrapList(recycler)
    }

    private fun recycleScrapList(recycler: RecyclerView.Recycler){
        // Iterates over a copy, since recycling removes holders from the scrap list being walked.
        for (holder in recycler.scrapList.toList()) {
            removeAndRecycleView(holder.itemView, recycler)
        }
    }
}
