/*
 * Hosts the home messages screen: it inflates FragmentMessageBinding, hands the conversation list
 * (mRVChat) a ConversationPresenter, and mirrors ConversationViewModel LiveData into badges,
 * avatars and list updates. onViewCreated registers the observers first and then initVW builds the
 * presenter and the click handlers. onResume refetches the qinMi list each time the fragment comes
 * back to the foreground. The last qinMi list is cached in mQiMiDuList so a rebuilt view can apply
 * it again, and onDestroyView releases the presenter.
 */
package com.jalletia.jetpack.pages.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseNewFragment
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import com.jalletia.jetpack.chat.im.ui.conversation.logic.ConversationViewModel
import com.jalletia.jetpack.databinding.FragmentMessageBinding
import com.jalletia.jetpack.ext.setImageUrlHolder
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.QiMiDuModel
import com.jalletia.jetpack.pages.message.tui.bean.ConversationInfo
import com.jalletia.jetpack.pages.message.tui.classicui.interfaces.OnConversationAdapterListener
import com.jalletia.jetpack.pages.message.tui.classicui.widget.ConversationListAdapter
import com.jalletia.jetpack.pages.message.tui.presenter.ConversationPresenter
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.util.visibleOrGone
import com.jalletia.jetpack.view.pop.ReportBlackPop
import com.jalletia.jetpack.view.pop.UnDeleteFriendPop
import com.jalletia.jetpack.view.pop.UnPairPop
import okhttp3.internal.toLongOrDefault
import unnamed.BusEvent
import com.lxj.xpopup.XPopup

class MessageFragment : BaseNewFragment() {
    /**
     * Scoped to the fragment rather than its view, so it survives view recreation and its LiveData
     * replays the latest value to each new observer.
     */
    internal val conversationViewModel: ConversationViewModel by viewModels()
    /**
     * Assigned in onCreateView; reading it earlier throws, which is why several observers check
     * isInitialized first.
     */
    lateinit var binding: FragmentMessageBinding

    /**
     * Set in initVW and cleared in onDestroyView, so it is non-null only while a view exists.
     */
    private var presenter: ConversationPresenter? = null

    override fun initView() {
    }

    /**
     * Latest value from qinMiListLD, kept across view recreation so initVW can reapply it before
     * the observer fires again.
     */
    private var mQiMiDuList: MutableList<QiMiDuModel>?=null

    internal var currentType: String = "all"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = FragmentMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData delivers to viewLifecycleOwner observers only once the view lifecycle is
        // started, so initVW has already attached the presenter when the first values arrive.
        initObserver()
        initVW()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A new view gets its presenter again from getInstance in initVW.
        presenter?.destroy()
        presenter = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; the result reaches the list through the qinMiListLD observer.
        conversationViewModel.getQinMiduList()
    }

    private fun initObserver() {
        conversationViewModel.delConversationLD.observe(viewLifecycleOwner) {
            binding.mRVChat.deleteConversation(it)
        }
        conversationViewModel?.quickDateLD?.observe(viewLifecycleOwner) {
            if (::binding.isInitialized) binding.mRVChat.scrollToTop()
        }
        conversationViewModel?.msCountLD?.observe(viewLifecycleOwner) {
            if (::binding.isInitialized) binding.run {

                // A badge is shown only for a positive count; a null model counts as 0 and hides
                // all four.
                mMsgCountOne.visibleOrGone((it?.dzCount ?: 0) > 0)
                mMsgCountTwo.visibleOrGone((it?.likeCount ?: 0) > 0)
                mMsgCountThree.visibleOrGone((it?.systemNotifyCount ?: 0) > 0)
                mMsgCountFour.visibleOrGone((it?.seenCount ?: 0) > 0)

                mMsgCountOne.text = "${it?.dzCount}"
                mMsgCountTwo.text = "${it?.likeCount}"
                mMsgCountThree.text = "${it?.systemNotifyCount}"
                mMsgCountFour.text = "${it?.seenCount}"
            }
        }
        conversationViewModel?.dataUserLD?.observe(viewLifecycleOwner) {
            if (::binding.isInitialized) binding.run {
                val userInfoList = it?.userInfoList
                // The status text and the first avatar depend only on whether the list is empty;
                // the second avatar needs a second entry.
                mTvDate.text =
                    if (!userInfoList.isNullOrEmpty()) "已预约" else "暂无预约"
                mIvOne.visibleOrGone(!userInfoList.isNullOrEmpty())
                mIvTwo.visibleOrGone((userInfoList?.size ?: 0) > 1)
                if (!userInfoList.isNullOrEmpty()) {
                    // Only the first two entries are used; with three users two avatars appear.
                    // Avatar values are joined onto the bucket URL.
                    mIvOne.setImageUrlHolder(Constans.ALIYUN_BUCKET_URL + userInfoList[0].avatar)
                    userInfoList.getOrNull(1)?.let { mIvTwo.setImageUrlHolder(Constans.ALIYUN_BUCKET_URL + it.avatar) }
                }
            }
        }
        conversationViewModel.qinMiListLD.observe(viewLifecycleOwner) {
            mQiMiDuList=it;
            // Also cached so that a recreated view can restore it in initVW.
            binding.mRVChat.setQinMiData(it)
        }
        conversationViewModel.changeConversationNameLD.observe(
            viewLifecycleOwner,
            RemarkModelObserver
        )
    }

    private fun initVW() {
        // The listener and show type are set before the list receives the presenter, and
        // initDefault runs after setPresenter.
        presenter = ConversationPresenter.getInstance()
        presenter?.setConversationListener()
        presenter?.setShowType(1)
        binding.mRVChat.setPresenter(presenter)
        binding.mRVChat.initDefault()
        // On first creation this is null and the observer supplies the data later; after view
        // recreation it restores the cached list at once.
        mQiMiDuList?.let {  binding.mRVChat.setQinMiData(it)
        }
        binding.mRVChat.conversationList.setOnConversationAdapterListener(object :
            OnConversationAdapterListener {
            override fun onItemClick(
                view: View?,
                position: Int,
                conversationInfo: ConversationInfo
            ) {
                // position is read as an action code, not an adapter index: 1 opens the chat, 2
                // shows a pop-up chosen by isFriend, 3 calls setConversationTop, and any other
                // value shows ReportBlackPop.
                when (position) {
                    1 -> {
                        ChatActivity.navTo(requireContext(), Chat.PrivateChat(conversationInfo.id), conversationInfo.iconPath, false, false, "",
                            conversationInfo.isCancel)
                    }

                    2 -> {
                        // Does nothing if no current activity is tracked.
                        val currentActivity = KtxActivityManger.currentActivity ?: return
                        // With isFriend == 1 the id is converted with toLong(), which throws on
                        // non-numeric text; the other branches use toLongOrDefault, so an id of
                        // "abc" becomes 1.
                        if (conversationInfo.isFriend == 1) {
                            XPopup.Builder(currentActivity)
                                .asCustom(
                                    UnPairPop(
                                        currentActivity,
                                        conversationInfo.id.toLong(),
                                        DeleteConversationLauncher(this@MessageFragment, conversationInfo)
                                    )
                                ).show()
                        } else {
                            // Kept in a local so the callback receives the same popup instance
                            // that is shown.
                            val popup = UnDeleteFriendPop(
                                currentActivity,
                                conversationInfo.id.toLongOrDefault(1L)
                            )
                            XPopup.Builder(currentActivity)
                                .setPopupCallback(
                                    UnDeleteFriendPopCallback(
                                        popup,
                                        this@MessageFragment,
                                        conversationInfo
                                    )
                                )
                                .asCustom(popup)
                                .show()
                        }

                    }

                    3 -> {
                        // The outcome is reported to the new UnDeleteCallback instance.
                        presenter?.setConversationTop(
                            conversationInfo,
                            UnDeleteCallback()
                        )

                    }

                    else -> {

                        // Unlike action 2, there is no null check here: the !! throws if no
                        // current activity is tracked.
                        XPopup.Builder(
                            KtxActivityManger.currentActivity
                        ).asCustom(
                                ReportBlackPop(
                                    KtxActivityManger.currentActivity!!,
                                    conversationInfo.id.toLongOrDefault(1L),
                                    delete = ClearConversationLauncher(
                                        this@MessageFragment,
                                        conversationInfo
                                    )
                                )
                            )
                            .show()
                    }
                }

            }

            override fun onItemLongClick(view: View?, conversationInfo: ConversationInfo?) {

            }

            override fun onConversationChanged(dataSource: MutableList<ConversationInfo>?) {

            }
        })
        // Glide ties the load to the fragment's context.
        Glide.with(requireContext()).load(R.mipmap.chat_tuijian).into(binding.ivGift)
        val user = CacheUtil.user
        // sex == 2 selects message_tuijianziji; a null user or any other value selects
        // message_kaisudansahn. receiveEvent applies the same rule.
        if (user != null && user.sex == 2) {
            binding.ivQuickdate.setImageResource(R.mipmap.message_tuijianziji)
        } else {
            binding.ivQuickdate.setImageResource(R.mipmap.message_kaisudansahn)
        }
        binding.ivQuickdate.singleClick {
            // The view is disabled and then re-enabled later by enableDelay, on top of
            // singleClick's own debounce; the row handlers below follow the same pattern.
            binding.ivQuickdate.isClickEnabled = false
            ClickEnableUtils.enableDelay(binding.ivQuickdate)
            // singleClick has just stamped lastClickTime; -1 lets the listener's own check pass
            // within the same millisecond.
            AvatarCheckClickListener(binding.ivQuickdate, -1L, this@MessageFragment).onClick(it)
        }
        binding.mTvChangeMessage.singleClick {
            // The label text serves as the mode flag: "管理" turns on adapter management mode and
            // switches the label to "取消", and any other text turns it off. Only the exit path is
            // delayed.
            if (binding.mTvChangeMessage.text == "管理") {
                binding.mTvChangeMessage.text = "取消"
                binding.mRVChat.showAdapter(true)
            } else {
                binding.mTvChangeMessage.isClickEnabled = false
                ClickEnableUtils.enableDelay(binding.mTvChangeMessage)
                binding.mTvChangeMessage.text = "管理"
                binding.mRVChat.showAdapter(false)
            }
        }
        binding.mRLOne.singleClick{
            binding.mRLOne.isClickEnabled = false
            ClickEnableUtils.enableDelay(binding.mRLOne)
            // The tapped row and its icon are passed to MessageActivity.go together with the
            // label.
            binding.run { MessageActivity.go(requireContext(), "点赞",  mRLOne,  ivOne) }
        }
        binding.mRLTwo.singleClick {
            binding.mRLTwo.isClickEnabled = false
            ClickEnableUtils.enableDelay(binding.mRLTwo)
            binding.run { MessageActivity.go(requireContext(), "喜欢",  mRLTwo, ivTwo ) }
        }
        binding.mRLThree.singleClick {
            binding.mRLThree.isClickEnabled = false
            ClickEnableUtils.enableDelay(binding.mRLThree)
            binding.run { MessageActivity.go(requireContext(), "通知",  mRLThree,  ivThree) }
        }
        binding.mRLFour.singleClick{
            binding.mRLFour.isClickEnabled = false
            ClickEnableUtils.enableDelay(binding.mRLFour)
            binding.run { MessageActivity.go(requireContext(), "到访",  mRLFour,  ivFour) }
        }
        binding.mRLMark.singleClick {
            MessageActivity.goWord(requireContext())
        }

        // Clears a selection highlight the adapter may still hold from a previous view.
        restoreConversationItemBackground()
    }

    /**
     * 选中对话恢复初始状态
     */
    private fun restoreConversationItemBackground() {
        // Returns when no adapter is attached yet.
        val conversationAdapter: ConversationListAdapter =
            binding.mRVChat.conversationList.getAdapter() ?: return
        // Only the row at currentPosition is redrawn, and only when a click state is set.
        if (conversationAdapter.isClick) {
            conversationAdapter.isClick = false
            conversationAdapter.notifyItemChanged(conversationAdapter.currentPosition)
        }
    }

    override fun receiveEvent(event: BusEvent) {
        super.receiveEvent(event)
        // Only event code 10109 is handled here. It reapplies the sex-based image from initVW,
        // reading the cached user again so that changes since then are reflected.
        if (event.code == 10109) {
            val user = CacheUtil.user
            var sex = false
            if (user != null) {
                sex = user.sex == 2
            }
            if (sex) {
                binding.ivQuickdate.setImageResource(R.mipmap.message_tuijianziji)
            } else {
                binding.ivQuickdate.setImageResource(R.mipmap.message_kaisudansahn)
            }
        }
    }

}
