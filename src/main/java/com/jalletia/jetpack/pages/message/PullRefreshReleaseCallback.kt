/*
 * Records each pull distance in pixels on the shared refresh state and ignores the container size.
 */
package com.jalletia.jetpack.pages.message

/**
 * 下拉回调处理
 */
private class PullRefreshReleaseCallback(private val state: ReservationActivity.PullRefreshState) : Function2<Float, Float, Unit> {

    override fun invoke(pxDis: Float, containerPx: Float) {
        state.pullDistancePx=pxDis
    }
}
