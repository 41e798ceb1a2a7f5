/*
 * A popup that shows an incoming invitation from another user and lets the receiver decline or
 * accept it. onCreate plays a sound, registers with EventBus2, fills in the inviter's avatar,
 * name, age, residence and hobby tags from socketData, and starts a countdown. Declining sends
 * socket message type 20 right away. Accepting first calls the receive endpoint and sends type 19
 * only after it succeeds. onDismiss stops the sound, bus registration and countdown that onCreate
 * started.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.drake.net.Get
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scopeNetLife
import com.google.android.material.imageview.ShapeableImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.BasePopupView
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.ext.singleClick
import unnamed.BusEvent
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.model.SocketData
import com.jalletia.jetpack.model.SocketModel
import com.jalletia.jetpack.pages.user.YhTagAdapter
import com.jalletia.jetpack.util.AudioPlayerYhSound
import com.jalletia.jetpack.util.CacheUtil
import unnamed.EventBus2
import unnamed.ToastUtil
import com.jalletia.jetpack.util.WebSocketUtils
import com.jalletia.jetpack.view.CountDownTimerTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * socketData supplies both the displayed profile and the userId that the socket messages and the
 * accept request are addressed to.
 */
class ReceiverSendYhPop(context: Context, var socketData: SocketData) : BasePopupView(context), View.OnClickListener {
    lateinit var ivReceiver: ShapeableImageView
    lateinit var ivAvatar: ShapeableImageView
    lateinit var tvName: TextView
    lateinit var tvAge: TextView
    lateinit var tvLocation: TextView
    lateinit var rvTag: RecyclerView
    lateinit var tvMiss: TextView
    lateinit var tvAgree: TextView
    lateinit var tvTime: TextView
    lateinit var countDownTimerTextView: CountDownTimerTextView
    lateinit var yhTagAdapter: YhTagAdapter
    override fun getInnerLayoutId(): Int {
        return R.layout.pop_receiver_sendyh
    }

    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(
            popupContentView,
            getAnimationDuration(),
            PopupAnimation.ScaleAlphaFromCenter
        )
    }

    /**
     * onCreate assigns countDownTimerTextView last, and onDismiss relies on it being set.
     */
    override fun onCreate() {
        super.onCreate()
        AudioPlayerYhSound.play()
        EventBus2.register(this)
        ivReceiver = findViewById(R.id.iv_receiver)
        ivAvatar = findViewById(R.id.iv_avatar)
        tvName = findViewById(R.id.tv_name)
        tvAge = findViewById(R.id.tv_age)
        tvLocation = findViewById(R.id.tv_location)
        rvTag = findViewById(R.id.rv_tag)
        tvMiss = findViewById(R.id.tv_miss)
        // The decline path does not wait for any reply: it sends message type 20 to the inviter
        // and closes at once.
        tvMiss.singleClick {
            WebSocketUtils.sendMsg(SocketModel(wsMessageType = 20, toUserID = socketData.userId?.toLong()))
            this.dismiss()
        }
        tvAgree = findViewById(R.id.tv_agree)
        tvTime = findViewById(R.id.tv_time)
        tvAgree.singleClick {
            getIsCanAgree()
        }
        // For example, a hobby of "music,travel" becomes two tags. A null hobby skips this block,
        // so rvTag gets no adapter and yhTagAdapter stays unassigned.
        socketData.hobby?.let { hobby ->
            val tags = arrayListOf<String>()
            hobby.split(',').forEach {
                tags.add(it)
            }
            rvTag.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            yhTagAdapter = YhTagAdapter()
            yhTagAdapter.submitList(tags)
            rvTag.adapter = yhTagAdapter
        }
        // A null residence keeps the view visible. Only a non-null blank string hides it.
        if (socketData.currentResidence?.isBlank() == true){
            tvLocation.isGone = true
        }
        ivAvatar.load(Constans.ALIYUN_BUCKET_URL + socketData.avatar)
        // The receiver image uses the cached avatar of the current user.
        ivReceiver.load(Constans.ALIYUN_BUCKET_URL + CacheUtil.user?.avatar)

        tvName.text = socketData.nickname
        tvAge.text = socketData.age.toString()
        tvLocation.text = socketData.currentResidence
        // expire is multiplied by 1000 and ticks every 1000 ms, so an expire of 30 gives a 30000
        // ms countdown shown on tvTime.
        countDownTimerTextView = CountDownTimerTextView(tvTime, (socketData.expire!!*1000).toLong(), 1000L, "")
        countDownTimerTextView.start()
    }

    /**
     * This undoes the sound, bus registration and countdown in the reverse of their roles in
     * onCreate.
     */
    override fun onDismiss() {
        super.onDismiss()
        AudioPlayerYhSound.stop()
        EventBus2.unregister(this)
        countDownTimerTextView.cancle()
    }

    override fun onClick(v: View) {
        when (v.id) {

        }
    }
    /**
     * The handler is delivered on the main thread because it dismisses a view. A null event or any
     * code other than 100013 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: BusEvent?) {
        when (event?.code) {
            100013 -> {
                this.dismiss()
            }
        }
    }

    fun getIsCanAgree() {
        //判断是否有足够的悦币可以接受赴约
        Logger.i("点击接受邀约")
        // The request is tied to the popup's lifecycle by scopeNetLife. Message type 19 is sent
        // only after await returns without throwing.
        scopeNetLife {
            val result = Get<NullParamBean>("/recommend/app/chat/receiveRealtimeAppointment?friendUserId=${socketData.userId}") {

            }.await()
            WebSocketUtils.sendMsg(SocketModel(wsMessageType = 19, toUserID = socketData.userId?.toLong()))
            this@ReceiverSendYhPop.dismiss()
          }.catch {
            when (it) {
                is ResponseException ->{
                    XPopup.Builder(context).asCustom(YjzqRechargePop(KtxActivityManger.currentActivity!!,2){

                    }).show()
                }
                else -> ToastUtil.show(context.resources.getString(R.string.net_error))
            }
        }
    }

}
