/*
 * Shows a bottom sheet for deleting a story comment, with cancel and delete buttons. Tapping
 * delete opens a CommonPop confirmation, and only its right button triggers deleteComment.
 * deleteComment posts the chosen id to the server. On success it broadcasts a DeleteCommentModel
 * on EventBus2 and, for second-level comments, also calls deleteSecondCommentListener. On failure
 * it logs the error and shows a toast.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.DeleteCommentModel
import com.jalletia.jetpack.model.NullParamBean
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil

/**
 * storeId is sent to the server as storyId. An empty secondCommentId means the first-level comment
 * is deleted.
 */
class DeleteCommentPop(context: Context,var storeId:Int,var commentId:String,var secondCommentId:String = "" )  :
    BottomPopupView(context), View.OnClickListener {

    /**
     * Built once in onCreate and reused as the confirmation dialog each time delete is tapped.
     */
    lateinit var commonPop: CommonPop


    lateinit var tvCancel:TextView
    lateinit var tvDelete:TextView

    /**
     * Only notified when secondCommentId is non-empty, and only after the request succeeds.
     */
    var deleteSecondCommentListener:DeleteSecondCommentListener? = null

    interface DeleteSecondCommentListener{
         fun deleteSecondCommentSuccess(commentId: String, secontCommentId: String)
    }

    override fun onCreate() {
        super.onCreate()
        commonPop = CommonPop(context,"确定删除评论吗","删除后将无法恢复","取消","确定",)
        tvCancel = findViewById(R.id.tv_cancel)
        tvDelete = findViewById(R.id.tv_delete)

        tvCancel.setOnClickListener(this)

        tvDelete.singleClick {
            XPopup.Builder(context)
                .setPopupCallback(
                    object : SimpleCallback() {
                        // The right-click handler is attached as the confirmation dialog is
                        // created, so it is in place before the user can press a button.
                        override fun onCreated(popupView: BasePopupView?) {
                            commonPop.setOnOnCommonClickListener(
                                object : CommonPop.OnCommonClickListener {
                                    override fun onRightClick() {
                                        deleteComment()
                                        dismiss()
                                    }
                                }
                            )

                        }

                    },
                )
                .asCustom(commonPop)
                .show()

        }


    }

    /**
     * 有二级评论 id 时删除二级评论，否则删除一级评论
     */
    fun deleteComment(){
        // For example, commentId "a" with secondCommentId "" sends "a", while secondCommentId "b"
        // sends "b".
        var toCommentId = ""
        if (secondCommentId.isEmpty()) {
            toCommentId = commentId
        }else{
            toCommentId = secondCommentId
        }
        Logger.i("删除评论$storeId 评论$commentId 二级评论$secondCommentId")
        scopeNet {
            Post<NullParamBean>("/message/app/storyComment/deleteComment"){
               json("storyId" to storeId, "commentId" to toCommentId)
            }.await()
            // The event always carries both ids as given, even when secondCommentId is empty.
            val deleteBean = DeleteCommentModel(commentId, secondCommentId)
            EventBus2.post(BusEvent(10078, deleteBean))
            if (secondCommentId.isNotEmpty()) {
                deleteSecondCommentListener?.deleteSecondCommentSuccess(commentId,secondCommentId)
            }
        }.catch {
            Logger.i("失败${it.message}")
            ToastUtil.show("删除评论失败")
        }

    }

    override fun getImplLayoutId(): Int = R.layout.pop_deletecomment

    /**
     * Only cancel is routed here; delete has its own singleClick handler.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
        }
    }
}
