// Stands in for AMap's coordinate pair (com.amap.api.services.core.LatLonPoint).
package com.amap.api.services.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class LatLonPoint(val latitude: Double, val longitude: Double) : Parcelable
