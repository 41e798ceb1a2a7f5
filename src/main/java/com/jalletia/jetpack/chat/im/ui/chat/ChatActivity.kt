/*
 * Hosts a Compose chat screen for a single conversation and turns its launch extras into actions
 * on ChatViewModel. navTo packs every option into an Intent. Lazy properties read those extras
 * back, and a custom factory builds the view model from the chat, avatar and qinmidu values.
 * initView sends any first-session or video message, stores the history preview and schedules a
 * gift animation. Bus events afterwards either close the screen or send further messages, and
 * MediaManager is reset on pause and released on destroy.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.drake.net.utils.scopeNetLife
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatPageAction
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel
import com.jalletia.jetpack.chat.im.ui.chat.logic.sendFirstSession
import com.jalletia.jetpack.pages.home.UserInfoActivity
import com.jalletia.jetpack.model.ChatHistoryPreviewModel
import com.jalletia.jetpack.pages.common.SVGAnimManager
import com.jalletia.jetpack.pages.user.JobCenterActivity
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.voice.MediaManager
import com.jalletia.jetpack.view.pop.YjzqRechargePop
import com.xc.common.util.HisEventMessage

import kotlinx.coroutines.delay

import unnamed.BusEvent
import unnamed.ToastUtil
import com.lxj.xpopup.XPopup
import com.zhihu.matisse.Matisse

class ChatActivity :  BaseVmActivity() {

    /**
     * Read lazily on first access; when no chat extra is present, a PrivateChat is built from the
     * cached user's id, or from an empty id if no user is cached.
     */
    private val chat: Chat by lazy {
        intent.getParcelableExtra<Chat.PrivateChat>(keyChat) ?: Chat.PrivateChat( CacheUtil.user?.id?:"" )
    }

    private val avatar by lazy {
        intent.getStringExtra("avatar")?:""
    }

    private val qinmidu by lazy {
        intent.getStringExtra("qinmidu")?:""
    }


    /**
     * The factory only ever builds ChatViewModel, which makes the unchecked cast hold. An avatar
     * containing "http" is passed as is, while a relative one such as "a/b.png" becomes
     * Constans.ALIYUN_BUCKET_URL followed by "a/b.png".
     */
    private val chatViewModel: ChatViewModel by viewModels {
        object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) =
                ChatViewModel(chat,
                    if (avatar.contains("http")) avatar else Constans.ALIYUN_BUCKET_URL+avatar
                    ,qinmidu,this@ChatActivity) as T
        }
    }

    /**
     * Opens the message sender's profile when an item is clicked; a blank sender id does nothing.
     */
    private val chatPageAction = ChatPageAction {
        val id = it.messageDetail.sender.id
        if (id.isNotBlank()) {
            UserInfoActivity.start(this, id)
        }
    }


    /**
     * The app name serves as the clip label; if the service is not a ClipboardManager, nothing is
     * copied.
     */
    private fun copyText(context: Context, text: String) {
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        cmb?.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.app_name), text))
    }


    override fun initView(savedInstanceState: Bundle?) {

        // The first-session message goes out only when isFrist is true and the chat id does not
        // begin with "s_".
        if (intent.getBooleanExtra("isFrist", false) && !chat.id.startsWith("s_")) {
            chatViewModel.sendFirstSession(chat.id)
        }

        when (intent.getIntExtra("type",0)){
            1-> {

                // toString turns a missing extra into the text "null" instead of failing.
                val id = intent.getStringExtra("videoId").toString()
                val bgUrl = intent.getStringExtra("videoBg").toString()

                chatViewModel.sendVideoMessage(id,bgUrl)
            }

            2-> {
                val trendsId = intent.getStringExtra("trendsId")
                val trendsBg = intent.getStringExtra("trendsBg")
                val trendsDetail = intent.getStringExtra("trendsDetail")
                val trendsAvatar = intent.getStringExtra("trendsAvatar")
                val trendsUsername = intent.getStringExtra("trendsUsername")

            }
        }



        // Precondition: the extra must be present, because the cast is non-null; navTo always
        // supplies at least a default ChatHistoryPreviewModel.
        chatViewModel.chatHistoryPreviewModel = intent.getSerializableExtra("chatHistory") as ChatHistoryPreviewModel




        if (intent.getBooleanExtra("isSendGift", false)) {
            // The coroutine is tied to this activity's lifecycle and waits 1000 ms before playing
            // the gift animation; a missing gift URL becomes an empty string.
            scopeNetLife {
                delay(1000)
                val giftUrl =   intent.getStringExtra("giftUrl")
                SVGAnimManager.showAnimPop(  giftUrl?:"", false)
            }
        }
    }

    /**
     * No XML layout is used, because the UI is supplied through setContent in onCreate.
     */
    override fun layoutView(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d("onCreate")
        setContent {
            // The activity is passed in alongside the view model and the click action.
            ChatPage(chatViewModel, chatPageAction, this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The pictures picked in the gallery gotoImg opened are sent one by one.
        if (requestCode == ChatViewModel.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            Matisse.obtainResult(data).forEach { chatViewModel.sendImageMessage(UriUtils.uri2File(it).absolutePath) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the shared voice player when the screen goes away, after pause has already
        // reset it.
        MediaManager.release()

    }

    override fun onPause() {
        super.onPause()
        // Stops playback whenever the screen leaves the foreground.
        MediaManager.reset()
    }

    /**
     * Dispatches on the event code: 10107, 10038 and 10049 always close the screen, 10053 closes
     * it only for a matching chat id, and the remaining codes forward their payload to the view
     * model.
     */
    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        event?.let {

            when (it.code) {
                10107 -> {
                    finish()
                }

                10027 -> {
                    // The payload is cast unchecked to a list of file paths, and each path is sent
                    // as its own image message.
                    var paths = it.data as ArrayList<String>

                    if (paths.isNotEmpty()){
                        paths.forEach {
                            chatViewModel.sendImageMessage(it)
                        }
                    }
                }
                10053 -> {
                    var chatId = it.data as String
                    // Only finishes when the event names this conversation, so other chat screens
                    // stay open.
                    if (chatId.equals(chat.id))
                    finish()
                }
                10038 -> {
                    finish()
                }
                10049 -> {
                    finish()
                }
                10026 -> {
                    // The payload carries another user's details, which are logged and then
                    // forwarded field by field as one message.
                    val eventMessage = it.data as HisEventMessage
                    Logger.i("username"+eventMessage.username+" 头像"+eventMessage.avatar)

                    chatViewModel.sendHisMessage(
                        eventMessage.userId,
                        eventMessage.nickname,
                        eventMessage.username,
                        eventMessage.avatar,
                        eventMessage.content,
                        eventMessage.extra
                    )

                }

                10031 -> {
                    // The payload is cast to a String and handed to the view model.
                    chatViewModel.resetSendYy(it.data as String)
                }

                10032 -> {
                    var list = it.data as kotlin.collections.ArrayList<String>
                    // The payload list holds the id at index 0 and the heart's seq at index 1.
                    val id = list[0]
                    val seq = list[1]
                    chatViewModel.receiveHeart(id, seq)
                }
            }

        }
    }


    private fun goWorK() {
        // Opens the job center from this activity.
        JobCenterActivity.start(this)
    }

    private fun goRecharge() {
        // Builds the popup on KtxActivityManger's current activity rather than on this one, and
        // shows a toast once the recharge succeeds.
        XPopup.Builder(KtxActivityManger.currentActivity)
            .asCustom(YjzqRechargePop(KtxActivityManger.currentActivity!!) {
                ToastUtil.show("充值成功")
            }).show()
    }


    companion object {
        private const val keyChat = "keyChat"

        /**
         * avatar 头像
         */
        fun navTo(
            context: Context,
            chat: Chat,
            avatar: String = "",
            isFrist: Boolean = false,
            isSendGift: Boolean = false,
            giftUrl: String = "",
            isCancel: Boolean = false,
            chatHistoryPreviewModel: ChatHistoryPreviewModel = ChatHistoryPreviewModel(),
            type: Int = 0,
            videoId: String = "",
            videoBg: String = "",
            trendsId: String = "",
            trendsBg: String = "",
            trendsDetail: String = "",
            trendsAvatar: String = "",
            trendsUsername: String = "",
            qinmidu: String = ""
        ) {
            // Every parameter becomes a string-keyed extra that initView or the lazy properties
            // read back. FLAG_ACTIVITY_CLEAR_TOP drops any activities sitting above an existing
            // ChatActivity in the task. NEW_TASK is added for non-Activity contexts, since
            // starting an activity from such a context needs it.
            Intent(context, ChatActivity::class.java).apply {
                putExtra(keyChat, chat)
                putExtra("avatar", avatar)
                putExtra("isFrist", isFrist)
                putExtra("isSendGift", isSendGift)
                putExtra("giftUrl", giftUrl)
                putExtra("isCancel", isCancel)
                putExtra("chatHistory", chatHistoryPreviewModel)

                putExtra("type", type)
                putExtra("videoId", videoId)
                putExtra("videoBg", videoBg)

                putExtra("trendsId", trendsId)
                putExtra("trendsBg", trendsBg)
                putExtra("trendsDetail", trendsDetail)
                putExtra("trendsAvatar", trendsAvatar)
                putExtra("trendsUsername", trendsUsername)

                putExtra("qinmidu", qinmidu)


                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }.also {
                context.startActivity(it)
            }
        }
    }
}
