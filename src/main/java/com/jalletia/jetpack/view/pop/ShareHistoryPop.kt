/*
 * Bottom sheet for sharing one item (picked by type and its ids) to a chat friend, by copied link,
 * or through WeChat. onCreate binds the layout, builds a horizontal friend row, then starts two
 * requests at once. getData fills resultList and intentResultList with the first page of friends.
 * getShareData stores shareInfo and only then wires the link and WeChat rows. Every share path
 * calls uploadShareData, which reports the share and counts it in shareSuccessCount; the "more"
 * entry opens FriendListPop and adds its count back when that pop closes.
 */
package com.jalletia.jetpack.view.pop

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.im.ui.logic.ComposeChat
import com.jalletia.jetpack.databinding.PopShareHistoryBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.FriendShareModel
import com.jalletia.jetpack.model.FriendShareModel.Record
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.model.ShareInfoModel
import com.jalletia.jetpack.util.WxShareUtil
import unnamed.BusEvent
import com.jalletia.jetpack.util.PixUtil
import unnamed.EventBus2
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import unnamed.ToastUtil

class ShareHistoryPop(
    context: Context,
    type: Int,
    videoId: String = "",
    playSubId: Int = 0,
    videoBg: String = "",
    trendsId: String = "",
    trendsBg: String = "",
    trendsDetail: String = "",
    trendsAvatar: String = "",
    trendsUserName: String = "",

    storeType: Int = 0,

    jfGoodsId: Int = 0
) : BottomPopupView(context) {

    /**
     * Set in onCreate and nulled in onDismiss; responses use safe calls, so one arriving after
     * dismissal changes no views.
     */
    private var binding: PopShareHistoryBinding? = null
    /**
     * Filled by getShareData; the type 4 friend share and the "more" pop both read it, so they
     * need that request to have finished.
     */
    var shareInfo: ShareInfoModel? = null
    /**
     * Counts share actions during one showing: raised in uploadShareData, possibly raised from
     * FriendListPop, reset to 0 in onDismiss.
     */
    var shareSuccessCount = 0
    var trendsId = ""
    var trendsBg = ""

    var trendsDetail = ""
    var trendsAvatar = ""
    var trendsUserName = ""
    var videoId = ""
    var videoBg = ""
    /**
     * Holds every loaded record without the placeholder and is passed to FriendListPop; it is
     * never cleared, so each getData call appends.
     */
    var intentResultList = ArrayList<Record>()

    /**
     * 1 and 3 share a video, 2 a trend, 4 a jfGoods item; in getShareData and uploadShareData any
     * value besides 1, 2 and 4 uses playSubId.
     */
    var type = 0
    /**
     * Backing list of the friend row, rebuilt on each getData response.
     */
    val resultList = ArrayList<Record>()

    var storeType = 0
    var jfGoodsId = 0
    var playSubId = 0

    /**
     * The constructor parameters are plain parameters, not properties, so they are copied into the
     * mutable fields here.
     */
    init {
        this.trendsId = trendsId
        this.type = type
        this.trendsBg = trendsBg
        this.trendsDetail = trendsDetail
        this.trendsAvatar = trendsAvatar
        this.trendsUserName = trendsUserName
        this.videoId = videoId
        this.videoBg = videoBg
        this.storeType = storeType
        this.jfGoodsId = jfGoodsId
        this.playSubId = playSubId
    }

    private val adapter = ShareFriendAdapter()

    /**
     * Requests page 1 with size 10 of the user's message friends.
     */
    private fun getData() {
        Logger.i("请求好友列表")
        scope {
            val model = Post<FriendShareModel>("/message/app/friend/myMessageFriendPage") {
                param("current" to "1", "size" to "10")
            }.await()
            // Cleared before refilling so a repeated call does not show duplicates.
            resultList.clear()
            Logger.i("集合大小$model")
            val records = model.records
            // With no records the whole friend row is hidden.
            if (records == null) {
                binding?.mRecyclerFriends?.visibility = View.GONE
            } else {
                intentResultList.addAll(records as ArrayList<Record>)
                resultList.addAll(records)
                // A full page suggests more friends, so a placeholder with userId -1 is appended;
                // 10 records show 11 items, while 7 records show 7.
                if (records.size >= 10) {
                    resultList.add(Record("", "更多", -1))
                }
            }
            // The whole list was replaced, so a full refresh is used.
            adapter.data = resultList
            adapter.notifyDataSetChanged()
        }.catch {
            ToastUtil.show(it.message)
        }
    }

    /**
     * Maps type to the server's share type and business id: 1 gives 1 and videoId, 2 gives 0 and
     * trendsId, 4 gives 3 and jfGoodsId. Any other value gives 2 and playSubId, so type 3 with
     * playSubId 57 sends 2 and "57".
     */
    fun getShareData() {
        var businessId = ""
        var resultType = 0
        when (type) {
            1 -> {
                resultType = 1
                businessId = videoId
            }
            2 -> {
                resultType = 0
                businessId = trendsId
            }
            4 -> {
                resultType = 3
                businessId = jfGoodsId.toString()
            }
            else -> {
                resultType = 2
                businessId = playSubId.toString()
            }
        }
        Logger.i("resultype2 playsubid$playSubId")
        scope {
            val model = Post<ShareInfoModel>("/member/app/share/get") {
                param("type" to resultType, "businessId" to businessId)
            }.await()
            shareInfo = model
            // The link and WeChat handlers are attached only inside the success path, so they are
            // not set by this class until the share info arrives.
            binding?.mLLLink?.singleClick(800) {
                val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies model.shareUrl as plain text, then reports the share.
                cmb.setPrimaryClip(ClipData.newPlainText("复制分享链接", model.shareUrl))
                ToastUtil.show("复制链接成功")
                uploadShareData()
            }
            binding?.mLLWechat?.singleClick(800) {
                // The report is sent before the logo loads, so it counts even if the WeChat share
                // does not complete.
                uploadShareData()
                // model.logo is a path appended to the bucket base URL.
                Glide.with(context).asBitmap().load(Constans.ALIYUN_BUCKET_URL + model.logo)
                    .into(object : SimpleTarget<Bitmap>() {
                        // If the logo cannot load, the web page is still shared, with a null
                        // thumbnail.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            WxShareUtil.shareWeb(
                                context,
                                "YOUR_WX_APP_ID",
                                model.shareUrl,
                                model.title,
                                model.content,
                                null
                            )
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            WxShareUtil.shareWeb(
                                context,
                                "YOUR_WX_APP_ID",
                                model.shareUrl,
                                model.title,
                                model.content,
                                resource
                            )
                        }
                    })
            }
        }.catch {
            // Falls back to the net_error string when the exception has no message.
            ToastUtil.show(it.message ?: context.getString(R.string.net_error))
        }
    }


    override fun getImplLayoutId(): Int = R.layout.pop_share_history

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the inflated pop_share_history layout, available once super.onCreate
        // has run.
        binding = PopShareHistoryBinding.bind(popupImplView)
        binding?.apply {
            mIvClose.singleClick(800) { dismiss() }
            // The adapter is attached to the still empty resultList, so the row fills when getData
            // completes.
            adapter.data = resultList
            mRecyclerFriends.adapter = adapter
            mRecyclerFriends.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Adds a 22dp left gap to every item except the first.
                    if (parent.getChildAdapterPosition(view) != 0) {
                        outRect.left = PixUtil.dp2px(22f)
                    }
                }
            })
            mRecyclerFriends.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter.onItemClickListener = { item ->
                // userId -1 marks the "more" entry
                if (item.userId != -1) {
                    uploadShareData()
                    // The send runs in a coroutine scope tied to the RecyclerView.
                    mRecyclerFriends.scopeNetLife {
                        val userId = item.userId?.toString().orEmpty()
                        when (type) {
                            // Types 1 and 3 both send a video card built from videoId and videoBg.
                            1, 3 -> {
                                ComposeChat.messageProvider.sendVideo(
                                    chat = Chat.PrivateChat(userId),
                                    videoId = videoId,
                                    videoBg = videoBg
                                )
                                ToastUtil.show("分享成功")
                            }
                            2 -> {
                                // trendsId must parse as an integer here; otherwise
                                // Integer.parseInt throws NumberFormatException.
                                ComposeChat.messageProvider.sendHis(
                                    chat = Chat.PrivateChat(userId),
                                    storyId = Integer.parseInt(trendsId),
                                    storyCoverImg = trendsBg,
                                    userName = trendsUserName,
                                    avatar = trendsAvatar,
                                    content = trendsDetail,
                                    type = storeType,
                                )
                                ToastUtil.show("分享成功")
                            }
                            4 -> {
                                // If shareInfo has not loaded, no message is sent, although
                                // uploadShareData has already counted the share.
                                shareInfo?.let { info ->
                                    ComposeChat.messageProvider.sendJfGoods(
                                        chat = Chat.PrivateChat(userId),
                                        goodsId = jfGoodsId.toString(),
                                        goodsBg = info.logo.toString(),
                                        goodsTitle = info.title.toString(),
                                        goodsDesc = info.content.toString()
                                    )
                                    ToastUtil.show("分享成功")
                                }
                            }
                        }
                    }
                } else if (shareInfo != null) {
                    // 好友列表
                    val pop = FriendListPop(
                        context,
                        intentResultList,
                        type,
                        videoId,
                        playSubId,
                        videoBg,
                        trendsId,
                        trendsBg,
                        trendsDetail,
                        trendsAvatar,
                        trendsUserName,
                        jfGoodsId.toString(),
                        type,
                        shareInfo!!
                    )
                    // The child pop is destroyed on dismiss. Before that, a positive child count
                    // is added to this pop's count.
                    XPopup.Builder(context).isDestroyOnDismiss(true).setPopupCallback(object : SimpleCallback() {
                        override fun beforeDismiss(popupView: BasePopupView?) {
                            super.beforeDismiss(popupView)
                            if (pop.shareSuccessCount > 0) {
                                shareSuccessCount += pop.shareSuccessCount
                            }
                        }
                    }).asCustom(pop).show()
                }
            }
            // Both requests start together, and either may finish first.
            getData()
            getShareData()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        binding = null
        // Resets the counter so the next showing starts from 0.
        shareSuccessCount = 0
    }

    fun uploadShareData() {
        var businessId = ""
        var resultType = 0
        when (type) {
            1 -> {
                resultType = 1
                businessId = videoId
            }
            2 -> {
                resultType = 0
                businessId = trendsId
            }
            4 -> {
                resultType = 3
                businessId = jfGoodsId.toString()
            }
            else -> {
                resultType = 2
                businessId = playSubId.toString()
            }
        }
        // Only trend shares post bus event 10071, carrying trendsId as its content.
        if (type == 2) {
            EventBus2.instance.post(BusEvent(code = 10071, data = businessId))
        }
        // Incremented before the request, so a failed report still counts.
        shareSuccessCount++
        scope {
            Logger.i("上报分享数据")
            // The response body is ignored, and failures appear only as a toast.
            Post<NullParamBean?>("/member/app/share/forwardShare") {
                param("type" to resultType, "businessId" to businessId)
            }.await()
            Logger.i("上报分享数据11111")
        }.catch {
            ToastUtil.show(it.message)
        }
    }
}
