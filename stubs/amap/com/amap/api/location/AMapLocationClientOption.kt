// Stands in for AMap's location options (com.amap.api.location.AMapLocationClientOption): the mode
// picks the device's providers (Hight_Accuracy: satellites and network, Device_Sensors: satellites
// only) and needAddress asks for the address parts. The stand-in always takes one reading of what the
// device last knows, which is what the once / latest / cache options ask for.
package com.amap.api.location

class AMapLocationClientOption {
    var locationMode = AMapLocationMode.Hight_Accuracy
        private set
    var needAddress = true
        private set

    fun setLocationMode(mode: AMapLocationMode): AMapLocationClientOption = apply { locationMode = mode }

    fun setNeedAddress(need: Boolean): AMapLocationClientOption = apply { needAddress = need }

    fun setOnceLocation(once: Boolean): AMapLocationClientOption = this

    fun setOnceLocationLatest(latest: Boolean): AMapLocationClientOption = this

    fun setLocationCacheEnable(enable: Boolean): AMapLocationClientOption = this

    enum class AMapLocationMode { Hight_Accuracy, Device_Sensors }
}
