/*
 * Shows each string in the list as a tag in a FlowLayout, inflating one TextView per entry from
 * item_search and setting its text to that entry.
 */
package com.jalletia.jetpack.pages.wallet

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class SearchHistoryAdapter(tagList: ArrayList<String>, var flowLayout: FlowLayout) :
    TagAdapter<String>(tagList) {
    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
        // Inflates from KtxActivityManger.currentActivity and uses the stored flowLayout for
        // layout params, with attachToRoot false, so the FlowLayout adds the returned view itself.
        val view : TextView = LayoutInflater.from(KtxActivityManger.currentActivity).inflate(
            R.layout.item_search,
            flowLayout,
            false
        ) as TextView

        view.text = t
        return view
    }
}
