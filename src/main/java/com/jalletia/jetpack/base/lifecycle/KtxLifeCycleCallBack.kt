/*
 * Activity lifecycle callbacks that log each transition by local class name and mirror creation
 * and destruction into KtxActivityManger, pushing an activity when it is created and popping it
 * when it is destroyed.
 */
package com.jalletia.jetpack.base.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.jalletia.jetpack.util.util.logd

class KtxLifeCycleCallBack : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        KtxActivityManger.pushActivity(activity)
        logd("onActivityCreated : " + activity.localClassName)
    }

    override fun onActivityStarted(activity: Activity) {
        logd("onActivityStarted : " + activity.localClassName)
    }

    /**
     * Pairs with the push in onActivityCreated, so an activity stays tracked from creation until
     * destruction, including while it is stopped.
     */
    override fun onActivityDestroyed(activity: Activity) {
        logd("onActivityDestroyed : " + activity.localClassName)
        KtxActivityManger.popActivity(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        logd("onActivityResumed : " + activity.localClassName)
    }

    override fun onActivityPaused(activity: Activity) {
        logd("onActivityPaused : " + activity.localClassName)
    }

    override fun onActivityStopped(activity: Activity) {
        logd("onActivityStopped : " + activity.localClassName)
    }

    /**
     * Unlike the other callbacks, saving instance state neither logs nor touches
     * KtxActivityManger.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }
}
