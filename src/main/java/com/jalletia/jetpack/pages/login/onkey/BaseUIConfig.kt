package com.jalletia.jetpack.pages.login.onkey

import android.app.Activity
import android.content.pm.ActivityInfo
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

/**
 * How the one-key login page sits on the screen, chosen by type in [init]: 0 is the full-screen
 * portrait page the app uses. The page's content is set on the helper by the caller; [onResume]
 * keeps the page's orientation whenever the activity comes back.
 */
open class BaseUIConfig(
    protected val activity: Activity,
    protected val authHelper: PhoneNumberAuthHelper?,
    private val orientation: Int
) {

    open fun onResume() {
        activity.requestedOrientation = orientation
    }

    companion object {
        fun init(type: Int, activity: Activity, authHelper: PhoneNumberAuthHelper?): BaseUIConfig {
            val orientation = if (type == 0) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            return BaseUIConfig(activity, authHelper, orientation)
        }
    }
}
