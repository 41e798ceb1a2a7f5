/*
 * Bottom sheet asking to confirm a delete: cancel only closes it, while delete closes it and then
 * posts BusEvent(10103) on EventBus2, so the result reaches subscribers through the bus rather
 * than through a callback on this class.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.singleClick
import unnamed.BusEvent
import unnamed.EventBus2

class DeleteZhPop(context: Context) : BottomPopupView(context) {

    lateinit var tvDelete: TextView
    lateinit var tvCancel: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.pop_deletezh
    }

    override fun onCreate() {
        super.onCreate()
        tvDelete = findViewById(R.id.tv_delete)
        tvCancel = findViewById(R.id.tv_cancel)

        tvCancel.singleClick(time = 800) {
            dismiss()
        }
        tvDelete.singleClick(time = 800) {
            dismiss()
            // broadcast the delete confirmation
            EventBus2.post(BusEvent(10103))
        }
    }
}
