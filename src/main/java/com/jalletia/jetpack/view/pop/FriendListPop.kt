/*
 * Shows a bottom popup that lists the user's friends, loaded page by page from the server and
 * optionally filtered by a search keyword, and sends a video, moment or goods card to the friend
 * the user taps through ComposeChat's message provider. onCreate binds the layout, wires the
 * adapter and listeners, and starts the first load. getData fills mData, the list the adapter
 * shows, checking page and searchKeywod as it goes. Each send tap also calls uploadShareData,
 * which reports the share to the server and raises shareSuccessCount. The popup resizes itself
 * around the soft keyboard and drops its binding on dismiss.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.core.BottomPopupView
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.im.ui.logic.ComposeChat
import com.jalletia.jetpack.databinding.PopFriendListBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.FriendShareModel
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.model.ShareInfoModel
import com.jalletia.jetpack.util.util.afterTextChange
import com.jalletia.jetpack.util.util.visibleOrGone
import unnamed.ToastUtil
import com.jalletia.jetpack.util.PixUtil
/**
 * type picks what a tap sends: 1 or 3 sends the video (videoId, videoBg), 2 sends the moment
 * fields with storeType, and 4 sends jfGoodsId with logo, title and content from shareInfoModel.
 */
class FriendListPop(
    context: Context,
    list: List<FriendShareModel.Record>?,
    var type: Int,
    var videoId: String = "",
    var playSubId: Int = 0,
    var videoBg: String = "",
    var trendsId: String = "",//朋友圈id
    var trendsBg: String = "",
    var trendsDetail: String = "",
    var trendsAvatar: String = "",
    var trendsUserName: String = "",
    var jfGoodsId: String = "",
    var storeType:Int=0,
    var shareInfoModel: ShareInfoModel,


    ) : BottomPopupView(context) {

    private var binding: PopFriendListBinding? = null

    private var lastState = 0
    /**
     * Raised once per send tap, before the send result is known; reset to 0 in onDismiss.
     */
    var shareSuccessCount = 0//分享成功的人数
    /**
     * onCreate gives this same instance to the adapter, so getData changes it in place and then
     * only has to notify the adapter.
     */
    private var mData = ArrayList<FriendShareModel.Record>()//分享朋友列表 以及  搜索朋友列表数据
    val resultList = ArrayList<FriendShareModel.Record?>()
    /**
     * The 1-based page of the next request. Each search edit resets it to 1, load-more raises it,
     * and a failed load-more for the current keyword lowers it again.
     */
    internal var page = 1
    var pageSize = 10
    private var totalPage = -1
    private val adapter = FriendListAdapter()
    /**
     * Default popup height when no keyboard shows; mTopHeight is the space left above the popup
     * while the keyboard is up.
     */
    private val mHeight = PixUtil.dp2px(500F)
    private val mTopHeight = PixUtil.dp2px(120F)
    private val screenHeight = PixUtil.getScreenHeight()
    var searchKeywod: String = ""


    override fun onCreate() {
        super.onCreate()
        binding = PopFriendListBinding.bind(popupImplView)
        val linearLayoutManager =
            LinearLayoutManager(context)
        adapter.data = mData
        binding?.run {
            mRecyclerList.adapter = adapter
            mRecyclerList.layoutManager = linearLayoutManager
            smartrefresh.setEnableRefresh(false)
            //过滤输入文本
            mEtSearch.afterTextChange {
                mTvCancel.visibleOrGone(!it.isNullOrEmpty())
                searchKeywod = it
                // Any edit starts again from page 1. A cleared field calls getData() with its
                // default "", which equals the now-empty searchKeywod, so the stale check in
                // getData lets the reply through.
                page = 1
                Logger.i("searcjLeuwp${searchKeywod}")
                if (searchKeywod.isNullOrEmpty()) {
                    getData()
                } else {
                    getData(searchKeywod)
                }
            }
            adapter.onItemClickSendListener = { bean ->
                uploadShareData()
                mRecyclerList.scopeNetLife {
                    // Unknown types give null, so nothing is sent and no toast is shown, though
                    // uploadShareData has already reported the share.
                    val result = when (type) {
                        1, 3 -> {
                            ComposeChat.messageProvider
                                .sendVideo(
                                    Chat.PrivateChat(bean.userId?.toString() ?: ""),
                                    videoId,
                                    videoBg
                                )
                        }

                        2 -> {
                            ComposeChat.messageProvider
                                .sendHis(
                                    Chat.PrivateChat(bean.userId?.toString() ?: ""),
                                    trendsId.toInt(),
                                    trendsBg,
                                    trendsUserName,
                                    trendsAvatar,
                                    trendsDetail,
                                    storeType
                                )
                        }

                        4 -> {
                            shareInfoModel.run {
                                ComposeChat.messageProvider
                                    .sendJfGoods(
                                        Chat.PrivateChat(bean.userId?.toString() ?: ""),
                                        goodsId = jfGoodsId.toString(),
                                        goodsBg = logo.toString(),
                                        goodsTitle = title.toString(),
                                        goodsDesc = content.toString(),
                                    )
                            }
                        }

                        else -> null
                    }
                    // Only success is reported to the user here; a failed send stays silent.
                    result?.onSuccess { ToastUtil.show("分享成功") }
                }

            }
            smartrefresh.setOnLoadMoreListener {
                // The page goes up before the request is made; the catch block in getData moves it
                // back if the request fails.
                page++
                getData(searchKeywod)
            }
            // First load with no keyword, which matches the initial empty searchKeywod.
            getData()
            mTvCancel.singleClick {
                dismiss()
            }
        }

    }

    override fun onDismiss() {
        super.onDismiss()
        // With binding null, network replies that arrive after dismiss skip every binding?. UI
        // update.
        binding = null
        shareSuccessCount = 0
    }


    fun getData(searchText: String = "") {
        scopeNetLife {
            val data = Post<FriendShareModel>("/message/app/friend/myMessageFriendPage") {
                json("current" to page, "size" to "10", "keywords" to searchText)
            }.await()
            // Drops replies for a keyword that is no longer current. If the user types "a" then
            // "ab" and the "a" reply comes last, it is thrown away and only the load-more spinner
            // is stopped.
            if (searchText != searchKeywod) {
                binding?.smartrefresh?.finishLoadMore()
                return@scopeNetLife
            }
            // Page 1 replaces the list. Null records show the empty view; an empty but non-null
            // list still shows the recycler.
            if (page == 1) {
                if (data?.records == null) {
                    binding?.mTvEmpty?.visibility = View.VISIBLE
                    binding?.mRecyclerList?.visibility = View.GONE
                    mData.clear()
                } else {
                    binding?.mTvEmpty?.visibility = View.GONE
                    binding?.mRecyclerList?.visibility = View.VISIBLE
                    mData.clear()
                    mData.addAll(data.records as ArrayList<FriendShareModel.Record>)
                }
            } else {
                // Later pages are appended to what is already loaded.
                binding?.smartrefresh?.finishLoadMore()
                data?.run {
                    records?.let { mData.addAll(it as ArrayList<FriendShareModel.Record>) }
                }
                Logger.i("resulist分享朋友列表${resultList.size}")
            }
            adapter.notifyDataSetChanged()
        }.catch {
            // The page is rolled back only when the failed request belongs to the current keyword
            // and was a load-more.
            if (searchText == searchKeywod && page > 1) page--
            binding?.smartrefresh?.finishLoadMore()
            ToastUtil.show(it.message)
        }
    }


    override fun onKeyboardHeightChange(height: Int) {
        super.onKeyboardHeightChange(height)
        binding?.run {
            if (height > 0) {
                // Example: screenHeight 2000 px, keyboard 800 px, mTopHeight 360 px gives 2000 −
                // 800 − 360 = 840 px for the root.
                val layoutHeight = screenHeight - height - mTopHeight

                root.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    layoutHeight
                )
            } else {
                root.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    mHeight
                )
            }
        }

    }

    fun uploadShareData() {
        // Maps type to the report's type code: 1 → 1 with videoId, 2 → 0 with trendsId, and any
        // other type → 2 with playSubId.
        var resultType: Int
        var businessId = ""
        if (type == 1) {
            businessId = videoId
            resultType = 1
        } else if (type == 2) {
            resultType = 0
            businessId = trendsId
        } else {
            resultType = 2
            businessId = playSubId.toString()
        }
        // Counted when the user taps, whether or not the report or the message send succeeds.
        shareSuccessCount++
        scopeNetLife {
            val data = Post<NullParamBean>("/member/app/share/forwardShare") {
                json("type" to resultType, "businessId" to businessId)
            }.await()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_friend_list
    }
}
