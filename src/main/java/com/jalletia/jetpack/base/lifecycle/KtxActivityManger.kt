package com.jalletia.jetpack.base.lifecycle

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * The stack of live activities, in creation order: App's lifecycle callbacks push each created
 * activity and pop it when destroyed.
 */
object KtxActivityManger {

    private val activities = mutableListOf<Activity>()

    /** The most recently created activity still alive. */
    val currentActivity: Activity?
        get() = activities.lastOrNull()

    /** The top-most activity that is resumed, if any. */
    val visibleActivity: Activity?
        get() = activities.lastOrNull {
            (it as? LifecycleOwner)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) ?: false
        }

    fun pushActivity(activity: Activity) {
        activities.remove(activity)
        activities.add(activity)
    }

    fun popActivity(activity: Activity) {
        activities.remove(activity)
    }

    /** Finishes every live activity of class [clazz]. */
    fun finishActivity(clazz: Class<out Activity>) {
        activities.filter { it.javaClass == clazz }.forEach { it.finish() }
    }

    fun finishActivity(activity: Activity?) {
        activity?.finish()
    }

    fun finishCurrentActivity() {
        currentActivity?.finish()
    }

    fun finishAllActivity() {
        activities.toList().forEach { it.finish() }
    }
}
