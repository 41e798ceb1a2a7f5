/*
 * Bottom sheet that asks the user to confirm an action. Tapping tv_black reports onDeleteClick to
 * the registered listener and then closes the sheet, while tapping tv_cancel only closes it. The
 * caller must register a listener with setOnUnDeleteFriendSubmitListener before the confirm button
 * is tapped.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.jalletia.jetpack.R

class UnDeleteFriendPop(context: Context, userId: Long) : BottomPopupView(context),
    View.OnClickListener {

    lateinit var tvBlack: TextView
    lateinit var tvCancel: TextView
    /**
     * This property is lateinit, so a tap on tv_black with no listener registered throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onUnDeleteFriendListener: OnUnDeleteFriendListener

    var userId: Long = userId

    override fun getImplLayoutId(): Int {
        return R.layout.pop_unfrienddelete
    }

    override fun onCreate() {
        super.onCreate()
        tvBlack = findViewById(R.id.tv_black)
        tvCancel = findViewById(R.id.tv_cancel)

        tvBlack.setOnClickListener(this)
        tvCancel.setOnClickListener(this)

    }

    override fun onClick(view: View) {
        when(view.id) {
            R.id.tv_black -> {
                // The listener runs before dismiss, so it fires while the sheet is still showing.
                onUnDeleteFriendListener.onDeleteClick()

                dismiss()
            }
            R.id.tv_cancel -> {
                dismiss()
            }
        }
    }

    public fun setOnUnDeleteFriendSubmitListener(onUnDeleteFriendListener: OnUnDeleteFriendListener) {
        this.onUnDeleteFriendListener = onUnDeleteFriendListener;
    }

    public interface OnUnDeleteFriendListener {
        fun onDeleteClick()
    }
}
