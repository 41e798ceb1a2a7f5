/*
 * Detects whether the app may post notifications and sends the user to system settings to enable
 * them. getNotify asks hasNotification and, when notifications are off, shows a CommonPop through
 * XPopup whose right button opens the general settings screen. startNotifySetting instead targets
 * the app's own notification settings page and falls back to the app's details page if that launch
 * throws.
 */
package com.jalletia.jetpack.util

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.app.NotificationManagerCompat

import com.jalletia.jetpack.view.pop.CommonPop

import com.lxj.xpopup.XPopup

object NotifyUtil {

    fun getNotify(context: Context) {
        if (!hasNotification(context)) {
            val commonPop = CommonPop(
                context,
                "权限通知",
                "您还未打开通知权限，是否前去开起",
                "取消",
                "去设置"
            )

            // Only onRightClick is overridden here; this code attaches no action to the left
            // button.
            commonPop.setOnOnCommonClickListener(
                object : CommonPop.OnCommonClickListener {
                    override fun onRightClick() {
                        // Opens the top-level settings screen, not the app-specific notification
                        // page that startNotifySetting targets.
                        val intent = Intent(Settings.ACTION_SETTINGS)
                        context.startActivity(intent)
                    }
                }
            )

            XPopup.Builder(context)
                .asCustom(
                    commonPop
                )
                .show()
        }
    }

    /**
     * 检查是否打开通知权限
     * @param context
     */
    fun hasNotification(context: Context): Boolean {
        val nm: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // From API 26 the platform NotificationManager answers directly; older releases are asked
        // through NotificationManagerCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) return nm.areNotificationsEnabled()
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /** 跳转到具体某个APP的通知设置页面 */
    fun startNotifySetting(context: Context) {
        val intent = Intent()
        // The extras name the target app in several ways, the APP_PACKAGE extra plus app_package
        // and app_uid keys, all filled from this context's package name and uid.
        try {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra(
                "android.provider.extra.APP_PACKAGE",
                context.getPackageName()
            )
            intent.putExtra(
                "android.provider.extra.CHANNEL_ID",
                context.getApplicationInfo().uid
            )
            intent.putExtra("app_package", context.getPackageName())
            intent.putExtra("app_uid", context.getApplicationInfo().uid)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            //出现异常则跳转到应用设置界面
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.putExtra("package", context.getPackageName())
            intent.data = Uri.fromParts("package", context.getPackageName(), null)
            context.startActivity(intent)
        }
    }

}
