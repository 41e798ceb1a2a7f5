package com.jalletia.jetpack.chat.im.ui.chat.logic

import androidx.lifecycle.scopeLife
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.drake.net.scope.AndroidScope
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.base.model.EmojiImgMessage
import com.jalletia.jetpack.chat.base.model.ImageMessage
import com.jalletia.jetpack.chat.base.model.Message
import com.jalletia.jetpack.chat.base.model.SoundMessage
import com.jalletia.jetpack.chat.base.model.SystemMessage
import com.jalletia.jetpack.chat.base.model.TextMessage
import com.jalletia.jetpack.chat.base.model.TimeMessage
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.chat.im.ui.logic.ComposeChat
import com.jalletia.jetpack.model.ParseYyMessage
import com.jalletia.jetpack.view.banner.JolnGift
import kotlinx.coroutines.launch

class ChatViewModel(val chat: Chat) : BaseViewModel() {
    internal val allMessage = mutableListOf<Message>()
    fun resetYyMessage(message: ParseYyMessage) {
        //找到当前消息
       val index= allMessage.indexOfFirst {
            // Messages are matched by msgId. With no match, index is -1 and the list and page
            // state are left untouched.
            it.messageDetail.msgId == message.msgId}

        if (index >= 0) {
            val removeObject = allMessage[index]
            val newObject =
                if (message.isHave) {
                    // When isHave is set, the stored entry is treated as a TextMessage and only
                    // its cloudCustomData.showText changes: text takes formatMessage, sound its
                    // time as a string, image its previewUrl, emoji its faceKey. A null
                    // cloudCustomData stays null.
                    when (message.timMessage) {
                        is TextMessage -> {
                            (removeObject as TextMessage).copy(
                                cloudCustomData = removeObject.cloudCustomData?.copy(showText = message.timMessage.formatMessage)

                                )
                        }
                        is SoundMessage -> {
                            (removeObject as TextMessage).copy(
                                cloudCustomData = removeObject.cloudCustomData?.copy(showText = (message.timMessage as SoundMessage).time.toString())

                            )
                        }
                        is ImageMessage -> {
                            (removeObject as TextMessage).copy(
                                cloudCustomData = removeObject.cloudCustomData?.copy(showText = (message.timMessage as ImageMessage).previewUrl)

                            )
                        }

                        is EmojiImgMessage -> {
                            (removeObject as TextMessage).copy(
                                cloudCustomData = removeObject.cloudCustomData?.copy(showText = (message.timMessage as EmojiImgMessage).faceKey)

                            )
                        }

                        is SystemMessage ,is TimeMessage->{
                            // System and time messages have no showText form, so they are
                            // rejected.
                            throw IllegalArgumentException()
                        }

                        else-> throw IllegalArgumentException()

                    }

                } else {
                    // Without isHave, only a TextMessage entry can be updated. It keeps its
                    // content and gets msgState "3". Any other type throws.
                    when (removeObject) {
                        is TextMessage -> {
                            removeObject.copy(
                                removeObject.messageDetail.copy(msgState = "3")
                            )
                        }
                        else -> {
                            throw IllegalArgumentException()
                        }
                    }
                }

            // The entry is replaced at the same index, so its position in the conversation is
            // kept.
            allMessage[index] = newObject
            // toList publishes a snapshot, so later edits to allMessage do not change the list
            // already given to the page state.
            chatPageViewState =
                chatPageViewState.copy(messages = allMessage.toList())
        }
    }

    fun retrnSendHisMessage(
        storyId: Int,
        storyCoverImg: String,
        userName: String,
        avatar: String,
        content: String,
        msgId: String,
        type: Int
    ) {
        viewModelScope.launch {

            // msgId is passed on so the send result is applied to the existing message, not added
            // as a new one.
            ComposeChat.messageProvider.sendHis(chat,storyId,storyCoverImg,userName,avatar,content,type).also {
                    messageChannel ->

                handleMessageChannel(messageChannel,msgId)

            }

        }
    }


    fun retrnSendJfGoodsMessage(jfGoodsId:Int,goodsTitle:String,goodsDesc:String,goodsBg:String,msgId: String) {
        Logger.i("jsgoodsid"+jfGoodsId+" msgId"+msgId)
        viewModelScope.launch {
            ComposeChat.messageProvider.sendJfGoods(chat,img = goodsBg,title = goodsTitle,desc = goodsDesc,id = jfGoodsId.toString()).also { messageChannel->
                handleMessageChannel(messageChannel = messageChannel,msgId=msgId)

            }

        }
    }

    //重新发送表情图片
    fun retrySendEmoji( emojiKeys:String,msgId:String){
        this@ChatViewModel.scopeLife {
            ComposeChat.messageProvider.sendEmojiImg(chat,1, emojiKeys).also { messageChannel->
                handleMessageChannel(messageChannel,msgId = msgId)
            }

        }

    }

    //重新发送图片消息
    fun retrySendImageMessage(path:String,msgId:String){
        viewModelScope.launch {
            retrySendImageRequest(path,this@ChatViewModel,msgId)

        }

    }



    //发送动态消息
    fun sendDtMessage(
        trendsId: String,
        trendsBg: String,
        trendsDetail: String,
        trendsAvatar: String,
        trendsUserName: String,
        sendType: Int,
    ) {
        viewModelScope.launch {
            // trendsId must parse as an Int, or toInt throws NumberFormatException. No msgId is
            // passed, so this is a fresh send.
            ComposeChat.messageProvider.sendHis(chat, trendsId.toInt(), trendsBg, trendsUserName, trendsAvatar, trendsDetail, sendType).also { messageChannel ->

                handleMessageChannel(messageChannel)
            }
        }
    }

    /**
     * Errors from firstSessionRequest go to firstSessionFailureHandler. The scope is returned so
     * the caller can hold or cancel it.
     */
    fun sendFirstSession(friendUserId:String): AndroidScope = this.scopeNetLife {
        firstSessionRequest(friendUserId)
    }.catch { firstSessionFailureHandler.invoke(this) }

    fun sendGift(jolnGift: JolnGift, groupId: Int) {
        viewModelScope.launch {
            sendGiftRequest(jolnGift,groupId,this@ChatViewModel)

        }
    }

}
