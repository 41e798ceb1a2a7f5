/*
 * Fetches the task-center job list and claims a task reward through Net requests, each run in a
 * scope returned to the caller, and hands results to observers through the two LiveData fields.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeLife
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.scope.AndroidScope
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.JobModel

class JobCenterViewModel : BaseViewModel() {
    val jobListResult = MutableLiveData<List<JobModel>>()
    val getPigCoinResult = MutableLiveData<String>()

    /**
     * The type string becomes the last path segment, so claiming "daily" posts to
     * .../receive/daily.
     */
    fun getJobPigCoin(type: String): AndroidScope = scopeLife {
        val data = Post<String>("/member/app/taskCenter/receive/$type") {
        }
        getPigCoinResult.postValue(data.await())
    }


    /**
     * The platform filter is fixed in the query string.
     */
    fun getJobList(): AndroidScope = scopeLife {
        val data = Get<List<JobModel>>("/member/app/taskCenter/v2/task?platform=Android") {
        }
        jobListResult.postValue(data.await())
    }
}
