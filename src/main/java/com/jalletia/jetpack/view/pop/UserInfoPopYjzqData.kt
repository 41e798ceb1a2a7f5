/*
 * Builds a request block posting the user id and isEject N as JSON.
 */
package com.jalletia.jetpack.view.pop

import com.drake.net.request.BodyRequest

private fun yjzqBlock(userId: String): BodyRequest.() -> Unit = {
    json("firstLoveUserId" to userId, "isEject" to "N")
}
