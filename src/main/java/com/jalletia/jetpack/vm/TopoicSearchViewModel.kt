/*
 * Searches topics by keyword: getTopicList URL-encodes the text, sends a GET within a
 * lifecycle-bound network scope, and posts the returned list to topicList for observers.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.HeatTopicModel
import java.net.URLEncoder

class TopoicSearchViewModel : BaseViewModel() {

    /**
     * Each completed search replaces the previous value, so observers see only one result list at
     * a time.
     */
    var topicList : MutableLiveData<ArrayList<HeatTopicModel>> = MutableLiveData()

    /**
     * Each call starts its own request, and whichever finishes last sets topicList.
     */
    fun getTopicList(searchTxt: String) {
        scopeNetLife {
            // The keyword is encoded so characters like '&' or '#' stay part of the query value
            val keyword = URLEncoder.encode(searchTxt, "UTF-8")
            val list = Get<List<HeatTopicModel>>("/member/app/topic/hotList?keyword=$keyword").await()
            topicList.postValue(list as ArrayList<HeatTopicModel>)
        }
    }

}
