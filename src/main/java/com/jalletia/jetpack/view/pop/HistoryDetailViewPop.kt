/*
 * Shows one user story, identified by storeId, as a full-screen popup with an image banner, its
 * description, location, like state and an interaction count. onCreate binds the views and calls
 * getHistoryDetail, which fetches the story, fills the views through setData and wires the like
 * and more icons. Liking is optimistic: the icon and the model change at once, and dianZan or
 * cancelDianzan reverts them if the POST fails. imgUrl follows the visible banner page and goes to
 * ReportPop, opened from the more icon or from bus event 10072 while the popup is registered.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scopeLife
import com.lxj.xpopup.impl.FullScreenPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.HistoryDetailModel
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.pages.home.BigPicAdapter
import com.jalletia.jetpack.pages.message.PraiseDetailActivity
import com.jalletia.jetpack.util.CacheUtil
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BusEvent
import com.jalletia.jetpack.util.PixUtil
import unnamed.EventBus2
import unnamed.ToastUtil
import com.lxj.xpopup.XPopup

class HistoryDetailViewPop(context: Context, storeId: String) : FullScreenPopupView(context), View.OnClickListener {
    lateinit var indicatorView: IndicatorView
    /**
     * The "-1" default is always replaced by the constructor argument in init, so every request
     * uses the caller's id.
     */
    var storeId = "-1"
    lateinit var rlLocation: RelativeLayout
    lateinit var tvLocation: TextView
    lateinit var rlBack: RelativeLayout
    lateinit var ivBack: ImageView
    lateinit var tvDetail: TextView
    lateinit var ivLike: ImageView
    lateinit var ivMore: ImageView
    lateinit var banner: BannerViewPager<String>
    /**
     * Stays null until the GET succeeds, so a 10072 event before then passes the string "null" as
     * user and story id to ReportPop.
     */
    var historyDetailModel: HistoryDetailModel? = null
    /**
     * Called only after a like or unlike POST succeeds, with "Y" or "N" as the new state, so
     * listeners never see a change that was rolled back.
     */
    var operateListener: ((storeId: String, isLiked: String) -> Unit)? = null
    lateinit var tvPraise: TextView
    /**
     * Holds the URL of the image on the current banner page; setData sets it to the first image,
     * then onPageSelected updates it.
     */
    var imgUrl = ""

    init {
        this.storeId = storeId;
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_historydetailview
    }

    /**
     * Reacts only to rl_back; clicks from the like and more icons reach this method but match no
     * branch.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_back -> {
                this.dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Paired with the unregister in onDismiss, so the popup gets events only while it is
        // shown.
        EventBus2.register(this)
        indicatorView = findViewById(R.id.indicator_view)
        rlLocation = findViewById(R.id.rl_location);
        tvLocation = findViewById(R.id.tv_location);
        rlBack = findViewById(R.id.rl_back);
        ivBack = findViewById(R.id.iv_back);
        tvDetail = findViewById(R.id.tv_detail);
        rlBack.setOnClickListener(this)
        ivLike = findViewById(R.id.iv_like);
        ivMore = findViewById(R.id.iv_more);
        tvPraise = findViewById(R.id.tv_praise);
        ivMore.setOnClickListener(this)
        ivLike.setOnClickListener(this);
        banner = findViewById<BannerViewPager<String>>(R.id.banner)
        // Runs last because the response handler writes to every view bound above.
        getHistoryDetail()
    }

    override fun onDismiss() {
        super.onDismiss()
        EventBus2.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: BusEvent?) {
        event?.let {
            when (event.code) {
                // Opens the report popup for the loaded story with report type 3, the same as the
                // more icon.
                10072 -> {
                    ReportPop(
                        context,
                        historyDetailModel?.userId.toString(),
                        historyDetailModel?.storyId.toString(),
                        imgUrl,
                        3
                    ).run {
                        XPopup.Builder(context).asCustom(this).show()
                    }
                }
            }
        }
    }


    fun getHistoryDetail() {
        scopeLife {
            val result = Get<HistoryDetailModel>("/member/app/userStory/v2/get/${storeId}").await()
            // setData runs after this line, so for the viewer's own story the icon still ends
            // GONE.
            ivMore.visibility = VISIBLE
            historyDetailModel = result
            setData(result)
            // Flips result.isLiked and the icon before the request; because result is the same
            // object as historyDetailModel, the rollback in the request's catch reverts this
            // change.
            ivLike.singleClick {
                if (result.isLiked == "Y") {
                    result.isLiked = "N"
                    ivLike.setImageResource(R.mipmap.icon_like_default);
                    cancelDianzan()
                } else {
                    result.isLiked = "Y"
                    ivLike.setImageResource(R.mipmap.icon_like_select);
                    dianZan();
                }
            }
            ivMore.singleClick {
                ReportPop(
                    context,
                    result.userId.toString(),
                    result.storyId.toString(),
                    imgUrl,
                    3
                ).run {
                    XPopup.Builder(context).asCustom(this).show()
                }

            }
        }.catch {
            // Any failure in the block, whether in the GET or in setData, closes the popup; server
            // errors show their own message, others a generic network error.
            this@HistoryDetailViewPop.dismiss()
            if (it is ResponseException) {
                ToastUtil.show(it.message)
            } else {
                ToastUtil.show(context.getString(R.string.netrequest_error))
            }
        }
    }

    fun setData(model: HistoryDetailModel) {
        // A status of 2 shows the violation toast and dismisses, but the rest of the method still
        // fills the views.
        if (model?.status != null && model.status == 2) {
            ToastUtil.show("故事违规");
            this.dismiss()
        }

        // A null description shows as empty text, and line breaks are removed, so "a\nb" reads
        // "ab".
        tvDetail.text = (model.storyDesc ?: "").replace("\n", "")
        val imgList = ArrayList<String>()
        val adapter = BigPicAdapter();
        // A null or empty imageList yields the string "null".
        imgUrl = model.imageList?.getOrNull(0)?.imageUrl.toString()
        // Only non-null entries with a non-null imageUrl reach the banner.
        model.imageList?.forEach {
            it?.let {
                it.imageUrl?.let {
                    imgList.add(it)
                }
            }
        }
        // Shown only for a positive count; for 5 the text reads "5条互动·查看", and a null count keeps
        // the view in its layout state.
        if ((model.interactionQuantity ?: 0) > 0) {
            tvPraise.visibility = VISIBLE
            tvPraise.text = "${model.interactionQuantity}条互动·查看"
            tvPraise.singleClick {
                // Passes the full image address, built from the bucket prefix and the first banner
                // image, together with the story id.
                PraiseDetailActivity.navTo(
                    context,
                    Constans.ALIYUN_BUCKET_URL + imgList[0],
                    storeId,
                );
            }
        }
        // Tapping a banner image closes the popup.
        adapter.onItemClick = {
            this@HistoryDetailViewPop.dismiss()
        }
        banner.setAdapter(adapter)
            .setAutoPlay(false)
            .setPageStyle(0)
            .setPageMargin(0)
            .setIndicatorSliderGap(PixUtil.dp2px(10f))
            .setIndicatorSliderWidth(PixUtil.dp2px(10f))
            .setIndicatorSliderColor(Color.parseColor("#80ffffff"), Color.parseColor("#FFFFFFFF"))
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Reads by position from model.imageList to keep imgUrl on the page the user
                    // is viewing.
                    imgUrl = model.imageList?.get(position)?.imageUrl.toString()
                }
            })
            .setIndicatorSlideMode(2)
            .setPageStyle(0)
            .setIndicatorSlideMode(2)
            .create(imgList)
        if (!model.location.isNullOrEmpty()) {
            rlLocation.visibility = VISIBLE
            tvLocation.text = model.location
        } else {
            rlLocation.visibility = GONE
        }
        if (model.isLiked == "Y") {
            ivLike.setImageResource(R.mipmap.icon_like_select);
        } else {
            ivLike.setImageResource(R.mipmap.icon_like_default);
        }
        // On the viewer's own story the like and more icons are hidden, so they cannot like or
        // report it.
        if (model.userId.toString() == CacheUtil.user?.id) {
            ivLike.visibility = GONE;
            ivMore.visibility = GONE;
        }
    }


    //取消点赞
    fun cancelDianzan(): AndroidScope = scopeLife {
        Post<NullParamBean>("/member/app/userStory/unlike/${storeId}").await()
        operateListener?.invoke(storeId, "N")
    }.catch {
        // Undoes the optimistic change made by the click handler when the unlike request fails.
        historyDetailModel?.isLiked = "Y"
        ivLike.setImageResource(R.mipmap.icon_like_select)
    }

    //点赞
    fun dianZan(): AndroidScope = scopeLife {
        Post<NullParamBean>("/member/app/userStory/like/${storeId}").await()
        operateListener?.invoke(storeId, "Y")
    }.catch {
        // Undoes the optimistic change when the like request fails, putting the model and icon
        // back to not liked.
        historyDetailModel?.isLiked = "N"
        ivLike.setImageResource(R.mipmap.icon_like_default)
    }
}
