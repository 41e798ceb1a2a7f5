/*
 * Sends like and unlike requests for a story, loads a page of its comments, fetches the story's
 * detail and a refreshed feed list, and checks whether a comment still exists. Results reach
 * observers through four MutableLiveData fields filled with postValue from coroutines. Some calls
 * use Net's Post inside scopeNetLife or scopeLife, whose catch blocks show toasts. The ApiService
 * calls are wrapped in runCatching, so non-success codes and thrown errors both end up as an
 * ApiResult built by ApiException.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeLife
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.HistoryDetailComment
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.pages.user.History
import com.jalletia.jetpack.util.CacheUtil
import unnamed.EventBus2
import unnamed.BusEvent
import unnamed.ToastUtil
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryDetailViewModel : BaseViewModel() {

    /**
     * Returns the request's Job so a caller can cancel or join the unlike call. The response body
     * is discarded, and no catch is attached here.
     */
    fun cancelDianzan(storeId: String): Job {
        return scopeNetLife {
            Post<NullParamBean>("/member/app/userStory/unlike/$storeId") {}.await()
        }.coroutineContext.job
    }

    fun dianZan(storeId: String): Job {
        return scopeNetLife {
            Post<NullParamBean>("/member/app/userStory/like/$storeId") {}.await()
        }.coroutineContext.job
    }

    /**
     * Sends storyId, page and topCommentId as a JSON body. Any failure shows the generic network
     * error toast and leaves commentModel unchanged.
     */
    fun getComment(storeId: String, page: Int, commendId: Int) {
        scopeNetLife {
            val firstPage = Post<HistoryDetailComment>("/message/app/storyComment/firstPage") {
                json("storyId" to storeId, "page" to page, "topCommentId" to commendId)
            }.await()
            commentModel.postValue(firstPage)
        }.catch {
            ToastUtil.show(context.getString(R.string.net_common_error))
        }
    }


    /**
     * historyList receives the filtered feed, historyResult the story detail, and commentModel the
     * comment page. isFinish is posted only after a server-error result from getHistoryList.
     */
    var historyList = MutableLiveData<List<History>>()
    var historyResult = MutableLiveData<History>()
    var isFinish = MutableLiveData<Boolean>()
    var commentModel = MutableLiveData<HistoryDetailComment>()

    /**
     * type is copied onto the loaded story's isNotifyComment before the story is posted. It
     * defaults to 0.
     */
    fun getHistoryDetail(storeId: String,type:Int = 0) {
        scopeLife {
            val result: ApiResult<History> = withContext(Dispatchers.IO) {
                runCatching {
                    ApiService.service.getHistoryDetail(
                        CacheUtil.user?.accessToken ?: "",
                        Date().time.toString(),
                        storeId
                    )
                }
                    .map {
                        // A response with a non-success code is handled and replaced by the
                        // exception's response form. This sends it down the same path as an error
                        // thrown by the call itself.
                        if (it.code != ApiException.CODE_SUCCESS) {
                            val exception = ApiException(it.code, it.msg, null)
                            exception.handle()
                            exception.toResponse()
                        } else {
                            it
                        }
                    }
                    .getOrElse {
                        // Any thrown error, such as a network or parsing failure, posts bus event
                        // 10071 before it is converted.
                        EventBus2.post(BusEvent(10071))
                        val exception = ApiException.build(it)
                        exception.handle()
                        exception.toResponse()
                    }
            }
            // Only a successful result that carries data updates historyResult. Otherwise nothing
            // is posted.
            if (result.success && result.data != null) {
                result.data?.isNotifyComment = type
                historyResult.postValue(result.data!!)
            }
        }.catch {
            Logger.i("执行一擦会给你")
            if (it is ResponseException){
                // The tag is read as a String. Tag "10114" shows a deleted-story toast and
                // finishes the current activity, while any other tag shows the exception's
                // message.
                when (it.tag as String) {
                    "10114" -> {
                        ToastUtil.showLong("该故事已被删除")
                        KtxActivityManger.currentActivity!!.finish()
                    }
                    else -> {
                        ToastUtil.showLong(it.message ?: "")
                    }
                }
            }

        }
    }

    fun getHistoryList(page: Int) {
        viewModelScope.launch {
            // The page number is sent as a string under the key "refresh". For example, page 2
            // becomes {"refresh": "2"}.
            val map = mutableMapOf("refresh" to page.toString())
            val result: ApiResult<List<History>> = withContext(Dispatchers.IO) {
                runCatching {
                    ApiService.service.getCircleTrends(
                        CacheUtil.user?.accessToken ?: "",
                        Date().time.toString(),
                        map.toPostJson(map)
                    )
                }
                    .map {
                        if (it.code != ApiException.CODE_SUCCESS) {
                            val exception = ApiException(it.code, it.msg, null)
                            exception.handle()
                            exception.toResponse()
                        } else {
                            it
                        }
                    }
                    .getOrElse {
                        EventBus2.post(BusEvent(10071))
                        val exception = ApiException.build(it)
                        exception.handle()
                        exception.toResponse()
                    }
            }
            if (result.success && result.data != null) {
                // The full, unfiltered list is broadcast as event 10100 first. Items of type 2 are
                // then dropped for historyList, so types [1, 2, 3] broadcast all three but post
                // only [1, 3].
                EventBus2.post(BusEvent(10100, result.data!!))
                val data =
                    result.data?.filter { it.type != 2 }
                if (data != null) {
                    historyList.postValue(data)
                }
            } else if (result.code == ApiException.CODE_SERVER_ERROR) {
                ToastUtil.show(result.msg)
                isFinish.postValue(true)
            }
        }
    }

    fun requestCommentIdForSys(storyId: String, commentId: String){
        // An empty commentId skips the request entirely. When the request does run, its result is
        // not read and no catch is attached.
        if (commentId.isNotEmpty()){
            scopeNetLife {
                Post<NullParamBean>("/message/app/storyComment/commentExist"){
                    json("storyId" to storyId, "commentId" to commentId)
                }.await()
            }
        }
    }
}
