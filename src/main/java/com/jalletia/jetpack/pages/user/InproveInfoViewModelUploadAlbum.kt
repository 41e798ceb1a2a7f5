/*
 * Posts the album string as JSON to the setAlbum endpoint, then closes the wait dialog, broadcasts
 * event 10123 and shows a success toast.
 */
package com.jalletia.jetpack.pages.user

import com.drake.net.Post
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalletia.jetpack.model.NullParamBean
import kotlinx.coroutines.coroutineScope
import unnamed.EventBus2
import unnamed.BusEvent
import unnamed.ToastUtil

suspend fun uploadAlubm(alubm: String) = coroutineScope {
    Post<NullParamBean>("/member/app/user/setAlbum") {
        json("album" to alubm)
    }.await()

    // These steps run only after await returns, so a thrown request error skips them.
    WaitDialog.dismiss()
    EventBus2.post(BusEvent(10123))
    ToastUtil.show("修改成功")

}
