/*
 * Keeps one PhoneNumberAuthHelper reference and a token listener that reacts to the auth SDK's
 * results by parsing each result string into a TokenRet and checking its code. On success, code
 * 600001 is only logged, while 600000 removes the registered XML config and clears the auth
 * listener. On failure the helper hides its loading view, quits the login page, then removes the
 * same config and listener. Every helper call is guarded by a null check, so with no helper the
 * listener only parses and logs.
 */
package com.jalletia.jetpack.pages.login.onkey

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.jalletia.jetpack.util.LogUtil
object OneKeyManager {

    private var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null


    private val mTokenResultListener: TokenResultListener = object : TokenResultListener {
        override fun onTokenSuccess(s: String?) {
            try {
                // A result string that fails to parse throws here, and the catch only prints the
                // trace, so neither code branch runs.
                val tokenRet = TokenRet.fromJson(s)
                if ("600001" == tokenRet.code) {
                    LogUtil.d("唤起授权页成功：$s")
                }
                if ("600000" == tokenRet.code) {
                    if (mPhoneNumberAuthHelper != null) {
                        mPhoneNumberAuthHelper!!.removeAuthRegisterXmlConfig()
                    }
                    if (mPhoneNumberAuthHelper != null) {
                        mPhoneNumberAuthHelper!!.setAuthListener(null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onTokenFailed(s: String?) {
            LogUtil.d("获取token失败：$s")
            if (mPhoneNumberAuthHelper != null) {
                mPhoneNumberAuthHelper!!.hideLoginLoading()
            }
            try {
                val tokenRet = TokenRet.fromJson(s)
                if ("700000" == tokenRet?.code) {
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The page is quit before the config and listener are detached, so the helper is still
            // fully configured while it closes.
            if (mPhoneNumberAuthHelper != null) {
                mPhoneNumberAuthHelper!!.quitLoginPage()
            }
            if (mPhoneNumberAuthHelper != null) {
                mPhoneNumberAuthHelper!!.removeAuthRegisterXmlConfig()
            }
            if (mPhoneNumberAuthHelper != null) {
                mPhoneNumberAuthHelper!!.setAuthListener(null)
            }
        }
    }

    fun init() {
    }
}
