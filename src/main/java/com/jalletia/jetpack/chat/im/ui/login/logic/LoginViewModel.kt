package com.jalletia.jetpack.chat.im.ui.login.logic

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.jalletia.jetpack.chat.base.model.ActionResult
import com.jalletia.jetpack.chat.im.provider.AccountProvider
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.chat.im.ui.logic.ComposeChat
import kotlinx.coroutines.launch

/**
 * 登录 IM：成功后记下用户，供下次预填；失败时提示原因
 */
class LoginViewModel : BaseViewModel() {

    var loginPageViewState by mutableStateOf(
        LoginPageViewState(
            showPanel = true,
            loading = false,
            lastLoginUserId = AccountProvider.lastLoginUserId
        )
    )
        private set

    fun onClickLoginButton(userId: String) {
        viewModelScope.launch {
            loginPageViewState = loginPageViewState.copy(loading = true)
            when (val result = ComposeChat.accountProvider.login(userId)) {
                is ActionResult.Success -> {
                    AccountProvider.onUserLogin(userId)
                    loginPageViewState = loginPageViewState.copy(loading = false, lastLoginUserId = userId)
                }

                is ActionResult.Failed -> {
                    showToast(result.reason)
                    loginPageViewState = loginPageViewState.copy(loading = false)
                }
            }
        }
    }
}
