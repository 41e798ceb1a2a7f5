/*
 * Fragment base that defers its setup until the first resume and ties itself to the app's event
 * bus. onViewCreated clears the load flag and registers, onResume marks the fragment resumed and
 * calls lazyLoad, and lazyLoad runs init and so initView. Bus events arrive on the main thread and
 * go to receiveEvent, which subclasses override.
 */
package com.jalletia.jetpack.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BusEvent
import unnamed.EventBus2

abstract class BaseNewFragment : Fragment() {
    private var isVisibleToUser = false
    private var isResume = false
    private var isLoad = false

    /**
     * init() runs at most once per view and only after the first onResume; isLoad stops later
     * resumes from running it again.
     */
    open fun lazyLoad() {
        if (!isLoad && isResume) {
            isLoad = true
            init()
        }
    }

    open fun init() {
        initView()
    }

    open fun isRegisteredEventBus(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isRegisteredEventBus())
            EventBus2.instance.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        isResume = true
        lazyLoad()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing isLoad here means a recreated view runs init again on its next resume, because
        // isResume is never set back to false.
        isLoad = false
        if (isRegisteredEventBus())
            EventBus2.register(this)
    }

    abstract fun initView()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: BusEvent?) {
        // Null events are dropped before reaching receiveEvent.
        event?.run { receiveEvent(event) }
    }

    open fun receiveEvent(event: BusEvent) {}
}
