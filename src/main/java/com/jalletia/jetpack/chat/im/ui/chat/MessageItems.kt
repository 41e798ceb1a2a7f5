package com.jalletia.jetpack.chat.im.ui.chat

import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import coil.load
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.ChatEmojiUtils
import com.jalletia.jetpack.chat.base.model.AddFriendMessage
import com.jalletia.jetpack.chat.base.model.CallMessage
import com.jalletia.jetpack.chat.base.model.Chat
import com.jalletia.jetpack.chat.base.model.ChatHisMessage
import com.jalletia.jetpack.chat.base.model.EmojiImgMessage
import com.jalletia.jetpack.chat.base.model.ExchangeWechatMessage
import com.jalletia.jetpack.chat.base.model.FirstSightMessage
import com.jalletia.jetpack.chat.base.model.ImageMessage
import com.jalletia.jetpack.chat.base.model.JfGoodsMessage
import com.jalletia.jetpack.chat.base.model.Message
import com.jalletia.jetpack.chat.base.model.MessageState
import com.jalletia.jetpack.chat.base.model.NoMoneyMessage
import com.jalletia.jetpack.chat.base.model.QinMiDuMessage
import com.jalletia.jetpack.chat.base.model.RevokedMessage
import com.jalletia.jetpack.chat.base.model.SoundMessage
import com.jalletia.jetpack.chat.base.model.SystemMessage
import com.jalletia.jetpack.chat.base.model.TextMessage
import com.jalletia.jetpack.chat.base.model.TimeMessage
import com.jalletia.jetpack.chat.base.model.VideoMessage
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatPageAction
import com.jalletia.jetpack.chat.im.ui.chat.logic.ChatViewModel
import com.jalletia.jetpack.databinding.ChatEmojiMsgBinding
import com.jalletia.jetpack.databinding.IncludeChatNomoneyBinding
import com.jalletia.jetpack.databinding.ItemAddFriendBinding
import com.jalletia.jetpack.databinding.ItemMsgQinmiBinding
import com.opensource.svgaplayer.SVGAParser
import unnamed.BusEvent
import unnamed.EventBus2

/**
 * 消息列表的一项：时间、系统提示与撤回居中显示；其余消息为头像加气泡，自己的在右侧
 *
 * @param topBarTitle the other side's shown name, used for their messages in a private chat
 */
@Composable
fun MessageItems(
    chatViewModel: ChatViewModel,
    chat: Chat,
    message: Message,
    isGroup: Boolean,
    chatPageAction: ChatPageAction,
    topBarTitle: String,
) {
    when (message) {
        is TimeMessage, is SystemMessage, is RevokedMessage -> Text(
            text = message.formatMessage,
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            color = Color(0xFF999999),
            fontSize = 12.sp,
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
        )

        // a missed call: its notice and a call-back link
        is CallMessage -> CardNotice(message.formatMessage, "回拨") { chatViewModel.huiboCheck(message.type) }

        // a heart: its notice and an accept link, which the chat screen takes up (bus event 10032: id, seq)
        is FirstSightMessage -> CardNotice(message.formatMessage, "接受") {
            EventBus2.post(BusEvent(10032, arrayListOf(message.friendUserId, message.seq)))
        }

        // a request to exchange WeChat ids: its notice and an agree link
        is ExchangeWechatMessage -> CardNotice(message.formatMessage, "交换微信") {
            chatViewModel.exchangeWechat(message.friendUserId, message.seq)
        }

        is NoMoneyMessage -> AndroidView(factory = NoMoneyMessageFactory, modifier = Modifier.fillMaxWidth()) {
            val binding = IncludeChatNomoneyBinding.bind(it)
            binding.tvContent.text = message.formatMessage
            binding.tvCz.setOnClickListener(NoMoneyRechargeClick(binding.tvCz, 500L))
            binding.tvZb.setOnClickListener(NoMoneyJobCenterClick(binding.tvZb, 500L))
        }

        is AddFriendMessage -> AndroidView(factory = AddFriendMessageFactory, modifier = Modifier.fillMaxWidth()) {
            val binding = ItemAddFriendBinding.bind(it)
            binding.mTvContent.text = message.formatMessage
            binding.mTvAgree.setOnClickListener(AddFriendAgreeClick(binding.mTvAgree, 500L, message, chatViewModel, binding))
            binding.mTvRefuse.setOnClickListener(AddFriendRefuseClick(binding.mTvRefuse, 500L, message, chatViewModel, binding))
        }

        // an intimacy notice: its animation plays once, then its still picture stays; its text below
        is QinMiDuMessage -> Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            AndroidView(factory = QinmiMsgFactory) {
                val binding = ItemMsgQinmiBinding.bind(it)
                binding.ivSvga.visibility = if (message.show) View.GONE else View.VISIBLE
                binding.ivSvgashow.visibility = if (message.show) View.VISIBLE else View.GONE
                if (!message.show) {
                    binding.ivSvga.callback = QinmiSvgaCallback(binding.ivSvga, binding.ivSvgashow, message)
                    SVGAParser(it.context).decodeFromAssets("qinmidu.svga", QinmiSvgaParseCompletion(binding.ivSvga))
                }
            }
            Text(message.formatMessage, color = Color(0xFF999999), fontSize = 12.sp)
        }

        else -> {
            val detail = message.messageDetail
            val self = detail.isSelfMessage
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 6.dp),
                horizontalArrangement = if (self) Arrangement.End else Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                if (!self) {
                    Avatar(detail.sender.faceUrl) { chatPageAction.onClickAvatar(message) }
                    Spacer(Modifier.size(8.dp))
                }
                Column(horizontalAlignment = if (self) Alignment.End else Alignment.Start) {
                    if (isGroup && !self) {
                        Text(detail.sender.showName, fontSize = 12.sp, color = Color(0xFF999999))
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        if (self && detail.state is MessageState.SendFailed) {
                            FailedMark(message, chatViewModel)
                        }
                        Bubble(message, self, chatViewModel, topBarTitle)
                    }
                    if (self && !isGroup && detail.state == MessageState.Completed) {
                        Text(if (detail.status == "1") "已读" else "未读", fontSize = 10.sp, color = Color(0xFF999999))
                    }
                }
                if (self) {
                    Spacer(Modifier.size(8.dp))
                    Avatar(detail.sender.faceUrl) { chatPageAction.onClickAvatar(message) }
                }
            }
        }
    }
}

/** A card's notice, centred, with a link that runs [onClick]. */
@Composable
private fun CardNotice(notice: String, link: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
    ) {
        Text(notice, color = Color(0xFF999999), fontSize = 12.sp)
        Text(
            link,
            modifier = Modifier.padding(start = 6.dp).clickable(onClick = onClick),
            color = Color(0xFF576B95),
            fontSize = 12.sp,
        )
    }
}

/** The mark of a message of one's own that failed to send: a tap sends it again in its place. */
@Composable
private fun FailedMark(message: Message, chatViewModel: ChatViewModel) {
    AndroidView(
        factory = { ImageView(it).apply { setImageResource(R.mipmap.icon_gantanhao) } },
        modifier = Modifier.padding(end = 6.dp).size(20.dp),
    ) {
        val msgId = message.messageDetail.msgId
        it.setOnClickListener(
            when (message) {
                is TextMessage -> TextMessageClick1(it, 500L, message, chatViewModel)
                is ChatHisMessage -> DtShowMessageClick2(it, 500L, chatViewModel, message)
                is VideoMessage -> VideoShowClick2(it, 500L, chatViewModel, message)
                is JfGoodsMessage -> ShareGoodsClick2(it, 500L, chatViewModel, message)
                is ImageMessage -> View.OnClickListener { chatViewModel.retrySendImageMessage(message.previewUrl, msgId) }
                is EmojiImgMessage -> View.OnClickListener { chatViewModel.retrySendEmoji(message.faceKey, msgId) }
                else -> null
            }
        )
    }
}

@Composable
private fun Avatar(url: String, onClick: () -> Unit) {
    AsyncImage(
        model = url,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier.size(40.dp).clip(CircleShape).clickable(onClick = onClick),
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Bubble(message: Message, self: Boolean, chatViewModel: ChatViewModel, toUserName: String) {
    val view = LocalView.current
    if (message is SoundMessage) {
        AndroidView(factory = { LayoutInflater.from(it).inflate(if (self) R.layout.item_chat_sound_mine else R.layout.item_chat_sound, null) }) {
            val volume = it.findViewById<ImageView>(R.id.iv_volume)
            volume.setBackgroundResource(if (self) R.drawable.self_sound_anim else R.drawable.other_sound_anim)
            it.findViewById<TextView>(R.id.tv_right).text = message.formatMessage
            val parent = it.findViewById<RelativeLayout>(R.id.rl_parent)
            parent.setOnClickListener(SoundMessageClick1(parent, 500L, volume.background as AnimationDrawable, message, it.findViewById(R.id.view_dian), chatViewModel))
            parent.setOnLongClickListener(SoundMessageLongClickListener(parent, message, toUserName))
        }
        return
    }
    if (message is ChatHisMessage) {
        AndroidView(factory = { LayoutInflater.from(it).inflate(if (self) R.layout.item_msg_dongtai else R.layout.item_msg_dongtai_other, null) }) {
            it.findViewById<ImageView>(R.id.iv_bg).load(message.storyCoverImg)
            it.findViewById<TextView>(R.id.tv_name).text = message.nickname
            it.findViewById<TextView>(R.id.tv_detail).text = message.content
            val parent = it.findViewById<LinearLayout>(R.id.ll_parent)
            parent.setOnClickListener(DtShowMessageClick1(parent, 500L, message))
        }
        return
    }
    if (message is VideoMessage) {
        AndroidView(factory = { LayoutInflater.from(it).inflate(if (self) R.layout.item_msg_video else R.layout.item_msg_video_other, null) }) {
            it.findViewById<ImageView>(R.id.iv_bg).load(message.videoBg)
            val parent = it.findViewById<RelativeLayout>(R.id.rl_parent)
            parent.setOnClickListener(VideoShowClick1(parent, 500L, message))
        }
        return
    }
    if (message is JfGoodsMessage) {
        AndroidView(factory = { LayoutInflater.from(it).inflate(if (self) R.layout.item_msg_sharegoods else R.layout.item_msg_sharegoods_other, null) }) {
            it.findViewById<ImageView>(R.id.iv_bg).load(message.goodsBg)
            it.findViewById<TextView>(R.id.tv_title).text = message.goodsTitle
            it.findViewById<TextView>(R.id.tv_content).text = message.goodsDesc
            val parent = it.findViewById<RelativeLayout>(R.id.rl_parent)
            parent.setOnClickListener(ShareGoodsClick1(parent, 500L, message))
        }
        return
    }
    if (message is ImageMessage) {
        AndroidView(factory = ImageDetailMessageFactory, modifier = Modifier.size(120.dp).clip(RoundedCornerShape(8.dp))) {
            val binding = ChatEmojiMsgBinding.bind(it)
            binding.ivImg.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.ivImg.load(message.previewUrl)
            binding.ivImg.setOnLongClickListener(ImageDetailMessageLongClickListener(view.context, binding.ivImg, message, toUserName))
        }
        return
    }
    if (message is EmojiImgMessage) {
        AndroidView(factory = EmojiImageMessageFactory) {
            val binding = ChatEmojiMsgBinding.bind(it)
            binding.ivImg.load(ChatEmojiUtils.newEmojiImgs.getOrNull(ChatEmojiUtils.newEmojiKeys.indexOf(message.faceKey)))
            binding.ivImg.setOnLongClickListener(EmojiImageMessageLongClickListener(view.context, binding.ivImg, message, toUserName))
        }
        return
    }
    Box(
        modifier = Modifier
            .widthIn(max = 240.dp)
            .clip(RoundedCornerShape(12.dp))
            .combinedClickable(onClick = {}, onLongClick = {
                if (message is TextMessage) TextMessageLongClickListener(view.context, view, message, toUserName).onLongClick(view)
            })
            .background(if (self) Color(0xFFC9F300) else Color.White)
            .padding(horizontal = 12.dp, vertical = 9.dp)
    ) {
        Column {
            Text(message.formatMessage, fontSize = 15.sp, color = Color(0xFF333333))
            if (message is TextMessage) Quote(message, chatViewModel)
        }
    }
}

/**
 * The message a reply quotes, under its text; a tap finds it in the list. The quoted text is not
 * sent with the reply: it is looked up once (bus event 10074 fills it in).
 */
@Composable
private fun Quote(message: TextMessage, chatViewModel: ChatViewModel) {
    val reply = message.cloudCustomData ?: return
    val detail = message.messageDetail
    LaunchedEffect(detail.msgId) {
        if (reply.replayText.isEmpty() && detail.msgState != "3") chatViewModel.findExtraMessage(reply.replayMsgId, detail.msgId)
    }
    if (reply.replayText.isEmpty()) return
    AndroidView(
        factory = { LinearLayout(it).apply { addView(TextView(it).apply { textSize = 12f; setTextColor(0xFF999999.toInt()) }) } },
        modifier = Modifier.padding(top = 4.dp),
    ) {
        (it.getChildAt(0) as TextView).text = reply.replayText
        it.setOnClickListener(TextMessageClick2(it, 500L, chatViewModel, message))
    }
}
