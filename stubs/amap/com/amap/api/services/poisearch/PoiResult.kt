// Stands in for AMap's place search result (com.amap.api.services.poisearch.PoiResult): one page of places.
package com.amap.api.services.poisearch

import com.amap.api.services.core.PoiItem

class PoiResult(val pois: ArrayList<PoiItem>)
