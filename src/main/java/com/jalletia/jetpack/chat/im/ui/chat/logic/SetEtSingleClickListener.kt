/*
 * Throttles clicks, then sends the trimmed input-field text through the view model and clears the
 * field.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.jalletia.jetpack.ext.lastClickTime

class SetEtSingleClickListener(
    private val clickedView: View,
    private val time: Long,
    private val viewModel: ChatViewModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Accepts clicks more than time ms apart, e.g. with time 500 a click 300 ms after the last
        // accepted one is ignored; Checkable views are never throttled.
        if ((currentTime - clickedView.lastClickTime) > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTime
            // clickedView must be a TextView, or this cast throws.
            clickedView as TextView
            val content = viewModel.etMsg.text.toString().trim()
            viewModel.sendTextMessage(content)
            viewModel.etMsg.setText("")
        }
    }

}
