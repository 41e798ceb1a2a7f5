/*
 * Shows the options popup for one comment when its kebab view is tapped, throttled per view by a
 * timestamp stored on clickedView. A tap counts only if more than time milliseconds have passed
 * since the last accepted one, or if the view is Checkable. The popup is built on the current
 * activity and gets the comment's story id, comment id and author nickname as strings.
 */
package com.jalletia.jetpack.pages.detail

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.HistoryDetailComment
import com.jalletia.jetpack.view.pop.CommentKebodPop

import com.lxj.xpopup.XPopup

/**
 * Shows the comment options popup, ignoring repeated clicks within [time] milliseconds.
 */
class CommentKebabClickListener3(
    private val clickedView: View,
    private val time: Long,
    private val item: HistoryDetailComment.Comment?
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val currentClickTime: Long = System.currentTimeMillis()
        val lastClickTime = clickedView.lastClickTime
        val elapsedTime = currentClickTime - lastClickTime
        if (elapsedTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentClickTime
            val textView = clickedView as TextView

            // Throws if no current activity is tracked; when item or its fields are null, the
            // popup receives the string "null".
            XPopup.Builder(KtxActivityManger.currentActivity!!)
                .asCustom(
                    CommentKebodPop(
                        KtxActivityManger.currentActivity!!,
                        item?.storyId.toString(),
                        item?.commentId.toString(),
                        item?.commentId.toString(),
                        "", item?.userInfo?.nickname.toString()
                    )
                ).show()

        }
    }
}
