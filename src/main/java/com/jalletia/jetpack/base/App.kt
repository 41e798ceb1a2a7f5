/*
 * Sets up process-wide state and libraries at startup and tracks whether any activity is in the
 * foreground. attachBaseContext stores the base context before onCreate runs. onCreate then
 * registers the lifecycle callbacks and initializes MMKV storage, logging, toasts, third-party
 * SDKs, the push receiver and the chat providers. The callbacks count started activities: the
 * first start reports an app_open event, posts a bus event and sends a socket message, and the
 * last stop does the matching close work. Created and destroyed activities are also pushed to and
 * popped from KtxActivityManger.
 */
package com.jalletia.jetpack.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.im.provider.AccountProvider
import com.jalletia.jetpack.chat.im.provider.AppThemeProvider
import com.jalletia.jetpack.chat.im.provider.ContextProvider
import com.jalletia.jetpack.chat.im.provider.ImageLoaderProvider
import com.jalletia.jetpack.chat.im.provider.ToastProvider
import com.jalletia.jetpack.chat.im.ui.logic.ComposeChat
import com.jalletia.jetpack.model.SocketModel
import com.jalletia.jetpack.pages.common.UserInfoManager
import com.jalletia.jetpack.pages.video.VideoPlayActivity
import com.jalletia.jetpack.util.AppBuryUtil
import com.jalletia.jetpack.util.AudioPlayer
import com.jalletia.jetpack.util.DebugLoggerTree
import com.jalletia.jetpack.util.WebSocketUtils
import com.jalletia.jetpack.view.banner.JolnGift
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tim.push.TIMPushService
import timber.log.Timber
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil

class App : Application() {
    /**
     * instance is assigned in onCreate and context in attachBaseContext; both are lateinit, so
     * reading either before then throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var instance: App

        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        var giftList: List<JolnGift>? = null
        var pigCoin: String? = null
        var phone: String = ""
        var ossHeader = ""
    }

    /**
     * Counts the activities that are between onActivityStarted and onActivityStopped; 0 means none
     * is started.
     */
    private var liveActivityCount = 0

    /** Whether the last stopped activity was stopped to be recreated for a configuration change. */
    private var isActivityChangingConfigurations = false

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // context holds the base context passed in, not the App object itself, and is set before
        // onCreate runs.
        if (base != null)
            context = base
    }


    override fun onCreate() {
        super.onCreate()

        setApplication(this)

        // MMKV keeps its files in an mmkv subfolder of the app's private files directory.
        MMKV.initialize("${filesDir.absolutePath}/mmkv")

        //统一管理
        instance = this
        Ktx.app = this // 初始化全局ApplicationContext
        //初始化Logger
        Logger.addLogAdapter(AndroidLogAdapter())
        //初始化Timber
        if (AppConfig.isLogEnable) {
            // Without a planted tree, Timber calls in this process log nothing.
            Timber.plant(DebugLoggerTree())
        }
        //初始化
        ToastUtil.init(this)
        //初始化thirdsdk
        ThirdSdkInit.initSdk()
        // A push's click comes back as the push service's local broadcast; TUIReceiver opens the app
        TIMPushService.appContext = this
        LocalBroadcastManager.getInstance(this).registerReceiver(TUIReceiver(), IntentFilter("com.tencent.TIMPush.BROADCAST_PUSH_RECEIVER"))

        ContextProvider.init(this)
        ToastProvider.init(this)
        AppThemeProvider.init(this)
        AccountProvider.init(this)
        ImageLoaderProvider.init(this)
        ComposeChat.accountProvider.init(this)
    }

    @Synchronized
    fun setApplication(application: Application) {
        // Each call registers another callback object, so every start and stop is counted once per
        // call.
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                // Every activity except VideoPlayActivity is locked to portrait, but on API 26 no
                // orientation is set at all.
                if (activity !is VideoPlayActivity && Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                // Paired with popActivity in onActivityDestroyed.
                KtxActivityManger.pushActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                // The flag was set by the previous stop, so a rotation is skipped on both sides:
                // the stop leaves the count at 0 with the flag true, and the following start sees
                // 0 and true and reports nothing.
                if (liveActivityCount == 0 && !isActivityChangingConfigurations) {
                    val map = HashMap<String, Any?>()
                    map["event_type"] = "app_open"
                    // The open time is stored so the close event at the last stop can send it as
                    // app_open_time; both events use the "start" point and differ only by
                    // event_type.
                    SPBase.INSTANCE.appOpenTime = System.currentTimeMillis()
                    map["ts"] = SPBase.INSTANCE.appOpenTime
                    AppBuryUtil.uploadPoint("start", map)
                    WebSocketUtils.sendMsg(SocketModel(32))
                    EventBus2.instance.post(BusEvent(10139))
                }
                // Incremented after the check so the check sees the count from before this start.
                liveActivityCount++
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            // Decrement before the check; reaching 0 outside a configuration change means the last
            // visible activity stopped, so close is reported, audio stops and the socket is told.
            override fun onActivityStopped(activity: Activity) {
                liveActivityCount--
                isActivityChangingConfigurations = activity.isChangingConfigurations
                if (liveActivityCount == 0 && !isActivityChangingConfigurations) {
                    val map = HashMap<String, Any?>()
                    map["event_type"] = "app_close"
                    map["ts"] = System.currentTimeMillis()
                    map["app_open_time"] = SPBase.INSTANCE.appOpenTime
                    AppBuryUtil.uploadPoint("start", map)
                    EventBus2.instance.post(BusEvent(10059))
                    AudioPlayer.stop()
                    WebSocketUtils.sendMsg(SocketModel(33))
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                KtxActivityManger.popActivity(activity)
                UserInfoManager.activityDestroy(activity)
            }

        })
    }

}
