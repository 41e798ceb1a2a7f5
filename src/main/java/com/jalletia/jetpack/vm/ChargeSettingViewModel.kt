/*
 * Fetches fee settings and level info from the server and pushes each result into its own LiveData
 * for observers; each call runs as a network coroutine, so results arrive through postValue rather
 * than setValue.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.MyLevelModel
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.model.ShouFeiModel

class ChargeSettingViewModel:BaseViewModel() {

    var shouFeiModel = MutableLiveData<ShouFeiModel?>()
    var setShouFeiModel = MutableLiveData<Boolean?>()
    var myLevelModel  = MutableLiveData<MyLevelModel?>()

    fun getShouFeiModel() = scopeNetLife {
        val bean = Get<ShouFeiModel>("/member/app/user/getFeeSettings") {
        }.await()
        shouFeiModel.postValue(bean)
    }

    fun getMyLevel() = scopeNetLife {
        val bean = Get<MyLevelModel>("/member/app/user/getLevelInfo") {}.await()
        myLevelModel.postValue(bean)
    }

    /**
     * Sends type and level as a JSON body; true is posted only after await returns, so observers
     * get no signal if the request throws.
     */
    fun setShouFei(type: Int,level: Int) = scopeNetLife {
        Post<NullParamBean?>("/member/app/user/setFeeItem") {
            json("type" to type,"level" to level)
        }.await()

        setShouFeiModel.postValue(true)
    }



}
