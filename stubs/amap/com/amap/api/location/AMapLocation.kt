// Stands in for AMap's location result (com.amap.api.location.AMapLocation): an android.location.Location
// with AMap's error code and text (0 is success; 12 no location permission, 13 no fix) and the address
// parts of the point (province, city, district and the name of the area of interest), "" when unknown.
package com.amap.api.location

import android.location.Location

class AMapLocation : Location {
    constructor(fix: Location) : super(fix)
    constructor(provider: String) : super(provider)

    var errorCode = 0
    var errorInfo = "success"
    var province = ""
    var city = ""
    var district = ""
    var aoiName = ""
}
