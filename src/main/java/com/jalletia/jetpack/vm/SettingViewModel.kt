/*
 * Logs the user out via a DELETE request and exposes the string reply as LiveData.
 */
package com.jalletia.jetpack.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Delete
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel

class SettingViewModel : BaseViewModel() {
    var isLogOutResult = MutableLiveData<String?>()
    fun submitLogout() = scopeNetLife {
        // A thrown request error skips the post.
        isLogOutResult.postValue(Delete<String>("/auth/app/user/logout").await())
    }
}
