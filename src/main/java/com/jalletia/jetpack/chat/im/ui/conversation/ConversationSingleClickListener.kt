/*
 * Debounced click handler that calls the view model's quickDate only when the cached user
 * qualifies, and otherwise shows a toast.
 */
package com.jalletia.jetpack.chat.im.ui.conversation

import android.view.View
import android.widget.Checkable
import com.jalletia.jetpack.chat.im.ui.conversation.logic.ConversationViewModel
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.util.CacheUtil
import unnamed.ToastUtil

class ConversationSingleClickListener(
    private val clickedView: View,
    private val time: Long ,
    private val conversationViewModel: ConversationViewModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Clicks within time ms of the last stamp stored on clickedView are dropped, unless the
        // view is Checkable; for example, with time 500, a click at 1300 after one at 1000 is
        // ignored.
        if (currentTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTime
            val user = CacheUtil.user
            // With no cached user the status is null, which never equals "PASS", so control falls
            // through to the sex check, which also fails.
            if (user?.avatarAuditStatus.equals("PASS")){
                conversationViewModel.quickDate()
            }else{
                if (CacheUtil.user?.sex == 1){
                    conversationViewModel.quickDate()
                }else{
                    ToastUtil.show("抱歉，当前头像未审核通过，无法使用此功能")
                }
            }
        }
    }
}
