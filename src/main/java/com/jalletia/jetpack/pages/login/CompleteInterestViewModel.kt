/*
 * Keeps a user's interest picks for a Compose screen and sends them to the server. getInterests
 * loads categories on the IO dispatcher into categoryInterest. interestClick and hasClick are
 * handed to CompleteInterestState as function references, and they keep the hasChooseList of picks
 * in step with the choose flags on the category children. postData joins the picks into
 * comma-separated tid and name strings and sends them to one of two endpoints, chosen by isUpdate.
 * It then runs the caller's callback or shows a toast on the main dispatcher. Both lists are
 * snapshot state lists, so Compose readers of the getters recompose on changes.
 */
package com.jalletia.jetpack.pages.login

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jalletia.jetpack.base.App
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import unnamed.BusEvent
import unnamed.EventBus2
import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.CompletePercent
import com.jalletia.jetpack.model.Interest
import com.jalletia.jetpack.model.InterestCategory
import com.jalletia.jetpack.model.LoginNext
import com.jalletia.jetpack.util.CacheUtil
import com.orhanobut.logger.Logger
import unnamed.ToastUtil
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CompleteInterestViewModel : BaseViewModel() {
    /**
     * Built with references to this instance's interestClick and hasClick, so selection events
     * from the UI come back into this view model.
     */
    var completeInterestState by mutableStateOf(CompleteInterestState(::interestClick, ::hasClick))
    private val hasChooseList = mutableStateListOf<Interest>()
    private val categoryInterest = mutableStateListOf<InterestCategory>()

    /**
     * Removes the pick at position i and clears choose on every child, in all categories, whose
     * tid matches it; an index at or past the list size does nothing.
     */
    private fun hasClick(i: Int) {
        if (hasChooseList.size > i) {
            val interest = hasChooseList[i]
            hasChooseList.removeAt(i)
            // Matches by tid rather than by identity, because hasChooseList holds copies made in
            // interestClick, not the category children themselves.
            categoryInterest.forEach { category ->
                category.childs.forEach {
                    if (interest.tid == it.tid) {
                        it.choose = false
                    }
                }
            }
        }
    }

    /**
     * Network failures and non-success codes both become an ApiResult from ApiException.toResponse
     * after handle() runs. Categories are appended, not replaced, so each successful non-empty
     * load adds to what is already in categoryInterest.
     */
    suspend fun getInterests() {
        val result: ApiResult<List<InterestCategory>> = withContext(Dispatchers.IO) {
            val response = try {
                ApiService.service.getInterest()
            } catch (e: Throwable) {
                EventBus2.post(BusEvent(10071))
                val exception = ApiException.build(e)
                exception.handle()
                return@withContext exception.toResponse()
            }
            // A non-200 code is turned into an error result
            if (response.code != ApiException.CODE_SUCCESS) {
                val exception = ApiException(response.code, response.msg, null)
                exception.handle()
                exception.toResponse()
            } else {
                response
            }
        }
        Logger.d("======sss==>${result.data}")
        if (result.success) {
            result.data?.takeIf { it.isNotEmpty() }?.also {
                Logger.d("======>${it.size}")
                categoryInterest.addAll(it)
            }
        }

    }

    fun getCategoryInterest(): SnapshotStateList<InterestCategory> {
        return categoryInterest
    }

    /**
     * Flips a child's selection. For a child with choose=false, a copy with choose=true is
     * appended to hasChooseList and the child itself is set to true. Deselecting removes by
     * equality with the passed interest.
     */
    fun interestClick(parentIndex: Int, childIndex: Int, interest: Interest) {
        val tempInterest = interest.copy(choose = !interest.choose)
        if (tempInterest.choose) {
            hasChooseList.add(tempInterest)
        } else {
            hasChooseList.remove(interest)
        }
        // Reads interest.choose as it was before the call, so the child in place ends with the
        // same flag as the copy.
        categoryInterest[parentIndex].childs[childIndex].choose = !interest.choose
    }


    /**
     * 提交兴趣选择
     * @param isUpdate true 个人中心 false 注册
     */
    suspend fun postData(
        isUpdate: Boolean,
        goNext: (type: String) -> Unit,
        goCommit: (hasChoose: String, completePercent: CompletePercent) -> Unit
    ) {
        // For picks with tids 3 and 7 named A and B, ids becomes "3,7" and names "A,B". With no
        // picks, both stay "" and are still submitted.
        var ids = ""
        var names = ""
        hasChooseList.forEachIndexed { i, interest ->
            ids += if (i == hasChooseList.size - 1) "${interest.tid}" else "${interest.tid},"
            names += if (i == hasChooseList.size - 1) "${interest.name}" else "${interest.name},"
        }
        // The request body names the field being set; the registration path adds phoneNumber to
        // the same map.
        val singleMap = mutableMapOf(Pair("fieldName", "hobbyIds"), Pair("fieldValue", ids))
        if (!isUpdate) {
            singleMap["phoneNumber"] = App.phone
            val result: ApiResult<LoginNext> = withContext(Dispatchers.IO) {
                val response = try {
                    // The second argument is the current time in milliseconds as a string. A null
                    // response throws at !!, and the catch below turns that into a failed result.
                    ApiService.service.otherPhoneLogin(singleMap.toPostJson(singleMap), Date().time.toString())!!
                } catch (e: Throwable) {
                    EventBus2.post(BusEvent(10071))
                    val exception = ApiException.build(e)
                    exception.handle()
                    return@withContext exception.toResponse()
                }
                if (response.code != ApiException.CODE_SUCCESS) {
                    val exception = ApiException(response.code, response.msg, null)
                    exception.handle()
                    exception.toResponse()
                } else {
                    response
                }
            }
            // Overwritten only on success; a missing number becomes an empty string.
            if (result.success) App.phone = result.data?.phoneNumber ?: ""
            // Callbacks and the toast run on the main dispatcher, after the network call has
            // finished on IO.
            withContext(Dispatchers.Main) {
                if (result.success) {
                    // A missing next value is passed on as an empty string.
                    goNext((result.data?.next ?: ""))
                } else {
                    ToastUtil.show(result.msg)
                }
            }
        } else {
            // Sends the cached user's access token, or an empty string when no user is cached.
            val result: ApiResult<CompletePercent> = withContext(Dispatchers.IO) {
                val response = try {
                    ApiService.service.saveInfo(
                        singleMap.toPostJson(singleMap),
                        Date().time.toString(),
                        CacheUtil.user?.accessToken ?: ""
                    )
                } catch (e: Throwable) {
                    EventBus2.post(BusEvent(10071))
                    val exception = ApiException.build(e)
                    exception.handle()
                    return@withContext exception.toResponse()
                }
                if (response.code != ApiException.CODE_SUCCESS) {
                    val exception = ApiException(response.code, response.msg, null)
                    exception.handle()
                    exception.toResponse()
                } else {
                    response
                }
            }
            withContext(Dispatchers.Main) {
                if (result.success) {
                    // A success with null data calls neither goCommit nor the toast.
                    result.data?.also {
                        // Passes the joined names, not the ids, along with the returned completion
                        // data.
                        goCommit(names, it)
                    }
                } else {
                    ToastUtil.show(result.msg)
                }
            }
        }

    }


    /**
     * Returns the live list itself, so a caller's changes affect the picks that postData submits.
     */
    fun getHasChooseList(): SnapshotStateList<Interest> {
        return hasChooseList
    }
}
