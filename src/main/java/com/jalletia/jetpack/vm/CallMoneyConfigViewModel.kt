/*
 * Loads friendship status and the price configuration list over HTTP in network-lifecycle
 * coroutine scopes, posting each parsed result to its own LiveData.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.ChatPriceConfigModel
import com.jalletia.jetpack.model.IsFriendModel

class CallMoneyConfigViewModel:BaseViewModel() {

    //判断是否好友结果
    var isFriendResult = MutableLiveData<IsFriendModel>()

    //获取好友关系
    fun isFriend(userID:String) = scopeNetLife {
        //以 s_ 开头的 ID 不查询
        if(!userID.startsWith("s_")){
            // Reached only for IDs without the s_ prefix; otherwise nothing is posted and
            // observers keep any earlier value.
            val model = Get<IsFriendModel>("/message/app/friend/isFriend?friendUserId=$userID") {
            }.await()
            isFriendResult.postValue(model)
        }
    }


    //价格配置列表
    var callResult = MutableLiveData<ChatPriceConfigModel>()

    //查询价格配置列表
    fun getConfig() = scopeNetLife {
        val model = Get<ChatPriceConfigModel>("/member/app/userEquity/queryConfigList") {
        }.await()
        // postValue hands the model to observers on the main thread.
        callResult.postValue(model)
    }
}
