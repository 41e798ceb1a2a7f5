/*
 * Builds a request-body block that sends toUserId as JSON.
 */
package com.jalletia.jetpack.view.pop

import com.drake.net.request.BodyRequest

fun sendYhData(toUserId: String): BodyRequest.() -> Unit {
    return {
        json("toUserId" to toUserId)
    }
}
