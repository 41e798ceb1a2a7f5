// Stands in for AMap's location callback (com.amap.api.location.AMapLocationListener): it hears each
// result of AMapLocationClient on the main thread.
package com.amap.api.location

fun interface AMapLocationListener {
    fun onLocationChanged(location: AMapLocation?)
}
