/*
 * Uploads saved install parameters once, after login: a non-empty saved string is parsed as a JSON
 * object, tagged with the channel code, and posted to the server.
 */
package com.jalletia.jetpack.chat.im.ui.logic

import com.drake.net.Post
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.model.NullParamBean
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

/**
 * 上报openinstall
 * */
suspend fun MainViewModel.postBindMobLink() = coroutineScope {
    Logger.i(
        "openinstall获取数据" + SPBase.INSTANCE.appOpenAppParams + " " +
                "channelcode" + Constans.channelCode
    )
    if (SPBase.INSTANCE.appOpenAppParams != "") {
        Logger.i("openinstall上报}")
        // JSONObject throws if the saved string is not valid JSON, so bad data stops the upload
        // here.
        val json = JSONObject(SPBase.INSTANCE.appOpenAppParams)
        json.put("channel", Constans.channelCode)
        Post<NullParamBean>("/member/app/user/afterLogin") {
            this.json(json)
        }.await()
        // Cleared only after await returns, so a failed post keeps the parameters for the next
        // call.
        SPBase.INSTANCE.appOpenAppParams = ""
    }

}
