/*
 * Starts the view model's refresh for the given type in a new coroutine on the given scope, so
 * invoke returns without waiting for it.
 */
package com.jalletia.jetpack.pages.message

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 下拉刷新触发处理
 */
internal class ReservationLaunchAction(private val coroutineScope: CoroutineScope, private val activity: ReservationActivity, private val type:Int) : suspend () -> Unit {

    override suspend operator fun invoke() {
        coroutineScope.launch {
            activity.reViewModel.refresh(type)
        }
    }
}
