/*
 * Shows a settings screen for one chat peer, whose id, name, avatar and remark come in as intent
 * extras written by start. initView builds the views, wires each action and observes the view
 * model's LiveData results. Saving the remark, blocking and unpairing go through
 * ChatMoreViewModel, and their results come back as toasts, bus events and closing this screen
 * together with ChatActivity. Pinning goes straight to ConversationPresenter, and the switch's
 * starting state is read from the presenter's cached conversation list. Four of the click handlers
 * share an 800 ms debounce stored per view in lastClickTime.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.Observer
import coil.load
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.core.BasePopupView
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.im.ui.chat.ChatActivity
import com.jalletia.jetpack.databinding.ActivityChatmoreBinding
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.model.RemarkModel
import com.jalletia.jetpack.pages.home.ReportActivity
import com.jalletia.jetpack.pages.message.tui.presenter.ConversationPresenter
import com.jalletia.jetpack.view.pop.CommonPop
import com.jalletia.jetpack.vm.ChatMoreViewModel
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import unnamed.BusEvent
import unnamed.EventBus2
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.XPopup
import unnamed.StatusBarUtil
import unnamed.ToastUtil

class ChatMoreActivity: BaseVBActivity<ActivityChatmoreBinding, ChatMoreViewModel>() {

    /**
     * Both confirmation popups are built once in initView and reused every time their dialog is
     * shown.
     */
    lateinit var unBindPop:CommonPop
    lateinit var commonPop:CommonPop
    /**
     * These four values are set from intent extras at the start of initView, before any listener
     * can read them.
     */
    lateinit var remark:String
    lateinit var userId:String
    lateinit var userName:String
    lateinit var userAvatar:String
    /**
     * True only while the pin switch is being set back after a failed request, so its listener
     * ignores that change.
     */
    private var revertingTop = false

    override fun initView(savedInstanceState: Bundle?) {

        commonPop = CommonPop(this, "确定拉黑该用户吗", "拉黑后无法重新匹配", "取消", "确定")
        unBindPop = CommonPop(this, "确定解除配对吗？", "解除配对后，你们不能再联系到彼此", "取消", "确定")

        userId = intent.getStringExtra("intent_userid")+""
        remark = intent.getStringExtra("intent_remark")+""
        userName = intent.getStringExtra("intent_username")+""
        userAvatar = intent.getStringExtra("intent_useravatar")+""
        // A blank remark falls back to the user name, so the edit field is never prefilled empty.
        if(remark.isNullOrBlank()){
            remark = userName
        }

        Logger.i("接收remark"+remark+" "+userName)

        viewBinding?.apply {
            StatusBarUtil.setTitleBar(this@ChatMoreActivity,rlBack)


            // The field gets focus, the cursor goes after the prefilled text, and the soft
            // keyboard opens so the remark can be edited at once.
            etRemark.requestFocus()

            etRemark.setText(remark)

            etRemark.setSelection(remark.length)

            KeyboardUtils.showSoftInput(etRemark)

            ivAvatar.load(userAvatar)

            tvName.text = userName

            rlBack.setOnClickListener {
                // ignore repeated clicks within 800 ms
                val currentTimeMillis = System.currentTimeMillis()
                // Debounce: with clicks at 1000 ms and 1500 ms the gap is 500, which is not over
                // 800, so the second click is ignored. A view that implements Checkable always
                // passes this check.
                if (currentTimeMillis - rlBack.lastClickTime > 800L || rlBack is Checkable) {
                    rlBack.lastClickTime = currentTimeMillis
                    finish()
                }
            }
            // The conversation is matched by id equal to userId. If the cache has no match, the
            // switch keeps its layout default and the miss is only logged.
            val conversationInfoList = ConversationPresenter.getInstance().data.filter { it.id == userId }
            if(conversationInfoList.isNullOrEmpty()){
                LogUtils.d("error is empty",userId,ConversationPresenter.getInstance().data)
            }else {
                val conversationInfo = conversationInfoList.first()
                switchUpTop.setChecked(conversationInfo.isTop)
            }


            tvSure.setOnClickListener {
                // ignore repeated clicks within 800 ms
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - tvSure.lastClickTime > 800L || tvSure is Checkable) {
                    tvSure.lastClickTime = currentTimeMillis
                    // This local remark shadows the field and is trimmed, so input made only of
                    // spaces is rejected with a toast.
                    val remark = etRemark.text.toString().trim()
                    if(remark.length==0){
                        ToastUtil.show("请填写备注")
                    }else {
                        // The field is updated before the request so that the observer below posts
                        // the newly saved text.
                        this@ChatMoreActivity.remark = remark
                        viewModel.setRemark(userId, this@ChatMoreActivity.remark)
                    }
                }
            }

            // The bus event with code 10093 carries the user id and the new remark, and it is
            // posted only when the result is true.
            viewModel.setRemark.observe(this@ChatMoreActivity){
                if(it){
                    ToastUtil.show("设置成功")
                    EventBus2.post(BusEvent(10093, RemarkModel(userId, remark)))
                }
            }

            // The request is sent as soon as the switch changes. On error the switch is flipped
            // back; for example, turning it on and failing sets it off again, and revertingTop
            // keeps that flip from sending a second request.
            switchUpTop.setOnCheckedChangeListener { _, isChecked ->
                if (revertingTop) return@setOnCheckedChangeListener
                ConversationPresenter.getInstance()
                    .setConversationTop(userId, isChecked,
                        object : IUIKitCallback<Void>() {
                            override fun onSuccess(data: Void?) {
                                super.onSuccess(data)
                            }
                            override fun onError(errCode: Int, errMsg: String?, data: Void?) {
                                super.onError(errCode, errMsg, data)
                                ToastUtil.show("操作失败")
                                revertingTop = true
                                switchUpTop.setChecked(!isChecked)
                                revertingTop = false
                            }
                        })
            }

            llBlack.setOnClickListener {
                // ignore repeated clicks within 800 ms
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - llBlack.lastClickTime > 800L || llBlack is Checkable) {
                    llBlack.lastClickTime = currentTimeMillis
                    // A new XPopup is built on each click around the shared commonPop. Its confirm
                    // listener is attached in onCreated, and the right button calls submitBlack,
                    // whose outcome is handled by the blackResult observer.
                    XPopup.Builder(this@ChatMoreActivity)
                        .setPopupCallback(object: XPopupCallback {
                            override fun onCreated(popupView: BasePopupView?) {
                                commonPop.setOnOnCommonClickListener(object : CommonPop.OnCommonClickListener {
                                    override fun onRightClick() {
                                        viewModel.submitBlack(userId)
                                    }
                                })
                            }

                            override fun beforeShow(popupView: BasePopupView?) {
                            }

                            override fun onShow(popupView: BasePopupView?) {
                            }

                            override fun onDismiss(popupView: BasePopupView?) {
                            }

                            // Returning false here leaves back-press handling to XPopup.
                            override fun onBackPressed(popupView: BasePopupView?) = false
                            override fun beforeDismiss(popupView: BasePopupView?) {
                            }

                            override fun onDrag(
                                popupView: BasePopupView?,
                                value: Int,
                                percent: Float,
                                upOrLeft: Boolean
                            ) {
                            }

                            override fun onClickOutside(popupView: BasePopupView?) {
                            }

                            override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                            }
                        })
                        .asCustom(commonPop)
                        .show()
                }
            }

            llReport.setOnClickListener {
                // ignore repeated clicks within 800 ms
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - llReport.lastClickTime > 800L || llReport is Checkable) {
                    llReport.lastClickTime = currentTimeMillis
                    // ReportActivity.start takes a Long, so userId must parse as a number;
                    // otherwise toLong throws NumberFormatException.
                    ReportActivity.start(this@ChatMoreActivity,userId.toLong())
                }
            }

            llUnbind.setOnClickListener {
                // ignore repeated clicks within 800 ms
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - llUnbind.lastClickTime > 800L || llUnbind is Checkable) {
                    llUnbind.lastClickTime = currentTimeMillis

                    // This follows the same pattern as the block popup, using unBindPop and
                    // submitUnBind. The result arrives through the unBindResult observer.
                    XPopup.Builder(this@ChatMoreActivity)
                        .setPopupCallback(object: XPopupCallback {
                            override fun onCreated(popupView: BasePopupView?) {
                                unBindPop.setOnOnCommonClickListener(object : CommonPop.OnCommonClickListener {
                                    override fun onRightClick() {
                                        viewModel.submitUnBind(userId)
                                    }
                                })
                            }

                            override fun beforeShow(popupView: BasePopupView?) {
                            }

                            override fun onShow(popupView: BasePopupView?) {
                            }

                            override fun onDismiss(popupView: BasePopupView?) {
                            }

                            override fun onBackPressed(popupView: BasePopupView?) = false
                            override fun beforeDismiss(popupView: BasePopupView?) {
                            }

                            override fun onDrag(
                                popupView: BasePopupView?,
                                value: Int,
                                percent: Float,
                                upOrLeft: Boolean
                            ) {
                            }

                            override fun onClickOutside(popupView: BasePopupView?) {
                            }

                            override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                            }
                        })
                        .asCustom(unBindPop)
                        .show()
                }
            }

        }

        viewModel.isFriendResult.observe(this@ChatMoreActivity, {
            // The unpair row is hidden only when isFriend is exactly 0. Null or any other value
            // shows it.
            if(null!=it.isFriend&&it.isFriend==0){
                viewBinding?.llUnbind?.visibility = View.GONE
            }else{
                viewBinding?.llUnbind?.visibility = View.VISIBLE
            }
        })
        // The request is sent after its observer is registered, so the result updates the unpair
        // row.
        viewModel.isFriend(userId)

        viewModel.blackResult.observe(this, Observer {
            // Both the chat screen and this one are closed, then event code 10039 is posted with
            // the user id. Unpairing below does the same with code 10038.
            KtxActivityManger.finishActivity(ChatActivity::class.java)
            finish()
            EventBus2.post(BusEvent(10039,userId))
            ToastUtil.show("拉黑成功")
        })
        viewModel.unBindResult.observe(this, Observer {
            KtxActivityManger.finishActivity(ChatActivity::class.java)
            finish()
            EventBus2.post(BusEvent(10038,userId))
            ToastUtil.show("解除绑定成功")
        })

    }

    /**
     * Event code 10058 closes this screen. Every code is still passed to the base class first.
     */
    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        when(event?.code){
            10058 -> {
                finish()
            }
        }
    }

    /**
     * The base class gets its content view from the binding root, which is null while the binding
     * is unset.
     */
    override fun layoutView(): View? {
        return viewBinding?.root
    }

    companion object{
        /**
         * The extra keys written here must match the ones initView reads, or the screen gets the
         * fallback values.
         */
        fun start(context: Context, userId:String,userName: String,userAvatar: String,isFriend:Boolean,remark:String){

            val intent = Intent(context, ChatMoreActivity::class.java)
            intent.putExtra("intent_userid",userId)
            intent.putExtra("intent_username",userName)
            intent.putExtra("intent_useravatar",userAvatar)
            intent.putExtra("intent_remark",remark)
            intent.putExtra("intent_callvideo_isfriend",isFriend)
            context.startActivity(intent)
        }
    }

}
