/*
 * Base DiffUtil callback that stores the old and new lists, reports their sizes and exposes both,
 * leaving the item and content comparisons to subclasses.
 */
package com.ly.cardswipelayout.cardswipe.adapter

import androidx.recyclerview.widget.DiffUtil

abstract class BaseDiffCallback<T>(
    private val oldList: List<T>,
    private val newList: List<T>
) : DiffUtil.Callback() {

    fun getNewList(): List<T> {
        return newList
    }

    fun getOldList(): List<T> {
        return oldList
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }
}
