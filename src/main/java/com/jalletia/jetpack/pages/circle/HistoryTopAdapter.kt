/*
 * Fills one header card from a single History record: author row, detail line, media area,
 * description, time and location. onCreateViewHolder builds a VH that inflates
 * ItemHistoryTopBinding, and onBindViewHolder writes the item into it. For type 0 the image count
 * picks one of four grid layouts; every other type shows a video cover that opens VideoPlayerPop.
 * Each image tap passes the full URL list and the tapped index to showImagePop. stopPlayer acts on
 * localPlayerView, which is a public property set from outside this class.
 */
package com.jalletia.jetpack.pages.circle

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.databinding.ItemHistoryTopBinding
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.pages.common.UserInfoManager
import com.jalletia.jetpack.pages.user.History
import com.jalletia.jetpack.pages.video.SuperPlayerView
import com.jalletia.jetpack.util.NumUtil
import com.jalletia.jetpack.util.TextUtils
import com.jalletia.jetpack.util.util.visibleOrGone
import com.jalletia.jetpack.view.pop.PreviewImgsPop
import com.jalletia.jetpack.view.pop.UserInfoPop
import com.jalletia.jetpack.view.pop.VideoPlayerPop
import com.jalletia.jetpack.util.PixUtil
import com.lxj.xpopup.XPopup

class HistoryTopAdapter : BaseSingleItemAdapter<History, HistoryTopAdapter.VH>() {
    /**
     * The default argument inflates the binding with attachToParent false, because RecyclerView
     * attaches the holder's root view itself.
     */
    class VH(parent: ViewGroup, val binding: ItemHistoryTopBinding = ItemHistoryTopBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    /**
     * Computed once when the adapter is built and used as the width of a single image. For
     * example, a 1080 px screen at density 3 gives 1080 - 96 = 984 px.
     */
    private val mWidth = PixUtil.getScreenWidth() - PixUtil.dp2px(32f)
    /**
     * While this is null, stopPlayer does nothing.
     */
    var localPlayerView: SuperPlayerView? = null


    /**
     * A null item binds nothing, so a reused holder keeps whatever the previous bind left in its
     * views.
     */
    override fun onBindViewHolder(holder: VH, @SuppressLint("RecyclerView") item: History?) {
        val binding = holder.binding

        item?.let {
            // Only an explicit false shows llEmpty. Any other value hides it.
            if (item.isHaveComment==false) {
                binding.llEmpty.visibility = View.VISIBLE
            }else{
                binding.llEmpty.visibility = View.GONE
            }

            //跳转个人详情
            binding.rlTop.singleClick {
                UserInfoManager.setData("${item.userId}", UserInfoPop.TYPE.OTHER_USER_INFO)
            }


            // The avatar path is appended to the bucket base URL with no separator added, so it
            // must fit that base as it is.
            Glide.with(binding.ivAvatar)
                .load(Constans.ALIYUN_BUCKET_URL + item.avatar)
                .into(binding.ivAvatar)

            // Only sex == 1 shows the boy icon. Every other value falls through to the girl icon.
            if (item.sex == 1){
                binding.ivGender.setImageResource(R.mipmap.p_boy)
            }else{
                binding.ivGender.setImageResource(R.mipmap.p_girl)
            }

            // The detail line is hidden only when all three fields are empty. Birthday "1995-03"
            // with an empty job and city "Hangzhou" gives "1995-03·Hangzhou". An empty birthday
            // with job "Designer" gives "·Designer", with a leading dot.
            if (item.birthdayStr.isNullOrEmpty() && (item.jobName.isNullOrEmpty() && item.city.isNullOrEmpty())){
                binding.tvDetail.visibleOrGone(false)
            }else{
                binding.tvDetail.visibleOrGone(true)
                var bir = if (!item.birthdayStr.isNullOrEmpty()) "${item.birthdayStr}" else ""
                var jobName = if (!item.jobName.isNullOrEmpty()) "·${item.jobName}" else ""
                var city = if (!item.city.isNullOrEmpty()) "·${item.city}" else ""
                binding.tvDetail.text = bir + jobName + city
            }

            val imgList = item?.imageList

            // Any non-zero type takes the video branch.
            if (item!!.type == 0) {
                // A null list, an empty list or more than four images falls into else and hides
                // the whole picture frame. Every branch sets all four layout visibilities because
                // holders are reused across binds.
                when (imgList?.size) {
                    1 -> {
                        binding.mFLPicture.visibleOrGone(true)
                        binding.mRLOne.visibleOrGone(true)
                        binding.mRLTwo.visibleOrGone(false)
                        binding.mRLThree.visibleOrGone(false)
                        binding.mRLFour.visibleOrGone(false)

                        imgList?.get(0)?.let { img ->
                            var shang: Double = NumUtil.getShang("${img.imageWidth}", "${img.imageHeight}")
                            // mWidth is divided by the value getShang returns for the image's
                            // width and height. If that value were 0.5, 984 / 0.5 = 1968 px would
                            // be capped at dp2px(500f), which is 1500 px at density 3. A zero
                            // value gives Infinity, which toInt turns into Int.MAX_VALUE, and the
                            // cap then applies.
                            val realHeight = (mWidth / shang).toInt()
                            val lp = RelativeLayout.LayoutParams(
                                mWidth,
                                //限制图片的最高长度为 dp 500
                                if (realHeight > PixUtil.dp2px(context, 500f)) PixUtil.dp2px(context, 500f) else realHeight
                            )
                            binding.mIvOneTypeOne!!.layoutParams = lp



                            // A one-element list, so the preview opens on this image. A null URL
                            // becomes an empty string.
                            val arrayList = java.util.ArrayList<String>()
                            arrayList.add(img.imageUrl?:"")
                            binding.mIvOneTypeOne.setImageUrl(img.imageUrl)
                            binding.mIvOneTypeOne.singleClick {
                                showImagePop(arrayList, 0)
                            }
                        }
                    }
                    2 -> {
                        binding.mFLPicture.visibleOrGone(true)
                        binding.mRLOne.visibleOrGone(false)
                        binding.mRLTwo.visibleOrGone(true)
                        binding.mRLThree.visibleOrGone(false)
                        binding.mRLFour.visibleOrGone(false)

                        // Indexes 0 and 1 are safe here because this branch runs only when the
                        // list size is exactly 2.
                        binding.mIvTwoTypeOne!!.setImageUrl(imgList?.get(0)?.imageUrl)
                        binding.mIvTwoTypeTwo!!.setImageUrl(imgList?.get(1)?.imageUrl)

                        val arrayList = java.util.ArrayList<String>()
                        arrayList.add(imgList?.get(0)?.imageUrl?:"")
                        arrayList.add(imgList?.get(1)?.imageUrl?:"")
                        // Each thumbnail opens the same shared list at its own index, so the
                        // preview can move across every image in the post.
                        binding.mIvTwoTypeOne.singleClick {
                            showImagePop(arrayList, 0)
                        }
                        binding.mIvTwoTypeTwo.singleClick {
                            showImagePop(arrayList, 1)
                        }

                    }
                    3 -> {
                        binding.mFLPicture.visibleOrGone(true)
                        binding.mRLOne.visibleOrGone(false)
                        binding.mRLTwo.visibleOrGone(false)
                        binding.mRLThree.visibleOrGone(true)
                        binding.mRLFour.visibleOrGone(false)

                        binding.mIvThreeTypeOne!!.setImageUrl(imgList?.get(0)?.imageUrl)
                        binding.mIvThreeTypeTwo!!.setImageUrl(imgList?.get(1)?.imageUrl)
                        binding.mIvThreeTypeThree.setImageUrl(imgList?.get(2)?.imageUrl)

                        val arrayList = java.util.ArrayList<String>()
                        arrayList.add(imgList?.get(0)?.imageUrl?:"")
                        arrayList.add(imgList?.get(1)?.imageUrl?:"")
                        arrayList.add(imgList?.get(2)?.imageUrl?:"")
                        binding.mIvThreeTypeOne.singleClick {
                            showImagePop(arrayList, 0)
                        }
                        binding.mIvThreeTypeTwo.singleClick {
                            showImagePop(arrayList, 1)
                        }
                        binding.mIvThreeTypeThree.singleClick {
                            showImagePop(arrayList, 2)
                        }
                    }
                    4 -> {
                        binding.mFLPicture.visibleOrGone(true)
                        binding.mRLOne.visibleOrGone(false)
                        binding.mRLTwo.visibleOrGone(false)
                        binding.mRLThree.visibleOrGone(false)
                        binding.mRLFour.visibleOrGone(true)

                        binding.mIvFourTypeOne!!.setImageUrl(imgList?.get(0)?.imageUrl)
                        binding.mIvFourTypeTwo!!.setImageUrl(imgList?.get(1)?.imageUrl)
                        binding.mIvFourTypeThree.setImageUrl(imgList?.get(2)?.imageUrl)
                        binding.mIvFourTypeFour!!.setImageUrl(imgList?.get(3)?.imageUrl)

                        val arrayList = java.util.ArrayList<String>()
                        arrayList.add(imgList?.get(0)?.imageUrl?:"")
                        arrayList.add(imgList?.get(1)?.imageUrl?:"")
                        arrayList.add(imgList?.get(2)?.imageUrl?:"")
                        arrayList.add(imgList?.get(3)?.imageUrl?:"")
                        binding.mIvFourTypeOne.singleClick {
                            showImagePop(arrayList, 0)
                        }
                        binding.mIvFourTypeTwo.singleClick {
                            showImagePop(arrayList, 1)
                        }
                        binding.mIvFourTypeThree.singleClick {
                            showImagePop(arrayList, 2)
                        }
                        binding.mIvFourTypeFour.singleClick {
                            showImagePop(arrayList, 3)
                        }
                    }
                    else -> {
                        binding.mFLPicture.visibleOrGone(false)
                    }
                }
                // Image posts hide the play icon, since a reused holder may still show it from a
                // video bind.
                binding.mIvPlay.visibility = View.GONE
            } else {
                binding.mFLPicture.visibleOrGone(true)
                binding.mRLOne.visibleOrGone(true)
                binding.mIvPlay.visibleOrGone(true)
                binding.mRLTwo.visibleOrGone(false)
                binding.mRLThree.visibleOrGone(false)
                binding.mRLFour.visibleOrGone(false)

                // The fixed 142 × 190 dp cover box replaces the width-based params a single image
                // sets on the same view. Without it, a reused holder would keep the previous
                // image's size.
                val lp = RelativeLayout.LayoutParams(
                    PixUtil.dp2px(context, 142f),
                    PixUtil.dp2px(context, 190f)
                )
                binding.mIvOneTypeOne!!.layoutParams = lp
                // The string template turns a null coverUrl into the text "null" rather than
                // passing null. fileId is passed the same way below.
                binding.mIvOneTypeOne.setImageUrl("${item.coverUrl}")

                binding.mIvOneTypeOne.singleClick {
                    // storyId falls back to 0 when it is null.
                    val videoPlayerPop = VideoPlayerPop(
                        context,
                        "",
                        "${item.coverUrl}",
                        "${item.fileId}",
                        "",
                        "",
                        2,
                        item.storyId?:0
                    )
                    XPopup.Builder(context).asCustom(videoPlayerPop).show()
                }
            }

            // The description is shown only when storyDesc is non-empty.
            binding.tvDesc.visibleOrGone(!item.storyDesc.isNullOrEmpty())

            binding.tvName.text = item.nickname
            binding.tvDesc.text = item.storyDesc
            // This runs after the plain text assignment, so whatever setTopicTxt sets on tvDesc
            // takes effect last.
            TextUtils.setTopicTxt(context,binding.tvDesc , item.storyDesc)
            Logger.i("故事时间"+ item.createTime)
            // The visible time comes from timeDesc. createTime is only written to the log.
            binding.tvTime.text = item.timeDesc

            // Only null hides the location. An empty string still shows the icon beside empty
            // text.
            if (item.location!=null) {
                binding.ivLocation.visibility = View.VISIBLE
                binding.tvLocation.visibility = View.VISIBLE
                binding.tvLocation.text = item.location
            } else {
                binding.ivLocation.visibility = View.GONE
                binding.tvLocation.visibility = View.GONE
            }


        }
    }

    /**
     * Each call creates a new holder with its own freshly inflated binding. The context and
     * viewType arguments are not used.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Resets the player only if a view has been assigned to localPlayerView.
     */
    fun stopPlayer() {
        localPlayerView?.resetPlayer()
    }


    /**
     * The popup is built on KtxActivityManger.currentActivity rather than on the adapter's
     * context. The !! throws NullPointerException when no current activity is recorded.
     */
    private fun showImagePop(imgList: java.util.ArrayList<String>, currentPos: Int){
        XPopup.Builder(KtxActivityManger.currentActivity).asCustom(PreviewImgsPop(KtxActivityManger.currentActivity!!,imgList,currentPos)).show()
    }

}
