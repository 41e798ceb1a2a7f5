// Stands in for AMap's place server (reached through the AMap stand-ins in stubs/amap): the places
// seeded under "places" in seed.json, each with its name, address, type, province, city, district and
// point, searched by keyword around a point, nearest first, a page at a time.
package backend

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

class Places(private val s: State) {

    fun register(r: Router) {
        // Places whose name, address or type holds `keywords` (and whose type holds `types`), within
        // `radius` metres of (latitude, longitude); with no point, those of `city` ("" for any).
        r.on("/place/around") {
            val lat = str("latitude")?.toDoubleOrNull()
            val lng = str("longitude")?.toDoubleOrNull()
            val radius = str("radius")?.toDoubleOrNull() ?: 3000.0
            val keyword = str("keywords").orEmpty()
            val types = str("types").orEmpty()
            val city = str("city").orEmpty()
            val found = s.list("places").map { p ->
                p to if (lat != null && lng != null) metres(lat, lng, coord(p["latitude"]), coord(p["longitude"])) else 0.0
            }.filter { (p, d) ->
                (if (lat != null && lng != null) d <= radius else city.isEmpty() || p["city"] == city) &&
                    listOf("name", "address", "type").any { p[it].toString().contains(keyword) } &&
                    p["type"].toString().contains(types)
            }.sortedBy { it.second }.map { (p, d) ->
                mapOf("id" to p["id"], "title" to p["name"], "snippet" to p["address"], "type" to p["type"],
                    "provinceName" to p["province"], "cityName" to p["city"], "adName" to p["district"],
                    "latitude" to p["latitude"], "longitude" to p["longitude"], "distance" to d.roundToLong())
            }
            page(found, this)
        }
    }

    private fun coord(v: Any?) = (v as Number).toDouble()

    /** The great-circle distance between two points, in metres. */
    private fun metres(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val rad = Math.PI / 180
        val h = sin((lat2 - lat1) * rad / 2).pow(2) + cos(lat1 * rad) * cos(lat2 * rad) * sin((lng2 - lng1) * rad / 2).pow(2)
        return 2 * 6_371_000 * asin(sqrt(h))
    }
}
