package com.jalletia.jetpack.pages.home

import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.util.AppBuryUtil
import unnamed.BusEvent
import com.jalletia.jetpack.util.CacheUtil
import unnamed.EventBus2
import com.jalletia.jetpack.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.HashMap
import java.util.concurrent.Executors

class HomeViewModel {
    suspend fun disPraiseHis(sId: Long) {
        val res = withContext(Dispatchers.IO) {
            val res = try {
                // Without a logged-in user an empty token is sent.
                ApiService.service.disPraiseHis(
                    CacheUtil.user?.accessToken ?: "",
                    Date().time.toString(),
                    sId.toString()
                )
            } catch (e: Throwable) {
                // Any thrown failure posts this event before being converted, so the caller gets
                // an error ApiResult instead of an exception.
                EventBus2.post(BusEvent(10071))
                val e = ApiException.build(e)
                e.handle()
                return@withContext e.toResponse()
            }

            // A reply that arrives with a non-200 code is handled like a thrown failure and
            // replaced by an error response.
            if (res.code != 200) {
                val e = ApiException(res.code, res.msg, null)
                e.handle()
                return@withContext e.toResponse()
            }
            return@withContext res
        }

        LogUtil.d("disPraiseHis=${res.data}")
    }

    private suspend fun getData() {
        loadRecommend()
    }

    private suspend fun loadRecommend() {

        val result = withContext(Dispatchers.IO) {

            val result = try {
                ApiService.service.getSelectRecommendUser(
                        CacheUtil.user?.accessToken ?: "",
                        Date().time.toString()
                )
            } catch (e: Throwable) {
                EventBus2.post(BusEvent(10071))
                val e = ApiException.build(e)
                e.handle()
                return@withContext e.toResponse()
            }

            if (result.code != 200) {
                val e = ApiException(result.code, result.msg, null)
                e.handle()
                return@withContext e.toResponse()
            }
            return@withContext result
        }

        withContext(Dispatchers.IO) {
            dispatchRecommend(result)
        }
    }

    private suspend fun dispatchRecommend(result: ApiResult<List<RecommendUser>>) {
        val users = result.data
        // On failure or missing data nothing is emitted and no exposure is uploaded.
        if (!result.success || users == null) {
            return
        }
        selectFriends.emit(users)

        //批量曝光
        val executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors())
        for (user in users) {
            executor.execute {
                val map = HashMap<String, Any>()
                map["event_type"] = "chosen_exposure"
                map["exposed_user_id"] = user.userId.toLong()
                // The timestamp is read when each task runs, so it can differ between users.
                map["ts"] = System.currentTimeMillis()
                AppBuryUtil.uploadPoint("display", map)
            }
        }
        // Shutdown lets already queued uploads finish but does not wait for them, so this function
        // returns before they complete.
        executor.shutdown()
    }

    private suspend fun getRecom() {
    }


}
