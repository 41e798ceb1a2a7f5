/*
 * Shows a bottom popup for writing a comment on a story or a reply to a comment, with an emoji
 * grid that can replace the soft keyboard. onCreate binds the views, fills a seven-column emoji
 * grid and wires the click listeners. The type field drives changeLayoutForType, which swaps
 * between keyboard mode and emoji-panel mode. The delete button and sendContent both work on the
 * text in etComment. All views are lateinit fields bound in onCreate, so the other methods must
 * only run after it.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.core.BottomPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.ChatEmojiUtils
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.ReplayComment
import com.jalletia.jetpack.model.SecondCommentModel
import com.jalletia.jetpack.pages.message.EmojiAdapter
import com.jalletia.jetpack.util.StringsUtil
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil

/**
 * Empty reply ids mean a top-level comment on storyId. A non-blank replayCommentId changes the
 * input hint and the event posted after a successful send.
 */
class CommentKebodPop(
    context:Context,
    var storyId:String,
    var parentCommentId:String = "",
    var replayCommentId:String = "",
    var replayUserId:String = "",
    var replayUserName:String = ""
):BottomPopupView(context) {

    lateinit var rlParent:RelativeLayout
    lateinit var rlBottom:RelativeLayout
    lateinit var ivEdit:ImageView
    lateinit var rlDelete:RelativeLayout
    lateinit var rvList:RecyclerView
    lateinit var etComment: EditText
    lateinit var rlParentBottom:RelativeLayout
    lateinit var tvSend :TextView

    var type = 1       // 1 键盘  2 表情

    /**
     * Applies the current type. Type 1 hides the emoji panel, focuses the input and shows the
     * keyboard. Any other value shows the panel, clears focus and hides the keyboard. Each branch
     * sets the icon for the mode you would switch to next.
     */
    fun changeLayoutForType(){

        if(type == 1){

            ivEdit.setImageResource(R.mipmap.icon_keybody_emoji)

            rlParentBottom.visibility = View.GONE
            //显示键盘
            etComment.requestFocus()
            val currentActivity = KtxActivityManger.currentActivity
            // The keyboard is shown only when it is not already visible, so a repeated call does
            // nothing.
            if (currentActivity != null && !KeyboardUtils.isSoftInputVisible(currentActivity)) {
                KeyboardUtils.showSoftInput()
            }
        }else{
            ivEdit.setImageResource(R.mipmap.icon_keybody)
            rlParentBottom.visibility = View.VISIBLE
            //隐藏键盘
            etComment.clearFocus()
            val currentActivity = KtxActivityManger.currentActivity
            // toggleSoftInput flips the keyboard state, so it is called only while the keyboard is
            // visible; a call while hidden would open it.
            if (currentActivity != null && KeyboardUtils.isSoftInputVisible(currentActivity)){
                KeyboardUtils.toggleSoftInput()
            }
        }

    }

    /**
     * Acts as a backspace at selectionStart. It does nothing when the text is empty or the cursor
     * is at position 0.
     */
    fun deleteContent(){
        if(TextUtils.isEmpty(etComment.text)){
            return
        }
        val lastPosTemp = etComment.selectionStart
        if (lastPosTemp <= 0) {
            return
        }
        val lastStr = etComment.text.toString().substring(
            lastPosTemp - 1,
            lastPosTemp
        )

        if (lastStr != "]") {
            etComment.editableText.delete(lastPosTemp - 1, lastPosTemp)
        } else {
            //找到最后一个 [
            val str = etComment.text.toString()
            // Only the text left of the cursor is searched, so lastIndexOf finds the nearest "["
            // before the "]".
            val beforeCursor: String = if (lastPosTemp < str.length) {
                str.substring(0, lastPosTemp)
            } else {
                str
            }
            val startPos = beforeCursor.lastIndexOf("[")
            if (startPos != -1) {
                val token = beforeCursor.substring(startPos, lastPosTemp)
                // For "ab[x]" with the cursor at 5, startPos is 2 and token is "[x]". If that token
                // is in the emoji list, all three characters go; otherwise only the "]" goes.
                if (ChatEmojiUtils.emojis.contains(token)) {
                    etComment.editableText.delete(startPos, lastPosTemp)
                } else {
                    etComment.editableText.delete(lastPosTemp - 1, lastPosTemp)
                }
            } else {
                // A "]" with no "[" before it is removed as one plain character.
                etComment.editableText.delete(lastPosTemp - 1, lastPosTemp)
            }
        }
    }


    override fun onCreate() {
        super.onCreate()
        tvSend = findViewById(R.id.tv_send)   // 发送按钮
        etComment = findViewById(R.id.et_comment) // 输入框
        // 回复评论时提示回复对象
        if (replayCommentId.isNotBlank()) {
            etComment.hint = "回复@$replayUserName"
        }
        rlParentBottom = findViewById(R.id.rl_parent_bottom)
        rlParent = findViewById(R.id.rl_parent)
        // 800ms 内的重复点击不处理
        rlParent.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A tap on the outer area hides the keyboard if it is open, then closes the popup.
            if (currentTimeMillis - rlParent.lastClickTime > 800L || rlParent is Checkable) {
                rlParent.lastClickTime = currentTimeMillis
                val currentActivity = KtxActivityManger.currentActivity
                if (currentActivity != null && KeyboardUtils.isSoftInputVisible(currentActivity)) {
                    KeyboardUtils.toggleSoftInput()
                }
                dismiss()
            }
        }
        rlBottom = findViewById(R.id.rl_bottom)
        ivEdit = findViewById(R.id.iv_edit)
        rlDelete = findViewById(R.id.rl_delete)
        rvList = findViewById(R.id.rv_list)

        val adapter = EmojiAdapter()
        rvList.layoutManager = GridLayoutManager(context,7)
        rvList.adapter = adapter
        adapter.submitList(ChatEmojiUtils.emojiImgs)
        // The emoji code is appended to the end of the text, not inserted at the cursor. The
        // combined text is converted to spans before it is checked.
        adapter.setOnItemClickListener { adapter, view, position ->
            val content = etComment.text.toString() + ChatEmojiUtils.emojis[position]
            val texts = StringsUtil.chatMsgConvertSpann(context,content)
            // If the converted text would be longer than 100 characters, the tap is ignored and
            // the input stays unchanged.
            if (texts.length > 100) {
                return@setOnItemClickListener
            }
            // Replacing the whole text would lose the caret, so it is moved back to the end.
            etComment.setText(texts)
            etComment.setSelection(texts.length)
        }

        // 消费底部区域的点击
        rlBottom.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - rlBottom.lastClickTime > 800L || rlBottom is Checkable) {
                rlBottom.lastClickTime = currentTimeMillis
            }
        }
        rlDelete.setOnClickListener(View.OnClickListener {
            deleteContent()
        })
        //获取焦点
        etComment.requestFocus()

        //事件添加
        etComment.onFocusChangeListener = object :View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if(hasFocus){
                    type = 1
                    changeLayoutForType()
                }
            }
        }
        tvSend.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvSend.lastClickTime > 800L || tvSend is Checkable) {
                tvSend.lastClickTime = currentTimeMillis
                sendContent()
            }
        }
        ivEdit.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ivEdit.lastClickTime > 800L || ivEdit is Checkable) {
                ivEdit.lastClickTime = currentTimeMillis

                // Switches between keyboard mode (1) and emoji mode (2) and applies the new
                // layout.
                type = if(type == 1){
                    2
                }else{
                    1
                }
                changeLayoutForType()

            }
        }

    }


    /**
     * Sends the trimmed input. Blank input returns at once without hiding the keyboard or making a
     * request.
     */
    fun sendContent(){
        val replayContent = etComment.text.trim().toString()
        if (replayContent.isBlank()) {
            return
        }


        val currentActivity = KtxActivityManger.currentActivity
        if (currentActivity != null && KeyboardUtils.isSoftInputVisible(currentActivity)) {
            KeyboardUtils.toggleSoftInput()
        }
        // The request is built as a JSON body from the constructor ids and the trimmed text.
        // Success and failure are handled only after await returns or throws.
        scopeNetLife {
            val storyComment = Post<SecondCommentModel.SecondComment>(
                "/message/app/storyComment/submit"
            ) {
                json(
                    "storyId" to storyId,
                    "content" to replayContent,
                    "parentCommentId" to parentCommentId,
                    "replyCommentId" to replayCommentId,
                    "replyUserId" to replayUserId
                )
            }.await()

            ToastUtil.show("评论成功")
            // A blank replayCommentId means a new top-level comment, so event 10062 carries only
            // the storyId. A reply posts event 10063 with the parent id and the returned comment,
            // but only if the response is not null.
            if (replayCommentId.isBlank()) {
                EventBus2.post(BusEvent(10062, storyId))
            }else{
                storyComment?.let {
                    EventBus2.post(BusEvent(10063,
                        ReplayComment(parentCommentId, it)))
                }
            }
            dismiss()
        }.catch {
            // A ResponseException shows its own message. Any other failure shows the generic
            // net_error string, and the popup stays open in both cases.
            if (it is ResponseException) {
                ToastUtil.show(it.message)
            } else {
                ToastUtil.show(context.getString(R.string.net_error))
            }
        }
    }




    /**
     * Returns the layout that holds the views looked up in onCreate.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_commentkeybod
    }
}
