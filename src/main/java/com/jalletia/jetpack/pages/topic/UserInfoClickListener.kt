/*
 * Debounced click handler for an image view. For record types 0 and 1 it hands the record's user
 * id to UserInfoManager with the other-user-info type, and for every other type it starts
 * XzVideoActivity instead. It matches UserInfoTextClickListener except for the view type it casts
 * to.
 */
package com.jalletia.jetpack.pages.topic

import android.view.View
import android.widget.Checkable
import com.google.android.material.imageview.ShapeableImageView
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.TopicHistoryModel
import com.jalletia.jetpack.pages.circle.XzVideoActivity
import com.jalletia.jetpack.pages.common.UserInfoManager
import com.jalletia.jetpack.view.pop.UserInfoPop

class UserInfoClickListener(private val clickedView: View, private val time: Long,private val history: TopicHistoryModel.Record  ) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within the interval; checkable views always pass
        if (currentTimeMillis - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTimeMillis
            // clickedView must be a ShapeableImageView, or this cast throws ClassCastException
            // before any branch runs.
            val view =clickedView as ShapeableImageView
            when (history.type) {
                0,1 -> {
                    UserInfoManager.setData(
                        history.userId.toString(),
                        UserInfoPop.TYPE.OTHER_USER_INFO
                    )
                }
                else ->{
                    XzVideoActivity.start(view.context)
                }
            }
        }
    }
}
