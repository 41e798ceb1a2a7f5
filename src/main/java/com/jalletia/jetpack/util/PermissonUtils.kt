/*
 * Wraps XXPermissions so callers can request one runtime permission and get a Boolean result, and
 * adds reflective helpers for an OAID permission API. getPermissions works against
 * KtxActivityManger.currentActivity. If the permission is already granted it calls back at once;
 * otherwise it shows a PermissionTipsPop and starts an XXPermissions request whose callbacks post
 * BusEvent(10065) and report the outcome. MapUtil.getLocation chains two of these calls for
 * location access.
 */
package com.jalletia.jetpack.util

import android.app.Activity
import android.content.Context

import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.view.pop.PermissionTipsPop

import unnamed.BusEvent
import unnamed.EventBus2
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import unnamed.ToastUtil
import com.lxj.xpopup.XPopup

object PermissonUtils {

    /**
     * isSuccess runs synchronously with true when the permission is already granted; otherwise it
     * runs later from the request callback, after getPermissions has returned. currentActivity
     * must be non-null or the !! throws.
     */
    fun getPermissions(permissions: String, isSuccess: (Boolean) -> Unit) {
        if (XXPermissions.isGranted(
                KtxActivityManger.currentActivity!!,
                permissions
            )
        ) {
            isSuccess(true)
        } else {
            Logger.i("获取权限失败1")


            // The tips popup is shown alongside the system request and is not waited on; the
            // XXPermissions request below starts immediately.
            XPopup.Builder(KtxActivityManger.currentActivity)
                .asCustom(
                    PermissionTipsPop(
                        KtxActivityManger.currentActivity!!,
                        permissions
                    )
                )
                .show()


            // 去申请权限了
            XXPermissions.with(KtxActivityManger.currentActivity!!)
                .permission(permissions)
                .request(object : OnPermissionCallback {
                    // Only deniedList[0] is examined, which matches a single-permission request.
                    // Fine-location and phone-state denials return right after reporting false,
                    // with no toast and no jump to settings. For other permissions a permanent
                    // denial opens the app's permission settings page.
                    override fun onDenied(deniedList: List<String>, doNotAskAgain: Boolean) {
                        EventBus2.post(BusEvent(10065))
                        isSuccess(false)
                        Logger.i("获取权限失败4" + deniedList[0])
                        if ((deniedList[0].equals("android.permission.ACCESS_FINE_LOCATION") || deniedList[0].equals("android.permission.READ_PHONE_STATE"))){
                            return
                        }

                        if (doNotAskAgain) {
                            ToastUtil.show("权限获取失败，请到设置中手动允许对应权限")
                            XXPermissions.startPermissionActivity(
                                KtxActivityManger.currentActivity!!,
                                deniedList
                            )
                        } else {
                            ToastUtil.show("获取权限失败")
                        }
                    }

                    override fun onGranted(permissionList: List<String>, allGranted: Boolean) {
                        EventBus2.post(BusEvent(10065))
                        Logger.i("获取权限失败2")
                        // isSuccess(true) is reported only when every requested permission was
                        // granted; a partial grant shows a toast and reports false.
                        if (!allGranted) {
                            ToastUtil.show("获取权限失败")
                            isSuccess(false)
                            return
                        } else {
                            Logger.i("获取权限失败3")
                            isSuccess(true)
                        }
                    }
                })
            Logger.i("获取权限失败555")
        }
    }


    /**
     * 通过反射检查是否有OAID权限。
     * @param ctx App或者Activity的Context
     * @return 系统返回的权限状态码，调用失败时为-2
     */
    fun checkOAIDPermission(ctx: Context?): Int {
        // The method is invoked as static with a null receiver; a missing class or method, an
        // invocation error or a non-Int result are all caught and mapped to -2, so -2 never comes
        // from the system itself.
        return try {
            val clazz = Class.forName("com.android.id.impl.IdProviderImpl")
            val method = clazz.getDeclaredMethod("checkSelfOAIDPermission", Context::class.java)
            val result = method.invoke(null, ctx)
            result as Int
        } catch (ignored: Throwable) {
            -2
        }
    }


    /**
     * 通过反射申请OAID权限，失败时忽略。
     */
    fun requestOAIDPermission(activity: Activity?, requestCode: Int) {
        // The int parameter is looked up as the primitive type, so the static method must be
        // declared as requestOAIDPermission(Activity, int) to be found.
        try {
            val clazz = Class.forName("com.android.id.impl.IdProviderImpl")
            val method = clazz.getDeclaredMethod(
                "requestOAIDPermission",
                Activity::class.java,
                Int::class.javaPrimitiveType
            )
            method.invoke(null, activity, requestCode)
        } catch (ignored: Throwable) {
        }
    }

}
