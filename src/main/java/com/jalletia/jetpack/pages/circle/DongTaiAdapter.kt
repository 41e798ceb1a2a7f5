/*
 * Binds History feed entries into RecyclerView rows built from one item layout, using
 * BaseQuickAdapter's onCreateViewHolder and onBindViewHolder hooks. onBindViewHolder sorts each
 * entry into one of three forms: a footer marker when storyId is -1, a short-play card when type
 * is 2, or a regular post. A regular post fills in the author header, like and comment counters,
 * up to two comment previews, a grid of one to four images, and a video cover when type is 1.
 * Holders are recycled, so every branch sets the visibility of the views it uses and hides the
 * ones it does not. Taps go to the DongTai*Click listener objects, and image taps open
 * showImagePop's full-screen preview.
 */
package com.jalletia.jetpack.pages.circle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.databinding.ItemDongTaiBinding
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.ext.setImageUrlHolder
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.pages.user.History
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.RxTextTool
import com.jalletia.jetpack.util.StringsUtil
import com.jalletia.jetpack.util.TextUtils
import com.jalletia.jetpack.util.util.visibleOrGone
import com.jalletia.jetpack.view.pop.PreviewImgsPop
import com.jalletia.jetpack.util.PixUtil
import com.jalletia.jetpack.util.LogUtil
import com.lxj.xpopup.XPopup

class DongTaiAdapter : BaseQuickAdapter<History, DongTaiAdapter.VH>() {
    var page = 1
    var onItemOperateListener:((History,Int)->Unit)? = null

    /**
     * The binding is inflated with attachToParent false because RecyclerView attaches the holder's
     * root view itself; the parent is passed only so the layout params are resolved against it.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemDongTaiBinding = ItemDongTaiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * A nullable list kept apart from the item handed to onBindViewHolder. Binding only checks it
     * for null and returns early, so no row is filled in while it is null.
     */
    var data: List<History>? = null

    /**
     * Every view type gets the same layout, so footer rows, short-play cards and regular posts all
     * share one holder class. The rows differ only in which child views onBindViewHolder shows.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: History?) {
        LogUtil.info()
        val width = PixUtil.dp2px(context , 140F)

        if (data == null){
            return
        }
        if(item == null){
            return
        }

        // 如果获取到的ID是-1 则代表为 底部数据 不走其他逻辑
        val storyId = item.storyId
        // A storyId of -1 marks the footer row. The method returns before any click listener is
        // attached, so a footer row keeps whatever listeners its recycled holder had, while its
        // content view is gone.
        if (storyId != null){
            if (storyId == -1){
                // 底部
                holder.binding.mLLContent.visibility = View.GONE
                holder.binding.viewBottom.visibility = View.VISIBLE
                return
            }
        }
        // These two lines are needed because a recycled holder may last have shown a footer, with
        // the content hidden and the bottom view visible.
        holder.binding.mLLContent.visibility = View.VISIBLE
        holder.binding.viewBottom.visibility = View.GONE

        // 小猪剧场类型
        if (item.type == 2){
            val shortPlayInfo = item?.shortPlayInfo
            if (shortPlayInfo != null){
                // The short-play cover reuses the single-image view with a fixed 235×312 dp size.
                // A regular post that later binds to this holder sets its own size in the
                // one-image or video branch.
                val layoutParams = RelativeLayout.LayoutParams(PixUtil.dp2px(context,235f), PixUtil.dp2px(context,312f))
                holder.binding.mIvOneTypeOne.layoutParams = layoutParams

                // Clears the gender icon that a regular post may have left on this recycled name
                // view. Short-play cards carry no sex field.
                holder.binding.mTvUserName.setCompoundDrawables(null,null,null,null)
                holder.binding.mTvUserName.text = shortPlayInfo.nickname

                holder.binding.mTvHistoryContent.visibleOrGone(true)
                holder.binding.mTvHistoryContent.text = "小猪剧场·${shortPlayInfo.title}"


                holder.binding.mIvOneTypeOne.setImageUrl(shortPlayInfo.coverUrl)
                // Removes any listener left by an earlier bind of this holder, such as a video or
                // single-image tap handler, so the short-play cover does nothing when tapped.
                holder.binding.mIvOneTypeOne.setOnClickListener(null)
                holder.binding.mIvOneTypeOne.isClickable = false
                holder.binding.mFLPicture.visibleOrGone(true)
                holder.binding.mRLOne.visibleOrGone(true)
                holder.binding.mIvPlay.visibleOrGone(true)

                holder.binding.mIvChat.visibleOrGone(false)
                holder.binding.mRLThree.visibleOrGone(false)
                holder.binding.mRLTwo.visibleOrGone(false)
                holder.binding.mRLFour.visibleOrGone(false)
                holder.binding.mTvLocation.visibleOrGone(false)
                holder.binding.mTvUserInfo.visibleOrGone(false)
                holder.binding.mLLComment.visibleOrGone(false)
                holder.binding.mIvHead.setImageUrlHolder(shortPlayInfo.avatar)
                holder.binding.mTvLike.visibleOrGone(false)
                
                // In short-play cards the comment counter shows the play count with a play icon.
                // That is why the regular branch always resets the icon to the comment drawable
                // before setting its text.
                holder.binding.mTvComment.text = shortPlayInfo.playCount
                val drawable = holder.binding.mTvLike.context.getDrawable(R.mipmap.history_video_play)
                holder.binding.mTvComment.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
                
                
            }
        }else {
            // 普通动态
            // 是否显示私聊按钮
            holder.binding.mIvChat.visibleOrGone(true)
            // The chat button is made INVISIBLE rather than gone on the current user's own posts,
            // so it keeps its space and the header layout stays the same. CacheUtil.user being
            // null makes the ids differ, so the button stays visible.
            if (item.userId == CacheUtil.user?.id){
                holder.binding.mIvChat.visibility = View.INVISIBLE
            }else{
                holder.binding.mIvChat.visibility = View.VISIBLE
            }

            holder.binding.mTvLike.visibleOrGone(true)

            // 1_点赞 评论
            val drawable = holder.binding.mTvLike.context.getDrawable(R.mipmap.history_comment)
            holder.binding.mTvComment.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
            // A null or zero count shows the word label instead of a number. For example, a
            // commentCount of 0 shows the label, and a commentCount of 5 shows "5". The elvis
            // fallback is only reached after the null check, so it never changes the result.
            holder.binding.mTvComment.text = (if (item.commentCount == null || item.commentCount == 0) "评论" else item.commentCount ?: Integer.valueOf(0)).toString()

            // 2_位置信息
            holder.binding.mTvLocation.visibleOrGone(!item.location.isNullOrEmpty())
            holder.binding.mTvLocation.text = item.location

            // 3 - 动态描述
            holder.binding.mTvHistoryContent.visibleOrGone(!item.storyDesc.isNullOrEmpty())
            // setTopicTxt gets an empty string in place of a null description. The view has
            // already been hidden in that case, so the call only clears stale text.
            TextUtils.setTopicTxt(context, holder.binding.mTvHistoryContent, item.storyDesc ?: "")

            // 4_用户基本信息
            holder.binding.mIvHead.setImageUrlHolder(item.avatar, R.mipmap.default_boy, R.mipmap.default_boy)

            // Only sex 1 gets the boy icon. Any other value, including null, gets the girl icon.
            if (item.sex == 1) {
                val drawable = holder.binding.mTvUserName.context.getDrawable(R.mipmap.p_boy)
                holder.binding.mTvUserName.setCompoundDrawablesWithIntrinsicBounds(null, null,drawable,null)
            } else {
                val drawable = holder.binding.mTvUserName.context.getDrawable(R.mipmap.p_girl)
                holder.binding.mTvUserName.setCompoundDrawablesWithIntrinsicBounds(null, null,drawable,null)
            }
            holder.binding.mTvUserName.text = item.nickname
            // Same rule as the comment counter: a null or zero likeCount shows the word label, and
            // any other value shows the number.
            holder.binding.mTvLike.text = (if (item.likeCount == null || item.likeCount == 0) "赞" else item.likeCount ?: Integer.valueOf(0)).toString()
            // Only the exact string "Y" counts as liked. Null or any other value shows the unliked
            // icon. isFirstSession below follows the same rule.
            if (item.isLiked == "Y") {
                val drawable = holder.binding.mTvLike.context.getDrawable(R.mipmap.like_on)
                holder.binding.mTvLike.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
            } else {
                val drawable = holder.binding.mTvLike.context.getDrawable(R.mipmap.like_off)
                holder.binding.mTvLike.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
            }
            if (item.isFirstSession == "Y") {
                holder.binding.mIvChat.setImageResource(R.mipmap.first_chat)
            } else {
                holder.binding.mIvChat.setImageResource(R.mipmap.much_chat)
            }

            // 生日·职业·城市
            if (item.birthdayStr.isNullOrEmpty() && item.jobName.isNullOrEmpty() && item.city.isNullOrEmpty()) {
                // 是否显示基本信息
                holder.binding.mTvUserInfo.visibleOrGone(false)
            } else {
                // 是否显示基本信息
                holder.binding.mTvUserInfo.visibleOrGone(true)
                // Each non-empty field after the first gets a "·" before it, and empty fields add
                // nothing. For example, birthday "1998", no job and city "Shanghai" give
                // "1998·Shanghai".
                val birthdayStr =
                    if (item.birthdayStr.isNullOrEmpty()) "" else item.birthdayStr.toString() + ""
                val jobName =
                    if (item.jobName.isNullOrEmpty()) "" else "·" + item.jobName.toString() + ""
                val city = if (item.city.isNullOrEmpty()) "" else "·" + item.city.toString() + ""
                holder.binding.mTvUserInfo.text = birthdayStr + jobName + city
            }

            // 设置评论列表
            when (item.commentList?.size?:0) {
                // The size is taken from the list actually returned, not from commentCount. A null
                // list counts as zero, which hides the whole comment block.
                0 -> {
                    // ============================= 评论布局 隐藏 ============================================
                    holder.binding.mLLComment.visibleOrGone(false)

                }
                // With one comment, the second line and the "all comments" link are hidden, since
                // a recycled holder may have shown them for an earlier post.
                1 -> {
                    holder.binding.mLLComment.visibleOrGone(true)
                    holder.binding.mTvCommentAll.visibleOrGone(false)

                    holder.binding.mTvCommentTwo.visibleOrGone(false)
                    val one = item.commentList?.get(0)
                    RxTextTool.getBuilder(
                        "${one?.userInfo?.nickname}:",
                        holder.binding.mLLComment.context
                    )
                        .setBold()
                        .append(StringsUtil.chatMsgConvertSpann(context, one?.content ?: "")).into(holder.binding.mTvCommentOne)
                }
                else -> {
                    holder.binding.mLLComment.visibleOrGone(true)
                    // 是否显示更多评论
                    var listOne = item.commentList
                    // The "all comments" link depends on the server total, not the list size. For
                    // example, a list of 2 with commentCount 5 shows the link, while a list of 2
                    // with commentCount 2 hides it.
                    var show = item.commentCount ?: 0 > 2
                    holder.binding.mTvCommentAll.visibleOrGone(show)
                    holder.binding.mTvCommentTwo.visibleOrGone(true)
                    // Only the first two entries are previewed, even when the list holds more. The
                    // nickname is bolded, and chatMsgConvertSpann turns the comment text into
                    // spannable text.
                    val one = listOne?.get(0)
                    RxTextTool.getBuilder(
                        "${one?.userInfo?.nickname}:",
                        holder.binding.mLLComment.context
                    )
                        .setBold()
                        .append(StringsUtil.chatMsgConvertSpann(context, one?.content ?: "")).into(holder.binding.mTvCommentOne)
                    val two = listOne?.get(1)
                    RxTextTool.getBuilder(
                        "${two?.userInfo?.nickname}:",
                        holder.binding.mLLComment.context
                    )
                        .setBold()
                        .append(StringsUtil.chatMsgConvertSpann(context, two?.content ?: "")).into(holder.binding.mTvCommentTwo)

                }
            }

            // 设置 1 - 4 张 图片 0 从上 从左 至右
            when (item.imageList?.size?:0) {
                // Exactly one of the four grid containers is made visible for each image count.
                // Counts above 4 fall to the else branch and show no pictures unless the video
                // block below turns the frame back on.
                4 -> {
                    holder.binding.mFLPicture.visibleOrGone(true)
                    holder.binding.mRLOne.visibleOrGone(false)
                    holder.binding.mRLThree.visibleOrGone(false)
                    holder.binding.mRLTwo.visibleOrGone(false)
                    holder.binding.mRLFour.visibleOrGone(true)

                    holder.binding.mIvFourTypeOne.setImageUrl(item.imageList?.get(0)?.imageUrl)
                    holder.binding.mIvFourTypeTwo.setImageUrl(item.imageList?.get(1)?.imageUrl)
                    holder.binding.mIvFourTypeThree.setImageUrl(item.imageList?.get(2)?.imageUrl)
                    holder.binding.mIvFourTypeFour.setImageUrl(item.imageList?.get(3)?.imageUrl)

                    // This list is built on each bind and captured by the click lambdas, so the
                    // preview always shows this row's images. A null URL becomes an empty string,
                    // which keeps the preview index lined up with the thumbnail that was tapped.
                    var img = ArrayList<String>()
                    img.add(item.imageList?.get(0)?.imageUrl ?: "")
                    img.add(item.imageList?.get(1)?.imageUrl ?: "")
                    img.add(item.imageList?.get(2)?.imageUrl ?: "")
                    img.add(item.imageList?.get(3)?.imageUrl ?: "")


                    holder.binding.mIvFourTypeOne.singleClick {
                        showImagePop(img ,0)
                    }
                    holder.binding.mIvFourTypeTwo.singleClick {
                        showImagePop(img ,1)
                    }
                    holder.binding.mIvFourTypeThree.singleClick {
                        showImagePop(img ,2)
                    }
                    holder.binding.mIvFourTypeFour.singleClick {
                        showImagePop(img ,3)
                    }
                }
                // Same pattern as the four-image case: the three-image container is shown, its
                // three thumbnails are loaded, and each tap opens the preview at that thumbnail's
                // index.
                3 -> {
                    holder.binding.mFLPicture.visibleOrGone(true)
                    holder.binding.mRLOne.visibleOrGone(false)
                    holder.binding.mRLThree.visibleOrGone(true)
                    holder.binding.mRLTwo.visibleOrGone(false)
                    holder.binding.mRLFour.visibleOrGone(false)

                    holder.binding.mIvThreeTypeOne.setImageUrl(item.imageList?.get(0)?.imageUrl)
                    holder.binding.mIvThreeTypeTwo.setImageUrl(item.imageList?.get(1)?.imageUrl)
                    holder.binding.mIvThreeTypeThree.setImageUrl(item.imageList?.get(2)?.imageUrl)
                    var img = ArrayList<String>()
                    img.add(item.imageList?.get(0)?.imageUrl ?: "")
                    img.add(item.imageList?.get(1)?.imageUrl ?: "")
                    img.add(item.imageList?.get(2)?.imageUrl ?: "")
                    holder.binding.mIvThreeTypeOne.singleClick {
                        // 查看图片
                        showImagePop(img ,0)
                    }
                    holder.binding.mIvThreeTypeTwo.singleClick {
                        // 查看图片
                        showImagePop(img ,1)
                    }
                    holder.binding.mIvThreeTypeThree.singleClick {
                        // 查看图片
                        showImagePop(img ,2)
                    }
                }
                // The two-image case follows the same pattern with indices 0 and 1.
                2 -> {
                    holder.binding.mFLPicture.visibleOrGone(true)
                    holder.binding.mRLOne.visibleOrGone(false)
                    holder.binding.mRLThree.visibleOrGone(false)
                    holder.binding.mRLTwo.visibleOrGone(true)
                    holder.binding.mRLFour.visibleOrGone(false)

                    holder.binding.mIvTwoTypeOne.setImageUrl(item.imageList?.get(0)?.imageUrl)
                    holder.binding.mIvTwoTypeTwo.setImageUrl(item.imageList?.get(1)?.imageUrl)
                    var img = ArrayList<String>()
                    img.add(item.imageList?.get(0)?.imageUrl ?: "")
                    img.add(item.imageList?.get(1)?.imageUrl ?: "")
                    holder.binding.mIvTwoTypeOne.singleClick {
                        // 查看图片
                        showImagePop(img ,0)
                    }
                    holder.binding.mIvTwoTypeTwo.singleClick {
                        // 查看图片
                        showImagePop(img ,1)
                    }
                }
                1 -> {
                    // 图片可见
                    holder.binding.mFLPicture.visibleOrGone(true)
                    holder.binding.mRLOne.visibleOrGone(true)
                    holder.binding.mRLThree.visibleOrGone(false)
                    holder.binding.mRLTwo.visibleOrGone(false)
                    holder.binding.mRLFour.visibleOrGone(false)

                    // 计算大小
                    item.imageList?.get(0)?.let {
                        // A square image counts as landscape here. For example, 800×800 gets the
                        // 192×142 dp box, and 600×900 gets the 142×190 dp portrait box.
                        if (it.imageWidth!! >= it.imageHeight!!) {
                            // 横着的
                            val layoutParams = RelativeLayout.LayoutParams(PixUtil.dp2px(context,192f), PixUtil.dp2px(context,142f))
                            holder.binding.mIvOneTypeOne.layoutParams = layoutParams
                        } else {
                            val layoutParams = RelativeLayout.LayoutParams(PixUtil.dp2px(context,142f), PixUtil.dp2px(context,190f))
                            holder.binding.mIvOneTypeOne.layoutParams = layoutParams
                        }
                        holder.binding.mIvOneTypeOne.setImageUrl(it.imageUrl)


                        // One-element list, so the preview opens at index 0 with no other pages.
                        var img = ArrayList<String>()
                        img.add(it.imageUrl ?: "")
                        holder.binding.mIvOneTypeOne.singleClick {
                            // 查看图片
                            showImagePop(img ,0)
                        }
                    }
                }
                else -> {
                    // 无图片
                    holder.binding.mFLPicture.visibleOrGone(false)
                }
            }

            // 设置视频封面
            if (item.type == 1) {
                // 图片可见
                holder.binding.mFLPicture.visibleOrGone(true)
                // The video block runs after the image switch and overrides it: whatever grid was
                // chosen above, only the single-image container and the play icon remain visible.
                holder.binding.mRLOne.visibleOrGone(true)
                holder.binding.mIvPlay.visibleOrGone(true)

                holder.binding.mRLThree.visibleOrGone(false)
                holder.binding.mRLTwo.visibleOrGone(false)
                holder.binding.mRLFour.visibleOrGone(false)

                // The video cover always uses the 142×190 dp portrait box, whatever the cover's
                // real proportions.
                val layoutParams = RelativeLayout.LayoutParams(PixUtil.dp2px(context,142f), PixUtil.dp2px(context,190f))
                holder.binding.mIvOneTypeOne.layoutParams = layoutParams
                holder.binding.mIvOneTypeOne.setImageUrl(item.coverUrl.toString())

                // This is set after the image switch, so it replaces any tap handler installed on
                // this view for a one-image post. The cover then opens the video handler instead
                // of the image preview.
                holder.binding.mIvOneTypeOne.setOnClickListener(DongTaiVideoClick(holder.binding.mIvOneTypeOne, 800, this, item))
            } else {
                // Hides the play icon, which a recycled holder may still show from a video or
                // short-play bind.
                holder.binding.mIvPlay.visibleOrGone(false)
            }

        }


        // ======================== Click ========================
        // 私信
        holder.binding.mIvChat.setOnClickListener(DongTaiChatClick(holder.binding.mIvChat, 800, item, this, position))
        // 整体对象
        holder.binding.mLLContent.setOnClickListener(DongTaiDetailClick(holder.binding.mLLContent, 800, item))
        // 头像
        holder.binding.mIvHead.setOnClickListener(DongTaiUserClick(holder.binding.mIvHead, 800, item))
        // 用户名
        holder.binding.mTvUserName.setOnClickListener(DongTaiUserTextClick(holder.binding.mTvUserName, 800, item))
        // 点赞
        holder.binding.mTvLike.setOnClickListener(DongTaiOperateClick(holder.binding.mTvLike, 800, this, item, position))
        // 分享
        holder.binding.mTvShare.setOnClickListener(DongTaiShareClick(holder.binding.mTvShare, 800, item))
    }
    /**
     * Uses the activity tracked by KtxActivityManger instead of the adapter's context, so the
     * popup attaches to whichever activity is current when the tap happens. index picks the page
     * the preview opens on.
     */
    internal fun showImagePop(list: ArrayList<String>, index: Int) {
        XPopup.Builder(KtxActivityManger.currentActivity)
            .asCustom(PreviewImgsPop(KtxActivityManger.currentActivity!!, list, index))
            .show()
    }

    /**
     * Fits an image of imageWidth×imageHeight pixels into a target width and returns width then
     * height. An image narrower than the target keeps its own size, except that its height is
     * capped at 390 dp and its width is then left unchanged.
     */
    private fun getImageSize(imageWidth: Int, imageHeight: Int, width: Int): IntArray {
        val imgWidth: Int
        val imgHeight: Int
        val d: Float = imageWidth.toFloat() / imageHeight.toFloat()
        if (imageWidth < width) {
            // 高度最大为 390dp
            if (imageHeight >= PixUtil.dp2px(
                context,
                    390F
                )) {
                imgHeight =  PixUtil.dp2px(
                    context,
                    390F
                )
                imgWidth = imageWidth
            } else {
                imgHeight = imageHeight
                imgWidth = imageWidth
            }
        } else {
            // A wide image takes the full target width, and its height comes from the first aspect
            // band whose inclusive range holds d. Shared endpoints go to the earlier band, so d of
            // exactly 1.6 uses the 1.6 branch. For example, 600×400 with a width of 300 gives d
            // 1.5, which misses the first two bands and lands in 1.5..1.6, so the height is
            // 300/1.5 = 200.
            if (d in 1.7777778f..10.0f) {
                imgWidth = width
                imgHeight = (imgWidth / 1.7777778f).toInt()
            } else if (d in 1.6f..1.7777778f) {
                imgWidth = width
                imgHeight = (imgWidth / 1.6f).toInt()
            } else if (d in 1.5f..1.6f) {
                imgWidth = width
                imgHeight = (imgWidth / 1.5f).toInt()
            } else if (d in 1.3333334f..1.5f) {
                imgWidth = width
                imgHeight = (imgWidth / 1.3333334f).toInt()
            } else if (d in 1.0f..1.3333334f) {
                // Ratios from 1.0 up to 4:3 are shown square.
                imgWidth = width
                imgHeight = imgWidth
            } else if (d in 0.75f..1.0f) {
                imgWidth = width
                imgHeight = (imgWidth / 0.75f).toInt()
            } else {
                // Ratios below 0.75 or above 10, and the NaN or infinite ratio from a zero height,
                // all land here. They get a 2:3 portrait height of 1.5 times the width, e.g. a
                // width of 300 gives a height of 450.
                imgWidth = width
                imgHeight = (imgWidth / 0.6666667f).toInt()
            }
        }
        return intArrayOf(imgWidth, imgHeight)
    }


}
