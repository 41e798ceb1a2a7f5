/*
 * Shows a waiting screen for a date call with another user. It reads the peer's id, room id,
 * avatar and nickname from the launching intent, shows both avatars and a live clock, and waits
 * for a submit tap. Submitting asks for camera, Bluetooth-connect and audio permissions in turn,
 * then posts a chat-initiation request. On success it sends a socket message with the room id,
 * stores the room info in DateChatManager, opens WaitDateIngActivity and closes itself. Bus event
 * 27 also closes the screen.
 */
package com.jalletia.jetpack.pages.user

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import coil.load
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scopeNet
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.databinding.ActivityWaitDateBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.InitCallModel
import com.jalletia.jetpack.model.SocketData
import com.jalletia.jetpack.model.SocketModel
import com.jalletia.jetpack.pages.common.DateChatManager
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.PermissonUtils
import com.jalletia.jetpack.util.WebSocketUtils
import com.jalletia.jetpack.view.pop.YjzqRechargePop
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import unnamed.BusEvent
import unnamed.EventBus2
import com.lxj.xpopup.XPopup
import unnamed.ToastUtil

class WaitDateActivity: BaseVBActivity<ActivityWaitDateBinding, BaseViewModel>() {


    /**
     * Set in initView from the intent extras, so reading them before initView throws.
     */
    lateinit var userID: String
    lateinit var roomID:String
    lateinit var avatar: String
    lateinit var nickName: String


    /**
     * Zero-padded two-digit strings written on each clock tick.
     */
    var showHour = ""
    var showMin = ""
    var showSeconds = ""

    companion object{
        //userID :对方用户id ，userAvatar：头像 roomId:随机房间号  nickName：用户名
        fun start(context: Context,userID:String,userAvatar:String,roomId:String,nickName:String){
            // The extra keys must match the ones read back in initView.
            context.startActivity(Intent(context, WaitDateActivity::class.java).apply {
                putExtra("intent_userid", userID)
                putExtra("intent_useravatar", userAvatar)
                putExtra("intent_roomid", roomId)
                putExtra("intent_username", nickName)
            })
        }
    }

    override fun layoutView(): View? {
        return viewBinding?.root
    }

    override fun initView(savedInstanceState: Bundle?) {

        EventBus2.post(BusEvent(17))

        avatar =
            intent.getStringExtra("intent_useravatar").toString()
        // getStringExtra returns null for a missing extra, and toString turns that into the text
        // "null" instead of failing.
        userID = intent.getStringExtra("intent_userid").toString()
        roomID = intent.getStringExtra("intent_roomid").toString()
        nickName = intent.getStringExtra("intent_username").toString()

        viewBinding?.apply {
            rlSubmit.singleClick {
                submit()
            }
            ivLeft.load(Constans.ALIYUN_BUCKET_URL + CacheUtil.user?.avatar)
            // An avatar starting with "https" is used as-is. Anything else is treated as a path
            // and appended to the bucket base URL, so "a/b.png" loads ALIYUN_BUCKET_URL +
            // "a/b.png". The left avatar is always prefixed.
            if(avatar.startsWith("https")){
                ivRight.load(avatar)
            }else{
                ivRight.load(Constans.ALIYUN_BUCKET_URL+avatar)
            }

            startCoundTime()
        }
    }


    fun startCoundTime(){
        // Collected in lifecycleScope, so the ticking stops when the activity is destroyed. Each
        // tick reads the current time again, so the clock does not drift with delay timing.
        lifecycleScope.launch{
            // Ticks once per second to refresh the displayed clock
            flow {
                for (i in 0..60000000) {
                    delay(1000)
                    emit(i)
                }
            }.onStart{
            }.onCompletion {
            }.collect{
                val calendar= Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                val hour= calendar[Calendar.HOUR_OF_DAY]
                val min=calendar[Calendar.MINUTE]
                val seconds=calendar[Calendar.SECOND]


                // For example, hour 7 becomes "07" and hour 14 stays "14".
                showHour=if (hour<10) "0$hour" else hour.toString()
                showMin=if (min<10) "0$min" else min.toString()
                showSeconds=if (seconds<10) "0$seconds" else seconds.toString()

                viewBinding?.apply {
                    tvHour.text=showHour
                    tvMin.text = showMin
                    tvSeconds.text=showSeconds
                }

            }
        }
    }
    private fun request(){

        // await throws when the post fails, so the socket message, room setup and navigation run
        // only after a successful response.
        scopeNet {
            Post<InitCallModel>("/recommend/app/chat/initiateChat") {
                json(
                    "userId" to CacheUtil.user?.id,
                    "friendUserId" to userID,
                    "audioOrVideo" to 3
                )
            }.await()

            WebSocketUtils.sendMsg(
                SocketModel(
                    17,
                    data = SocketData(roomID,)
                )
            )

            DateChatManager.initRoomInfo(roomID, userID, nickName, avatar)
            WaitDateIngActivity.start(this@WaitDateActivity)

            // Closing after starting the next screen keeps back navigation from returning here.
            finish()
        }.catch {
            if(it is ResponseException){
                val code=it.tag as String

                // Code "12014" opens a recharge popup and a toast. The popup's success callback
                // does nothing, so the user must tap submit again afterwards.
                if(code =="12014"){
                    XPopup.Builder(this@WaitDateActivity).autoDismiss(false)
                        .asCustom(
                            YjzqRechargePop(this@WaitDateActivity,
                                goPaySuccess = {

                                })
                        ).show()
                    ToastUtil.show("小猪币不足")
                }else{
                    ToastUtil.show(it.message?:"")
                }

            }else{
                ToastUtil.show(it.message?:"")
            }
        }


    }


    /**
     * super is not called, so the back key does nothing. The screen leaves only after a successful
     * request or on bus event 27.
     */
    override fun onBackPressed() {
        // Back presses are ignored on this screen
    }


    private fun submit(){
        // Each permission is asked only after the previous one is granted. Any denial ends the
        // chain silently, and no request is sent.
        PermissonUtils.getPermissions(Manifest.permission.CAMERA) {
            if (it) {
                PermissonUtils.getPermissions(Manifest.permission.BLUETOOTH_CONNECT) {
                    if (it) {
                        PermissonUtils.getPermissions(Manifest.permission.RECORD_AUDIO) { permission ->
                            if (permission) {
                                request()
                            }
                        }
                    }
                }
            }
        }

    }

    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        // Only code 27 closes the screen. Every event is still passed to super first.
        if(event?.code == 27){
            finish()
        }
    }

}
