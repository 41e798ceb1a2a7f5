package com.jalletia.jetpack.popups

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ly.cardswipelayout.cardswipe.CardLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The card stack lays out at most four cards, the top one full size and each one behind smaller.
 */
@RunWith(RobolectricTestRunner::class)
class CardStackTest {

    class Cards(private val count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(300, 400)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.tag = position
        }

        override fun getItemCount() = count
    }

    @Test
    fun sixCardsShowAsAStackOfFour() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        val helper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            override fun onMove(r: RecyclerView, v: RecyclerView.ViewHolder, t: RecyclerView.ViewHolder) = false
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        })
        list.layoutManager = CardLayoutManager(list, helper)
        list.adapter = Cards(6)
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 1600)

        assertEquals(4, list.childCount)
        val top = (0 until list.childCount).map { list.getChildAt(it) }.first { it.tag == 0 }
        val second = (0 until list.childCount).map { list.getChildAt(it) }.first { it.tag == 1 }
        assertEquals(1f, top.scaleX, 0.001f)
        assertEquals(0.9f, second.scaleX, 0.001f)
        assertEquals(350, top.left)
    }
}
