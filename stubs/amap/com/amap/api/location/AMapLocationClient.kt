// Stands in for AMap's location client (com.amap.api.location.AMapLocationClient), the device here:
// startLocation reads the location Android's LocationManager last knows (the newest fix of the
// providers the option's mode names) and reports it to the listener on the main thread, or reports
// error 12 (no location permission) or 13 (no fix). AMap's reverse geocoding is a server that can't be
// had here: with needAddress the address parts are those of the nearest place stubs/backend holds within
// 1 km (amap.Places), and stay "" when there is none. The privacy calls have nothing to gate here.
package com.amap.api.location

import amap.Places
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper

class AMapLocationClient(context: Context) {
    private val context = context.applicationContext
    private val main = Handler(Looper.getMainLooper())
    private var listener: AMapLocationListener? = null
    private var option = AMapLocationClientOption()

    fun setLocationListener(listener: AMapLocationListener?) {
        this.listener = listener
    }

    fun setLocationOption(option: AMapLocationClientOption) {
        this.option = option
    }

    /** Takes one reading now; the listener hears it once its address (if asked for) is looked up. */
    fun startLocation() {
        val listener = listener ?: return
        val location = read()
        val needAddress = option.needAddress
        Thread {
            if (location.errorCode == 0 && needAddress) {
                runCatching { Places.around("", "", "", location.latitude, location.longitude, 1000, 1, 1).firstOrNull() }
                    .getOrNull()?.let { place ->
                        location.province = place.provinceName
                        location.city = place.cityName
                        location.district = place.adName
                        location.aoiName = place.title
                    }
            }
            main.post { listener.onLocationChanged(location) }
        }.start()
    }

    /** Ends the client's updates: one reading is all it takes, and a reading already taken is still reported. */
    fun stopLocation() {
    }

    /** Releases the client: it holds nothing between readings here. */
    fun onDestroy() {
    }

    private fun read(): AMapLocation {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = if (option.locationMode == AMapLocationClientOption.AMapLocationMode.Device_Sensors)
            listOf(LocationManager.GPS_PROVIDER) else listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        val fix: Location? = try {
            providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            return failed(12, "缺少定位权限")
        }
        return fix?.let { AMapLocation(it) } ?: failed(13, "定位失败，设备没有可用的位置")
    }

    private fun failed(code: Int, info: String) = AMapLocation("lbs").apply {
        errorCode = code
        errorInfo = info
    }

    companion object {
        @JvmStatic
        fun updatePrivacyShow(context: Context, isContains: Boolean, isShow: Boolean) {
        }

        @JvmStatic
        fun updatePrivacyAgree(context: Context, isAgree: Boolean) {
        }
    }
}
