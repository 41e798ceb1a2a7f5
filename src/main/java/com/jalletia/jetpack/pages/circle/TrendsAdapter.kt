/*
 * Binds History records into item_trends cells for a RecyclerView built on BaseQuickAdapter. Each
 * cell's cover image gets a height chosen by snapping the source aspect ratio to one of a fixed
 * set of ratio buckets. onBindViewHolder reads the bound item, and it also reads the separate data
 * list, both as a guard and to size placeholder rows from the row before them. Rows whose storyId
 * is -1 show only viewBottom; other rows show rlParent, filled from shortPlayInfo for type 2 or
 * from imageList and the story fields otherwise. Each bind installs four click listeners that
 * share an 800 ms per-view debounce.
 */
package com.jalletia.jetpack.pages.circle

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.databinding.ItemTrendsBinding
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.ext.setImageUrlHolder
import com.jalletia.jetpack.pages.common.UserInfoManager
import com.jalletia.jetpack.pages.detail.HistoryNewDetailActivity
import com.jalletia.jetpack.pages.user.History
import com.jalletia.jetpack.pages.video.VideoPlayActivity
import com.jalletia.jetpack.util.PixUtil
import com.jalletia.jetpack.util.util.visibleOrGone
import com.jalletia.jetpack.view.pop.UserInfoPop

class TrendsAdapter : BaseQuickAdapter<History, TrendsAdapter.VH>() {
    /**
     * Must be assigned before any row binds. It is indexed by adapter position, so it is expected
     * to line up with the adapter's items.
     */
    var data: List<History>? = null
    var page = 1
    /**
     * Width in pixels of every cover image: half the screen width minus 12 dp, computed once when
     * the adapter is created.
     */
    private val halfScreenWidth = PixUtil.getScreenWidth() / 2 - PixUtil.dp2px(12f)

    /**
     * Receives the bound item and its position when the like area of a type 0 row is clicked.
     */
    var onItemOperateListener: ((History, Int) -> Unit)? = null

    /**
     * Returns [width, height], where width is always halfScreenWidth and height is halfScreenWidth
     * divided by the bucketed ratio. Branches are tested in order and share their end points, so a
     * ratio of exactly 1.6 takes the 16/10 branch. Example with halfScreenWidth 500: a 2000x1000
     * image gives 2.0, takes the first branch and yields 500/1.7777778 = 281. A 1000x2000 image
     * gives 0.5, takes the last branch and yields 749 after truncation.
     */
    private fun getImageSize(width: Int, height: Float, halfScreenWidth: Int): IntArray {
        val imageWidth = intArrayOf(0, 0)
        val imageScale = width / height
        imageWidth[0] = halfScreenWidth

        // A zero height makes the ratio infinite, or NaN when the width is also zero. Those
        // values, and any ratio above 10 or below 0.75, all land in the final 2/3 branch.
        if (imageScale >= 1.7777778f && imageScale <= 10f) {
            //1.7777778是16/9的比例，就是屏幕的比例
            imageWidth[1] = (halfScreenWidth / 1.7777778f).toInt()
        } else if (imageScale >= 1.6f && imageScale <= 1.7777778f) {
            //16/10的比例
            imageWidth[1] = (halfScreenWidth / 1.6f).toInt()
        } else if (imageScale >= 1.5f && imageScale <= 1.6f) {
            //3/2的比例
            imageWidth[1] = (halfScreenWidth / 1.5f).toInt()
        } else if (imageScale >= 1.33333334f && imageScale <= 1.5f) {
            //4/3的比例
            imageWidth[1] = (halfScreenWidth / 1.3333334f).toInt()
        } else if (imageScale >= 1f && imageScale <= 1.3333334f) {
            //1/1的比例
            imageWidth[1] = (halfScreenWidth / 1f).toInt()
        } else if (imageScale >= 0.75f && imageScale <= 1f) {
            //3/4的比例
            imageWidth[1] = (halfScreenWidth / 0.75f).toInt()
        } else {
            //2/3的比例
            imageWidth[1] = (halfScreenWidth / 0.6666667f).toInt()
        }
        return imageWidth
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ItemTrendsBinding = ItemTrendsBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )) : RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: VH, position: Int, item: History?) {
        /**
         * With no data list nothing is bound, and the reused holder keeps whatever it showed
         * before.
         */
        if (data == null) {
            return
        }
        if (item == null) {
            return
        }
        /**
         * A storyId of -1 marks a row that shows only viewBottom instead of the content layout.
         */
        if (item.storyId != null && item.storyId == -1) {
            holder.binding.run {
                rlParent.visibility = View.GONE
                viewBottom.visibility = View.VISIBLE
                // The sizing runs only from position 1 onward. At position 0, viewBottom
                // keeps whatever layout params it already has.
                if (position - 1 >= 0) {
                    // viewBottom is sized as the previous row's first image box plus 90 dp. If
                    // that row has no imageList, the params are left unchanged.
                    val datum = data?.get(position - 1)
                    datum?.imageList?.let { it[0] }?.let {
                        val imageWH = getImageSize(it.imageWidth ?: 0,
                            (it.imageHeight ?: 0).toFloat(), halfScreenWidth)
                        val lp = RelativeLayout.LayoutParams(imageWH[0],
                            imageWH[1] + PixUtil.dp2px(90f))

                        viewBottom.layoutParams = lp
                    }
                }
            }

            return
        }

        holder.binding.run {
            // Both visibilities are set on every content bind because holders are reused across
            // placeholder rows and content rows.
            rlParent.visibility = View.VISIBLE
            viewBottom.visibility = View.GONE
            if (item.type == 2) {
                //短视频
                item.shortPlayInfo?.let {
                    // Uses the same bucketed sizing as image rows, but takes the dimensions from
                    // the short-play cover.
                    val imageWH =
                        getImageSize(it.coverWidth, it.coverHeight.toFloat(), halfScreenWidth)
                    val lp = RelativeLayout.LayoutParams(imageWH[0], imageWH[1])
                    ivBg.layoutParams = lp
                    ivBg.setImageUrlHolder(it.coverUrl,
                        R.mipmap.white_place,
                        R.mipmap.history_picture_default
                    )
                    tvDetail.visibleOrGone(!it.title.isNullOrEmpty())
                    tvDetail.setTextColor(Color.parseColor("#EE8404"))
                    // Joins the nickname and title with a middle dot. For these rows the count
                    // label shows playCount and the like icon is swapped for a play-count icon.
                    tvDetail.text = "${it.nickname}·${it.title}"

                    ivAvatar.setImageUrlHolder(it.avatar,
                        R.mipmap.default_boy,
                        R.mipmap.default_boy)
                    tvName.text = it.nickname
                    tvZannum.text = it.playCount
                    ivPlay.visibleOrGone(true)
                    ivZan.setImageResource(R.drawable.icon_play_count)
                }
            } else {
                //图文
                ivPlay.visibleOrGone(false)
                // Only the first image decides the cell's size and picture.
                item.imageList!![0].let {
                    val imageWH = getImageSize(it.imageWidth ?: 0,
                        (it.imageHeight ?: 0).toFloat(), halfScreenWidth)
                    val lp = RelativeLayout.LayoutParams(imageWH[0], imageWH[1])
                    ivBg.layoutParams = lp
                    ivBg.setImageUrlHolder(it.imageUrl,
                        R.mipmap.white_place,
                        R.mipmap.history_picture_default)
                }

                tvDetail.visibleOrGone(!item.storyDesc.isNullOrEmpty())
                tvDetail.setTextColor(Color.parseColor("#333333"))
                tvDetail.paint.strokeWidth = 0.7f
                // Line breaks are turned into spaces so the description reads as one run of text.
                tvDetail.text = (item.storyDesc ?: "").replace("\n", " ")

                ivAvatar.setImageUrlHolder(item.avatar,
                    R.mipmap.default_boy,
                    R.mipmap.default_boy)

                tvName.text = item.nickname
                // A null or zero like count shows the word "赞" instead of a number.
                tvZannum.text = if (item.likeCount == null || item.likeCount == 0) {
                    "赞"
                } else {
                    (item.likeCount ?: 0).toString()
                }
                // The like icon is filled only when isLiked equals "Y"; any other value, null
                // included, shows the default icon.
                ivZan.setImageResource(if (item.isLiked == "Y") R.mipmap.like_on else R.mipmap.icon_new_like_default)
            }

            // Debounce: a click passes when more than 800 ms have gone by since the last accepted
            // click on this view, or always if the view is Checkable. The accepted time is stored,
            // and other clicks return early.
            ivBg.setOnClickListener {
                if (System.currentTimeMillis() - ivBg.lastClickTime > 800
                    || ivBg is Checkable
                ) ivBg.lastClickTime =
                    System.currentTimeMillis() else return@setOnClickListener

                // Type 0 opens the detail screen from the current activity by storyId. Any other
                // type opens video playback, falling back to play id 1 and an empty cover URL.
                if (item.type == 0) {
                    val dataArrayList = ArrayList<History>()
                    data?.let { list ->
                        list.forEach {
                            if (it.type == 0) {
                                dataArrayList.add(it)
                            }
                        }
                    }
                    HistoryNewDetailActivity.start(KtxActivityManger.currentActivity!!,
                        item.storyId.toString())
                } else {
                    //短视频
                    VideoPlayActivity.start(ivBg.context,
                        item.shortPlayInfo?.playId ?: 1,
                        item.shortPlayInfo?.coverUrl ?: "")
                }
            }

            ivAvatar.setOnClickListener {
                if (System.currentTimeMillis() - ivAvatar.lastClickTime > 800
                    || ivAvatar is Checkable
                ) ivAvatar.lastClickTime =
                    System.currentTimeMillis() else return@setOnClickListener

                // Type 0 shows the author's info through UserInfoManager; other types open
                // XzVideoActivity. The tvName listener below repeats this behavior.
                if (item.type == 0) {
                    UserInfoManager.setData(item.userId.toString(),
                        UserInfoPop.TYPE.OTHER_USER_INFO)
                } else {
                    //视频
                    val context = ivAvatar.context
                    XzVideoActivity.start(context)
                }
            }

            tvName.setOnClickListener {
                if (System.currentTimeMillis() - tvName.lastClickTime > 800
                    || tvName is Checkable
                ) tvName.lastClickTime =
                    System.currentTimeMillis() else return@setOnClickListener

                if (item.type == 0) {
                    UserInfoManager.setData(item.userId.toString(),
                        UserInfoPop.TYPE.OTHER_USER_INFO)
                } else {
                    //视频
                    val context = tvName.context
                    XzVideoActivity.start(context)
                }
            }

            llZan.setOnClickListener {
                if (System.currentTimeMillis() - llZan.lastClickTime > 800
                    || llZan is Checkable
                ) llZan.lastClickTime =
                    System.currentTimeMillis() else return@setOnClickListener

                // Only type 0 rows forward like clicks. The position passed is the one captured at
                // bind time.
                if (item.type == 0) {
                    onItemOperateListener?.invoke(item, position)
                }
            }
        }
    }
}
