/*
 * Fetches topic data over HTTP inside lifecycle-bound coroutines and publishes each result into
 * one of three LiveData holders for observers. The calls are independent of each other, and a
 * newer response replaces the value held before.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.HeatTopicModel
import com.jalletia.jetpack.model.TopicDetailModel
import com.jalletia.jetpack.model.TopicHistoryModel

class TopoicViewModel : BaseViewModel(){
    //热门话题
    var topicList: MutableLiveData<ArrayList<HeatTopicModel>> = MutableLiveData()
    /**
     * Filled by getTopicDetail.
     */
    var topicDetail: MutableLiveData<TopicDetailModel> = MutableLiveData()
    /**
     * Holds a single page of records from getTopicListForDetail; each response replaces it rather
     * than appending.
     */
    var list: MutableLiveData<List<TopicHistoryModel.Record>> = MutableLiveData()

    fun getTopicDetail(topicId:Int){
        scopeNetLife {
            // The id is placed in the path, so topicId 7 requests /member/app/topic/info/7.
            val detail = Get<TopicDetailModel>("/member/app/topic/info/$topicId") {}.await()

            topicDetail.postValue(detail)

        }
    }

    fun getTopicList(){
        scopeNetLife {
            // The keyword parameter is sent empty.
            val hotList = Get<List<HeatTopicModel>>("/member/app/topic/hotList?keyword=") {}.await()
            topicList.value = hotList as ArrayList<HeatTopicModel>
        }
    }


    fun getTopicListForDetail(page: Int,  topicId: Int) {
        scopeNetLife {
            // The page size is fixed at 10 records per request.
            Post<TopicHistoryModel>("/member/app/userStory/topicPage") {
                json(
                    "page" to page,
                    "topicId" to topicId,
                    "size" to 10,
                )
            }.await().apply {
                list.postValue(records as ArrayList<TopicHistoryModel.Record>)
            }
        }
    }
}
