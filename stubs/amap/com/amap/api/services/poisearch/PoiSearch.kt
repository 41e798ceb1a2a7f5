// Stands in for AMap's place search (com.amap.api.services.poisearch.PoiSearch). AMap's place server
// can't be had here: searchPOIAsyn asks stubs/backend's places (amap.Places) for the query's page of
// places whose name, address or type holds the keyword, within the bound's radius of its centre
// (nearest first; with no bound, those of the query's city), and the listener hears them on the main
// thread with code 1000, or no result with 1806 when the server can't be reached.
package com.amap.api.services.poisearch

import amap.Places
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem

class PoiSearch(context: Context?, private val query: Query) {
    var bound: SearchBound? = null
    private var listener: OnPoiSearchListener? = null

    fun setOnPoiSearchListener(listener: OnPoiSearchListener?) {
        this.listener = listener
    }

    fun searchPOIAsyn() {
        val listener = listener ?: return
        val bound = bound
        val main = Handler(Looper.getMainLooper())
        Thread {
            val pois = runCatching {
                Places.around(query.queryString, query.category, query.city, bound?.center?.latitude, bound?.center?.longitude,
                    bound?.range ?: 0, query.pageNum, query.pageSize)
            }.getOrNull()
            main.post {
                if (pois != null) listener.onPoiSearched(PoiResult(ArrayList(pois)), 1000)
                else listener.onPoiSearched(null, 1806)
            }
        }.start()
    }

    /** A keyword, a place type ("" for any) and a city ("" for any); pages count from 1. */
    class Query(val queryString: String, val category: String, val city: String) {
        var pageSize = 20
        var pageNum = 1
    }

    /** A circle of [range] metres around [center]. */
    class SearchBound(val center: LatLonPoint, val range: Int)

    interface OnPoiSearchListener {
        fun onPoiSearched(result: PoiResult?, rCode: Int)
        fun onPoiItemSearched(item: PoiItem?, rCode: Int)
    }
}
