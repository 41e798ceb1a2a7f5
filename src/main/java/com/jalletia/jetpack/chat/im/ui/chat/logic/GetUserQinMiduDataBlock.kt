package com.jalletia.jetpack.chat.im.ui.chat.logic

import unnamed.PathRequest

/** 亲密度请求不追加额外配置 */
val getUserQinMiduDataBlock: PathRequest.() -> Unit = {
}
