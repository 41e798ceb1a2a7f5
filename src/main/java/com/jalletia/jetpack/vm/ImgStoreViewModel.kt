/*
 * Fetches pages of image stories and publishes each page to observers, keeping the current user's
 * list and another user's list in separate LiveData holders.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.model.ImgStoreModel

class ImgStoreViewModel : BaseViewModel() {
    var myImgStore = MutableLiveData<ImgStoreModel>()
    var otherImgStore = MutableLiveData<ImgStoreModel>()


    fun getOtherList(page: Int, userId: String) = scopeNetLife {
        val data = Post<ImgStoreModel>("/member/app/userStory/page") {
            // Page size is fixed at 18; userId selects whose stories are returned.
            json("page" to page, "size" to 18, "userId" to userId)
        }
        otherImgStore.postValue(data.await())
    }

    fun getMyList(page: Int) = scopeNetLife {
        val data = Post<ImgStoreModel>("/member/app/userStory/page") {
            // Omitting userId requests the current user's stories from the same endpoint.
            json("page" to page, "size" to 18)
        }
        // postValue dispatches to the main thread, so observers receive only the latest page.
        myImgStore.postValue(data.await())
    }

}
