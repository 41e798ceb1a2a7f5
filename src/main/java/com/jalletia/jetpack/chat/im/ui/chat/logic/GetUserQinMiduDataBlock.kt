package com.jalletia.jetpack.chat.im.ui.chat.logic

import com.drake.net.request.UrlRequest

/** 亲密度请求不追加额外配置 */
val getUserQinMiduDataBlock: UrlRequest.() -> Unit = {
}
