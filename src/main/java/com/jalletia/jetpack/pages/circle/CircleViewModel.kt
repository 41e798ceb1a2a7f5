package com.jalletia.jetpack.pages.circle

import com.drake.net.Get
import com.jalletia.jetpack.model.NullParamBean
import kotlinx.coroutines.coroutineScope

class CircleViewModel {

    suspend fun updateDisturbState(disturbValue: Int) {
        // coroutineScope keeps this suspended until the request completes; request failures
        // propagate to the caller.
        coroutineScope {
            val data = Get<NullParamBean>("/recommend/app/engagement/modifyDisturbState?status=$disturbValue") {
            }.await()
        }
    }

}
