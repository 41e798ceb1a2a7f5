package com.jalletia.jetpack.chat.im.ui.chat.logic

import android.Manifest
import android.app.Activity
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.Get
import com.jalletia.jetpack.R
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.base.model.LoadMessageResult
import com.jalletia.jetpack.chat.base.model.Message
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.chat.im.ui.logic.ComposeChat
import com.jalletia.jetpack.http.apiCall
import com.jalletia.jetpack.model.InitCallModel
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.model.SuiJiChatModel
import com.jalletia.jetpack.util.PermissonUtils
import com.jalletia.jetpack.util.voice.RecordButton
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatViewModel(
    private val context: Context,
    val chat: Chat
) : BaseViewModel(context) {

    lateinit var rvList: RecyclerView

    //底部布局
    //录音按钮
    private var mTvRecordHint: RecordButton? = null

    //文本编辑框
    lateinit var etMsg: EditText

    //发送按钮
    lateinit var tvSend: TextView

    var choosCount = 0
    var freshCountParams = 0
    var yyMessage: Message? = null
    var mUserInfo: RecommendUser? = null
    var suijiChatList = arrayListOf<SuiJiChatModel>()
    var userName = "自己"


    fun getRandomText() {
        scopeNetLife {
            val suiJiChatModel = Get<SuiJiChatModel>("/message/app/friend/randomQA") {
                randomQaRequest(suijiChatList)
            }.await()

            val text = suiJiChatModel.text
            // A null text sends nothing.
            if (text != null) {
                // the input box may not be bound yet
                if (::etMsg.isInitialized) {
                    sendTextMessage(text)
                }
            }
        }
    }

    fun goDate() {
        viewModelScope.launch {
            val data = LinkedHashMap<String, String>()
            data["friendUserId"] = chat.id
            val remember = apiCall(data)
            // The result is handled on the main thread because the call itself ran off it.
            withContext(Dispatchers.Main) {
                handleResult(remember)
            }
        }
    }

    fun gotoImg() {
        // The camera permission is asked first and storage second; the picker opens only when both
        // are granted, since capture(true) also shoots with the camera.
        PermissonUtils.getPermissions(Manifest.permission.CAMERA) { b: Boolean ->
            if (b) {
                PermissonUtils.getPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    gotoImgStorageCallback())
            }
        }
    }

    private fun gotoImgStorageCallback(): (Boolean) -> Unit = { b: Boolean ->
        if (b) {
            // The context must be an Activity here, or this cast throws.
            Matisse.from(context as Activity)
                .choose(MimeType.allOf())
                .theme(R.style.MyMatisse)
                .countable(true)
                .maxSelectable(6)
                .imageEngine(GlideEngine())
                .showSingleMediaType(true)
                .showPreview(true)
                .capture(true)
                .captureStrategy(
                    CaptureStrategy(true, "com.jalletia.jetpack.FileProvider"))
                .forResult(REQUEST_CODE_CHOOSE)
        }
    }


    /**
     * 回播前校验
     */
    fun huiboCheck(i: Int) {
        scopeNetLife {
            val url =
                "/recommend/app/chat/callbackBeforeCheck?deductUserId=${chat.id}&&type=${i}"
            val data = Get<InitCallModel>(url) {}.await()
            // The camera permission is asked only after the check response has arrived, and its
            // callback gets that response.
            PermissonUtils.getPermissions(Manifest.permission.CAMERA,
                huiboCheckCallback(i, data))
        }
    }


    fun loadMoreMessage() {
        viewModelScope.launch {
            setLoadMessageViewState(loadMessageViewState.copy(loading = true))
            val startTime = System.currentTimeMillis()
            val result = ComposeChat.messageProvider.getHistoryMessage(chat, getLastMessage())
            // keep the loading indicator visible for at least 500 ms
            val waitTime = 500 - (System.currentTimeMillis() - startTime)
            // For example, a load that took 120 ms waits another 380 ms, while one that took 600
            // ms does not wait at all.
            if (waitTime > 0) {
                delay(waitTime)
            }
            val loadMessageViewState = when (result) {
                is LoadMessageResult.Success -> {
                    // Older messages are added at the footer before the state leaves loading, so
                    // the list already holds them when the indicator hides.
                    addMessageToFooter(result.messageList)
                    LoadMessageViewState(false, result.loadFinish)
                }
                is LoadMessageResult.Failed -> {
                    LoadMessageViewState(false, false)
                }
            }
            setLoadMessageViewState(loadMessageViewState)
        }
    }


    /**
     * Passing null clears the stored button.
     */
    fun setRecordButton(mTvRecordHint: RecordButton?) {
        this.mTvRecordHint = mTvRecordHint
    }



}
