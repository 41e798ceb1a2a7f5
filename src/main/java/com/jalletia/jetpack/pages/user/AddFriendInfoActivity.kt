/*
 * Shows another user's profile card, found from scanned QR content, and lets the viewer play their
 * audio, browse photos and stories, add or chat with them, and report them. `start` puts the QR
 * text in the intent. `initView` passes it to `parseContent`, which posts it to the decode
 * endpoint to get a user id. `getUserInfo` then fetches the card through `HomeModule` and either
 * shows the error panel or hands the result to `showUserResult`. `initUserInfo` binds a
 * `RecommendUser` into every section, using the shared `binding`, the `isPlay` and `isZhankai`
 * flags, and the one `HistoryAdapter` that the like callbacks refresh. The private listener
 * classes below repeat one debounce pattern keyed on each view's `lastClickTime`.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.drake.net.utils.scope
import com.lxj.xpopup.XPopup
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.pages.home.HistoryListActivity
import com.jalletia.jetpack.view.pop.ReportBlackPop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import com.jalletia.jetpack.databinding.ActivityAddFriendInfoBinding
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.apiCall
import com.jalletia.jetpack.model.UserIdParserModel
import com.jalletia.jetpack.pages.common.HistoryAdapter
import com.jalletia.jetpack.pages.common.TagAdapter
import com.jalletia.jetpack.pages.home.BigPicAdapter
import com.jalletia.jetpack.util.AudioPlayerAudioSignSound
import com.jalletia.jetpack.util.SettingUtil
import com.jalletia.jetpack.util.VoicePlayer
import com.jalletia.jetpack.util.util.visibleOrGone
import com.jalletia.jetpack.view.FlowItemDecoration
import com.jalletia.jetpack.view.FlowLayoutManager
import com.jalletia.jetpack.view.pop.RecommendPicViewPop
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.jalletia.jetpack.util.PixUtil
import unnamed.BusEvent
import unnamed.ToastUtil
import java.util.HashMap
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.util.CacheUtil
import java.util.Date
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jalletia.jetpack.pages.user.setting.MyAuthActivity

/**
 * All view access goes through the nullable `binding` with safe calls, so handlers do nothing if
 * the layout was never inflated.
 */
class AddFriendInfoActivity : BaseVmActivity() {

    /**
     * Null until `layoutView` inflates the layout; `getUserInfo` skips all view updates while it
     * is null.
     */
    private var binding: ActivityAddFriendInfoBinding? = null
    /**
     * Keeps the last story pop-up so its like callback can be attached after construction.
     */
    private var recommendPicViewPop: RecommendPicViewPop? = null
    /**
     * True while the intro sound started by `ivPlay` is playing; `onStart` stops that sound and
     * resets this to false.
     */
    var isPlay = false
    /**
     * True while the four certification detail rows are expanded; both `tvJt` and `ivJt` flip it.
     */
    var isZhankai = false

    companion object {
        /**
         * Intent extra key for the raw QR content.
         */
        private const val QR_CODE = "qr_code"

        /**
         * With null content the extra is left off, so `initView` goes straight to the error panel
         * without any request.
         */
        fun start(context: Context, content: String?) {
            val intent = Intent(context, AddFriendInfoActivity::class.java)
            content?.let {
                intent.putExtra(QR_CODE, it)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Suspends on the card request first, then moves to the main thread for all view changes. An
     * error shows the error panel, hides the content and toasts the server message; a success is
     * handed to `showUserResult`.
     */
    private suspend fun getUserInfo(userId: String) {
        val result = apiCall {
            HomeModule.getUserById(userId)
        }
        // The request may end after the layout is gone, so view work stops here when `binding` is
        // null.
        if (binding == null) return
        withContext(Dispatchers.Main) {
            when (result) {
                is ApiResult.Error -> {
                    binding?.mConstraintError?.visibleOrGone(true)
                    binding?.mConstraintContent?.visibleOrGone(false)
                    ToastUtil.show(result.message)
                }

                is ApiResult.Success -> {
                    showUserResult(result)
                }
            }
        }
    }


    /**
     * Fills every section of the page from `user` and hides the sections that have no data. Click
     * listeners are replaced on each call. The item decorations are guarded by a count check, so a
     * second call does not stack extra spacing.
     */
    internal fun initUserInfo(user: RecommendUser) {
        binding?.apply {
            mConstraintContent.visibleOrGone(true)
            mConstraintError.visibleOrGone(false)
            // Each tap flips `isPlay`. It starts the intro sound at the bucket URL plus the file
            // name, or stops it, and swaps the icon and the accessibility label to match.
            ivPlay.singleClick {
                isPlay = !isPlay
                if (isPlay) {
                    AudioPlayerAudioSignSound.play(Constans.ALIYUN_BUCKET_URL + user.introduceSoundFile)
                    ivPlay.contentDescription = "停止"
                    ivPlay.setImageResource(R.mipmap.icon_add_friend_pause)
                } else {
                    AudioPlayerAudioSignSound.stop()
                    ivPlay.contentDescription = "播放"
                    ivPlay.setImageResource(R.mipmap.icon_add_friend_play)
                }
            }
            // If `isFriend` is "Y" and `friend` is false, a request is sent through `addFriend`.
            // If `isFriend` is "Y" and `friend` is true or null, private chat opens and this page
            // closes. Any other `isFriend` value shows the `CertificationSettings` dialog.
            mTvAdd.singleClick {
                if (user.isFriend == "Y") {
                    if (user.friend == false) {
                        addFriend(user)
                    } else {
                        ChatActivity.navTo(
                            this@AddFriendInfoActivity,
                            Chat.PrivateChat(user.userId),
                            user.avatar ?: ""
                        )
                        finish()
                    }
                } else {
                    CertificationSettings().show(supportFragmentManager, "CertificationSettings")
                }
            }
            // The label follows only `isFriend`, matching the first branch of the click handler
            // above.
            mTvAdd.text = if (user.isFriend == "Y") "开始聊天" else "请求添加好友"
            // Fills the space below the status bar, less 190dp. For example, on a 2000 px screen
            // with a 100 px status bar, where `dp2px(190f)` returns 570, the height is 1330 px.
            var mRelativeLayoutContentHeight: Int =
                PixUtil.getScreenHeight() - PixUtil.getStatusBarHeight() - PixUtil.dp2px(190f)
            mRLContent.apply {
                layoutParams.height = mRelativeLayoutContentHeight
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // Gets the same height as `mRLContent`, so both panels line up.
            mConstraintInfo.apply {
                layoutParams.height = mRelativeLayoutContentHeight
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            val context = root.context
            // Collapsed shows the `llAuth` summary and hides the four detail rows; expanded does
            // the reverse. The label switches between "展开" and "收起" and the arrow icon flips.
            tvJt.setOnClickListener {
                if (isZhankai) {
                    isZhankai = false
                    this.llAuth.visibility = View.VISIBLE
                    this.rlPersonAuth.visibility = View.GONE
                    this.rlXueliAuth.visibility = View.GONE
                    this.rlRealnameAuth.visibility = View.GONE
                    this.rlPhoneAuth.visibility = View.GONE
                    this.tvJt.text = "展开"
                    this.ivJt.setImageResource(R.mipmap.icon_jt_down)
                } else {
                    isZhankai = true
                    this.llAuth.visibility = View.GONE
                    this.rlPersonAuth.visibility = View.VISIBLE
                    this.rlXueliAuth.visibility = View.VISIBLE
                    this.rlRealnameAuth.visibility = View.VISIBLE
                    this.rlPhoneAuth.visibility = View.VISIBLE
                    this.tvJt.text = "收起"
                    this.ivJt.setImageResource(R.mipmap.icon_jt_up)
                }
            }
            // Same toggle as `tvJt`, so tapping either the arrow or the text has the same effect.
            ivJt.setOnClickListener {
                if (isZhankai) {
                    isZhankai = false
                    this.llAuth.visibility = View.VISIBLE
                    this.rlPersonAuth.visibility = View.GONE
                    this.rlXueliAuth.visibility = View.GONE
                    this.rlRealnameAuth.visibility = View.GONE
                    this.rlPhoneAuth.visibility = View.GONE
                    this.tvJt.text = "展开"
                    this.ivJt.setImageResource(R.mipmap.icon_jt_down)
                } else {
                    isZhankai = true
                    this.llAuth.visibility = View.GONE
                    this.rlPersonAuth.visibility = View.VISIBLE
                    this.rlXueliAuth.visibility = View.VISIBLE
                    this.rlRealnameAuth.visibility = View.VISIBLE
                    this.rlPhoneAuth.visibility = View.VISIBLE
                    this.tvJt.text = "收起"
                    this.ivJt.setImageResource(R.mipmap.icon_jt_up)
                }
            }
            //轮播图
            val bannerBeans = mutableListOf<String>()
            // Album URLs come first. When the user has a video, its cover is appended as the last
            // page and the intro play button is hidden.
            user.albums?.let { bannerBeans.addAll(it) }
            if (!user.videoFileId.isNullOrEmpty()) {
                bannerBeans.add(user.coverUrl.toString())
                ivPlay.visibility = View.GONE
            }
            bannerBeans.let {
                val adapter = BigPicAdapter()
                // The pager loops and auto-plays, with an 8dp indicator gap and radius. A page tap
                // opens `BigPhotoActivity` with the whole list.
                banner.setAdapter(adapter)
                    .setCanLoop(true)
                    .setAutoPlay(true)
                    .setIndicatorView(indicatorView)
                    .setIndicatorSliderGap(PixUtil.dp2px(8f))
                    .setIndicatorSliderRadius(PixUtil.dp2px(8f))
                    .setIndicatorSliderColor(Color.parseColor("#eeeeee"), Color.parseColor("#c9f300"))
                    .setPageStyle(8)
                    .setOnPageClickListener { data, position ->
                       if (position<bannerBeans.size){
                           // Builds the banner's on-screen bounds, stretched 30dp below the
                           // banner, as the start rect for the big-photo view. The `BigPicBean`
                           // itself gets an empty `Rect`.
                           val rect = Rect()
                           val locationOnScreenPos = IntArray(2)
                           banner.getLocationOnScreen(locationOnScreenPos)
                           rect.left = locationOnScreenPos[0]
                           rect.top = locationOnScreenPos[1]
                           rect.right = rect.left + banner.getWidth()
                           rect.bottom = rect.top + banner.getHeight() + PixUtil.dp2px(30f)
                           val bigPicBean = BigPicBean(position, Rect(), UserStoryVOS(userId = user.userId
                               ,isFollow = user.isFriend,
                               isLiked = user.likeMe,
                               personalLabel = user.personalLabel,
                               avatar =  user.avatar,
                               nickname =user.nickname
                               ))
                           BigPhotoActivity.startPlayer(rect,bigPicBean,null,this@AddFriendInfoActivity,bannerBeans)
                       }

                    }
                    .create(it)
                // Swiping is turned off only when there is exactly one page; an empty list keeps
                // it on.
                if (it.size == 1) {
                    banner.setUserInputEnabled(false)
                } else {
                    banner.setUserInputEnabled(true)
                }
            }
            // The VIP icon is hidden when `vipType` contains "ORDINARY" and shown in every other
            // case, including a null `vipType`.
            if (user.vipType?.contains("ORDINARY") == true) ivVip.visibility = View.GONE else ivVip.visibility =
                View.VISIBLE
            //语音
            if (user.voiceUrl.isNullOrEmpty()) {
                mLLVoice.visibility = View.GONE
            } else {
                val apngAssetLoader =
                    AssetStreamLoader(context, "home_voice_play.png")
                val apngDrawable = APNGDrawable(apngAssetLoader)
                mIvVoice.setImageDrawable(apngDrawable)
                mLLVoice.visibility = View.VISIBLE
                mTvVoiceTime.text = "${user.seconds}″"
                VoicePlayer.play(Constans.ALIYUN_BUCKET_URL + user.voiceUrl)
                VoicePlayer.addCompleteListener {
                    mIvVoice.setImageResource(R.mipmap.icon_sound_play)
                }
                mIvVoice.singleClick {
                    if (apngDrawable.isRunning) {
                        VoicePlayer.pause()
                    } else {
                        VoicePlayer.resume()
                    }
                }
            }
            if (user.vipType?.contains("ORDINARY") == true) ivVip.visibility = View.GONE else ivVip.visibility =
                View.VISIBLE
            // Line breaks are removed from the nickname before the age is appended, so "nick\n" at
            // age 25 shows "nick,25".
            mTvName.text = "${user.nickname.replace("\n", "")},${user.age}"
            mTvJob.text = "${user.jobName} · ${user.constellation}"
            mIvBack.singleClick {
                finish()
            }
            // An empty or null profile hides both the title and the text.
            if (user.personalProfile.isNullOrEmpty()) {
                mTvTitleAboutTa.visibleOrGone(false)
                mTvAboutTa.visibleOrGone(false)
            } else {
                mTvAboutTa.text = user.personalProfile ?: ""
            }
            //基础信息
            val basicList: MutableList<String> = mutableListOf()
            // Each non-empty field becomes one tag with an emoji prefix; height and weight get
            // "cm" and "kg" suffixes.
            if (!user.height.isNullOrEmpty()) basicList.add("📏" + user.height + "cm")
            if (!user.weight.isNullOrEmpty()) basicList.add("🕑" + user.weight + "kg")
            if (!user.constellation.isNullOrEmpty()) {
                // Eleven names get their own sign. Any other non-empty value falls to the "♐射手座"
                // tag.
                when (user.constellation) {
                    "白羊座" -> basicList.add("♈白羊座")
                    "金牛座" -> basicList.add("♉金牛座")
                    "双子座" -> basicList.add("♊双子座")
                    "巨蟹座" -> basicList.add("♋巨蟹座")
                    "狮子座" -> basicList.add("♌狮子座")
                    "处女座" -> basicList.add("♍处女座")
                    "天秤座" -> basicList.add("♎天秤座")
                    "天蝎座" -> basicList.add("♏天蝎座")
                    "摩羯座" -> basicList.add("♑摩羯座")
                    "水瓶座" -> basicList.add("♒水瓶座")
                    "双鱼座" -> basicList.add("♓双鱼座")
                    else -> basicList.add("♐射手座")
                }
            }
            if (!user.school.isNullOrEmpty()) basicList.add("🎓" + user.school)
            if (!user.hometown.isNullOrEmpty()) basicList.add("🏠" + user.hometown)
            // With no tags at all, the title and the list are hidden together.
            if (basicList.isEmpty()) {
                mRVBasicInfo.visibleOrGone(false)
                mTvTitleBasicInfo.visibleOrGone(false)
            } else {
                mRVBasicInfo.visibleOrGone(true)
                mTvTitleBasicInfo.visibleOrGone(true)
                val adapter = TagAdapter()
                adapter.data = basicList
                mRVBasicInfo.adapter = adapter
                mRVBasicInfo.layoutManager = FlowLayoutManager()
                if (mRVBasicInfo.itemDecorationCount == 0) mRVBasicInfo.addItemDecoration(
                    FlowItemDecoration(PixUtil.dp2px(8f))
                )
            }

            //兴趣
            val interestList = user.hobby?.filter { it?.hobbyName?.isEmpty() != true }?.map {
                it.hobbyName
            }
            if (interestList.isNullOrEmpty()) {
                mRVInterest.visibleOrGone(false)
                mTvTitleInterest.visibleOrGone(false)
            } else {
                mRVInterest.visibleOrGone(true)
                mTvTitleInterest.visibleOrGone(true)
                val adapter = TagAdapter()
                adapter.data = interestList
                mRVInterest.adapter = adapter
                mRVInterest.layoutManager = FlowLayoutManager()
                if (mRVInterest.itemDecorationCount == 0) mRVInterest.addItemDecoration(
                    FlowItemDecoration(PixUtil.dp2px(8f))
                )
            }

            //她的动态
            mTvSeeMoreHistory.text = user.storyCount.toString() + "·查看更多"
            var historyList: List<History>? = user.story
            // No stories hides the whole story area, and none of the story listeners below are
            // set.
            if (historyList.isNullOrEmpty()) {
                mLLHistory.visibleOrGone(false)
                mRecyclerHistory.visibleOrGone(false)
                mTvTitleHistory.visibleOrGone(false)
                mTvSeeMoreHistory.visibleOrGone(false)
            } else {
                mRecyclerHistory.visibleOrGone(true)
                mTvTitleHistory.visibleOrGone(true)
                //过滤空数据
                historyList = user.story!!.filter {
                    !it.storyDesc.isNullOrEmpty()
                }
                if (historyList.isEmpty()) {
                    mLLHistory.visibleOrGone(false)
                } else {
                    mLLHistory.visibleOrGone(true)
                    // With one story: a `type` of 1 uses the video cover, any other type uses the
                    // first image. The second slot is hidden, and the "more" link shows only when
                    // `storyCount` is above 1.
                    if (historyList.size == 1) {
                        val item = historyList[0]
                        if (item.type == 1) {
                            mIvHistoryOne.setImageUrl(item.coverUrl)
                        } else {
                            mIvHistoryOne.setImageUrl(item.imageList?.getOrNull(0)?.imageUrl)
                        }
                        mTvHistoryOne.text = item.storyDesc
                        mLLHistoryTwo.visibleOrGone(false)
                        mTvMoreHistory.visibleOrGone((user.storyCount ?: 0) > 1)
                    } else {
                        mTvMoreHistory.visibleOrGone(true)
                        // With two or more stories, only the first two are previewed.
                        historyList.subList(0, 2).apply {
                            var itemFirst = this[0]
                            var itemSecond = this[1]
                            var firstStr = itemFirst.storyDesc ?: ""
                            firstStr = firstStr.replace("\n", "")
                            var twoStr = itemSecond.storyDesc ?: ""
                            twoStr = twoStr.replace("\n", "")
                            // Lengths are counted after line breaks are stripped, and they pick
                            // the truncation rule below.
                            val countOne = firstStr.length
                            val countTwo = twoStr.length
                            // the second text is only filled in when both items are shown
                            twoStr = ""
                            if (itemFirst.type == 1) {
                                mIvHistoryOne.setImageUrl(itemFirst.coverUrl)
                            } else {
                                mIvHistoryOne.setImageUrl(itemFirst.imageList?.getOrNull(0)?.imageUrl)
                            }
                            if (itemSecond.type == 1) {
                                mIvHistoryTwo.setImageUrl(itemSecond.coverUrl)
                            } else {
                                mIvHistoryTwo.setImageUrl(itemSecond.imageList?.getOrNull(0)?.imageUrl)
                            }

                            // If the first text is over 11 characters, only it shows, cut to 11
                            // plus "...". If only the second is over 11, only the first shows,
                            // uncut. Otherwise both show: the longer gets up to 8 characters and
                            // the other up to 5, each with "..." when cut. For example, lengths 10
                            // and 4 give 8 characters plus "..." and the full 4. Equal lengths
                            // take the else branch, giving 5 and 8.
                            if (countOne > 11) {
                                mLLHistoryOne.visibleOrGone(true)
                                mLLHistoryTwo.visibleOrGone(false)
                                firstStr = "${itemFirst.storyDesc?.substring(0, 11) ?: ""}..."
                            } else if (countTwo > 11) {
                                mLLHistoryOne.visibleOrGone(true)
                                mLLHistoryTwo.visibleOrGone(false)
                            } else {
                                if (countOne > countTwo) {
                                    firstStr = "${itemFirst.storyDesc?.substring(0, if (countOne > 8) 8 else countOne) ?: ""}${if (countOne > 8) "..." else ""}"
                                    twoStr = "${itemSecond.storyDesc?.substring(0, if (countTwo > 5) 5 else countTwo) ?: ""}${if (countTwo > 5) "..." else ""}"
                                } else {
                                    firstStr = "${itemFirst.storyDesc?.substring(0, if (countOne > 5) 5 else countOne) ?: ""}${if (countOne > 5) "..." else ""}"
                                    twoStr = "${itemSecond.storyDesc?.substring(0, if (countTwo > 8) 8 else countTwo) ?: ""}${if (countTwo > 8) "..." else ""}"
                                }
                                mLLHistoryOne.visibleOrGone(true)
                                mLLHistoryTwo.visibleOrGone(true)
                            }
                            mTvHistoryOne.text = firstStr
                            mTvHistoryTwo.text = twoStr
                        }
                    }
                }
                // The see-more link appears only above two stories. A tap with `avatarFileStatus`
                // 0 or null asks the viewer to upload an avatar, 2 opens the story list, and any
                // other value does nothing.
                if ((user.storyCount ?: 0) > 2) {
                    mTvSeeMoreHistory.visibleOrGone(true)
                    mTvSeeMoreHistory.singleClick {
                        when (user.avatarFileStatus ?: 0) {
                            0 ->
                                ToastUtil.show("上传头像后才可查看ta的所有动态噢~")

                            2 -> {
                                HistoryListActivity.start(this@AddFriendInfoActivity, user)
                            }
                        }
                    }
                } else {
                    mTvSeeMoreHistory.visibleOrGone(false)
                }
                // Uses the same avatar-status rule as the see-more link.
                mTvMoreHistory.singleClick {
                    when (user.avatarFileStatus ?: 0) {
                        0 ->
                            ToastUtil.show("上传头像后才可查看ta的所有动态噢~")

                        2 -> {
                            HistoryListActivity.start(this@AddFriendInfoActivity, user)
                        }
                    }
                }
                //历史
                adapter.onImageClickListener = { i, history ->
                    showHistory(history, i)
                }
                adapter.onLikeOperateListener =
                    { i: Int, history: History ->
                        notifyHistoryLike(i, history)
                    }
                // The list takes at most the first two entries of the unfiltered stories, so
                // entries without text can appear here even when the preview row hid them.
                adapter.data = if ((user.story?.size ?: 0) > 2) user.story?.subList(
                    0,
                    2
                ) else user.story
                // This is the activity's single `adapter`, the one that the pop-up callback and
                // `notifyHistoryLikeScope` refresh by position.
                mRecyclerHistory.adapter = this@AddFriendInfoActivity.adapter
            }
            //实名认证信息
            user.realInfo?.apply {
                if (eduCertStatus) {
                    val drawable =
                        getDrawable(R.mipmap.home_education_auth)
                    mDrawTvEducation.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    mDrawTvEducation.setBackgroundResource(R.drawable.shape_radius_4_color_faffe0)
                    mDrawTvEducation.setTextColor(getColor(R.color.green_abd))
                }
                if (realPersonAuthStatus) {
                    val drawable =
                        getDrawable(R.mipmap.icon_auth_person)
                    mDrawTvRealPerson.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    mDrawTvRealPerson.setBackgroundResource(R.drawable.shape_radius_4_color_faffe0)
                    mDrawTvRealPerson.setTextColor(getColor(R.color.green_abd))
                }
                if (realAuthStatus) {
                    val drawable =
                        getDrawable(R.mipmap.home_name_auth)
                    mDrawTvName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    mDrawTvName.setBackgroundResource(R.drawable.shape_radius_4_color_faffe0)
                    mDrawTvName.setTextColor(getColor(R.color.green_abd))
                }
                tvPhoneTips.text = phoneAuthLabel
            }
            // No WeChat id hides the row. Otherwise the row is hidden when the channel contains
            // "5" and shown in every other case, including a null channel.
            if (user.wechat.isNullOrEmpty()) mTvWechat.visibleOrGone(false) else {
                val channel = SettingUtil.getChannel(KtxActivityManger.currentActivity!!)
                mTvWechat.visibleOrGone(channel?.contains("5") != true)
                mTvWechat.text = "微信：" + user.wechat
            }
            if (user.currentResidence.isNullOrEmpty()) {
                mTvLocation.visibleOrGone(false)
                mTvLocationHint.visibleOrGone(false)
            } else {
                mTvLocation.visibleOrGone(true)
                mTvLocationHint.visibleOrGone(true)
                mTvLocation.text = user.currentResidence
            }
            // The reasons are listed in a fixed order, and the confirm callback sends the picked
            // index plus one, so the first reason is sent as 1.
            mTvReport.singleClick {
                val list = mutableListOf<String>(
                    "色情或低俗引导交易",
                    "广告或疑似广告",
                    "虚假、冒充或仿冒",
                    "不文明、不友善",
                    "发布侮辱、诽谤性的言论",
                    "内容侵权或抄袭",
                    "隐私暴露",
                    "不当牟利",
                    "违反法律法规、政策",
                    "引人不适、与社区氛围不符",
                    "内容与社区不相关",
                    "未成年相关的低俗、敏感内容",
                    "引导发送账号/联系方式/二维码等相关信息",
                    "未成年相关的违法违规内容",
                    "严重威胁未成年人身心健康",
                    "骚扰我人身份",
                    "诈骗",
                    "我是受害人",
                    "发布、传播、引导吸烟、酗酒、滥用药物等不良生活方式",
                    "发布或传播人身攻击、人格侮辱、造谣等言论",
                    "发布或传播血腥、暴力、恐怖、虐待等内容",
                    "其他",
                )
                val reportDialog = AppReportDialog.newInstance(
                    arrayList = list,
                    onDialogConfirmClick = { position, content ->
                        report(position + 1, user, context)
                    },
                    onDialogCancelClick = {

                    })
                reportDialog.show(supportFragmentManager, "AppReportDialog")
            }
        }
    }

    /**
     * Posts the QR text as a JSON "content" field, with null sent as an empty string. The decoded
     * `userId` is then passed as a string to `getUserInfo`. Anything thrown inside the scope turns
     * the background white and shows the error panel.
     */
    private fun parseContent(qrCode: String?) {
        val hashMap = HashMap<String, String>()
        scopeNetLife {
            val await = Post<UserIdParserModel>("/member/app/user/decodeQrCodeContent") {
                hashMap["content"] = qrCode ?: ""
                json(hashMap)
            }.await()
            getUserInfo(await.userId.toString())
        }.catch {
            binding?.root?.setBackgroundColor(Color.WHITE)
            binding?.mConstraintError?.visibleOrGone(true)
            binding?.mConstraintContent?.visibleOrGone(false)
        }
    }

    /**
     * Voice playback is paused and its icon reset before the pop-up opens. A null `isLiked` is
     * passed as "N".
     */
    private fun showHistory(history: History, i: Int) {
        VoicePlayer.pause()
        binding?.mIvVoice?.setImageResource(R.mipmap.icon_sound_play)
        val isZan = history.isLiked ?: "N"

        recommendPicViewPop = RecommendPicViewPop(
            history.userId.toString(),
            "",
            this,
            history.storyId.toString(),
            isZan,
            history.imageList ?: arrayListOf(),
            i,
            history.storyDesc.isNullOrEmpty(),
            history.storyDesc ?: "",
            history.location,
            storeType = history.type
        )
        // Rows whose `storyId` equals the id parsed as an Int get the new like state, and are
        // refreshed with payload true only when it is "Y".
        recommendPicViewPop!!.operateListener = { id, isLike ->
            adapter.data?.forEachIndexed { i, item ->
                if (item.storyId == id.toInt()) {
                    item.isLiked = isLike
                    if (item.isLiked == "Y") {
                        adapter.notifyItemChanged(i, true)
                    } else adapter.notifyItemChanged(i, false)
                }
            }
        }
        // The pop-up is attached to whichever activity `KtxActivityManger` reports as current.
        XPopup.Builder(KtxActivityManger.currentActivity).asCustom(
            recommendPicViewPop
        ).show()
    }

    /**
     * One adapter for the page, created with the activity, so it exists before `initUserInfo` or
     * any like callback uses it.
     */
    val adapter = HistoryAdapter()

    /**
     * Only an intent carrying the QR extra triggers a request; without it the error panel shows at
     * once.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (intent.hasExtra(QR_CODE)) {
            parseContent(intent?.getStringExtra(QR_CODE))
        } else {
            binding?.root?.setBackgroundColor(Color.WHITE)
            binding?.mConstraintError?.visibleOrGone(true)
            binding?.mConstraintContent?.visibleOrGone(false)
        }
        val binding = binding
        binding?.mIvBack?.singleClick {
            finish()
        }
    }

    override fun layoutView(): View? {
        // Sets `binding` before the view is returned, so `initView` and later handlers can reach
        // the views.
        binding = ActivityAddFriendInfoBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the voice player on exit; the intro sound is handled in `onStart` instead.
        VoicePlayer.release()
    }

    override fun onStart() {
        super.onStart()
        // On returning to the page, a playing intro sound is stopped and the flag cleared.
        if (isPlay) {
            isPlay = false
            AudioPlayerAudioSignSound.stop()
        }
    }

    @Throws(JSONException::class)
    override fun receiveEvent(busEvent: BusEvent?) {
        super.receiveEvent(busEvent)
        // Event code 10059 pauses the voice and resets its icon.
        if (busEvent != null && busEvent.code == 10059) {
            VoicePlayer.pause()
            binding?.mIvVoice?.setImageResource(R.mipmap.icon_sound_play)
        }
    }

    internal fun addFriend(user: RecommendUser) {
        scopeNetLife {
            // The raw body is parsed by hand. If the `code` equals `CODE_SUCCESS`, a toast shows,
            // private chat opens and the page closes. Otherwise the server's `msg` is shown only
            // when it is non-empty.
            val result = Get<String>("/message/app/friend/scanCodeAddFriend") {
                param("userId", user.userId)
            }.await()
            val jsonObject = JSONObject(result)
            if (jsonObject.getInt("code") == ApiException.CODE_SUCCESS) {
                ToastUtil.show("发送成功")
                ChatActivity.navTo(
                    this@AddFriendInfoActivity,
                    Chat.PrivateChat(user.userId),
                    user.avatar ?: "",
                )
                finish()
            } else {
                val msg = jsonObject.optString("msg")
                if (!msg.isNullOrEmpty())
                    ToastUtil.show(msg)
            }
        }
    }

    /** Sends the report of [user] with the chosen reason's number (1-based). */
    private fun report(reason: Int, user: RecommendUser, context: Context) {
        scopeNetLife {
            Post<Any?>("/member/app/userReport/submit") {
                json("reportedUserId" to user.userId, "reportReason" to reason.toString())
            }.await()
            // The toast shows only after the post returns without throwing.
            Toast.makeText(context, "举报成功", Toast.LENGTH_SHORT).show()
        }
    }

    private fun notifyHistoryLike(i: Int, history: History) {
        // Runs in `lifecycleScope` and hands the row position along so the same row can be
        // refreshed.
        lifecycleScope.launch {
            HomeModule.likeHistory(
                history, this@AddFriendInfoActivity, i
            )
        }
    }
}

private class InitUserInfoHistoryClick(
    private val target: View,
    private val time: Long,
    private val user: RecommendUser
) : View.OnClickListener {
    /**
     * Runs only when more than `time` ms have passed since this view's last accepted click, or
     * always for a `Checkable` view. For example, with `time` 500 and a last click at 1000, a tap
     * at 1400 is ignored and a tap at 1600 runs and records 1600. `target` must be a `TextView`,
     * since the cast throws otherwise.
     */
    override fun onClick(p0: View) {
        //查看之前点击事件的点击时间，如果点击间隔大于time，进入事件
        val currentTime = System.currentTimeMillis()
        if (currentTime - target.lastClickTime > time || target is Checkable) {
            //初始化点击时间
            target.lastClickTime = currentTime
            target as TextView
                HistoryListActivity.start(target.context, user)
        }
    }
}

private class InitUserInfoHistoryListClick(
    private val target: View,
    private val time: Long,
    private val user: RecommendUser
) : View.OnClickListener {
    /**
     * Uses the same debounce as above, then opens the story list for `user`.
     */
    override fun onClick(p0: View) {
        //查看之前点击事件的点击时间，如果点击间隔大于time，进入事件
        val currentTime = System.currentTimeMillis()
        if (currentTime - target.lastClickTime > time || target is Checkable) {
            //初始化点击时间
            target.lastClickTime = currentTime
            target as TextView
            HistoryListActivity.start(target.context, user)
        }
    }
}

private class InitUserInfoReportClick(
    private val target: View,
    private val time: Long,
    private val context: Context,
    private val user: RecommendUser
) : View.OnClickListener {
    /**
     * Uses the same debounce; it then parses `userId` as a Long and opens the report pop-up with
     * that id and 1.
     */
    override fun onClick(view: View) {
        //查看之前点击事件的点击时间，如果点击间隔大于time，进入事件
        val currentTime = System.currentTimeMillis()
        if (currentTime - target.lastClickTime > time || target is Checkable) {
            //初始化点击时间
            target.lastClickTime = currentTime
            target as TextView
            XPopup.Builder(context).asCustom(ReportBlackPop(context, user.userId.toLong(), 1)).show()
        }
    }
}

/**
 * 父页面返回键监听
 */
private class InitViewBackClick(
    private val target: View,
    private val time: Long,
    private val activity: AddFriendInfoActivity
) : View.OnClickListener {
    /**
     * Uses the same debounce; `target` must be an `ImageView`, then the activity closes.
     */
    override fun onClick(p0: View) {
        //查看之前点击事件的点击时间，如果点击间隔大于time，进入事件
        val currentTime = System.currentTimeMillis()
        if (currentTime - target.lastClickTime > time || target is Checkable) {
            //初始化点击时间
            target.lastClickTime = currentTime
            target as ImageView
            activity.finish()
        }
    }
}

private class InitUserInfoBackClick(
    private val target: View,
    private val time: Long,
    private val activity: AddFriendInfoActivity
) : View.OnClickListener {
    /**
     * Same as the back listener above: debounce, an `ImageView` cast, then finish.
     */
    override fun onClick(p0: View) {
        //查看之前点击事件的点击时间，如果点击间隔大于time，进入事件
        val currentTime = System.currentTimeMillis()
        if (currentTime - target.lastClickTime > time || target is Checkable) {
            //初始化点击时间
            target.lastClickTime = currentTime
            target as ImageView
            activity.finish()
        }
    }
}

private class ParseContentAwait(
    private val hashMap: HashMap<String, String>,
    private val qrCode: String?
) : Function1<BodyRequest, Unit> {
    /**
     * Writes the QR text, or an empty string for null, into the shared map and sets it as the JSON
     * body.
     */
    override fun invoke(request: BodyRequest) {
        hashMap["content"] = qrCode ?: ""
        request.json(hashMap)
    }
}

//点赞或取消点赞，成功后切换状态并刷新列表项
private fun AddFriendInfoActivity.notifyHistoryLikeScope(likeInfo: History,position: Int) {
    // "N" picks the like path and any other value, including null, picks unlike. For example,
    // `storyId` 42 with "N" gives "/member/app/userStory/like/42".
    val url = if (likeInfo.isLiked == "N")
        "/member/app/userStory/like/"+likeInfo.storyId
    else
        "/member/app/userStory/unlike/"+likeInfo.storyId
    // The state flips only after the post returns. The row is then refreshed on the main thread
    // with a payload that is true when now liked.
    scope() {
        Post<NullParamBean>(url).await()
        withContext(Dispatchers.Main) {
            if (likeInfo.isLiked == "N")
                likeInfo.isLiked = "Y"
            else
                likeInfo.isLiked = "N"
            adapter.notifyItemChanged(position, likeInfo.isLiked == "Y")
        }
    }
}

/**
 * The profile page's requests: one user's card, and liking a story shown on it.
 */
object HomeModule {

    /** The user's card; a code-200 answer with data comes back as [ApiResult.Success]. */
    suspend fun getUserById(userId: String): ApiResult<RecommendUser> {
        // Sends the cached user's access token, or an empty string when there is no user, plus the
        // current time in ms as a string.
        val response = ApiService.service.getUserCard(
            CacheUtil.user?.accessToken ?: "",
            "${Date().time}",
            userId
        )
        val user = response.data
        // Only a successful answer with non-null data is wrapped as `Success`; any other answer is
        // returned as the response object itself.
        return if (response.success && user != null) ApiResult.Success(user) else response
    }

    /** Likes or unlikes the story and refreshes its row on the page. */
    fun likeHistory(history: History, activity: AddFriendInfoActivity, position: Int) {
        // Delegates to the activity extension so that the refresh uses the activity's own adapter.
        activity.notifyHistoryLikeScope(history, position)
    }
}

/**
 * Shown when a friend request needs the user's own certification first: it leads to the
 * certification settings page, or is cancelled.
 */
class CertificationSettings : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // "取消" only dismisses the dialog; "去认证" opens `MyAuthActivity`.
        return AlertDialog.Builder(requireContext())
            .setMessage("完成认证后才能添加好友哦~")
            .setNegativeButton("取消", null)
            .setPositiveButton("去认证") { _, _ -> MyAuthActivity.start(requireContext()) }
            .create()
    }
}
