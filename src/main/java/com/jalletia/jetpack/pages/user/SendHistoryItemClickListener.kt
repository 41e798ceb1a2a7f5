/*
 * Click listener that removes the tapped topic from the shared list, posts its name on EventBus2
 * first, and hides the RecyclerView once the list becomes empty.
 */
package com.jalletia.jetpack.pages.user

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.model.HeatTopicModel
import unnamed.BusEvent
import unnamed.EventBus2

internal class SendHistoryItemClickListener(
    private val list: ArrayList<HeatTopicModel>,
    private val rvList: RecyclerView,
) : BaseQuickAdapter.OnItemClickListener<HeatTopicModel> {

    override fun onClick(adapter: BaseQuickAdapter<HeatTopicModel, *>, view: View, position: Int) {
        if (list.size == 1) {
            rvList.visibility = View.GONE
        }
        // The name is read before removeAt; after removal the same position would point at the
        // next item or fall past the end.
        EventBus2.post(BusEvent(10129, list[position].name.toString()))
        list.removeAt(position)
        adapter.notifyDataSetChanged()
    }


}
