/*
 * Binds one History story into a detail list row, filling in the author header, the text, the
 * counters and an image carousel, and wiring the row's tap actions. Comment, gift, share and
 * user-card taps open XPopup popups or go through UserInfoManager, and the private-message tap
 * navigates to ChatActivity. Like and private-message taps change the bound History object in
 * place and post a BusEvent with code 10034 that carries it. A like tap also calls the view model.
 * The carousel is built inside a posted runnable so it can read the banner's measured height.
 */
package com.jalletia.jetpack.pages.detail

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import com.jalletia.jetpack.databinding.ItemHistorydetailBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.pages.common.UserInfoManager
import com.jalletia.jetpack.pages.user.History
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.pop.GiftPop
import com.jalletia.jetpack.view.pop.HistoryCommentPop
import com.jalletia.jetpack.view.pop.ShareHistoryPop
import com.jalletia.jetpack.view.pop.UserInfoPop
import com.jalletia.jetpack.vm.HistoryDetailViewModel
import unnamed.BusEvent
import com.jalletia.jetpack.util.PixUtil
import unnamed.EventBus2
import com.lxj.xpopup.XPopup

/**
 * commentId defaults to an empty string and is used only when the comment popup opens
 * automatically. viewModel receives the like and unlike requests.
 */
class HistoryDetailAdapter(val commentId:String="",val viewModel: HistoryDetailViewModel) :
    BaseQuickAdapter<History, HistoryDetailAdapter.VH>() {
    /**
     * history is nullable, so each read uses a safe call with an elvis default or falls back to
     * toString.
     */
    override fun onBindViewHolder(holder: VH, position: Int, history: History?) {
        val mBinding = holder.binding
        //顶部
        //用户头像
        Coil.imageLoader(mBinding.ivAvatar.context).also {
            // The request joins the bucket base URL with the avatar path and loads the image
            // asynchronously straight into ivAvatar.
            val build = ImageRequest.Builder(mBinding.ivAvatar.context)
                .data(Constans.ALIYUN_BUCKET_URL+history?.avatar)
                .target(mBinding.ivAvatar)
                .build()
            it.enqueue(build)
        }
        //用户名字
        mBinding.tvName.text = history?.nickname?.replace("\n","")
        //发布时间
        mBinding.tvTime.text = history?.timeDesc
        //地理位置
        var isShowLocation = !(history?.location.isNullOrBlank())
        // Both branches set visibility because recycled holders keep the state from their previous
        // bind. GONE collapses the location row when the location is blank.
        if (isShowLocation){
            mBinding.ivLocation.visibility=View.VISIBLE
            mBinding.tvLocation.visibility=View.VISIBLE
            mBinding.tvLocation.text = history?.location
        }else{
            mBinding.ivLocation.visibility=View.GONE
            mBinding.tvLocation.visibility=View.GONE
        }
        //history详情
        mBinding.tvDetail.text=(history?.storyDesc?:"").replace("\n"," ")

        // Only the exact value "Y" selects the hi icon. Anything else, including null, selects the
        // other icon.
        if(history?.isFirstSession=="Y"){
            mBinding.ivPrivate.setImageResource(R.mipmap.icon_history_hi)
        }else{
            mBinding.ivPrivate.setImageResource(R.mipmap.icon_history_sixin)
        }
        val isSelf = history?.userId==CacheUtil.user?.id
        // INVISIBLE hides the button on the user's own story but keeps its space in the layout.
        if(isSelf){
            mBinding.ivPrivate.visibility=View.INVISIBLE
        }else{
            mBinding.ivPrivate.visibility=View.VISIBLE
        }
        //底部
        //分享数量
        mBinding.tvShareNum.text=history?.shareCount.toString()

        //用户资料卡事件
        mBinding.rlUserinfo.singleClick {
            UserInfoManager.setData(history?.userId?:"", UserInfoPop.TYPE.OTHER_USER_INFO,history?.storyId.toString())
        }
        //评论详情列表
        mBinding.tvCommentnum.singleClick {
            // The popup is built from KtxActivityManger.currentActivity rather than the view's
            // context, so a current activity must exist when the tap happens.
            XPopup.Builder(KtxActivityManger.currentActivity)
                .asCustom(HistoryCommentPop(KtxActivityManger.currentActivity!!,history?.storyId.toString(),history?.commentCount?:0)).show()
        }
        mBinding.ivComment.singleClick {
            XPopup.Builder(KtxActivityManger.currentActivity)
                .asCustom(HistoryCommentPop(KtxActivityManger.currentActivity!!,history?.storyId.toString(),history?.commentCount?:0)).show()
        }
        //礼物
        mBinding.tvGiftnum.singleClick {
            // dismissOnTouchOutside(false) means the gift popup closes only through its own
            // controls. A missing storyId is sent as "0".
            XPopup.Builder(it.context)
                .dismissOnTouchOutside(false)
                .asCustom(GiftPop(context=it.context,toUserId = history?.userId?:"",storyId = (history?.storyId?:0).toString())).show()
        }
        mBinding.ivGift.singleClick {
            XPopup.Builder(it.context)
                .dismissOnTouchOutside(false)
                .asCustom(GiftPop(context=it.context,toUserId = history?.userId?:"",storyId = (history?.storyId?:0).toString())).show()
        }
        //分享
        mBinding.ivShare.singleClick {
            // The share background is the first image's URL, or an empty string when there are no
            // images.
            XPopup.Builder(it.context)
                .dismissOnTouchOutside(true)
                .hasShadowBg(true)
                .hasStatusBarShadow(false)
                .asCustom(ShareHistoryPop(
                    context=it.context,
                    2,
                    trendsId=history?.storyId.toString(),
                    trendsBg=history?.imageList?.getOrNull(0)?.imageUrl?:"",
                    trendsDetail=history?.storyDesc?:"",
                    trendsAvatar = history?.avatar.toString(),
                    trendsUserName = history?.nickname?:"",
                    storeType = history?.type?:0)
            ).show()
        }
        //私信
        mBinding.ivPrivate.singleClick {
            // The first-session flag is turned to "N" before navigating, so ChatActivity gets true
            // only on the first tap. The event shares the change, and notifyItemChanged rebinds
            // the row so it swaps to the other icon.
            var isFirstSession = false
            if(history?.isFirstSession=="Y"){
                //是第一次私信
                history.isFirstSession="N"
                EventBus2.post(BusEvent(10034,history))
                notifyItemChanged(position)
                isFirstSession = true
            }

            ChatActivity.navTo(context,Chat.PrivateChat(history?.userId?:""),history?.avatar?:"",isFirstSession)
        }
        //点赞
        if (history?.isLiked=="N"){
            mBinding.ivLike.setImageResource(R.mipmap.icon_history_likedefault)
        }else{
            mBinding.ivLike.setImageResource(R.mipmap.icon_like_select)
        }
        // Each tap toggles isLiked, moves likeCount by one and sends the matching request. Any
        // value other than "Y" counts as not liked. For example, with isLiked "Y" and likeCount 5,
        // the tap sets "N" and 4 and calls cancelDianzan. The icon and count views are updated
        // directly instead of rebinding.
        mBinding.ivLike.setOnClickListener {
            if(history?.isLiked=="Y"){
                history?.isLiked="N"
                history?.likeCount = history?.likeCount!!.minus(1)
                viewModel.cancelDianzan(history?.storyId.toString())
                mBinding.ivLike.setImageResource(R.mipmap.icon_history_likedefault)
            }else{
                history?.isLiked="Y"
                history?.likeCount = history?.likeCount!!.plus(1)
                viewModel.dianZan(history?.storyId.toString())
                mBinding.ivLike.setImageResource(R.mipmap.icon_like_select)
            }
            mBinding.tvLikenum.setText(history?.likeCount.toString())
            EventBus2.post(BusEvent(10034,history))
        }

        // On the first bind where the flag is 1, the comment popup opens straight away and the flag
        // is cleared; commentId is passed only here so the popup can point at that comment.
        if(history?.isNotifyComment==1){
            history.isNotifyComment=0
            XPopup.Builder(KtxActivityManger.currentActivity)
                .asCustom(HistoryCommentPop(
                    KtxActivityManger.currentActivity!!,
                    history?.storyId.toString(),
                    history?.commentCount?:0,
                    commentId)
                ).show()
        }

        // The counters are rewritten from the model on every bind, so a recycled row shows the
        // counts that earlier like taps changed.
        mBinding.tvLikenum.setText(history?.likeCount.toString())
        mBinding.tvCommentnum.setText(history?.commentCount.toString())
        mBinding.tvGiftnum.setText(history?.giftCount.toString())

        // Each image contributes one entry, so list positions match imageList indices. A missing
        // URL becomes an empty string.
        val list = mutableListOf<String>()
        for (img in history?.imageList ?: mutableListOf()) {
            list.add(img.imageUrl?:"")
        }
        // post delays setup until after layout, so measuredHeight holds the banner's real height
        // for HistoryDetailPicAdapter.
        mBinding.banner.post {
            mBinding.banner
                .setAdapter(HistoryDetailPicAdapter(mBinding.banner.measuredHeight))
                .setAutoPlay(false)
                .setIndicatorView(mBinding.indicatorView)
                .setIndicatorSliderGap(PixUtil.dp2px(8f))
                .setIndicatorSliderRadius(PixUtil.dp2px(8f))
                .setIndicatorSliderColor(Color.parseColor("#CECECE"), Color.parseColor("#C9F300"))
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        history?.let {
                            // Stores the URL of the visible image on the record. The page position
                            // indexes imageList directly, which works because the carousel list
                            // has one entry per image.
                            it.showImgUrl = history?.imageList?.get(position)?.imageUrl?:""
                        }
                    }
                })
                .setIndicatorStyle(2)
                .setOnPageClickListener { vp, mTappedPosition ->
                }
                .create(list)
            // Resets the carousel to the first image on every bind.
            mBinding.banner.setCurrentItem(0)
        }

    }

    /**
     * The context and viewType arguments are not used. Every row has the same layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated without attaching to the parent, because RecyclerView attaches item
     * views itself.
     */
    class VH(parent: ViewGroup,
             val binding: ItemHistorydetailBinding = ItemHistorydetailBinding.inflate(
                 LayoutInflater.from(
                     parent.getContext()
                 ), parent, false
             )
    ) : RecyclerView.ViewHolder(
        binding.root
    )
}
