/*
 * Loads short-play details and recommendation lists, likes or unlikes a story, and reports a
 * played sub-item, publishing results through LiveData for a view to observe. Each method awaits
 * its request in an IO async block inside scopeNetLife, then posts the outcome. getVideoInfo calls
 * getVideoList, so one call refreshes both videoInfoLD and videoListLD.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.drake.net.Get
import com.drake.net.Post
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.model.PageListModel
import com.jalletia.jetpack.model.VideoInfo
import com.jalletia.jetpack.model.VideoListModel
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class VideoPlayViewModel : BaseViewModel() {
    val likeOrUnLikeLD = MutableLiveData<Boolean>()
    val videoInfoLD = MutableLiveData<VideoInfo>()
    val videoListLD = MutableLiveData<List<VideoListModel>>()

    private var page = 1

    private var size = 10

    /**
     * false is posted only after the unlike request returns; if await throws, the post is never
     * reached and observers see no change.
     */
    fun cancelDianzan(storeId: String)=scopeNetLife{
        async(Dispatchers.IO+ SupervisorJob()){
            Post<NullParamBean>("/member/app/userStory/unlike/$storeId").await()
        }.await()
        likeOrUnLikeLD.postValue(false)
    }

    //åŠ¨æ€ç‚¹èµ,ğŸ‘
    fun dianZan(storeId: String)=scopeNetLife{
        async(Dispatchers.IO+ SupervisorJob()){
            Post<NullParamBean>("/member/app/userStory/like/$storeId").await()
        }.await()
        // This posts true where cancelDianzan posts false, so one observer can follow the like
        // state.
        likeOrUnLikeLD.postValue(true)
    }

    fun getVideoList(videoId: Int){
        viewModelScope.launch {
            scopeNetLife {
                val result=async(Dispatchers.IO+ SupervisorJob()){
                    Post<PageListModel<VideoListModel>>("/resource/app/shortPlay/page"){
                        // The body carries the class's page and size fields, for example {page: 1,
                        // size: 10, playId: 7}.
                        val map= HashMap<String, Any>()
                        map["page"]=page
                        map["size"]=size
                        map["playId"]= videoId
                        json(map)
                    }.await()
                }.await()
                if (result!=null){
                    if (!result.records.isNullOrEmpty()){
                        // Null or empty records post nothing and keep the old list. When current
                        // is 1, the list is replaced. Otherwise the records are appended to the
                        // existing list, and if videoListLD has no value yet, nothing is posted.
                        if (result.current!=1){
                            val list=videoListLD.value?.toMutableList()
                            result.records?.let {
                                list?.addAll(it)
                                list?.let { it2-> videoListLD.postValue(it2) }
                            }
                        }else{
                            result.records?.let {
                                videoListLD.postValue(it)
                            }
                        }
                    }
                }
            }
        }
    }

    fun getVideoInfo(videoId: Int){
        viewModelScope.launch {
            scopeNetLife {
                val result=async(Dispatchers.IO+ SupervisorJob()){
                    Get<VideoInfo>("/resource/app/shortPlay/info/$videoId").await()
                }.await()
                // getVideoList starts its own coroutine and is not awaited.
                videoInfoLD.postValue(result)

                //è·å–ä¸‹æ–¹æ¨èåˆ—è¡¨
                getVideoList(videoId)
            }
        }
    }
    fun uploadPlaySub(playSubId: Int,page: Int){
        viewModelScope.launch {
            scopeNetLife {
                val result=async(Dispatchers.IO+ SupervisorJob()){
                    Post<String>("/resource/app/shortPlay/play/$playSubId/$page").await()
                }.await()
                // The response is only logged, and no LiveData changes.
                LogUtils.d(result)
            }
        }
    }
}
