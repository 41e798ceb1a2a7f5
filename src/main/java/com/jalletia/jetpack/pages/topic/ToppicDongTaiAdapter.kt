/*
 * Binds topic feed records into rows built from ItemDongTaiBinding. A record whose storyId is -1
 * becomes a bottom spacer row. Type 2 becomes a short-play card. Every other record becomes a
 * normal post with author info, up to two comment previews and an image grid chosen by image
 * count; type 1 then replaces the grid with a single video cover. Holders are recycled, so each
 * branch sets the visibility of every view it relies on. Tapping an image opens PreviewImgsPop on
 * the current activity, and like taps go to onItemOperateListener.
 */
package com.jalletia.jetpack.pages.topic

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
import com.jalletia.jetpack.model.TopicHistoryModel
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.RxTextTool
import com.jalletia.jetpack.util.StringsUtil
import com.jalletia.jetpack.util.TextUtils
import com.jalletia.jetpack.util.util.visibleOrGone
import com.jalletia.jetpack.view.pop.PreviewImgsPop
import com.jalletia.jetpack.util.PixUtil
import com.jalletia.jetpack.util.LogUtil
import com.lxj.xpopup.XPopup

/**
 * 圈子动态列表
 */
class ToppicDongTaiAdapter : BaseQuickAdapter<TopicHistoryModel.Record, ToppicDongTaiAdapter.VH>() {

    var page = 1

    /**
     * Receives the bound record and the adapter position it had at bind time. It is called from
     * the like view.
     */
    var onItemOperateListener: ((record: TopicHistoryModel.Record, position: Int) -> Unit)? = null

    /**
     * Returns {width, height} in px. An image narrower than halfScreenWidth keeps its width, and
     * its height is capped at 390dp, which is held in maxWidth. A wider image is set to
     * halfScreenWidth, with the height picked from the first ratio band that matches. Example:
     * 1080x720 with half 540 gives ratio 1.5, which falls in the 3/2..8/5 band, so the result is
     * 540 by 360.
     */
    private fun getImageSize(width: Int, height: Int, halfScreenWidth: Int): IntArray {
        val size = intArrayOf(0, 0)
        // Float division, so a zero height gives Infinity, or NaN when the width is also zero.
        // Neither value falls in any band, so a wide image with a zero height ends in the else
        // branch.
        val picRatio = width.toFloat() / height
        //按给定尺寸宽度计算
        if (width < halfScreenWidth) {
            //图片宽度小于给定宽度时保持原始宽度，高度不超过390dp
            val maxWidth = PixUtil.dp2px(context, 390f)
            size[0] = width
            size[1] = if (height < maxWidth) height else maxWidth
        } else {
            size[0] = halfScreenWidth
            // The ranges are closed and share their end points, so a ratio exactly on a boundary
            // takes the earlier branch. For example, 16/9 lands here rather than in the next band.
            if (picRatio in 16.0f / 9.0f..10.0f) {
                size[1] = (halfScreenWidth / (16.0f / 9.0f)).toInt()
            } else if (picRatio in 8.0f / 5.0f..16.0f / 9.0f) {
                size[1] = (halfScreenWidth / (8.0f / 5.0f)).toInt()
            } else if (picRatio in 3.0f / 2.0f..8.0f / 5.0f) {
                size[1] = (halfScreenWidth / (3.0f / 2.0f)).toInt()
            } else if (picRatio in 4.0f / 3.0f..3.0f / 2.0f) {
                size[1] = (halfScreenWidth / (4.0f / 3.0f)).toInt()
            } else if (picRatio in 1.0f..4.0f / 3.0f) {
                // Ratios from 1 up to 4:3 get a square box, with the height equal to
                // halfScreenWidth.
                size[1] = halfScreenWidth
            } else if (picRatio in 3.0f / 4.0f..1.0f) {
                size[1] = (halfScreenWidth / (3.0f / 4.0f)).toInt()
            } else {
                // Ratios below 3:4 fall through to here, and so do ratios above 10. The height
                // becomes 1.5 times halfScreenWidth. Example: half 540 gives 810.
                size[1] = (halfScreenWidth / (2.0f / 3.0f)).toInt()
            }
        }
        return size
    }

    //预览图片
    internal fun showImagePop(list: ArrayList<String>, position: Int) {
        // The popup opens on whatever activity KtxActivityManger reports as current. The !! below
        // throws if that activity is null. The position argument is the index in the list of the
        // image to show first.
        XPopup.Builder(KtxActivityManger.currentActivity)
            .asCustom(
                PreviewImgsPop(
                    KtxActivityManger.currentActivity!!,
                    list,
                    position
                )
            ).show()
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: TopicHistoryModel.Record?) {
        LogUtil.info()
        val maxWidth = PixUtil.dp2px(context, 140f)
        holder.binding.apply {
            //详情实体
            val detail = item ?: return
            // A storyId of -1 marks a spacer row: only viewBottom shows. The return comes before
            // the click listeners at the end, so this row gets no new listeners.
            if (detail.storyId == -1) {
                mLLContent.visibility = View.GONE
                viewBottom.visibility = View.VISIBLE
                return
            } else {
                mLLContent.visibility = View.VISIBLE
                viewBottom.visibility = View.GONE
            }
            //动态类型（1视频 2小剧场）
            if (detail.type == 2) {
                //小剧场
                val videoInfo = detail.shortPlayInfo
                // When shortPlayInfo is null, a type-2 row skips every view update in this block.
                // Only the shared listeners further down are set.
                if (videoInfo != null) {
                    // These fixed 235x312dp params replace any size an earlier bind set for the
                    // single-image view, whether from the photo case or the video case.
                    val params = RelativeLayout.LayoutParams(
                        PixUtil.dp2px(context, 235f),
                        PixUtil.dp2px(context, 312f)
                    )
                    holder.binding.mIvOneTypeOne.layoutParams = params
                    // Clears the gender icon that the normal-post branch puts at the end of the
                    // name.
                    holder.binding.mTvUserName.setCompoundDrawables(null, null, null, null)
                    holder.binding.mTvUserName.text = videoInfo.nickname
                    holder.binding.mTvHistoryContent.visibleOrGone(true)
                    holder.binding.mTvHistoryContent.text = "小猪剧场·${videoInfo.title}"
                    holder.binding.mIvOneTypeOne.setImageUrl(videoInfo.coverUrl)
                    // The cover gets its own ShortPlayClickListener here. The mLLContent listener
                    // set near the end of the method does not cover this view.
                    holder.binding.mIvOneTypeOne.setOnClickListener(ShortPlayClickListener(holder.binding.mLLContent, 800, detail))
                    holder.binding.mFLPicture.visibleOrGone(true)
                    holder.binding.mRLOne.visibleOrGone(true)
                    holder.binding.mIvPlay.visibleOrGone(true)

                    mIvChat.visibleOrGone(false)

                    holder.binding.mRLThree.visibleOrGone(false)
                    holder.binding.mRLTwo.visibleOrGone(false)
                    holder.binding.mRLFour.visibleOrGone(false)
                    holder.binding.mTvLocation.visibleOrGone(false)
                    holder.binding.mTvUserInfo.visibleOrGone(false)
                    holder.binding.mLLComment.visibleOrGone(false)
                    holder.binding.mIvHead.setImageUrlHolder(videoInfo.avatar)
                    holder.binding.mTvLike.visibleOrGone(false)
                    // The comment text view shows the play count here, with a play icon. The
                    // normal-post branch puts the comment icon back, because holders are shared
                    // between both types.
                    holder.binding.mTvComment.text = videoInfo.playCount
                    val drawable = holder.binding.mTvLike.context.getDrawable(
                        R.mipmap.history_video_play
                    )
                    holder.binding.mTvComment.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                }
            } else {
                //普通动态
                holder.binding.mIvChat.visibleOrGone(true)
                // Compares the two ids as strings. When CacheUtil.user is null the comparison is
                // false, so the chat button stays visible. For the user's own post the button is
                // INVISIBLE rather than GONE, so its space in the layout is kept.
                if (detail.userId.toString() == CacheUtil.user?.id) {
                    holder.binding.mIvChat.visibility = View.INVISIBLE
                } else {
                    holder.binding.mIvChat.visibility = View.VISIBLE
                }
                holder.binding.mTvLike.visibleOrGone(true)
                holder.binding.mTvComment.setCompoundDrawablesWithIntrinsicBounds(
                    holder.binding.mTvLike.context.getDrawable(R.mipmap.history_comment),
                    null,
                    null,
                    null
                )

                // A null or zero count shows the fixed label instead of a number. Example: a count
                // of 5 shows "5".
                holder.binding.mTvComment.text = if (detail.commentCount == null || detail.commentCount == 0) "评论" else "${detail.commentCount}"

                // 位置信息
                holder.binding.mTvLocation.visibleOrGone(!detail.location.isNullOrEmpty())
                holder.binding.mTvLocation.text = detail.location
                //文本内容
                holder.binding.mTvHistoryContent.visibleOrGone(!detail.storyDesc.isNullOrEmpty())
                // A null storyDesc is passed as an empty string, and the view is already hidden by
                // the line above.
                TextUtils.setTopicTxt(context, holder.binding.mTvHistoryContent, detail.storyDesc ?: "")
                //头像
                holder.binding.mIvHead.setImageUrlHolder(
                    detail.avatar,
                    R.mipmap.default_boy,
                    R.mipmap.default_boy
                )
                //性别
                if (detail.sex == 1) {
                    // Only sex == 1 gets the boy icon. Any other value, including null, gets the
                    // girl icon.
                    holder.binding.mTvUserName.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        holder.binding.mTvUserName.context.getDrawable(R.mipmap.p_boy),
                        null
                    )
                } else {
                    holder.binding.mTvUserName.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        holder.binding.mTvUserName.context.getDrawable(R.mipmap.p_girl),
                        null
                    )
                }
                //昵称
                holder.binding.mTvUserName.text = detail.nickname
                //喜欢数量
                holder.binding.mTvLike.text = if (detail.likeCount == null || detail.likeCount == 0) "赞" else "${detail.likeCount}"
                //是否喜欢
                if (detail.isLiked == "Y") {
                    // Only the exact string "Y" counts as liked. Null or any other value shows
                    // like_off.
                    holder.binding.mTvLike.setCompoundDrawablesWithIntrinsicBounds(
                        holder.binding.mTvLike.context.getDrawable(R.mipmap.like_on),
                        null,
                        null,
                        null
                    )
                } else {
                    holder.binding.mTvLike.setCompoundDrawablesWithIntrinsicBounds(
                        holder.binding.mTvLike.context.getDrawable(R.mipmap.like_off),
                        null,
                        null,
                        null
                    )
                }
                //沟通按钮
                if (detail.isFirstSession == "Y") {
                    // first_chat is shown only when isFirstSession is exactly "Y"; otherwise
                    // much_chat is shown.
                    mIvChat.setImageResource(R.mipmap.first_chat)
                } else {
                    mIvChat.setImageResource(R.mipmap.much_chat)
                }

                val birthdayStr = detail.birthdayStr
                val jobName = detail.jobName
                val city = detail.city

                // 用户信息
                if (birthdayStr.isNullOrEmpty() && jobName.isNullOrEmpty() && city.isNullOrEmpty()) {
                    // The info line is hidden only when birthday, job and city are all null or
                    // empty.
                    mTvUserInfo.visibleOrGone(false)
                } else {
                    mTvUserInfo.visibleOrGone(true)
                    // Job and city each carry a leading "·" separator, and the birthday has none.
                    // Example: birthday "1995", no job and city "X" give "1995·X". A job of "Dev"
                    // alone gives "·Dev".
                    val formatBirthdayStr = if (!birthdayStr.isNullOrEmpty()) {
                        birthdayStr.toString()
                    } else {
                        ""
                    }
                    val formatJobName = if (!jobName.isNullOrEmpty()) {
                        "·$jobName"
                    } else {
                        ""
                    }
                    val formatCity = if (!city.isNullOrEmpty()) {
                        "·$city"
                    } else {
                        ""
                    }
                    mTvUserInfo.text = formatBirthdayStr + formatJobName + formatCity
                }

                // 评论列表
                val commentList = detail.commentList
                // A null comment list counts as zero comments, so the whole comment block is
                // hidden.
                val commentListSize = commentList?.size ?: 0
                if (commentListSize == 0) {
                    mLLComment.visibleOrGone(false)
                } else if (commentListSize == 1) {
                    mLLComment.visibleOrGone(true)
                    mTvCommentAll.visibleOrGone(false)
                    mTvCommentTwo.visibleOrGone(false)
                    // With one comment, the second line and the "all comments" view are hidden,
                    // and only the first entry is rendered.
                    val comment = commentList?.get(0)
                    val commentContentOne = StringsUtil.chatMsgConvertSpann(
                        context,
                        comment?.content ?: ""
                    )
                    // Each preview line is the commenter's nickname plus ":" in bold, followed by
                    // the content. The content goes through chatMsgConvertSpann first.
                    RxTextTool.getBuilder(
                        comment?.userInfo?.nickname + ":",
                        holder.binding.mLLComment.context
                    )
                        .setBold()
                        .append(commentContentOne)
                        .into(holder.binding.mTvCommentOne)
                } else {
                    mLLComment.visibleOrGone(true)
                    // The "all comments" view depends on commentCount, not on the list size. It
                    // shows only when the count is above 2; a null count is treated as 0.
                    mTvCommentAll.visibleOrGone(
                        (detail.commentCount
                            ?: 0) > 2
                    )
                    mTvCommentTwo.visibleOrGone(true)

                    // However long the list is, only its first two entries are rendered.
                    val commentOne = commentList?.get(0)
                    val commentContentOne = StringsUtil.chatMsgConvertSpann(
                        context,
                        commentOne?.content ?: ""
                    )
                    RxTextTool.getBuilder(
                        commentOne?.userInfo?.nickname + ":",
                        holder.binding.mLLComment.context
                    )
                        .setBold()
                        .append(commentContentOne)
                        .into(holder.binding.mTvCommentOne)

                    val commentTwo = commentList?.get(1)
                    val commentContentTwo = StringsUtil.chatMsgConvertSpann(
                        context,
                        commentTwo?.content ?: ""
                    )
                    RxTextTool.getBuilder(
                        commentTwo?.userInfo?.nickname + ":",
                        holder.binding.mLLComment.context
                    )
                        .setBold()
                        .append(commentContentTwo)
                        .into(holder.binding.mTvCommentTwo)
                }

                // A null imageList is treated as empty, which falls to the else branch and hides
                // the picture area.
                val list = detail.imageList ?: ArrayList()
                when (list.size) {
                    //一张大图
                    1 -> {
                        holder.binding.mFLPicture.visibleOrGone(true)
                        holder.binding.mRLOne.visibleOrGone(true)

                        holder.binding.mRLThree.visibleOrGone(false)
                        holder.binding.mRLTwo.visibleOrGone(false)
                        holder.binding.mRLFour.visibleOrGone(false)
                        val image = list.getOrNull(0)
                        if (image != null) {
                            // !! throws if either dimension is null. An image that is wider than
                            // tall, or square, gets a 192x142dp box. A taller image gets
                            // 142x190dp.
                            if (image.imageWidth!! >= image.imageHeight!!) {
                                val params = RelativeLayout.LayoutParams(
                                    PixUtil.dp2px(context, 192f),
                                    PixUtil.dp2px(context, 142f)
                                )
                                holder.binding.mIvOneTypeOne.layoutParams = params
                            } else {
                                val params = RelativeLayout.LayoutParams(
                                    PixUtil.dp2px(context, 142f),
                                    PixUtil.dp2px(context, 190f)
                                )
                                holder.binding.mIvOneTypeOne.layoutParams = params
                            }
                            holder.binding.mIvOneTypeOne.setImageUrl(image.imageUrl)

                            //点击事件【预览】
                            val previewImages = ArrayList<String>()
                            // A null URL is added as "" so that the preview list still holds one
                            // entry at index 0.
                            previewImages.add(image.imageUrl ?: "")
                            holder.binding.mIvOneTypeOne.singleClick {
                                showImagePop(previewImages, 0)
                            }
                        }
                    }
                    //两张小图
                    2 -> {
                        holder.binding.mFLPicture.visibleOrGone(true)
                        holder.binding.mRLOne.visibleOrGone(false)
                        holder.binding.mRLThree.visibleOrGone(false)
                        holder.binding.mRLTwo.visibleOrGone(true)
                        holder.binding.mRLFour.visibleOrGone(false)
                        // Indexing is safe because the size is exactly 2 in this branch. The
                        // elements are nullable, hence ?. here.
                        holder.binding.mIvTwoTypeOne.setImageUrl(list[0]?.imageUrl)
                        holder.binding.mIvTwoTypeTwo.setImageUrl(list[1]?.imageUrl)
                        //点击事件【预览】
                        val previewImages = ArrayList<String>()
                        // Each tile passes its own index, so the preview opens on the tapped
                        // image. The list keeps all the images, with "" in place of a null URL.
                        previewImages.add(list.getOrNull(0)?.imageUrl ?: "")
                        previewImages.add(list.getOrNull(1)?.imageUrl ?: "")
                        holder.binding.mIvTwoTypeOne.singleClick {
                            showImagePop(previewImages, 0)
                        }
                        holder.binding.mIvTwoTypeTwo.singleClick {
                            showImagePop(previewImages, 1)
                        }
                    }
                    //三张大图
                    3 -> {
                        holder.binding.mFLPicture.visibleOrGone(true)
                        holder.binding.mRLOne.visibleOrGone(false)
                        holder.binding.mRLThree.visibleOrGone(true)
                        holder.binding.mRLTwo.visibleOrGone(false)
                        holder.binding.mRLFour.visibleOrGone(false)
                        // Size is exactly 3 here, so indices 0 to 2 exist.
                        holder.binding.mIvThreeTypeOne.setImageUrl(list[0]?.imageUrl)
                        holder.binding.mIvThreeTypeTwo.setImageUrl(list[1]?.imageUrl)
                        holder.binding.mIvThreeTypeThree.setImageUrl(list[2]?.imageUrl)
                        //点击事件【预览】
                        val previewImages = ArrayList<String>()
                        previewImages.add(list.getOrNull(0)?.imageUrl ?: "")
                        previewImages.add(list.getOrNull(1)?.imageUrl ?: "")
                        previewImages.add(list.getOrNull(2)?.imageUrl ?: "")
                        holder.binding.mIvThreeTypeOne.singleClick {
                            showImagePop(previewImages, 0)
                        }
                        holder.binding.mIvThreeTypeTwo.singleClick {
                            showImagePop(previewImages, 1)
                        }
                        holder.binding.mIvThreeTypeThree.singleClick {
                            showImagePop(previewImages, 2)
                        }
                    }
                    //四张小图
                    4 -> {
                        holder.binding.mFLPicture.visibleOrGone(true)
                        holder.binding.mRLOne.visibleOrGone(false)
                        holder.binding.mRLThree.visibleOrGone(false)
                        holder.binding.mRLTwo.visibleOrGone(false)
                        holder.binding.mRLFour.visibleOrGone(true)
                        // Size is exactly 4 here, so indices 0 to 3 exist. The list is built the
                        // same way as in the two- and three-image branches.
                        holder.binding.mIvFourTypeOne.setImageUrl(list[0]?.imageUrl)
                        holder.binding.mIvFourTypeTwo.setImageUrl(list[1]?.imageUrl)
                        holder.binding.mIvFourTypeThree.setImageUrl(list[2]?.imageUrl)
                        holder.binding.mIvFourTypeFour.setImageUrl(list[3]?.imageUrl)
                        //点击事件【预览】
                        val previewImages = arrayListOf<String>()
                        previewImages.add(list.getOrNull(0)?.imageUrl ?: "")
                        previewImages.add(list.getOrNull(1)?.imageUrl ?: "")
                        previewImages.add(list.getOrNull(2)?.imageUrl ?: "")
                        previewImages.add(list.getOrNull(3)?.imageUrl ?: "")
                        holder.binding.mIvFourTypeOne.singleClick {
                            showImagePop(previewImages, 0)
                        }
                        holder.binding.mIvFourTypeTwo.singleClick {
                            showImagePop(previewImages, 1)
                        }
                        holder.binding.mIvFourTypeThree.singleClick {
                            showImagePop(previewImages, 2)
                        }
                        holder.binding.mIvFourTypeFour.singleClick {
                            showImagePop(previewImages, 3)
                        }
                    }
                    //无图片或其他数量时不显示图片
                    else -> {
                        // Covers zero images and any count above four. The inner containers keep
                        // their previous visibility, but their parent mFLPicture is gone.
                        holder.binding.mFLPicture.visibleOrGone(false)
                    }
                }

                // Runs after the image switch, so a type-1 record always ends up showing one cover
                // with a play icon, whatever its imageList held. This block resets the size, the
                // image and the click listener that the switch may have set.
                if (detail.type == 1) {
                    // 图片视频
                    //影视
                    holder.binding.mFLPicture.visibleOrGone(true)
                    holder.binding.mRLOne.visibleOrGone(true)
                    holder.binding.mIvPlay.visibleOrGone(true)
                    holder.binding.mRLThree.visibleOrGone(false)
                    holder.binding.mRLTwo.visibleOrGone(false)
                    holder.binding.mRLFour.visibleOrGone(false)
                    val params = RelativeLayout.LayoutParams(
                        PixUtil.dp2px(context, 142f),
                        PixUtil.dp2px(context, 190f)
                    )
                    holder.binding.mIvOneTypeOne.layoutParams = params
                    holder.binding.mIvOneTypeOne.setImageUrl(detail.coverUrl.toString())
                    // The listener gets the adapter and the record. It replaces the preview click
                    // that the single-image branch may have installed on the same view.
                    holder.binding.mIvOneTypeOne.setOnClickListener(VideoPopClickListener(holder.binding.mIvOneTypeOne, 800, this@ToppicDongTaiAdapter, detail))
                } else {
                    // 图片
                    holder.binding.mIvPlay.visibleOrGone(false)
                }
            }
            //沟通事件
            holder.binding.mIvChat.setOnClickListener(ChatClickListener(holder.binding.mIvChat, 800, detail, this@ToppicDongTaiAdapter, position))
            // These listeners are reassigned on every non-spacer bind, for both post types, so a
            // recycled holder never keeps a listener tied to an older record. The chat listener
            // above also receives the bind-time position.
            holder.binding.mLLContent.setOnClickListener(ShortPlayClickListener(holder.binding.mLLContent, 800, detail))
            holder.binding.mIvHead.setOnClickListener(UserInfoClickListener(holder.binding.mIvHead, 800, detail))
            holder.binding.mTvUserName.setOnClickListener(UserInfoTextClickListener(holder.binding.mTvUserName, 800, detail))
            //喜欢操作
            holder.binding.mTvLike.singleClick {
                // The position is captured at bind time, together with the record.
                onItemOperateListener?.invoke(detail, position)
            }
            holder.binding.mTvShare.setOnClickListener(ToppicDongTaiShareClickListener(holder.binding.mTvShare, 800, detail))
        }
    }

    /**
     * Only delegates to the base class.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * The supplied context is not used. VH inflates the row from the parent's context.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated with attachToRoot false, because RecyclerView attaches the item view
     * itself. The holder exposes the binding for onBindViewHolder.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemDongTaiBinding = ItemDongTaiBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
