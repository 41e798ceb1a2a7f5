package com.jalletia.jetpack.pages.home

import android.view.View
import android.view.ViewGroup
import com.jalletia.jetpack.view.cardswipe.StackCardsView

/**
 * The recommendation cards of RecommentFragment's StackCardsView, top card first.
 */
class CardAdapter : StackCardsView.Adapter() {

    val mItems = ArrayList<BaseCardItem>()

    fun appendItems(items: List<BaseCardItem>) {
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    fun remove(position: Int) {
        mItems.removeAt(position)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = mItems.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        mItems[position].getView(convertView, parent)

    override fun getSwipeDirection(position: Int): Int = mItems[position].swipeDir
}
