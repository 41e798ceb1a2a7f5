/*
 * Sends a friend-call push by POST and fetches two story projection lists one after the other,
 * posting each result into its own LiveData for observers.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import com.drake.net.Get
import com.drake.net.Post
import androidx.lifecycle.scopeNetLife
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.ShardownStoreModel
import com.jalletia.jetpack.util.CacheUtil

class WaitDateIngViewModel : BaseViewModel() {
    var storeListResult = MutableLiveData<List<ShardownStoreModel?>?>()
    var otherStoreListResult = MutableLiveData<List<ShardownStoreModel?>?>()
    var callFriend = MutableLiveData<String>()


    /**
     * Runs in a network-scoped coroutine, sends userId as sendUserId and awaits the String reply,
     * which is discarded.
     */
    fun callFriend(userId:String) = scopeNetLife {

        Post<String>("/notice/app/friendCall/pushMessage") {
            param("sendUserId",userId)
        }.await()

    }


    // Loads the current user's list first, then the list of the given user
    fun getStoreList(userId: String) = scopeNetLife {
        val user = CacheUtil.user

        // If CacheUtil.user is null, string concatenation puts "null" into the path.
        val myData = Get<List<ShardownStoreModel?>>("/member/app/userStory/projectionList/" + user?.id) {


        }.await()
        storeListResult.postValue(myData)

        // Starts only after the first request returns, so an exception from the first await ends
        // the coroutine before this one runs.
        val data  = Get<List<ShardownStoreModel?>>("/member/app/userStory/projectionList/" + userId) {


        }.await()
        otherStoreListResult.postValue(data)

    }


}
