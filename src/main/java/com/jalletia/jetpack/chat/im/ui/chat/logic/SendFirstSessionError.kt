package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.scope.AndroidScope

// Failures of the first-session request are ignored.
fun AndroidScope.sendFirstSessionError(throwable: Throwable) {
}
