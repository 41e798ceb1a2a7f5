package com.jalletia.jetpack.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BusEvent
import unnamed.EventBus2

/**
 * Base of the app's activities: shows [layoutView] (a screen that sets its own content returns
 * null), then calls [initView]. While it lives it receives the app's [BusEvent]s on the main
 * thread in [receiveEvent].
 */
abstract class BaseVmActivity : AppCompatActivity() {

    private var activityCallback: OnActivityCallback? = null

    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val callback = activityCallback
            activityCallback = null
            callback?.onActivityResult(result.resultCode, result.data)
        }

    /** The screen's root view, or null when the screen sets its own content. */
    abstract fun layoutView(): View?

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutView()?.let { setContentView(it) }
        initView(savedInstanceState)
        EventBus2.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus2.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: BusEvent?) {
        receiveEvent(event)
    }

    /** Every [BusEvent] posted while this screen lives. */
    open fun receiveEvent(event: BusEvent?) {}

    /** Dark status-bar icons (light screens). */
    open fun isStatusBarDarkFont(): Boolean = true

    fun startActivityForResult(clazz: Class<out Activity>, callback: OnActivityCallback?) {
        startActivityForResult(Intent(this, clazz), null, callback)
    }

    /** Starts [intent] and hands its result to [callback]. */
    fun startActivityForResult(intent: Intent, bundle: Bundle?, callback: OnActivityCallback?) {
        activityCallback = callback
        bundle?.let { intent.putExtras(it) }
        resultLauncher.launch(intent)
    }

    interface OnActivityCallback {
        fun onActivityResult(resultCode: Int, data: Intent?)
    }
}
