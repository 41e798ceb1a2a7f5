/*
 * Fetches paged short-play lists from two server endpoints and publishes each parsed response to
 * its own LiveData.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.VideoBuyModel
import com.jalletia.jetpack.model.XzVideoModel

class VideoBuyViewModel : BaseViewModel() {
    var videoList = MutableLiveData<VideoBuyModel>()
    var xzVideoList = MutableLiveData<XzVideoModel>()
    /**
     * Requests pages of 10, filtering by playTitle; the default empty search text is still sent.
     */
    fun getList(page: Int, searchTxt: String = "") =
        scopeNetLife {
            var result = Post<VideoBuyModel>("/member/app/userPlayletRecord/getShortPlayList") {
                json("page" to page, "size" to 10, "playTitle" to searchTxt)
            }.await()
            // postValue delivers asynchronously, so rapid successive pages may reach observers
            // only as the latest.
            videoList.postValue(result)
        }

    fun getxzVideoList(page: Int, searchTxt: String = "") =
        scopeNetLife {
            // Same paging, but this endpoint takes the search text as keyword.
            var result = Post<XzVideoModel>("/resource/app/shortPlay/xzPage") {
                json("page" to page, "size" to 10, "keyword" to searchTxt)
            }.await()
            xzVideoList.postValue(result)
        }
}
