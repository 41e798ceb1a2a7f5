/*
 * Shows a centered popup that explains why one Android permission is being requested, picking the
 * title and detail text by matching the permissions string against Manifest constants. onCreate
 * binds the two text views and fills them, then registers the popup on EventBus2. dismiss
 * unregisters it, so the popup is subscribed only while it is open. A bus event carrying code
 * 10065 closes it on the main thread, which lets other code hide the tip.
 */
package com.jalletia.jetpack.view.pop

import android.Manifest
import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.BasePopupView
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.BusEvent
import unnamed.EventBus2
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator

/**
 * permissions holds a single permission name, not a list. It must equal one of the
 * Manifest.permission constants below for any text to be set.
 */
class PermissionTipsPop(context: Context,val permissions: String) : BasePopupView(context) {

    lateinit var tvDetail: TextView
    lateinit var tvTitle: TextView

    /**
     * Unregistering here pairs with the register call at the end of onCreate, so the bus stops
     * delivering events to this popup once it is closed.
     */
    override fun dismiss() {
        super.dismiss()
        EventBus2.instance.unregister(this)
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.pop_permisson_tips
    }

    /**
     * The content view grows and fades in from its center over the popup's animationDuration.
     */
    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(
            this.getPopupContentView(),
            this.animationDuration,
            PopupAnimation.ScaleAlphaFromCenter
        )
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById(R.id.tv_title)
        tvDetail = findViewById(R.id.tv_detail)
        Logger.i("获取权限弹窗进来")

        // A value that matches no branch leaves both views with whatever text the layout supplies.
        // Coarse and fine location share the same wording, as do READ_MEDIA_IMAGES and
        // WRITE_EXTERNAL_STORAGE.
        when(permissions){
            Manifest.permission.BLUETOOTH_CONNECT->{
                tvTitle.text = "呆小猪想访问你的蓝牙设备"
                tvDetail.text = "为了让你在语音/视频通话等场景中可顺利使用蓝牙设备，呆小猪需要向你申请蓝牙设备权限"
            }
            Manifest.permission.RECORD_AUDIO->{
                tvTitle.text = "呆小猪想访问你的麦克风"
                tvDetail.text = "为了让你畅快体验语音输入、语音通话等功能，呆小猪需要获取麦克风权限。请授权，让交流更加清晰生动。"
            }
            Manifest.permission.READ_PHONE_STATE->{
                tvTitle.text = "呆小猪想访问你的手机状态"
                tvDetail.text = "为了让你畅快体验语音输入、语音通话等功能，呆小猪需要获取电话状态"
            }
            Manifest.permission.ACCESS_COARSE_LOCATION->{
                tvTitle.text = "呆小猪想访问你的地理位置"
                tvDetail.text = "为了让你享受分享位置和发现附近有趣的用户，呆小猪请求获取地理位置权限。请点击同意，一同探索更多有趣的地方。"
            }
            Manifest.permission.ACCESS_FINE_LOCATION->{
                tvTitle.text = "呆小猪想访问你的地理位置"
                tvDetail.text = "为了让你享受分享位置和发现附近有趣的用户，呆小猪请求获取地理位置权限。请点击同意，一同探索更多有趣的地方。"
            }
            Manifest.permission.READ_MEDIA_IMAGES->{
                tvTitle.text = "呆小猪想访问你的媒体文件"
                tvDetail.text = "呆小猪需要获取存储权限，以保存你在呆小猪中的照片、视频等内容。请允许访问，让你的回忆更加生动。"
            }
            Manifest.permission.READ_MEDIA_AUDIO->{
                tvTitle.text = "呆小猪想访问你的音频文件"
                tvDetail.text = "为了让你畅快体验语音输入、语音通话等功能，呆小猪需要获取麦克风权限。请授权，让交流更加清晰生动。"
            }
            Manifest.permission.WRITE_EXTERNAL_STORAGE->{
                tvTitle.text = "呆小猪想访问你的媒体文件"
                tvDetail.text = "呆小猪需要获取存储权限，以保存你在呆小猪中的照片、视频等内容。请允许访问，让你的回忆更加生动。"
            }
            Manifest.permission.CAMERA->{
                tvTitle.text = "呆小猪想访问你的相机"
                tvDetail.text = "为了让你能顺畅体验拍照、视频通话、添加好友等功能，呆小猪需要获取相机权限。请点击允许，让每一刻都成为精彩瞬间。"
            }
            Manifest.permission.POST_NOTIFICATIONS->{
                tvTitle.text = "呆小猪想访问你的通知栏权限"
                tvDetail.text = "为了让你更快的接收各种活动消息，呆小猪需要获取通知栏权限"
            }
        }
        // Registration comes after the views are filled, so this popup gets no bus events until
        // tvTitle and tvDetail are bound.
        EventBus2.instance.register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: BusEvent?) {
        event?.let {
            when(it.code){
                10065->{
                    dismiss()
                }
            }
        }
    }
}
