package com.jalletia.jetpack.pages.home

import android.view.View
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter4.BaseQuickAdapter
import com.drake.net.Post
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.YjzqResult
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.pop.UpVipPop
import com.jalletia.jetpack.view.pop.YjzqRechargePop
import com.jalletia.jetpack.view.pop.YjzqRulePop
import com.jalletia.jetpack.view.pop.YjzqSuccessPop
import com.jalletia.jetpack.vm.JingXuanModel
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BusEvent
import unnamed.EventBus2
import com.jalletia.jetpack.util.LogUtil
import com.lxj.xpopup.XPopup
import com.drake.net.request.UrlRequest

class HomeViewModel : BaseViewModel() {
    fun praiseHis(sId: Long) {
        viewModelScope.launch {
            val body = withContext(Dispatchers.IO) {
                val response: ApiResult<Boolean> = try {
                    // The timestamp is sent as epoch milliseconds in decimal text.
                    ApiService.service.praiseHis(
                        CacheUtil.user?.accessToken.orEmpty(),
                        Date().time.toString(), sId.toString()
                    )
                } catch (e: Throwable) {
                    // broadcast the failed request before turning it into a result
                    EventBus2.post(BusEvent(10071))
                    // Returning from withContext keeps the failure from cancelling the launch; a
                    // throw still yields a Boolean result for the log below.
                    return@withContext ApiException.build(e).apply { handle() }.toResponse<Boolean>()
                }
                // Any code other than 200 becomes an ApiException that is handled and turned back
                // into a result, so body is always an ApiResult.
                if (response.code == 200) response else ApiException(
                    response.code,
                    response.msg,
                    null
                ).apply { handle() }.toResponse<Boolean>()
            }
            LogUtil.d("praiseHis" + "=" + body.data)
        }
    }

    fun sendYjZq(userId: String) {
        viewModelScope.launch {
            val firstLoveResult =
                Post<YjzqResult>("/member/app/firstLove/sendFirstLove") {
                    json("firstLoveUserId" to userId, "isEject" to "N")
                }.await()

            val visibleActivity = KtxActivityManger.visibleActivity
            // Pops need a visible activity; without one the response is dropped and nothing is
            // shown.
            if (visibleActivity == null) {
                return@launch
            }
            // 1: rules, 2: success, 3: recharge needed, 4: VIP upgrade needed
            when (firstLoveResult.stepType) {
                // A stepType outside 1 to 4 shows nothing.
                1 -> {
                    XPopup.Builder(visibleActivity).asCustom(YjzqRulePop(visibleActivity)).show()
                }
                2 -> {
                    XPopup.Builder(visibleActivity).asCustom(YjzqSuccessPop(visibleActivity)).show()
                }
                3 -> {
                    XPopup.Builder(visibleActivity)
                        .dismissOnTouchOutside(false)
                        .asCustom(YjzqRechargePop(visibleActivity, 1) {})
                        .show()
                }
                4 -> {
                    XPopup.Builder(visibleActivity).dismissOnTouchOutside(false)
                        .asCustom(UpVipPop(visibleActivity)).show()
                }
            }
        }
    }

    private object JingXuanGetBlock : (UrlRequest) -> Unit {
        override fun invoke(item: UrlRequest) {
        }
    }

    inner class JingXuanItemClickListener(private val list: List<JingXuanModel>) :
        BaseQuickAdapter.OnItemClickListener<JingXuanModel> {

        override fun onClick(
            adapter: BaseQuickAdapter<JingXuanModel, *>,
            view: View,
            position: Int
        ) {
            // With no cached user, vipType is null and equals gives false, so the profile opens
            // rather than the upgrade pop.
            when {
                //1.VIP 查看
                CacheUtil.user?.vipType.equals("ORDINARY") -> {
                    XPopup.Builder(context).dismissOnTouchOutside(false)
                        .asCustom(UpVipPop(KtxActivityManger.currentActivity!!)).show()
                }
                else -> {
                    // Position indexes the list given here, so it must keep the adapter's order.
                    UserInfoActivity.start(KtxActivityManger.currentActivity!!, list[position].userId.toString(), 1)
                }
            }
        }
    }
}
