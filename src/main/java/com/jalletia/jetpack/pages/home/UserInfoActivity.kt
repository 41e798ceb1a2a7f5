/*
 * Shows one user's profile page. It reads the user id and display mode from the launching Intent,
 * asks UserInfoViewModel for the user, and fills the page each time the recommendUser LiveData
 * emits. The observer builds the photo and video banner, the voice intro played through the shared
 * VoicePlayer, tag lists for basic info and hobbies, a two-story preview, verification badges,
 * contact and location rows, and the like, dislike, super-like and report actions. Likes, story
 * likes and unlocks run as requests inside scopeNetLife, and popups open through XPopup.
 */
package com.jalletia.jetpack.pages.home

import com.jalletia.jetpack.view.pop.VideoPlayerPop
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.drake.net.utils.scopeNetLife
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.databinding.ActivityUserInfoBinding
import com.jalletia.jetpack.databinding.ViewStubUserLogoutBinding
import com.jalletia.jetpack.ext.setImageUrl
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.pages.common.HistoryAdapter
import com.jalletia.jetpack.pages.common.TagAdapter
import com.jalletia.jetpack.pages.user.History
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.SettingUtil
import com.jalletia.jetpack.util.VoicePlayer
import com.jalletia.jetpack.util.util.visibleOrGone
import com.jalletia.jetpack.view.FlowItemDecoration
import com.jalletia.jetpack.view.FlowLayoutManager
import com.jalletia.jetpack.view.pop.RecommendPicViewPop
import com.jalletia.jetpack.view.pop.UnlockJingXuanPop
import com.jalletia.jetpack.vm.UserInfoViewModel

import org.json.JSONException

import unnamed.BusEvent
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.jalletia.jetpack.util.PixUtil
import com.lxj.xpopup.XPopup

class UserInfoActivity : BaseVmActivity() {

    /**
     * Created eagerly here rather than through a provider. initView subscribes to its
     * recommendUser and then starts the load with getrUserInfo.
     */
    var viewModel: UserInfoViewModel = UserInfoViewModel()
    /**
     * Stays null until layoutView inflates it, so every binding?. call before that does nothing.
     */
    private var binding: ActivityUserInfoBinding? = null
    /**
     * Set only in the ViewStub inflate listener, so it is null until a user with status 2 has been
     * shown once.
     */
    private var logoutBinding: ViewStubUserLogoutBinding? = null
    var userId: String = ""
    /**
     * Read from the "type" extra (default 0). Value 1 swaps the bottom bar from rlBottom to
     * llBottom.
     */
    var type: Int = 0
    /**
     * Tracks whether the verification section is expanded. It is shared by the tvJt and ivJt click
     * handlers, so either control flips the same state.
     */
    var isZhankai: Boolean = false
    private var recommendPicViewPop: RecommendPicViewPop? = null
    /**
     * Shared between the story preview list in the observer and showHistory, which updates its
     * items when a like changes inside the popup.
     */
    internal val adapter = HistoryAdapter()

    /**
     * Chooses the icon and text of the inflated status overlay from the flag. Every call in this
     * class passes false.
     */
    private fun initLogout(ban: Boolean) {
        logoutBinding?.let {
            it.mIvUserState.setImageResource(if (ban) R.mipmap.logout else R.mipmap.user_state_ban)
            it.mTvUserState.setText(if (ban) R.string.hint_user_logout else R.string.hint_user_ban)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // toString() on a missing extra gives the text "null" rather than an empty string, and
        // that text is then sent to getrUserInfo.
        userId = intent.getStringExtra("userId").toString()
        type = intent.getIntExtra("type", 0)
        if (type == 1) {
            binding?.llBottom?.visibility = View.VISIBLE
            binding?.rlBottom?.visibility = View.GONE
        }

        // Runs on every emission, so click listeners and adapters are rebound each time. That is
        // why the item decorations below are added only when none exist yet.
        viewModel.recommendUser.observe(this) { user ->

            binding?.run {
                // Status 2 replaces the page with the ViewStub overlay and hides both the scroll
                // content and the bottom bar.
                if (user.status == 2) {
                    mViewStubUserLogout.setOnInflateListener { stub, inflated ->
                        this@UserInfoActivity.logoutBinding =
                            ViewStubUserLogoutBinding.bind(inflated)
                        initLogout(false)
                    }
                    // A ViewStub removes itself from its parent once inflated. A null parent
                    // therefore means the overlay already exists, and the saved logoutBinding is
                    // shown again instead of inflating twice.
                    if (mViewStubUserLogout.parent != null) {
                        mViewStubUserLogout.inflate()
                    } else {
                        logoutBinding?.root?.visibleOrGone(true)
                        initLogout(false)
                    }
                    mViewStubUserLogout.visibleOrGone(true)
                    mScrollView.visibility = View.GONE
                    llBottom.visibility = View.GONE
                }

                var context = root.context
                tvLike.singleClick {
                    likeUser(user.userId, "simple")
                }
                // Any vipType other than "ORDINARY", including null, shows the VIP badge.
                if (user.vipType == "ORDINARY") {
                    ivVip.visibility = View.GONE
                } else {
                    ivVip.visibility = View.VISIBLE
                }
                tvDashan.singleClick {
                    ChatActivity.navTo(context, Chat.PrivateChat(user.userId), avatar = user.avatar ?: "")
                }
                // Banner pages are the album URLs in order, followed by the video cover when a
                // video id exists. With 3 albums and a video the list has 4 entries, and index 3
                // is the cover.
                var list = ArrayList<String>()
                user.albums?.let {
                    list.addAll(it)
                }
                // coverUrl goes through toString(), so a null cover becomes the text "null" as a
                // page entry.
                if (!user.videoFileId.isNullOrEmpty()) {
                    list.add(user.coverUrl.toString())
                    ivPlay.visibility = View.VISIBLE
                }

                ivPlay.singleClick {
                    XPopup.Builder(context).asCustom(
                        VideoPlayerPop(
                            context,
                            user.videoUrl.toString(),
                            user.coverUrl.toString(),
                            user.videoFileId.toString(),
                            user.videoPlaySign.toString(),
                            user.yundianboAppId.toString()
                        )
                    ).show()
                }
                // Inside run, this is the page list, so create(this) hands the list to the banner.
                list?.run {

                    // The page click listener uses list.size - 1 to detect the cover page. It
                    // relies on the cover being appended last above.
                    banner.setAdapter(
                        BigPicAdapter()
                    ).setAutoPlay(true).setCanLoop(true).setIndicatorView(indicatorView)
                        .setIndicatorSliderGap(PixUtil.dp2px(8f)).setIndicatorSliderWidth(PixUtil.dp2px(8f))
                        .setIndicatorSliderColor(Color.parseColor("#eeeeee"), Color.parseColor("#c9f300"))
                        .setOnPageClickListener { _, position ->
                                // The last page is the video cover when the user has a video
                                if (!user.videoFileId.isNullOrEmpty() && position == list.size - 1) {
                                    // Reuses the play button's handler, so tapping the cover opens
                                    // the same VideoPlayerPop.
                                    ivPlay.performClick()
                                }
                        }.create(this)
                    // setCanLoop gets false only when there is exactly one page.
                    if (list.size == 1) banner.setCanLoop(false) else banner.setCanLoop(true)
                }
                // The voice intro starts playing automatically when the data arrives, with the
                // animated APNG icon loaded from the asset file.
                if (!user.voiceUrl.isNullOrEmpty()) {
                    var file = AssetStreamLoader(
                        context, "home_voice_play.png"
                    )
                    var drawable = APNGDrawable(file)
                    mIvVoice.setImageDrawable(drawable)
                    mLLVoice.visibility = View.VISIBLE
                    // Duration is shown as the seconds value followed by a ″ mark, for example 15
                    // gives 15″.
                    mTvVoiceTime.text = (user.seconds).toString() + "″"
                    VoicePlayer.play(Constans.ALIYUN_BUCKET_URL + user.voiceUrl)
                    // On completion the icon is clicked programmatically, which runs the handler
                    // below and swaps the animation back to the static play icon.
                    VoicePlayer.addCompleteListener {
                        mIvVoice.performClick()
                    }
                    mIvVoice.singleClick {
                        // The current drawable tells the handler which state it is in. The
                        // animated drawable means playing, so it stops the animation and pauses or
                        // resumes depending on VoicePlayer.type. Any other drawable means stopped,
                        // so it restarts the animation and replays the file from the beginning
                        // after release.
                        if (mIvVoice.drawable == drawable) {
                            drawable.stop()
                            mIvVoice.setImageResource(R.mipmap.icon_sound_play)
                            if (VoicePlayer.type == 1) {
                                VoicePlayer.pause()
                            } else {
                                VoicePlayer.resume()
                            }
                        } else {
                            mIvVoice.setImageDrawable(drawable)
                            drawable.start()
                            VoicePlayer.release()
                            VoicePlayer.play(Constans.ALIYUN_BUCKET_URL + user.voiceUrl)
                        }
                    }
                } else {
                    mLLVoice.visibility = View.GONE
                }
                // Newlines are removed from the nickname before it is joined with the age, for
                // example "Ann\n" and 22 give "Ann,22".
                mTvName.text = (user.nickname.replace("\n", "")) + "," + (user.age)
                mTvJob.text = (user.jobName) + " · " + (user.constellation)

                mIvBack.singleClick {
                    this@UserInfoActivity.finish()
                }
                // Collapsed state shows the llAuth summary row and hides the four detail rows.
                // Expanded state reverses that and switches the label and arrow icon.
                tvJt.setOnClickListener {
                    if (isZhankai) {
                        isZhankai = false
                        llAuth.visibility = View.VISIBLE
                        rlPersonAuth.visibility = View.GONE
                        rlXueliAuth.visibility = View.GONE
                        rlRealnameAuth.visibility = View.GONE
                        rlPhoneAuth.visibility = View.GONE
                        tvJt.text = "展开"
                        ivJt.setImageResource(R.mipmap.icon_jt_down)
                    } else {
                        isZhankai = true
                        llAuth.visibility = View.GONE
                        rlPersonAuth.visibility = View.VISIBLE
                        rlXueliAuth.visibility = View.VISIBLE
                        rlRealnameAuth.visibility = View.VISIBLE
                        rlPhoneAuth.visibility = View.VISIBLE
                        tvJt.text = "收起"
                        ivJt.setImageResource(R.mipmap.icon_jt_up)
                    }

                }
                // Same toggle as tvJt, so both controls keep isZhankai, the label and the arrow in
                // step.
                ivJt.setOnClickListener {
                    if (isZhankai) {
                        isZhankai = false
                        llAuth.visibility = View.VISIBLE
                        rlPersonAuth.visibility = View.GONE
                        rlXueliAuth.visibility = View.GONE
                        rlRealnameAuth.visibility = View.GONE
                        rlPhoneAuth.visibility = View.GONE
                        tvJt.text = "展开"
                        ivJt.setImageResource(R.mipmap.icon_jt_down)
                    } else {
                        isZhankai = true
                        llAuth.visibility = View.GONE
                        rlPersonAuth.visibility = View.VISIBLE
                        rlXueliAuth.visibility = View.VISIBLE
                        rlRealnameAuth.visibility = View.VISIBLE
                        rlPhoneAuth.visibility = View.VISIBLE
                        tvJt.text = "收起"
                        ivJt.setImageResource(R.mipmap.icon_jt_up)
                    }

                }

                // 关于我
                if (user.personalProfile.isNullOrEmpty()) {
                    // With no profile text, both the section title and the body are hidden.
                    mTvTitleAboutTa.visibleOrGone(false)
                    mTvAboutTa.visibleOrGone(false)
                } else {
                    mTvAboutTa.text = (user.personalProfile ?: "")
                }


                // 基本信息
                var basicList = ArrayList<String>()
                // Each non-empty field becomes one emoji-prefixed tag, in this order: height,
                // weight, constellation, school, hometown.
                if (!user.height.isNullOrEmpty()) {
                    basicList.add("📏" + (user.height) + "cm")
                }
                if (!user.weight.isNullOrEmpty()) {
                    basicList.add("🕑" + (user.weight) + "kg")
                }
                if (!user.constellation.isNullOrEmpty()) {
                    // Known constellation names gain their zodiac symbol. Any other non-empty
                    // value is shown as the ♐射手座 tag.
                    basicList.add(
                        when (user.constellation) {
                            "白羊座" -> "♈白羊座"
                            "金牛座" -> "♉金牛座"
                            "双子座" -> "♊双子座"
                            "巨蟹座" -> "♋巨蟹座"
                            "狮子座" -> "♌狮子座"
                            "处女座" -> "♍处女座"
                            "天秤座" -> "♎天秤座"
                            "天蝎座" -> "♏天蝎座"
                            "射手座" -> "♐射手座"
                            "摩羯座" -> "♑摩羯座"
                            "水瓶座" -> "♒水瓶座"
                            "双鱼座" -> "♓双鱼座"
                            else -> "♐射手座"
                        }
                    )
                }
                if (!user.school.isNullOrEmpty()) {
                    basicList.add("🎓" + (user.school))
                }
                if (!user.hometown.isNullOrEmpty()) {
                    basicList.add("🏠" + (user.hometown))
                }
                // basicList is never null, so this only tests for emptiness. The whole section is
                // hidden when no field was filled.
                if (basicList.isNullOrEmpty()) {
                    mRVBasicInfo.visibleOrGone(false)
                    mTvTitleBasicInfo.visibleOrGone(false)
                } else {
                    mRVBasicInfo.visibleOrGone(true)
                    mTvTitleBasicInfo.visibleOrGone(true)
                    var adapter = TagAdapter()
                    adapter.data = basicList
                    mRVBasicInfo.adapter = adapter
                    mRVBasicInfo.layoutManager = FlowLayoutManager()
                    // Guarded so that repeated LiveData emissions do not stack extra 8dp spacing
                    // on the same RecyclerView.
                    if (mRVBasicInfo.itemDecorationCount == 0) {
                        mRVBasicInfo.addItemDecoration(FlowItemDecoration(PixUtil.dp2px(8f)))
                    }
                }

                // Hobby entries with an empty name are dropped, but null names pass the filter.
                // filterNotNull below removes them before the adapter gets the list.
                var interestList = user.hobby?.filter { it?.hobbyName?.isEmpty() != true }
                    ?.map { it?.hobbyName } as ArrayList<String?>?

                if (interestList.isNullOrEmpty()) {
                    mRVInterest.visibleOrGone(false)
                    mTvTitleInterest.visibleOrGone(false)
                } else {
                    mRVInterest.visibleOrGone(true)
                    mTvTitleInterest.visibleOrGone(true)
                    var adapter = TagAdapter()
                    adapter.data = interestList.filterNotNull()
                    mRVInterest.adapter = adapter
                    mRVInterest.layoutManager = FlowLayoutManager()
                    // Same guard as the basic-info list, keeping one FlowItemDecoration per
                    // RecyclerView.
                    if (mRVInterest.itemDecorationCount == 0) {
                        mRVInterest.addItemDecoration(FlowItemDecoration(PixUtil.dp2px(8f)))
                    }
                }


                // 用户动态
                mTvSeeMoreHistory.text = (user.storyCount)
                    .toString() + "·查看更多"

                // The preview row (mLLHistory) uses only stories with a description. The recycler
                // below shows the first two stories whether or not they have text.
                if (!user.story.isNullOrEmpty()) {
                    mRecyclerHistory.visibleOrGone(true)
                    mTvTitleHistory.visibleOrGone(true)
                    if (user.story?.filter { it.storyDesc.isNullOrEmpty() == false }.isNullOrEmpty()) {
                        mLLHistory.visibleOrGone(false)
                    } else {
                        mLLHistory.visibleOrGone(true)
                        var history = user.story!!.filter { it.storyDesc.isNullOrEmpty() == false }
                        // Image choice: type 1 uses coverUrl, and any other type uses the first
                        // imageList entry.
                        if (history.size == 1) {
                            var imgRes =
                                if (history.get(0)?.type == 1) history[0]?.coverUrl else history[0]?.imageList?.get(
                                    0
                                )?.imageUrl
                            mIvHistoryOne.setImageUrl(imgRes ?: "")
                            mTvHistoryOne.text = (history.get(0)?.storyDesc)
                            mLLHistoryTwo.visibleOrGone(false)
                            // With one described story, the more link appears only when storyCount
                            // is over 1.
                            mTvMoreHistory.visibleOrGone((user.storyCount ?: 0) > 1)
                        } else {
                            mTvMoreHistory.visibleOrGone(true)
                            // subList(0, 2) needs at least two described stories. That holds here
                            // because a size of 0 took the hidden branch and a size of 1 took the
                            // branch above.
                            var item = history.subList(0, 2)
                            var s1 = (item.get(0)?.storyDesc
                                ?: "").replace("\n", "")
                            var s2 = (item.get(1)?.storyDesc
                                ?: "").replace("\n", "")
                            var count1 = s1.length
                            var count2 = s2.length
                            var imgRes1 =
                                if (item.get(0)?.type == 1) item[0]?.coverUrl ?: "" else item[0]?.imageList?.get(
                                    0
                                )?.imageUrl ?: ""
                            var imgRes2 =
                                if (item.get(1)?.type == 1) item[1]?.coverUrl ?: "" else item[1]?.imageList?.get(
                                    0
                                )?.imageUrl ?: ""
                            mIvHistoryOne.setImageUrl(imgRes1)
                            mIvHistoryTwo.setImageUrl(imgRes2)
                            // Lengths come from the newline-stripped text. A first text over 11
                            // chars is cut to 12 chars plus "..." and shown alone. For example 20
                            // chars give 12 chars and "...".
                            if (count1 > 11) {
                                s1 = s1.substring(0, 12) + "..."
                                mLLHistoryOne.visibleOrGone(true)
                                mLLHistoryTwo.visibleOrGone(false)
                            } else if (count2 > 11) {
                                mLLHistoryOne.visibleOrGone(true)
                                mLLHistoryTwo.visibleOrGone(false)

                            } else {
                                // When both are short, the longer one gets up to 8 chars and the
                                // other up to 5, with "..." added when cut. For example, lengths 6
                                // and 10 give the first 5 chars plus "..." and the first 8 chars
                                // plus "...".
                                if (count1 > count2) {
                                    s1 = (item.get(0)?.storyDesc?.substring(
                                        0,
                                        minOf(count1, 8)
                                    ) ?: "") + if (count1 > 8) "..." else ""
                                    s2 = (item.get(1)?.storyDesc?.substring(
                                        0,
                                        minOf(count2, 5)
                                    ) ?: "") + if (count2 > 5) "..." else ""
                                } else {
                                    s1 = (item.get(0)?.storyDesc?.substring(
                                        0,
                                        minOf(count1, 5)
                                    ) ?: "") + if (count1 > 5) "..." else ""
                                    s2 = (item.get(1)?.storyDesc?.substring(
                                        0,
                                        minOf(count2, 8)
                                    ) ?: "") + if (count2 > 8) "..." else ""
                                }
                                mLLHistoryOne.visibleOrGone(true)
                                mLLHistoryTwo.visibleOrGone(true)
                            }

                            mTvHistoryOne.text = s1
                            mTvHistoryTwo.text = s2
                        }
                    }

                    // The header link appears only when storyCount is over 2, matching the
                    // two-item cap on the list below.
                    if ((user.storyCount ?: 0) > 2) {
                        mTvSeeMoreHistory.visibleOrGone(true)
                        mTvSeeMoreHistory.singleClick {
                            HistoryListActivity.start(context, user)
                        }
                    } else {
                        mTvSeeMoreHistory.visibleOrGone(false)
                    }
                    mTvMoreHistory.singleClick {
                        HistoryListActivity.start(context, user)
                    }

                    // The recycler's image and like callbacks are objects built around this
                    // activity, which are expected to lead back to showHistory and
                    // notifyHistoryLike.
                    adapter.onImageClickListener = ShowHistoryLambda(this@UserInfoActivity)
                    adapter.onLikeOperateListener = NotifyHistoryLikeLambda(this@UserInfoActivity)

                    // At most the first two stories go to the adapter. For example, 5 stories
                    // leave indexes 0 and 1.
                    adapter.data =
                        if ((user.story?.size ?: 0) > 2) user.story?.subList(
                            0,
                            2
                        ) else user.story
                    mRecyclerHistory.adapter = adapter
                } else {
                    mLLHistory.visibleOrGone(false)
                    mRecyclerHistory.visibleOrGone(false)
                    mTvTitleHistory.visibleOrGone(false)
                    mTvSeeMoreHistory.visibleOrGone(false)
                }

                // 认证
                user.realInfo?.run {
                    // Each true status switches its badge to the passed icon, background and
                    // colour and fills the matching detail row. A false status leaves the layout's
                    // defaults untouched.
                    if (this.eduCertStatus) {
                        val drawable = getDrawable(R.mipmap.home_education_auth)
                        mDrawTvEducation.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                        mDrawTvEducation.setBackgroundResource(R.drawable.shape_radius_4_color_faffe0)
                        mDrawTvEducation.setTextColor(getColor(R.color.green_abd))
                        ivXueliAuth.setImageResource(R.mipmap.home_education_auth)
                        tvXueliTips.text = (this.eduCertLabel)
                        tvXueliAuth.text = ("已通过学历认证")
                    }
                    if (this.realPersonAuthStatus) {
                        val drawable = getDrawable(R.mipmap.icon_auth_person)
                        mDrawTvRealPerson.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                        mDrawTvRealPerson.setBackgroundResource(R.drawable.shape_radius_4_color_faffe0)
                        mDrawTvRealPerson.setTextColor(getColor(R.color.green_abd))
                        ivPersonAuth.setImageResource(R.mipmap.icon_auth_person)
                        tvPersonTips.text = (this.realPersonAuthLabel)
                        tvPersonAuth.text = ("已通过真人认证")
                    }
                    if (this.realAuthStatus) {
                        val drawable = getDrawable(R.mipmap.home_name_auth)
                        mDrawTvName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                        mDrawTvName.setBackgroundResource(R.drawable.shape_radius_4_color_faffe0)
                        mDrawTvName.setTextColor(getColor(R.color.green_abd))
                        ivRealnameAuth.setImageResource(R.mipmap.home_name_auth)
                        tvRealnameTips.text = (this.realAuthLabel)
                        tvRealnameAuth.text = ("已通过实名认证")
                    }
                    // The phone row label is always set from realInfo, without a status check.
                    tvPhoneTips.text = (this.phoneAuthLabel)
                }

                if (user.wechat.isNullOrEmpty()) {
                    mTvWechat.visibleOrGone(false)
                } else {
                    // The WeChat row is shown only when the app channel string does not contain
                    // "5". A null channel also counts as not containing it. The text is set either
                    // way.
                    if (SettingUtil.getChannel(KtxActivityManger.currentActivity!!)
                            ?.contains("5") != true
                    ) {
                        mTvWechat.visibleOrGone(true)
                    } else mTvWechat.visibleOrGone(false)
                    mTvWechat.text = "微信：${user.wechat}"
                }
                if (user.currentResidence.isNullOrEmpty()) {
                    mTvLocation.visibleOrGone(false)
                    mTvLocationHint.visibleOrGone(false)
                } else {
                    mTvLocation.visibleOrGone(true)
                    mTvLocationHint.visibleOrGone(true)
                    mTvLocation.text = (user.currentResidence)
                }
                mTvReport.singleClick {
                    // A userId that is not numeric is reported as 0.
                    ReportActivity.start(context, user.userId.toLongOrNull() ?: 0)
                }

                // The three reaction buttons differ only in the type string passed to likeUser:
                // "simple", "dislike" or "superLike". tvLike above also sends "simple".
                mIvLike.singleClick {
                    likeUser(user.userId, "simple")
                }
                mIvUnLike.singleClick {
                    likeUser(user.userId, "dislike")
                }
                mIvSuperLike.singleClick {
                    likeUser(user.userId, "superLike")
                }
            }
        }
        // The observer is registered before the load starts.
        viewModel.getrUserInfo(userId)
    }


    /**
     * A vipUnlock request from an ORDINARY-tier member opens the VIP popup instead of sending. All
     * other cases call sendYjZqApi in a lifecycle-bound network scope.
     */
    internal fun sendYjZq(userId: String, vipUnlock: Boolean = false) {
        if (CacheUtil.user?.vipType == "ORDINARY" && vipUnlock) {
            showVipUnLock()
        } else
            scopeNetLife {
                sendYjZqApi(userId)
            }
    }

    /**
     * Pauses the voice intro and resets its icon before opening the story image popup at
     * clickPosition.
     */
    internal fun showHistory(history: History, clickPosition: Int) {
        VoicePlayer.pause()
        binding?.mIvVoice?.setImageResource(R.mipmap.icon_sound_play)
        // An empty description is passed both as a flag and as an empty string. A missing isLiked
        // counts as "N", and a missing imageList becomes an empty list.
        recommendPicViewPop = RecommendPicViewPop(
            history.userId.toString(),
            "",
            this,
            history.storyId.toString(),
            history.isLiked ?: "N",
            history.imageList ?: ArrayList(),
            clickPosition,
            history.storyDesc.isNullOrEmpty(),
            history.storyDesc ?: "",
            history.location,
            storeType = history.type,
        ).apply {
            // When the popup reports a like change, each adapter item whose storyId equals the id
            // converted with toInt is updated. notifyItemChanged gets a Boolean payload that is
            // true only for "Y".
            operateListener = { id, isLike ->
                adapter.data?.forEachIndexed { index, ho ->
                    if (ho.storyId == id.toInt()) {
                        ho.isLiked = isLike
                        adapter.notifyItemChanged(
                            index, ho.isLiked == "Y"
                        )
                    }

                }
            }
        }
        // The popup is built on KtxActivityManger.currentActivity, not directly on this activity.
        XPopup.Builder(
            KtxActivityManger.currentActivity
        ).asCustom(recommendPicViewPop).show()
    }

    /**
     * Does nothing when KtxActivityManger has no current activity.
     */
    private fun showVipUnLock() {
        KtxActivityManger.currentActivity?.run {
            XPopup.Builder(this)
                .asCustom(
                    UnlockJingXuanPop(
                        this, FeedbackType.BECOME_VIP
                    )
                ).show()
        }
    }

    /**
     * The returned root becomes the activity's content. It is also the point where binding stops
     * being null.
     */
    override fun layoutView(): View? {
        binding = ActivityUserInfoBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // VoicePlayer is used as a single shared instance, so playback is released here to stop
        // the voice intro once the page is gone.
        VoicePlayer.release()
    }

    @Throws(JSONException::class)
    override fun receiveEvent(event: BusEvent?) {
        // The base handler runs first for every event, and then this class handles code 10059.
        super.receiveEvent(event)
        // Event 10059 pauses the voice intro
        if (event != null && event.code == 10059) {
            // Also resets the icon, so the next tap takes the restart path in the voice click
            // handler.
            VoicePlayer.pause()
            binding?.mIvVoice?.setImageResource(R.mipmap.icon_sound_play)
        }
    }

    /**
     * likeUserRequest shows the outcome: a toast on success, AvatarPop or UnlockJingXuanPop when
     * the like is refused.
     */
    internal fun likeUser(userId: String, type: String) {
        // The request is bound to this activity's lifecycle through scopeNetLife.
        scopeNetLife {
            likeUserRequest(userId, type)
        }
    }

    /**
     * Delegates to the three-argument notifyHistoryLike inside a network scope, passing this
     * activity explicitly because the scope changes the receiver.
     */
    internal fun notifyHistoryLike(liked: Int, history: History) {
        scopeNetLife {
            notifyHistoryLike(history, this@UserInfoActivity, liked)
        }
    }

    companion object {
        /**
         * Puts userId and type in the Intent extras that initView reads back. A type of 1 selects
         * the alternate bottom bar.
         */
        fun start(context: Context, userId: String, type: Int = 0) {
            var intent = Intent(context, UserInfoActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

}
