/*
 * Sends the avatar step of a phone-login profile flow to the server and opens the screen for
 * whichever step the server names next. postData runs in the view model's lifecycle scope. It
 * builds a form map and calls otherPhoneLogin on the IO dispatcher. A thrown error or a
 * non-success code becomes an ApiResult built by ApiException. It then switches to Main to either
 * toast the message or navigate. App.phone is both read for the request and overwritten from the
 * reply, and CacheUtil.user is filled when the flow completes.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.scopeLife
import com.kongzue.dialogx.dialogs.WaitDialog
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.App
import com.jalletia.jetpack.base.ThirdSdkInit
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.im.ui.MainActivity
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.LoginNext
import com.jalletia.jetpack.model.UserInfo
import com.jalletia.jetpack.pages.login.CompleteAvatarActivity
import com.jalletia.jetpack.pages.login.CompleteBirthdayActivity
import com.jalletia.jetpack.pages.login.CompleteInfoSexActivity
import com.jalletia.jetpack.pages.login.CompleteInterestActivity
import com.jalletia.jetpack.pages.login.CompleteNicknameActivity
import com.jalletia.jetpack.pages.login.CompleteWorkActivity
import com.jalletia.jetpack.util.CacheUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil
import java.util.Date

class CompleteAvatarVideModel:BaseViewModel() {

    fun postData(){
        this.scopeLife {

            // The activity is captured before the network call and reused to start the next
            // screen; the !! throws if no current activity is tracked.
            val activity = KtxActivityManger.currentActivity!!
            val params = mutableMapOf<String, String>()

            params.put("fieldName", "avatar")
            params.put("fieldValue", "")
            params.put("phoneNumber", App.phone)

            val result: ApiResult<LoginNext> = withContext(Dispatchers.IO) {
                val response = try {
                    // The current time in milliseconds goes as a string beside the JSON body, and
                    // the !! turns a null response into an exception caught below.
                    ApiService.service.otherPhoneLogin(params.toPostJson(params), Date().time.toString())!!
                } catch (e: Throwable) {
                    //发送信号量
                    EventBus2.post(BusEvent(10071))
                    return@withContext ApiException.build(e).apply {
                        this.handle()
                    }.toResponse()
                }
                // A reply with a non-success code is replaced by the result of an ApiException
                // built from its code and msg, so result.msg carries the server text.
                if (response.code != ApiException.CODE_SUCCESS) {
                    ApiException(response.code, response.msg, null).apply {
                        this.handle()
                    }.toResponse()
                } else {
                    response
                }
            }
            if (result.success){
                // On success App.phone is replaced from the reply, so later steps send the number
                // the server returned.
                App.phone = result.data?.phoneNumber ?: ""
            }else{
                withContext(Dispatchers.Main){
                    showToast(result.msg)
                }
                // Leaving here skips all navigation below.
                return@scopeLife
            }
            withContext(Dispatchers.Main){
                // A next value not listed here, including null, matches no branch and leaves the
                // user on the current screen.
                when (result.data?.next) {
                    "avatar" -> {
                        CompleteAvatarActivity.start(activity)
                    }
                    "sex" -> {
                        CompleteInfoSexActivity.start(activity)
                    }
                    "nickname" -> {
                        CompleteNicknameActivity.start(activity)
                    }
                    "jobId" -> {
                        CompleteWorkActivity.start(activity)
                    }
                    "hobbyIds" -> {
                        CompleteInterestActivity.start(activity)
                    }
                    "birthday" -> {
                        CompleteBirthdayActivity.start(activity)
                    }
                    "complete" -> {

                        Logger.i("步骤进入complete："+result.data?.userNo)
                        result.data?.let {
                            // The session is cached before the websocket and push setup calls
                            // below run.
                            CacheUtil.user =UserInfo(
                                accessToken = it.accessToken,
                                userId = it.userId,
                                userSig = it.userSig,
                                userNo = it.userNo,
                                vipType = it.vipType)
                        }

                        WaitDialog.dismiss()
                        ThirdSdkInit.initWebSocket()

                        //登录后设置别名
                        ThirdSdkInit.setBindAndTagForPush()

                        // The event is posted before MainActivity starts.
                        EventBus2.post(BusEvent(10020))

                        //主界面
                        MainActivity.start(activity,true)
                    }
                }

            }

        }


    }
}
