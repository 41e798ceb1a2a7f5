/*
 * A FrameLayout that holds an optional card-swipe listener, set from outside. The listener has
 * start, end and cancel callbacks, each given the swiped card's view holder. The three
 * constructors chain down to the style-aware one.
 */
package com.ly.cardswipelayout.cardswipe

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.ly.cardswipelayout.cardswipe.adapter.CommonViewHolder

class CardTouchViewGroup : FrameLayout {
    /**
     * Callbacks for a card's swipe starting, finishing and being abandoned, each identified by the
     * card's CommonViewHolder.
     */
    interface OnCardSwipeListener {
        fun onSwipeStart(viewHolder: CommonViewHolder)
        fun onSwipeEnd(viewHolder: CommonViewHolder)
        fun onSwipeCancel(viewHolder: CommonViewHolder)
    }

    var listener: OnCardSwipeListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    )
}
