// Stands in for AMap's place (com.amap.api.services.core.PoiItem), as the place search stand-in
// returns it and the app passes it between screens: its id, point, name (title), address (snippet)
// and province, city and district names. Its text is its name, as AMap's is.
package com.amap.api.services.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PoiItem(
    val poiId: String,
    val latLonPoint: LatLonPoint?,
    val title: String,
    val snippet: String,
    val provinceName: String = "",
    val cityName: String = "",
    val adName: String = "",
) : Parcelable {
    override fun toString() = title
}
