/*
 * Calls three greeting endpoints; each method starts a lifecycle-bound network coroutine, awaits
 * the parsed reply and publishes it to its own LiveData, so calls are independent.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.model.ZhModel

class ZhViewModel: BaseViewModel() {

    var zhModel = MutableLiveData<ZhModel>()

    var deleteZh = MutableLiveData<NullParamBean>()

    var setZh = MutableLiveData<NullParamBean>()

    fun setZh(content:String) = scopeNetLife {
        val bean = Post<NullParamBean>("/member/app/user/setGreeting"){
            // The text is sent as the request parameter named text.
            param("text", content)
        }.await()
        setZh.postValue(bean)
    }

    fun deleteZh() = scopeNetLife {
        val bean = Post<NullParamBean>("/member/app/user/delGreeting").await()
        deleteZh.postValue(bean)
    }

    fun getZh() = scopeNetLife {
        val model = Get<ZhModel>("/member/app/user/getGreeting").await()
        // postValue delivers on the main thread, keeping only the latest value if replies arrive
        // close together.
        zhModel.postValue(model)
    }

}
