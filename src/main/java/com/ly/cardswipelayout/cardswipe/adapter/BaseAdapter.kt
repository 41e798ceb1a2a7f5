/*
 * Generic RecyclerView adapter that keeps its data in a mutable list, inflates one layout for
 * every row and leaves binding to subclasses through bindItem. The list-editing methods change
 * items first and then send either a targeted notification or, when animate is false, a full
 * notifyDataSetChanged. Binding registers the adapter as the click and long-click handler on each
 * row root. The handlers use the RecyclerView remembered between attach and detach to turn the
 * clicked view into a position and item for the optional listeners.
 */
package com.ly.cardswipelayout.cardswipe.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T>(
    val context: Context,
    @LayoutRes private val layoutId: Int = -1,
    var items: MutableList<T> = mutableListOf(),
    var onItemClickListener: OnItemClickListener<T>? = null,
    var onItemLongClickListener: OnItemLongClickListener<T>? = null
) : RecyclerView.Adapter<CommonViewHolder>(), View.OnClickListener, View.OnLongClickListener {

    /**
     * Set in onAttachedToRecyclerView and cleared on detach; the click handlers return early while
     * it is null.
     */
    var recyclerView: RecyclerView? = null

    fun insert(index: Int, bean: T, animate: Boolean = true) {
        items.add(index, bean)
        if (animate) {
            notifyItemInserted(index)
        } else {
            notifyDataSetChanged()
        }
    }

    fun append(bean: T, animate: Boolean = true) {
        items.add(bean)
        if (animate) {
            notifyItemInserted(items.size - 1)
        } else {
            notifyDataSetChanged()
        }
    }

    /***
     * 将元素追加到下标开始的地方
     */
    fun addAllAt(i: Int, subList: List<T>, animate: Boolean = true) {
        this.items.addAll(i, subList)
        if (animate) {
            notifyItemRangeInserted(i, subList.size)
            // Rows after the inserted block have shifted positions, so they are refreshed too; for
            // 5 items with 2 inserted at 1, size becomes 7 and positions 3 to 6 are refreshed
            // (count 7-1-2=4).
            notifyItemRangeChanged(i + subList.size, this.items.size - i - subList.size)
            return
        }
        notifyDataSetChanged()
    }

    /**
     * 将元素追加到尾部
     */
    fun addAll(subList: List<T>, animate: Boolean = true) {
        this.items.addAll(subList)
        if (animate) {
            // The start is computed after the add: 5 items plus 3 gives size 8, so the inserted
            // range starts at 5.
            notifyItemRangeInserted(this.items.size - subList.size, subList.size)
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * 比较常用的方法，获取items 中对应的元素
     *
     * @param position 元素位置
     * @return T
     */
    fun getItem(position: Int): T? {
        return if (position < items.size) items[position] else null
    }

    /*** {@inheritDoc} */
    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val bean = items[position]
        // The listeners go on the row root, so onClick receives a view whose parent is the
        // RecyclerView, which is what the handlers check for.
        holder.rootView.setOnClickListener(this)
        holder.rootView.setOnLongClickListener(this)
        bindItem(holder, bean, position)
    }

    /** {@inheritDoc}  */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        // The default layoutId of -1 means none was given, so creating any row fails until a
        // subclass passes a real layout.
        if (layoutId == -1) {
            throw RuntimeException("layoutId should not be -1")
        }
        return CommonViewHolder.create(context, parent, layoutId)
    }

    abstract fun bindItem(holder: CommonViewHolder, bean: T, position: Int)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    @CallSuper
    /*** {@inheritDoc} */
    override fun onClick(view: View?) {
        if (recyclerView == null) {
            return
        }
        // Only row roots are handled; NO_POSITION means the row is not bound to an adapter
        // position, so there is no item to report.
        if (view!!.parent is RecyclerView) {
            val recyclerView = recyclerView!!
            val position = recyclerView.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            val commonViewHolder = recyclerView.getChildViewHolder(view) as CommonViewHolder
            onItemClickListener?.onItemClick(this, commonViewHolder, items[position], position)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    @CallSuper
    /** {@inheritDoc}  */
    override fun onLongClick(v: View?): Boolean {
        if (recyclerView != null) {
            val recyclerView = recyclerView!!
            if (v!!.parent is RecyclerView) {
                val position = recyclerView.getChildAdapterPosition(v)
                if (position == RecyclerView.NO_POSITION) {
                    // Returns true even when no listener runs, so the long click is always
                    // consumed.
                    return true
                }
                val commonViewHolder = recyclerView.getChildViewHolder(v) as CommonViewHolder
                onItemLongClickListener?.onItemLongClick(this, commonViewHolder, items[position], commonViewHolder.adapterPosition)
            }
        }
        return true
    }

    fun removeAt(index: Int, animate: Boolean = true): T {
        val bean = items.removeAt(index)
        if (animate) {
            notifyItemRemoved(index)
            // Positions from index to the new end shift down by one; 6 items with index 2 removed
            // leaves size 5, so positions 2 to 4 are refreshed.
            notifyItemRangeChanged(index, this.items.size - index)
        } else {
            notifyDataSetChanged()
        }
        return bean
    }

    fun removeItem(bean: T, animate: Boolean = true) {
        // indexOf and remove both act on the first equal element, so the notified index matches
        // the element taken out.
        val indexOf = items.indexOf(bean)
        items.remove(bean)
        if (animate) {
            notifyItemRemoved(indexOf)
            notifyItemRangeChanged(indexOf, this.items.size - indexOf)
        } else {
            notifyDataSetChanged()
        }
    }

    // 相当于items = ArrayList(newData)
    fun setData(newData: List<T>) {
        // Sends no notification, so the caller must notify the adapter; since the list is copied,
        // later edits to newData do not reach the adapter.
        this.items = ArrayList(newData)
    }

    fun swap(fromPosition: Int, toPosition: Int) {
        val bean: T = items.removeAt(fromPosition)
        items.add(toPosition, bean)
        // Removing at fromPosition and inserting at toPosition moves one item, which matches a
        // single move from fromPosition to toPosition.
        notifyItemMoved(fromPosition, toPosition)
    }

    /***
     * Removes all of the elements that are contained in the specified [subList] from this array.
     */
    fun removeAll(subList: List<T>) {
        // Removes every element equal to one in subList, then redraws everything because the
        // removed positions are not tracked.
        items.removeAll(subList)
        notifyDataSetChanged()
    }

    fun setItem(index: Int, newObject: T) {
        // Replaces the element in place by removing and re-adding at the same index, then
        // refreshes all rows.
        items.removeAt(index)
        items.add(index, newObject)
        notifyDataSetChanged()
    }

    fun clear() {
        // Sends no notification; the caller has to notify the adapter after clearing.
        items.clear()
    }

    override fun getItemCount(): Int = items.size

    interface OnItemClickListener<T> {
        fun onItemClick(adapter: BaseAdapter<T>, vh: CommonViewHolder, bean: T, position: Int)
    }

    interface OnItemLongClickListener<T> {
        fun onItemLongClick(adapter: BaseAdapter<T>, vh: CommonViewHolder, bean: T, position: Int)
    }
}
