/*
 * Holds a paged list of users for a screen, plus a call action and an info-dialog flag, all as
 * Compose state. The integer type decides which of two endpoints fills the list. refresh starts
 * again at page 1, and loadMore moves to the next page only when the last page came back full.
 * Both go through loadData, which runs the request on the IO dispatcher and turns thrown errors
 * and non-success codes into failed responses. It then either replaces the list or appends to it.
 */
package com.jalletia.jetpack.pages.message

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.http.BaseList
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.pop.CallSuccessPop
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BusEvent
import unnamed.EventBus2
import com.lxj.xpopup.XPopup

class ReservationViewModel : BaseViewModel() {


    /**
     * Page size sent with each request; a page holding exactly this many records is taken to mean
     * more pages exist.
     */
    val size = 10
    var page = 1

    /**
     * Set only by a successful load, so loadMore does nothing until refresh or an earlier load has
     * filled it.
     */
    private var hasMore = false
    var listLoaded by mutableStateOf(false)
        private set
    var refreshing by mutableStateOf(false)
        private set

    var list by mutableStateOf(listOf<RecommendUser>())

    var showInfoDialog by mutableStateOf(false)
        private set

    var callSuccess by mutableStateOf(false)
        private set

    /**
     * The popup and callSuccess are set only after await returns, inside a network scope tied to
     * this view model.
     */
    fun callFriend(userId: String) = scopeNetLife {
        Post<String>("/notice/app/friendCall/pushMessage") {
            json("sendUserId" to userId)
        }.await()
        KtxActivityManger.currentActivity?.let {
            XPopup.Builder(it).asCustom(CallSuccessPop(it)).show()
        }
        callSuccess = true
    }



    suspend fun loadData(type: Int) {
        val res = withContext(Dispatchers.IO) {
            val response = try {
                ApiService.service.run {
                    val user = CacheUtil.user
                    // Type 1 loads the friend list; any other value loads the call-friend list.
                    if (type == 1) {
                        getFriendList(
                            user?.accessToken ?: "",
                            Date().time.toString(),
                            page,
                            size
                        )
                    } else {
                        getCallFriendList(
                            user?.accessToken ?: "",
                            Date().time.toString(),
                            page,
                            size
                        )
                    }

                }
            } catch (e: Throwable) {
                // Request failed: notify listeners and map the error to a response
                EventBus2.post(BusEvent(10071))
                return@withContext ApiException.build(e).apply {
                    handle()
                }.toResponse<BaseList<RecommendUser>>()
            }
            // A response that arrived but carries a non-success code is handled like a thrown
            // error.
            if (response.code != ApiException.CODE_SUCCESS) {
                ApiException(
                    response.code,
                    response.msg
                ).apply {
                    handle()
                }.toResponse<BaseList<RecommendUser>>()
            } else {
                response
            }
        }
        // A success with null records counts as a failure.
        if (res.success && res.data?.records != null) {
            val list = mutableListOf<RecommendUser>()
            // Page 1 replaces the list; later pages copy the current list and append to it, then
            // assign a new list so Compose sees a changed value.
            if (page != 1) {
                list.addAll(this.list)
            }
            list.addAll(res.data?.records ?: emptyList())
            // With size 10, getting 10 records sets hasMore to true; getting 7 sets it to false.
            hasMore = res.data?.records?.size == size
            this.list = list
            refreshing = false
            listLoaded = true
        } else {
            refreshing = false
            // Undoes loadMore's increment so the failed page is requested again; the floor of 1
            // keeps page at 1 when a refresh fails.
            if (--page < 1) {
                page = 1
            }
        }
    }


    suspend fun loadMore(type: Int) {
        if (hasMore) {
            page++
            loadData(type)
        }
    }

    suspend fun refresh(type: Int) {
        page = 1
        refreshing = true
        loadData(type)
    }

    fun onDismiss() {
        showInfoDialog = false
    }

    fun onShow() {
        showInfoDialog = true
    }


}
