/*
 * Holds the state of a screen where the user picks items grouped into categories and then submits
 * the picks. getWorks fills categoryInterest from the server. interestClick and hasClick keep
 * hasChooseList and the choose flags of the category items in step; the screen reaches them
 * through completeInterestState. postData joins the picked tids into a comma list and either saves
 * it for the current user or sends it with App.phone to a login call, then reports back on the
 * main thread through the given callbacks.
 */
package com.jalletia.jetpack.pages.login

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.jalletia.jetpack.base.App
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.CompletePercent
import com.jalletia.jetpack.model.Interest
import com.jalletia.jetpack.model.InterestCategory
import com.jalletia.jetpack.util.CacheUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BusEvent
import unnamed.EventBus2
import com.jalletia.jetpack.util.LogUtil
import unnamed.ToastUtil
import java.util.Date

class WorkViewModel : BaseViewModel() {
    //感兴趣内容列表
    val categoryInterest = mutableStateListOf<InterestCategory>()

    //已经选中的行为列表
    val hasChooseList = mutableStateListOf<Interest>()
    /**
     * The two handlers are passed as function references, so the screen calls back into this
     * model; the state is built at construction, before categoryInterest holds any data.
     */
    var completeInterestState by mutableStateOf(
        CompleteInterestState(
            ::interestClick,
            ::hasClick
        )
    )

    //已选中的点击事件
    private fun hasClick(position: Int) {
        // A position past the end is ignored. After removal, every child with the removed tid is
        // unchecked in all categories, so a tid listed in several categories is cleared
        // everywhere.
        if (hasChooseList.size > position) {
            val preInterest = hasChooseList[position]
            hasChooseList.removeAt(position)
            for (cate in categoryInterest) {
                for (interest in cate.childs) {
                    if (preInterest.tid == interest.tid) {
                        interest.choose = false
                    }
                }
            }
        }
    }

    /**
     * 获取标签
     */
    suspend fun getWorks() {
        // A thrown error posts BusEvent(10071), is handled and becomes the returned response; a
        // non-success code is also handled and replaced by an error response, so the caller only
        // checks success.
        val result = withContext(Dispatchers.IO) {
            var result = try {
                ApiService.service.getJobs()
            } catch (e: Throwable) {
                EventBus2.post(BusEvent(10071))
                val apiException = ApiException.build(e)
                apiException.handle()
                return@withContext apiException.toResponse()
            }
            if (result.code != ApiException.CODE_SUCCESS) {
                val apiException = ApiException(result.code, result.msg, null)
                apiException.handle()
                result = apiException.toResponse()
            }
            return@withContext result
        }
        LogUtil.d("======sss==>${result.data}")
        // Categories are appended to whatever the list already holds; a null or empty result adds
        // nothing.
        if (result.success) {
            result.data?.let { data ->
                if (data.isNotEmpty()) {
                    LogUtil.d("======>${data.size}")
                    categoryInterest.addAll(data)
                }
            }
        }
    }

    //标签点击事件
    fun interestClick(parentRow: Int, childRow: Int, interest: Interest) {
        // Example: an unchecked item with choose=false adds a copy with choose=true, and the
        // item's flag becomes true; a second click passes the item with choose=true, which equals
        // the stored copy by value, so remove finds it.
        val copy = interest.copy(choose = !interest.choose)
        if (copy.choose) {
            hasChooseList.add(copy)
        } else {
            hasChooseList.remove(interest)
        }
        // parentRow and childRow must be valid indices into categoryInterest and its childs.
        categoryInterest[parentRow].childs[childRow].choose = !interest.choose
    }

    /**
     * 请求保存我的爱好
     */
    suspend fun postData(
        isUpdate: Boolean,
        goNext: (String) -> Unit,
        goCommit: (String, CompletePercent) -> Unit
    ) {
        var interestIds = ""//选择的爱好id
        var interestStr = ""//选择的爱好文字
        // Example: picks with tids 3 and 7 and names A and B give "3,7" and "A,B"; with no picks
        // both stay empty and fieldValue is sent empty.
        if (hasChooseList.isNotEmpty()) {
            hasChooseList.forEachIndexed { index, interest ->
                interestIds += if (index == hasChooseList.size - 1) interest.tid else "${interest.tid},"
                interestStr += if (index == hasChooseList.size - 1) interest.name else "${interest.name},"
            }
        }
        val params = linkedMapOf<String, String>()
        params["fieldName"] = "jobId"
        params["fieldValue"] = interestIds
        // isUpdate chooses the save call, which sends a timestamp and the user's access token
        // (empty if there is no user), over the phone login call.
        if (isUpdate) {
            val result = withContext(Dispatchers.IO) {
                var result = try {
                    ApiService.service.saveInfo(
                        params.toPostJson(params),
                        Date().time.toString(),
                        CacheUtil.user?.accessToken ?: ""
                    )
                } catch (e: Throwable) {
                    EventBus2.post(BusEvent(10071))
                    val apiException = ApiException.build(e)
                    apiException.handle()
                    return@withContext apiException.toResponse()
                }
                if (result.code != ApiException.CODE_SUCCESS) {
                    val apiException = ApiException(result.code, result.msg, null)
                    apiException.handle()
                    result = apiException.toResponse()
                }
                return@withContext result
            }
            // The callbacks and the toast run on the main dispatcher; a successful response with
            // null data calls neither.
            withContext(Dispatchers.Main) {
                if (result.success) {
                    result.data?.let {
                        goCommit(interestStr, it)
                    }
                } else {
                    ToastUtil.show(result.msg)
                }
            }
        } else {
            params["phoneNumber"] = App.phone
            val result = withContext(Dispatchers.IO) {
                var result = try {
                    // The !! turns a null response into an exception, which the catch below
                    // handles like any other failure.
                    ApiService.service.otherPhoneLogin(params.toPostJson(params), Date().time.toString())!!
                } catch (e: Throwable) {
                    EventBus2.post(BusEvent(10071))
                    val apiException = ApiException.build(e)
                    apiException.handle()
                    return@withContext apiException.toResponse()
                }
                if (result.code != ApiException.CODE_SUCCESS) {
                    val apiException = ApiException(result.code, result.msg, null)
                    apiException.handle()
                    result = apiException.toResponse()
                }
                return@withContext result
            }
            // App.phone takes the number the server returns; a response without data keeps it.
            App.phone = result.data?.phoneNumber ?: App.phone
            withContext(Dispatchers.Main) {
                if (result.success) {
                    // goNext receives the server's next value, or an empty string when data is
                    // missing.
                    goNext(result.data?.next ?: "")
                } else {
                    ToastUtil.show(result.msg)
                }
            }
        }
    }
}
