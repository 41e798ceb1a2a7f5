/*
 * Builds a request block that sends toUserId as a JSON body field.
 */
package com.jalletia.jetpack.pages.circle

import com.drake.net.request.BodyRequest

internal fun sendYhDataBlock(toUserId: String): BodyRequest.() -> Unit = {
   json("toUserId" to toUserId)
}
