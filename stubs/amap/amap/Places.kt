// The place server behind the AMap stand-ins (stubs/amap): AMap's own can't be had here, so the place
// search and the address of a location ask stubs/backend's places (GET /place/around at base.AppConfig's
// API host): one page of places, nearest first, each with its point, address and administrative names.
package amap

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.jalletia.jetpack.base.AppConfig
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

object Places {
    private val client = OkHttpClient()

    /** Places whose name, address or type holds [keyword], within [radius] metres of the point (or in [city] with no point). */
    fun around(keyword: String, type: String, city: String, latitude: Double?, longitude: Double?, radius: Int,
               page: Int, size: Int): List<PoiItem> {
        val url = (AppConfig.apiHost.trimEnd('/') + "/place/around").toHttpUrl().newBuilder()
            .addQueryParameter("keywords", keyword).addQueryParameter("types", type).addQueryParameter("city", city)
            .addQueryParameter("page", "$page").addQueryParameter("size", "$size")
        if (latitude != null && longitude != null) url.addQueryParameter("latitude", "$latitude")
            .addQueryParameter("longitude", "$longitude").addQueryParameter("radius", "$radius")
        client.newCall(Request.Builder().url(url.build()).build()).execute().use { response ->
            val answer = JSONObject(response.body!!.string())
            if (answer.optInt("code") != 200) throw IOException(answer.optString("msg"))
            val records = answer.getJSONObject("data").getJSONArray("records")
            return (0 until records.length()).map { i ->
                val p = records.getJSONObject(i)
                PoiItem(p.getString("id"), LatLonPoint(p.getDouble("latitude"), p.getDouble("longitude")), p.getString("title"),
                    p.getString("snippet"), p.getString("provinceName"), p.getString("cityName"), p.getString("adName"))
            }
        }
    }
}
