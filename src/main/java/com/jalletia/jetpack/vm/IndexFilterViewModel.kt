/*
 * Fetches and submits IndexFilterModel conditions over HTTP, each in a lifecycle-bound network
 * scope, and publishes each decoded response to its own LiveData for observers.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.IndexFilterModel

class IndexFilterViewModel : BaseViewModel() {
    var indexFilterModel = MutableLiveData<IndexFilterModel>()
    /**
     * Kept apart from indexFilterModel so observers of a submit never receive fetch results, or
     * the reverse.
     */
    var submitFilterModel = MutableLiveData<IndexFilterModel>()
    fun submitIndexFilter(indexFilterModel: IndexFilterModel) = scopeNetLife {
        // The listed fields go into a JSON body, and the response is decoded as an
        // IndexFilterModel.
        val result = Post<IndexFilterModel>("/member/app/userSet/updateIndexCondition"){
            json(
                "userSetId" to indexFilterModel.userSetId,
                "userPreferenceType" to indexFilterModel.userPreferenceType,
                "ageScreenStart" to indexFilterModel.ageScreenStart,
                "ageScreenEnd" to indexFilterModel.ageScreenEnd,
                "isSameCity" to indexFilterModel.isSameCity,
                "longitude" to indexFilterModel.longitude,

                "latitude" to indexFilterModel.latitude,
                "userSetSort" to indexFilterModel.userSetSort,
                "isSync" to indexFilterModel.isSync,
            )
        }.await()
        // postValue can be called from any thread.
        submitFilterModel.postValue(result)
    }


    /**
     * userSetType becomes the last path segment, so getIndexFilter() requests
     * /member/app/userSet/queryIndexCondition/1.
     */
    fun getIndexFilter(userSetType:Int = 1) = scopeNetLife{
        val result = Get<IndexFilterModel>("/member/app/userSet/queryIndexCondition/${userSetType}"){
        }.await()
        indexFilterModel.postValue(result)
    }
}
