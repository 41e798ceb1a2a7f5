/*
 * Shows a bubble menu attached to a chat message, offering copy, quote-reply and delete. onCreate
 * hides copy for image, sound and emoji-image messages, and hides quote-reply unless the state is
 * Completed; each hidden action takes its adjacent divider with it. Quote and delete are not
 * carried out here: they post bus events with codes 10069 and 10068 for subscribers to handle.
 * Every action dismisses the menu.
 */
package com.jalletia.jetpack.view.pop

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.chat.base.model.EmojiImgMessage
import com.jalletia.jetpack.chat.base.model.ImageMessage
import com.jalletia.jetpack.chat.base.model.Message
import com.jalletia.jetpack.chat.base.model.MessageState
import com.jalletia.jetpack.chat.base.model.SoundMessage
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.YYMessage
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.voice.MediaManager
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil

class ChatEditPop(context: Context, var message: Message,var userName:String,var state: MessageState) : BubbleAttachPopupView(context) {

    override fun getImplLayoutId() = R.layout.pop_chat_edit
    lateinit var tvCopy: TextView
    lateinit var tvYy: TextView
    lateinit var tvDelete: TextView
    lateinit var viewOne: View
    lateinit var viewTwo: View
    override fun onCreate() {
        super.onCreate()
        tvCopy = findViewById<TextView>(R.id.tv_copy)
        tvYy = findViewById<TextView>(R.id.tv_yy)
        tvDelete = findViewById<TextView>(R.id.tv_delete)
        viewOne = findViewById<View>(R.id.view_one)
        viewTwo = findViewById<View>(R.id.view_two)

        if (message is ImageMessage || message is SoundMessage || message is EmojiImgMessage) {
            //如果是图片音频表情  隐藏复制功能
            tvCopy.visibility = View.GONE
            viewOne.visibility = View.GONE
        }
        if (state != MessageState.Completed) {
            //未发送完成的消息隐藏引用回复
            tvYy.visibility = View.GONE
            viewTwo.visibility = View.GONE
        }

        tvCopy.singleClick {
            // as? yields null when the service is not a ClipboardManager. In that case nothing is
            // copied and no toast is shown, but the popup is still dismissed.
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(context.getString(R.string.app_name), message.formatMessage)
                )
                ToastUtil.show("复制成功")
            }
            dismiss()
        }

        tvYy.singleClick {
            // For the user's own messages, the quoted name becomes the cached user's nickname
            // instead of the name passed in. This overwrites the userName property.
            if (message.messageDetail.isSelfMessage){
                userName = CacheUtil.user?.nickname.toString()
            }
            EventBus2.post(
                BusEvent(10069,
                    YYMessage(message = message,userName))
            )


            dismiss()
        }

        tvDelete.singleClick {
            EventBus2.post(BusEvent(10068,message))
            // MediaManager is reset on every delete, whatever the message type, after the delete
            // event is posted.
            MediaManager.reset()
            dismiss()
        }
    }

}
