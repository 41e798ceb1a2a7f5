/*
 * Loads a short-video page and a detail header over the network in scopeNetLife coroutines,
 * posting each result to its own LiveData.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.XzVideoDetailModel
import com.jalletia.jetpack.model.XzVideoModel

class XzVideoViewModel : BaseViewModel() {

    var videoList = MutableLiveData<XzVideoModel>()

    fun getList(page: Int, searchTxt: String = "") = scopeNetLife {
        val xzVideoModel = Post<XzVideoModel>("/resource/app/shortPlay/xzPage") {
            // Page size is fixed at 10; callers advance page to load more.
            json("page" to page, "size" to 10, "keyword" to searchTxt)
        }.await()
        // Each call replaces the prior value, so observers get only the latest page.
        videoList.postValue(xzVideoModel)
    }

    var xzVideoModel = MutableLiveData<XzVideoDetailModel>()
    fun getDetail() = scopeNetLife {
        val topInfo = Get<XzVideoDetailModel>("/resource/app/shortPlay/xzPageTopInfo") {}.await()
        xzVideoModel.postValue(topInfo)
    }

}
