/*
 * Binds each top-level story comment into a row with avatar, name, text, time, like state, an
 * author tag and a nested list of replies. onBindViewHolder sets the views from the comment's
 * fields, sends long presses to deleteComment and like taps to commentDz or cancelDz, and drives
 * reply paging through the comment's secondPage, totalPage, isShowList and isShowMore fields.
 * getSecondCommentList posts for one page of replies, replaces or extends the comment's
 * secondList, then calls notifyItemChanged so the row is bound again. Paging and expansion state
 * live on the comment objects, so each rebind reads whatever the last tap or fetch left there.
 */
package com.jalletia.jetpack.pages.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter4.BaseQuickAdapter
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.databinding.ItemHistopcommentBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.HistoryDetailComment
import com.jalletia.jetpack.model.SecondCommentModel
import com.jalletia.jetpack.util.StringsUtil
import com.jalletia.jetpack.view.pop.DeleteCommentPop
import com.lxj.xpopup.XPopup

/**
 * 阅读详情页面评论列表
 */
class HistoryDetailCommentAdapter(var commentId:String):BaseQuickAdapter<HistoryDetailComment.Comment,HistoryDetailCommentAdapter.VH>() {
    //删除评论窗口

    fun deleteComment(canDelete:Int,storyId:Int,commentId:String){
        Logger.i("candelete"+canDelete)
        //自己可删除
        if(canDelete==1){
            // Only a canDelete value of 1 opens the popup, and it is built on
            // KtxActivityManger.currentActivity, which the !! requires to be non-null at that
            // moment.
            XPopup.Builder(context)
                .asCustom(DeleteCommentPop(KtxActivityManger.currentActivity!!,storyId,commentId))
                .show()
        }

    }
    /**
     * The request sends comment.secondPage as the page, so callers raise secondPage before
     * calling. commentId is sent as topCommentId; the bind path passes item.topCommentId and the
     * expand tap leaves it empty.
     */
    fun getSecondCommentList(comment:HistoryDetailComment.Comment,position:Int,commentId:String=""){
        scopeNet {
            val result = Post<SecondCommentModel>("/message/app/storyComment/secondPage") {
                json("commentId" to comment.commentId, "page" to comment.secondPage, "topCommentId" to commentId)
            }.await()
            // Set only after the response arrives, so rvComment becomes visible on the rebind that
            // ends this coroutine.
            comment.isShowList=true

            // On the first page, isShowMore turns false only when totalPage is 1. On later pages
            // it turns false once secondPage equals totalPage, e.g. totalPage 3 and
            // secondPage 3.
            if (comment.secondPage==1){
                if (comment.secondPage==result.totalPage){
                    comment.isShowMore=false
                }
            }else if (comment.secondPage==result.totalPage){
                comment.isShowMore=false
            }
            //刷新二级评论列表
            if(comment.secondPage==1){
                // Page 1 replaces the replies: the old list is cleared only when the response
                // holds at least one entry, then the response is added, so the !! calls need a
                // non-null list. Example: after a collapse left secondList empty, a first page of
                // 5 leaves it holding those 5. Later pages append.
                val size= result.list?.size
                if (size!!>0) {
                    comment.secondList?.clear()
                }
                comment.secondList?.addAll(result.list!!)
            }else{
                result.list?.let { comment.secondList?.addAll(it) }
            }
            // Rebinds this row from the updated fields, using the position captured when the fetch
            // was started.
            notifyItemChanged(position)
        }
    }

    /**
     * Each holder inflates the item layout against parent without attaching it; RecyclerView adds
     * the root itself.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int)=VH(parent)
    class VH(parent: ViewGroup,val binding:ItemHistopcommentBinding=ItemHistopcommentBinding.inflate(
        LayoutInflater.from(parent.context),parent,false)):RecyclerView.ViewHolder(binding.root)

    //点赞接口
    fun commentDz(storyId:String,commentId:String){
        // Failures are caught and dropped. The row was already switched to liked before this call,
        // and it is not switched back if the request fails.
        scopeNet {
            Post<String>("/message/app/storyComment/agree") {
                json("commentId" to commentId, "storyId" to storyId)
            }.await()
        }.catch { }
    }
    /**
     * Same shape as commentDz, posting to the cancel endpoint; failures are dropped here too.
     */
    fun cancelDz(storyId:String,commentId:String){
        scopeNet {
            Post<String>("/message/app/storyComment/cancelAgree") {
                json("commentId" to commentId, "storyId" to storyId)
            }.await()
        }.catch { }
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: HistoryDetailComment.Comment?) {
        holder.binding.ivAvatar.load(Constans.ALIYUN_BUCKET_URL+item?.userInfo?.avatar)
        holder.binding.tvName.text = item?.userInfo?.nickname
        // A new reply adapter is made on every bind and given this comment's secondList further
        // down.
        val adapter = HistoryDetailSecondCommentAdapter()
        //头像点击
        holder.binding.ivAvatar.singleClick {
            Logger.i("userInfo:" + item?.userInfo?.nickname)
        }
        //删除弹窗长按
        holder.binding.ivAvatar.setOnLongClickListener {
            // Long presses on avatar, name, text, time and reply all go to deleteComment. A null
            // item falls back to canDelete 0, which opens nothing.
            deleteComment(item?.canDelete?:0, item?.storyId?:0,item?.commentId?:"")
            true
        }
        holder.binding.tvName.setOnLongClickListener {
            deleteComment(item?.canDelete?:0, item?.storyId?:0,item?.commentId?:"")
            true
        }
        holder.binding.tvName.setOnLongClickListener {
            deleteComment(item?.canDelete?:0, item?.storyId?:0,item?.commentId?:"")
            true
        }
        holder.binding.tvComment.setOnLongClickListener {
            deleteComment(item?.canDelete?:0, item?.storyId?:0,item?.commentId?:"")
            true
        }
        holder.binding.tvTime.setOnLongClickListener {
            deleteComment(item?.canDelete?:0, item?.storyId?:0,item?.commentId?:"")
            true
        }
        holder.binding.tvReplay.setOnLongClickListener {
            deleteComment(item?.canDelete?:0, item?.storyId?:0,item?.commentId?:"")
            true
        }

        holder.binding.tvName.singleClick {
            Logger.i("userInfo:" + item?.userInfo?.nickname)
        }
        //评论点击
        holder.binding.tvComment.setOnClickListener(CommentKebabClickListener3(holder.binding.tvComment, 800, item))
        //时间
        holder.binding.tvTime.setOnClickListener(CommentKebabClickListener4(holder.binding.tvTime, 800, item))
        //回复点击
        holder.binding.tvReplay.setOnClickListener(CommentKebabClickListener5(holder.binding.tvReplay, 800, item))
        //是否点赞
        if (item?.isLiked == 0){
            holder.binding.ivLike.setImageResource(R.mipmap.icon_like_default)
            holder.binding.tvComment.setTextColor(ContextCompat.getColor(context,R.color.black))
            holder.binding.ivAvatar.setStrokeColorResource(R.color.white)
            holder.binding.tvReplay.setTextColor(ContextCompat.getColor(context,R.color.black))
            holder.binding.tvName.setTextColor(ContextCompat.getColor(context,R.color.black))
            holder.binding.tvTime.setTextColor(ContextCompat.getColor(context,R.color.black))
        }else{
            holder.binding.ivLike.setImageResource(R.mipmap.icon_like_select)
            holder.binding.tvComment.setTextColor(ContextCompat.getColor(context,R.color.theme_red))
            holder.binding.ivAvatar.setStrokeColorResource(R.color.theme_red)
            holder.binding.tvReplay.setTextColor(ContextCompat.getColor(context,R.color.theme_red))
            holder.binding.tvName.setTextColor(ContextCompat.getColor(context,R.color.theme_red))
            holder.binding.tvTime.setTextColor(ContextCompat.getColor(context,R.color.theme_red))
        }
        //点赞点击
        holder.binding.ivLike.singleClick {
            // Like state is read from the icon now shown, not from item.isLiked.
            if (holder.binding.ivLike.drawable.constantState == context.getDrawable(R.mipmap.icon_like_select)?.constantState)
                run {
                    // Unliking sends the request, then lowers the local count, for example 4 to 3;
                    // the !! calls need item and likeCount to be non-null. tvLikenum visibility is
                    // not touched here, so a count that falls to 0 shows "0" until the next bind.
                    cancelDz(item?.storyId.toString(), item?.commentId.toString())
                    holder.binding.ivLike.setImageResource(R.mipmap.icon_like_default)
                    val likeCount = item!!.likeCount!!.toInt()
                    item.likeCount = likeCount-1
                    item.isLiked = 0
                    holder.binding.tvLikenum.text = item.likeCount.toString()
                    //修改点赞字体为黑色
                    holder.binding.tvComment.setTextColor(ContextCompat.getColor(context,R.color.black))
                    holder.binding.ivAvatar.setStrokeColorResource(R.color.white)
                    holder.binding.tvReplay.setTextColor(ContextCompat.getColor(context,R.color.black))
                    holder.binding.tvName.setTextColor(ContextCompat.getColor(context,R.color.black))
                    holder.binding.tvTime.setTextColor(ContextCompat.getColor(context,R.color.black))

                }
            else{
                commentDz(item?.storyId.toString(),item?.commentId.toString())
                holder.binding.ivLike.setImageResource(R.mipmap.icon_like_select)
                // Liking raises the count by one, for example 0 to 1. It also forces tvLikenum
                // visible, because a bound count of 0 left it INVISIBLE.
                item?.likeCount = item!!.likeCount!!.toInt()+1
                item?.isLiked = 1
                holder.binding.tvLikenum.text = item?.likeCount.toString()
                holder.binding.tvLikenum.visibility = View.VISIBLE
                //修改点赞字体为红色
                holder.binding.tvComment.setTextColor(ContextCompat.getColor(context,R.color.theme_red))
                holder.binding.ivAvatar.setStrokeColorResource(R.color.theme_red)
                holder.binding.tvReplay.setTextColor(ContextCompat.getColor(context,R.color.theme_red))
                holder.binding.tvName.setTextColor(ContextCompat.getColor(context,R.color.theme_red))
                holder.binding.tvTime.setTextColor(ContextCompat.getColor(context,R.color.theme_red))
            }
        }
        //设置点赞数量
        if(item?.likeCount==0){
            // INVISIBLE rather than GONE keeps the count's space in the layout.
            holder.binding.tvLikenum.visibility = View.INVISIBLE
        }else{
            holder.binding.tvLikenum.text = item?.likeCount.toString()
            holder.binding.tvLikenum.visibility = View.VISIBLE
        }

        // Content goes through StringsUtil.chatMsgConvertSpann to become styled text, and null
        // content is passed as an empty string.
        holder.binding.tvComment.text= StringsUtil.chatMsgConvertSpann(context,item?.content?:"")
        holder.binding.tvTime.text=item?.timeDesc
        // The !! requires item and secondCommentTotal to be non-null, and from here on item is
        // smart-cast to non-null.
        if (item?.secondCommentTotal!!>0){
            // A non-empty topCommentId starts fetching the next reply page during bind. It is
            // cleared at once, before the fetch returns, so the rebind that the fetch triggers
            // does not fetch again.
            if (!item.topCommentId.isNullOrEmpty()){
                item.isShowList=true
                item.secondPage=item.secondPage?.plus(1)
                getSecondCommentList(item,position,item.topCommentId?:"")
                item.topCommentId=""
            }else{
                // A secondPage of 0 means no reply page is loaded yet, so the label shows the
                // total reply count. Otherwise it shows the load-more text.
                if (item.secondPage==0){
                    holder.binding.tvZk.text="展开${item.secondCommentTotal}条回复"
                }else{
                    holder.binding.tvZk.text="查看更多"
                }
                holder.binding.llMore.visibility=View.VISIBLE
                holder.binding.ivZk.setImageResource(R.mipmap.icon_comment_down)
            }
        }else{
            holder.binding.llMore.visibility=View.GONE
        }

        //recyclerview 数据回显
        holder.binding.rvComment.layoutManager = LinearLayoutManager(context)
        holder.binding.rvComment.adapter=adapter
        adapter.submitList(item.secondList)
        //作者展示作者标签
        if(item.userInfo?.isAuthor==1&& item.userInfo!=null){
            holder.binding.tvZz.visibility = View.VISIBLE
        }else{
            holder.binding.tvZz.visibility = View.GONE
        }
        // Only an explicit false hides the reply list; a null isShowList leaves it visible.
        if(item.isShowList==false){
            holder.binding.rvComment.visibility= View.GONE
        }else{
            holder.binding.rvComment.visibility= View.VISIBLE
        }
        // A false isShowMore means the last page is loaded. The label and arrow switch to the
        // collapse state, and tapping llMore will collapse the list.
        if (item.isShowMore==false){
            holder.binding.tvZk.text="收起"
            holder.binding.ivZk.setImageResource(R.mipmap.icon_comment_up)
            holder.binding.llSq.visibility=View.GONE
        }else{
            // These checks use the comment's own totalPage, not the value from the last response.
            // llSq shows when at least one page is loaded and secondPage is below totalPage, for
            // example 1 of 3. If secondPage is above 0 but not below totalPage, llSq keeps
            // whatever visibility the recycled view had.
            if (item.secondPage!! >0){
                if (item.secondPage!! <item.totalPage!!){
                    holder.binding.llSq.visibility=View.VISIBLE
                }
            }else {
                holder.binding.llSq.visibility=View.GONE
            }
            if (item.secondPage==0){
                holder.binding.tvZk.text="展开${item.secondCommentTotal}条回复"
            }else{
                holder.binding.tvZk.text="查看更多"
            }
            holder.binding.ivZk.setImageResource(R.mipmap.icon_comment_down)
        }
        // Collapsing resets paging. It clears the replies and sets secondPage to 0, so the rebind
        // shows the expand label again and the next expand starts from page 1.
        holder.binding.llSq.setOnClickListener { view->
            Logger.i("点击收起")
            item.isShowMore=true
            item.isShowList=false
            item.secondList?.clear()
            item.secondPage=0
            notifyItemChanged(position)
        }
        holder.binding.llMore.setOnClickListener {
            // While more pages remain, secondPage is raised before the fetch, so the first tap
            // requests page 1 (0 to 1). After the last page the same tap does the same reset as
            // llSq.
            if (item.isShowMore==true){
                item.isShowList=true
                item.secondPage=item.secondPage?.plus(1)
                getSecondCommentList(item, position)
            }else{

                item.isShowMore=true
                item.isShowList=false
                item.secondList?.clear()
                item.secondPage=0
                notifyItemChanged(position)
            }
        }
    }
}
