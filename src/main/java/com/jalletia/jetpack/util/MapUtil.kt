/*
 * Obtains a one-shot device location through the AMap location SDK after making sure location
 * permissions are granted and a location provider is on. getLocation chains two
 * PermissonUtils.getPermissions requests, coarse then fine, checks the GPS and network providers,
 * and then either starts runLocation or sends the user to the system location settings.
 * runLocation configures and starts an AMapLocationClient whose result reaches the app as a
 * BusEvent on EventBus2, not through a return value.
 */
package com.jalletia.jetpack.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClientOption
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger

import unnamed.BusEvent
import unnamed.EventBus2
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.hjq.permissions.XXPermissions
import unnamed.ToastUtil

object MapUtil {

    /**
     * The returned value is whatever runLocation handed back inside the callbacks, and runLocation
     * returns null, so callers must take the actual fix from the EventBus2 event.
     */
    fun getLocation(context: Context) : AMapLocation? {
        var ampLocation: AMapLocation? = null
        // 先申请粗略定位权限，再申请精确定位权限
        PermissonUtils.getPermissions(Manifest.permission.ACCESS_COARSE_LOCATION) {
            if (it) {
                // The fine-location request starts only after coarse location was granted, and its
                // own result flag is not read: the provider check runs either way, and runLocation
                // later picks its accuracy mode from the real grant state.
                PermissonUtils.getPermissions(Manifest.permission.ACCESS_FINE_LOCATION) {
                    val systemService =
                        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // One enabled provider, GPS or network, is enough; with both off the user gets
                    // a toast and is taken to the system location source settings.
                    if (systemService.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        || systemService.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    ) {
                        ampLocation = runLocation(context)
                    } else {
                        ToastUtil.show("你未开启位置服务，请先去开启位置服务")
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        context.startActivity(intent)
                    }
                }
            }
        }
        return ampLocation
    }

    /**
     * Success posts BusEvent(10000, location) when errorCode is 0. A null result, or any other
     * errorCode, posts BusEvent(10064) and logs errorInfo.
     */
    fun runLocation(context: Context): AMapLocation? {
        //设置安卓隐私检查
        AMapLocationClient.updatePrivacyShow(context, true, true)
        // Both privacy flags are recorded before the AMapLocationClient is constructed below, so
        // the client is created after consent is set.
        AMapLocationClient.updatePrivacyAgree(context, true)
        //声明定位回调监听器
        val mLocationListener =
            AMapLocationListener { amapLocation ->
                if (amapLocation != null && amapLocation.errorCode == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    EventBus2.post(BusEvent(10000, amapLocation))
                } else {
                    //定位失败时，通知定位失败并记录错误信息
                    EventBus2.post(BusEvent(10064))
                    Logger.e("定位失败：" + amapLocation?.errorInfo)
                }
            }
        //初始化定位
        val mLocationClient = AMapLocationClient(context.getApplicationContext())
        //设置定位回调监听
        mLocationClient.setLocationListener { amapLocation ->
            mLocationListener.onLocationChanged(amapLocation)
            //停止定位
            mLocationClient.stopLocation()
            mLocationClient.onDestroy()
        }
        //初始化AMapLocationClientOption对象
        val option = AMapLocationClientOption()
        // Once-location with the latest-result option asks the SDK for a single fix, and
        // setNeedAddress requests address fields in the AMapLocation.
        option.setOnceLocation(true)
        option.setNeedAddress(true)
        option.setOnceLocationLatest(true)

        // 有精确定位权限时使用高精度模式，否则仅使用设备定位
        if (XXPermissions.isGranted(
                KtxActivityManger.currentActivity!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        }
        else {
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors)
        }

        option.setLocationCacheEnable(true)
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(option)
        //启动定位
        mLocationClient.startLocation()
        // The fix is never returned here; it only arrives later through the BusEvent posted by
        // mLocationListener.
        return null
    }

}
