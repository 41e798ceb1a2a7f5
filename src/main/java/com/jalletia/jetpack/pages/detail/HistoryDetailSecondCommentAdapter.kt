/*
 * Binds the reply rows (second-level comments) under a story comment, one SecondComment per row.
 * onBindViewHolder fills in the avatar, author badge, name, reply text, like state and time. It
 * also sets new click handlers each time, so a recycled row always acts on its current item. Taps
 * on the avatar or name open user info, either as self or as another user. Taps on the reply
 * label, comment text or time open CommentKebodPop to write a reply. Long presses go through
 * deleteComment, and a successful delete removes the matching row. Like taps change the item at
 * once and then post like or unlike through commentDz or cancelDz.
 */
package com.jalletia.jetpack.pages.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter4.BaseQuickAdapter
import com.drake.net.Post
import com.drake.net.utils.scope
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.databinding.ItemHissencodcommentBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.model.SecondCommentModel
import com.jalletia.jetpack.pages.common.UserInfoManager
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.RxTextTool
import com.jalletia.jetpack.util.StringsUtil
import unnamed.ToastUtil
import com.jalletia.jetpack.view.pop.CommentKebodPop
import com.jalletia.jetpack.view.pop.DeleteCommentPop
import com.jalletia.jetpack.view.pop.UserInfoPop

/**
 * 评论 的二级信息适配器
 */
class HistoryDetailSecondCommentAdapter : BaseQuickAdapter<SecondCommentModel.SecondComment, HistoryDetailSecondCommentAdapter.VH>() {
    /**
     * viewType and context are ignored, so every row inflates the same layout through VH.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * item is nullable, so every field is read with safe calls and a default, and a null item
     * still binds without throwing.
     */
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: SecondCommentModel.SecondComment?
    ) = holder.binding.run {
        val ivAvatarUrl = item?.userInfo?.avatar
        val imageLoader = ivAvatar.context.imageLoader
        // The stored avatar value is a path that gets appended to the bucket prefix, and Coil
        // loads the result straight into ivAvatar.
        val request = ImageRequest.Builder(ivAvatar.context)
            .data(Constans.ALIYUN_BUCKET_URL + ivAvatarUrl)
            .target(ivAvatar)
            .build()
        imageLoader.enqueue(request)
        //是否是作者  1 是
        if(item?.userInfo?.isAuthor == 1){
            tvZz.visibility = View.VISIBLE
        }else{
            tvZz.visibility = View.GONE
        }

        //姓名
        tvName.text = item?.userInfo?.nickname
        ivAvatar.singleClick {
            // The user id becomes a string for comparison with the cached user's id; a match opens
            // the self view, otherwise the other-user view opens with the story id as well.
            var toUserId = item?.userId.toString()
            //登录后展示我的头像
            val userKV = CacheUtil.user
            if (toUserId == userKV?.id) {
                UserInfoManager.setData(CacheUtil.user?.id ?: "",UserInfoPop.TYPE.SELF_USER_INFO)
            }else{
                UserInfoManager.setData(toUserId,UserInfoPop.TYPE.OTHER_USER_INFO,item?.storyId.toString())
            }
        }

            // Long presses on the avatar, name, reply label and comment text all pass canDelete
            // (default 0), storyId (default 0), the parent id and the comment id to deleteComment,
            // which does nothing unless canDelete is 1.
            ivAvatar.setOnLongClickListener {
                deleteComment(item?.canDelete?:0,item?.storyId?:0, item?.parentCommentId.toString(),item?.commentId?:"")
                return@setOnLongClickListener true
            }
            tvName.setOnLongClickListener {
                deleteComment(item?.canDelete?:0,item?.storyId?:0, item?.parentCommentId.toString(),item?.commentId?:"")
                return@setOnLongClickListener true
            }
            tvReplay.setOnLongClickListener {
                deleteComment(item?.canDelete?:0,item?.storyId?:0, item?.parentCommentId.toString(),item?.commentId?:"")
                return@setOnLongClickListener true
            }
            tvComment.setOnLongClickListener {
                deleteComment(item?.canDelete?:0,item?.storyId?:0, item?.parentCommentId.toString(),item?.commentId?:"")
                return@setOnLongClickListener true
            }
            tvComment.setOnLongClickListener {
                deleteComment( item?.canDelete?:0,item?.storyId?:0,item?.parentCommentId.toString(),item?.commentId?:"")
                return@setOnLongClickListener true
            }

        // 点击姓名
        tvName.singleClick {

            //评论者的ID
            val toUserId = item?.userId.toString()
            // Same self-versus-other choice as the avatar tap, so tapping the name and tapping the
            // avatar open the same popup.
            val userKV = CacheUtil.user
            if (toUserId == userKV?.id) {
                UserInfoManager.setData(CacheUtil.user?.id ?: "",UserInfoPop.TYPE.SELF_USER_INFO)
            }else{
                UserInfoManager.setData(toUserId,UserInfoPop.TYPE.OTHER_USER_INFO,item?.storyId.toString())
            }

        }

        /*
            回复
        * */

        // 回复
        tvReplay.singleClick {

            // The popup is built on the current activity, and the !! throws if none is recorded;
            // it receives story, parent comment, comment and user ids plus the nickname as
            // strings, so the reply targets this row.
            XPopup.Builder(KtxActivityManger.currentActivity!!)
                .asCustom(CommentKebodPop(KtxActivityManger.currentActivity!!,item?.storyId.toString(),item?.parentCommentId.toString(),item?.commentId.toString(),item?.userId.toString(),item?.userInfo?.nickname.toString()))
                .show()
        }

        /*
         回复的内容
         */
        // 回复的内容
        tvComment.singleClick {
            XPopup.Builder(KtxActivityManger.currentActivity!!)
                .asCustom(CommentKebodPop(KtxActivityManger.currentActivity!!,item?.storyId.toString(),item?.parentCommentId.toString(),item?.commentId.toString(),item?.userId.toString(),item?.userInfo?.nickname.toString()))
                .show()
        }
        tvTime.singleClick {
            XPopup.Builder(KtxActivityManger.currentActivity!!)
                .asCustom(CommentKebodPop(KtxActivityManger.currentActivity!!, item?.storyId.toString(),item?.parentCommentId.toString(),item?.commentId.toString(),item?.userId.toString(),item?.userInfo?.nickname.toString()))
                .show()
        }
        // With no replyUserInfo, the content is shown as-is after conversion; otherwise it is
        // prefixed, e.g. nickname "A" and content "hi" give "回复 A hi", with "回复 A " in gray and
        // not underlined.
        val myTextView = tvComment
        val comment=item?.content?:""
        if(item?.replyUserInfo==null){
            myTextView.text =StringsUtil.chatMsgConvertSpann(context, comment)
        }else{
            RxTextTool.getBuilder("回复 ",context).append(item?.replyUserInfo?.nickname + " ")
                .setUnderline(false)
                .setForegroundColor(context.resources.getColor(R.color.gray_999))
                .append(StringsUtil.chatMsgConvertSpann(context, comment)).into(myTextView)
        }

//点赞图标

        if( item?.isLiked==0){
            ivLike.setImageResource(R.mipmap.icon_like_default)
        }else{
            ivLike.setImageResource(R.mipmap.icon_like_select)
        }
        llDz.singleClick {
            // Liking needs a non-null item with isLiked 0. The else branch handles everything
            // else, including a null item, as an unlike. Example: likeCount 3 and isLiked 0 → tap
            // → 4, selected icon, like request. A second tap → 3, default icon, unlike request.
            // The !! throws if likeCount is null.
            if(item != null&& item.isLiked==0){
                //点赞
                item.isLiked = 1
                item?.likeCount=item.likeCount!! +1
                tvLikenum.text=item.likeCount.toString()
                tvLikenum.visibility= View.VISIBLE
                ivLike.setImageResource(R.mipmap.icon_like_select)
                //点赞点赞
                commentDz(item.storyId.toString(),item.commentId?:"")
            }else{
                //取消点赞
                item?.isLiked=0
                // Counts are changed on the item itself, so a later rebind of this row shows the
                // new state; a failed request only raises a toast, and this code never reverts the
                // change.
                item?.likeCount=item?.likeCount?.minus(1)
                if(item?.likeCount==0){
                    // INVISIBLE rather than GONE keeps the count's space, so the heart does not
                    // shift when the count drops to 0.
                    tvLikenum.visibility= View.INVISIBLE
                }
                tvLikenum.text=item?.likeCount.toString()
                ivLike.setImageResource(R.mipmap.icon_like_default)
                cancelDz(item?.storyId.toString(),item?.commentId?:"")
            }

        }
        // Bind-time rule matching the tap handler: a count of 0 stays invisible, any other value,
        // including null, is shown as text.
        if( item?.likeCount==0){
            tvLikenum.visibility=View.INVISIBLE
        }else{
            tvLikenum.text=item?.likeCount.toString()
            tvLikenum.visibility=View.VISIBLE
        }
        /*
      发布时间
      */
        tvTime.text = item?.timeDesc


    }

    //二级评论取消点赞
    fun cancelDz(storyId:String,commentId:String){
        // Posts storyId and commentId as JSON inside a Net scope; nothing happens on success, and
        // any failure is shown as a toast with the error message.
        scope {
            Post<NullParamBean>("/message/app/storyComment/unlike") {
                json(
                    "storyId" to storyId,
                    "commentId" to commentId
                )
            }
        }.catch {
            ToastUtil.show(it.message)

        }
    }
    //二级评论点赞
    fun commentDz(storyId:String, commentId:String){
        // Mirror of cancelDz against the like endpoint, with the same JSON body and the same
        // toast-only error handling.
        scope {
            Post<NullParamBean>("/message/app/storyComment/like") {
                json(
                    "storyId" to storyId,
                    "commentId" to commentId
                )
            }
        }.catch {
            ToastUtil.show(it.message)
        }
    }

    /**
     * Shows DeleteCommentPop only when canDel is exactly 1. The success listener is attached in
     * onCreated, before the user can confirm, and it removes the deleted row from this adapter.
     */
    fun deleteComment(canDel:Int,storyId: Int, parentCommentId:String,commentId:String) {
        if(canDel==1){
            var pop = DeleteCommentPop(KtxActivityManger.currentActivity!!,storyId,parentCommentId,commentId);
            XPopup.Builder(context)
                .setPopupCallback(object : XPopupCallback {
                    override fun onShow(popupView: BasePopupView?) {

                    }

                    override fun onDismiss(popupView: BasePopupView?) {

                    }

                    override fun onBackPressed(popupView: BasePopupView?): Boolean {
                        return false
                    }

                    override fun onDrag(
                        popupView: BasePopupView?,
                        value: Int,
                        percent: Float,
                        upOrLeft: Boolean
                    ) {

                    }

                    override fun beforeShow(popupView: BasePopupView?) {

                    }

                    override fun beforeDismiss(popupView: BasePopupView?) {
                    }

                    override fun onCreated(popupView: BasePopupView?) {
                        // Scans items in order and removes the first one whose commentId matches
                        // the deleted id. The break matters because removeAt shifts the later
                        // indices and shrinks the list. If no id matches, nothing is removed; the
                        // parent id argument is not used here.
                        pop.deleteSecondCommentListener = object :
                            DeleteCommentPop.DeleteSecondCommentListener {
                            override fun deleteSecondCommentSuccess(
                                pararntId: String,
                                commentId: String
                            ) {
                                //删除数据
                                for (i in 0 until this@HistoryDetailSecondCommentAdapter.items.size) {
                                    if (commentId == this@HistoryDetailSecondCommentAdapter.items[i].commentId) {
                                        Logger.i("你好世界啊" + i)
                                        removeAt(i)
                                        break
                                    }
                                }
                            }

                        }
                    }

                    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {

                    }

                    override fun onClickOutside(popupView: BasePopupView?) {

                    }
                }).asCustom(pop ).show()
        }
    }

    /**
     * The binding is inflated from the parent's context with attachToParent false, because
     * RecyclerView adds the row view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemHissencodcommentBinding = ItemHissencodcommentBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

}
