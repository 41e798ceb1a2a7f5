/*
 * Runs a real-name check with face verification: gathers device meta info from the face SDK, posts
 * it with the name and ID number to get a certify ID, then starts the SDK face check. On SDK
 * success a second request confirms the result before the cached user is marked verified and bus
 * events fire. Any other outcome shows a failure toast.
 */
package com.jalletia.jetpack.util

import android.content.Context
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.drake.net.Post
import com.drake.net.utils.scope
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.model.CertifyModel
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil

object AliPersonAuthUtil {
    fun startPersonAuth(context: Context, name: String, certNo: String) {
        val metaInfo = ZIMFacade.getMetaInfos(context)
        scope() {
            val certifyModel = Post<CertifyModel>(
                "/member/app/realAuth/initFaceVerify"
            ) {
                json("certName" to name, "certNo" to certNo, "metaInfo" to metaInfo)
            }.await()
            val facade = ZIMFacadeBuilder.create(context)
            val extMap = HashMap<String, String>()
            extMap["ext_params_key_face_progress_color"] = "#c9f300"
            facade.verify(certifyModel.certifyId, true, extMap) { zimResponse ->
                Logger.i("你好世界")
                // 1000 means the SDK finished the face check successfully
                if (zimResponse.code == 1000) {
                    // A new scope is needed because the SDK callback is not a coroutine, so await
                    // can only run inside one.
                    scope() {
                        val realName = Post<Boolean>(
                            "/member/app/realAuth/describeFaceVerify"
                        ) {
                            json("certifyId" to certifyModel.certifyId, "realAuthId" to certifyModel.realAuthId)
                        }.await()
                        // A false answer stops here, leaving the cached user unchanged.
                        if (!realName) {
                            ToastUtil.show("认证失败")
                            return@scope
                        }
                        // copy keeps the other fields, and a null cached user stays null.
                        CacheUtil.user = CacheUtil.user?.copy(bindReal = "Y")
                        EventBus2.post(BusEvent(10002))
                        EventBus2.post(BusEvent(10030))
                        EventBus2.post(BusEvent(10088))
                        ToastUtil.show("认证成功")
                    }.catch {
                        ToastUtil.show("认证失败")
                    }

                } else {
                    ToastUtil.show("SDK认证失败")
                }
                true
            }


        }

    }
}
