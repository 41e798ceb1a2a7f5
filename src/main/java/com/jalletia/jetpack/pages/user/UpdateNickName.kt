/*
 * Posts the new nickname as a JSON body to the set-nickname endpoint and suspends until the
 * response arrives.
 */
package com.jalletia.jetpack.pages.user

import com.drake.net.Post
import com.jalletia.jetpack.model.NullParamBean
import kotlinx.coroutines.coroutineScope

/**
 * 更新昵称
 */
suspend fun InproveInfoViewModel.updateNickName(nickName: String) {
    coroutineScope {
        Post<NullParamBean>("/member/app/user/setNickname") {
            json("nickname" to nickName)
        }.await()
    }
}
