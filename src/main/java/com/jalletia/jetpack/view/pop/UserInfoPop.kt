package com.jalletia.jetpack.view.pop

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.utils.scope
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.databinding.PopUserInfoBinding
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.pages.common.HistoryAdapter
import com.jalletia.jetpack.pages.common.TagAdapter
import com.jalletia.jetpack.pages.home.FeedbackType
import com.jalletia.jetpack.pages.user.History
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.PixUtil
import com.jalletia.jetpack.util.VoicePlayer
import com.jalletia.jetpack.util.util.visibleOrGone
import com.jalletia.jetpack.view.FlowItemDecoration
import com.jalletia.jetpack.view.FlowLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.launch

/**
 * A user's card, dragged up from the bottom: albums, voice intro, profile, stories and the
 * like / dislike / message actions. UserInfoManager shows one per activity and feeds it with
 * setData.
 */
class UserInfoPop(context: Context) : BottomPopupView(context) {

    enum class TYPE { OTHER_USER_INFO, OTHER_USER_INFO_CHAT, SELF_USER_INFO, JINGXUAN, RECOMMEND, FRIEND_TYPE, CALL }

    var userId: String = ""
    var popType: TYPE = TYPE.OTHER_USER_INFO
    var storeId: String = ""
    val adapter = HistoryAdapter()
    private var binding: PopUserInfoBinding? = null

    override fun getImplLayoutId(): Int = R.layout.pop_user_info

    override fun onCreate() {
        super.onCreate()
        binding = PopUserInfoBinding.bind(popupImplView)
        binding?.mTvReport?.visibleOrGone(false)
    }

    /**
     * Loads the card of userId; another user's card also records the visit.
     */
    fun setData(userId: String, popType: TYPE, storeId: String = "") {
        if (isDismiss) show()
        this.userId = userId
        this.popType = popType
        this.storeId = storeId
        lifecycleScope.launch {
            if (popType != TYPE.SELF_USER_INFO) recordSeeInfo(userId)
            val result = fetchUserCard(userId)
            if (result.code == 200) onUserCardLoaded(result) else onUserCardLoadFailed()
        }
    }

    fun initView(user: RecommendUser) {
        val binding = binding ?: return
        binding.run {
            val self = popType == TYPE.SELF_USER_INFO || user.userId == CacheUtil.user?.id
            mRLContent.visibleOrGone(!self)
            mTvReport.visibleOrGone(!self)
            mTvReport.setOnClickListener(ReportClick(mTvReport, 800, this@UserInfoPop, user))
            mTvLove.setOnClickListener(LikeClickListener(mTvLove, 800, CacheUtil.user, this@UserInfoPop))
            mTvUnLove.setOnClickListener(DislikeClickListener(mTvUnLove, 800, CacheUtil.user, this@UserInfoPop))
            mRLSendMsg.setOnClickListener(FriendActionClickListener(mRLSendMsg, 800, this@UserInfoPop, user, binding))
            mTvSendMsg.text = when (popType) {
                TYPE.FRIEND_TYPE -> "邀约"
                TYPE.CALL -> "呼叫"
                else -> "发消息"
            }
            ivVip.visibleOrGone(user.vipType != "ORDINARY")

            // 相册: the video cover is the last page when the user has a video
            val albums = ArrayList<String>()
            user.albums?.let { albums.addAll(it) }
            if (!user.videoFileId.isNullOrEmpty()) albums.add(user.coverUrl.toString())
            banner.setAdapter(HistoryBigPicAdapter())
                .setIndicatorView(indicatorView)
                .setIndicatorSliderColor(Color.parseColor("#eeeeee"), Color.parseColor("#c9f300"))
                .registerOnPageChangeCallback(AlbumPageCallback(albums, user, binding))
            banner.create(albums)
            ivPlay.visibleOrGone(albums.size == 1 && !user.videoFileId.isNullOrEmpty())
            ivPlay.setOnClickListener(VideoPlayClick(ivPlay, 800, binding, user))

            // 语音介绍
            if (user.voiceUrl.isNullOrEmpty()) {
                mLLVoice.visibleOrGone(false)
            } else {
                mLLVoice.visibleOrGone(true)
                mTvVoiceTime.text = (user.seconds).toString() + "″"
                val drawable = APNGDrawable(AssetStreamLoader(context, "home_voice_play.png"))
                mIvVoice.setImageResource(R.mipmap.home_voice_pause)
                mIvVoice.setOnClickListener(VoiceClick(mIvVoice, 800, binding, user, drawable))
                VoicePlayer.addCompleteListener(PauseIconAction(binding))
            }

            mTvName.text = user.nickname.replace("\n", "") + "," + (user.age)
            mTvJob.text = user.jobName + " · " + (user.constellation)
            mTvAboutTa.text = user.personalProfile ?: ""
            mTvTitleAboutTa.visibleOrGone(!user.personalProfile.isNullOrEmpty())
            mTvAboutTa.visibleOrGone(!user.personalProfile.isNullOrEmpty())

            // 基本信息
            val basicList = ArrayList<String>()
            if (!user.height.isNullOrEmpty()) basicList.add("📏" + user.height + "cm")
            if (!user.weight.isNullOrEmpty()) basicList.add("🕑" + user.weight + "kg")
            if (!user.constellation.isNullOrEmpty()) basicList.add(user.constellation!!)
            if (!user.school.isNullOrEmpty()) basicList.add("🎓" + user.school)
            if (!user.hometown.isNullOrEmpty()) basicList.add("🏠" + user.hometown)
            showTags(mRVBasicInfo, basicList)
            mTvTitleBasicInfo.visibleOrGone(basicList.isNotEmpty())
            val interestList = ArrayList(user.hobby?.mapNotNull { it?.hobbyName?.takeIf { name -> name.isNotEmpty() } } ?: listOf())
            showTags(mRVInterest, interestList)
            mTvTitleInterest.visibleOrGone(interestList.isNotEmpty())

            // 动态
            val stories = user.story ?: listOf()
            mTvTitleHistory.visibleOrGone(stories.isNotEmpty())
            mRecyclerHistory.visibleOrGone(stories.isNotEmpty())
            mTvSeeMoreHistory.visibleOrGone((user.storyCount ?: 0) > 2)
            mTvSeeMoreHistory.text = (user.storyCount).toString() + "·查看更多"
            mTvSeeMoreHistory.setOnClickListener(HistoryListClick(mTvSeeMoreHistory, 800, user))
            mTvMoreHistory.setOnClickListener(HistoryListRepeatClick(mTvMoreHistory, 800, user))
            val described = stories.filter { !it.storyDesc.isNullOrEmpty() }
            mLLHistory.visibleOrGone(described.isNotEmpty())
            described.getOrNull(0)?.let {
                mIvHistoryOne.setImageUrl(if (it.type == 1) it.coverUrl else it.imageList?.firstOrNull()?.imageUrl)
                mTvHistoryOne.text = it.storyDesc
            }
            mLLHistoryTwo.visibleOrGone(described.size > 1)
            described.getOrNull(1)?.let {
                mIvHistoryTwo.setImageUrl(if (it.type == 1) it.coverUrl else it.imageList?.firstOrNull()?.imageUrl)
                mTvHistoryTwo.text = it.storyDesc
            }
            adapter.data = if (stories.size > 2) stories.subList(0, 2) else stories
            adapter.onLikeOperateListener = { position, history -> notifyHistoryLike(history, position) }
            adapter.onImageClickListener = { index, history -> showHistory(history, index) }
            mRecyclerHistory.layoutManager = LinearLayoutManager(context)
            mRecyclerHistory.adapter = adapter

            // 认证
            user.realInfo?.run {
                if (eduCertStatus) tvXueliAuth.text = "已通过学历认证"
                if (realPersonAuthStatus) tvPersonAuth.text = "已通过真人认证"
                if (realAuthStatus) tvRealnameAuth.text = "已通过实名认证"
                tvXueliTips.text = eduCertLabel
                tvPersonTips.text = realPersonAuthLabel
                tvRealnameTips.text = realAuthLabel
                tvPhoneTips.text = phoneAuthLabel
            }
            mTvWechat.visibleOrGone(!user.wechat.isNullOrEmpty())
            mTvWechat.text = "微信：${user.wechat}"
            mTvLocation.visibleOrGone(!user.currentResidence.isNullOrEmpty())
            mTvLocationHint.visibleOrGone(!user.currentResidence.isNullOrEmpty())
            mTvLocation.text = user.currentResidence
        }
    }

    private fun showTags(list: androidx.recyclerview.widget.RecyclerView, tags: ArrayList<String>) {
        list.visibleOrGone(tags.isNotEmpty())
        if (tags.isEmpty()) return
        list.adapter = TagAdapter().apply { data = tags }
        list.layoutManager = FlowLayoutManager()
        if (list.itemDecorationCount == 0) list.addItemDecoration(FlowItemDecoration(PixUtil.dp2px(8f)))
    }

    private fun showHistory(history: History, index: Int) {
        VoicePlayer.pause()
        binding?.mIvVoice?.setImageResource(R.mipmap.home_voice_pause)
        val pop = RecommendPicViewPop(
            history.userId.toString(), "", context, history.storyId.toString(), history.isLiked ?: "N",
            history.imageList ?: ArrayList(), index, history.storyDesc.isNullOrEmpty(), history.storyDesc ?: "",
            history.location, storeType = history.type
        )
        pop.operateListener = { id, isLike ->
            adapter.data?.forEachIndexed { position, item ->
                if (item.storyId.toString() == id) {
                    item.isLiked = isLike
                    adapter.notifyItemChanged(position, isLike == "Y")
                }
            }
        }
        XPopup.Builder(KtxActivityManger.currentActivity).asCustom(pop).show()
    }

    fun showVipUnLock() {
        XPopup.Builder(context).asCustom(UnlockJingXuanPop(context, FeedbackType.BECOME_VIP)).show()
    }

    fun loveOrUnLoveOperate(userId: String, like: String) {
        scope { loveOrUnLoveOperate(this@UserInfoPop, userId, like) }.catch(LoveOperateErrorHandler)
    }

    fun sendYh(userId: String) {
        scope { sendYh(this@UserInfoPop, userId) }.catch { sendYhError(it) }
    }

    /** Flips the like of a listed story once the backend took it. */
    fun updateHistoryLike(history: History, position: Int) {
        lifecycleScope.launch { notifyHistoryLike(this@UserInfoPop, history, position) }
    }

    fun release() {
        VoicePlayer.release()
        binding = null
    }
}
