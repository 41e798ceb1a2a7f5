// Stand-in for com.drake.net.request.UrlRequest (Net, not served): a request whose parameters go in
// the address (GET, DELETE ...).
package com.drake.net.request

open class UrlRequest : BaseRequest() {

    override fun param(name: String, value: Any?) = addQuery(name, value)

    fun addParams(vararg pairs: Pair<String, Any?>) {
        pairs.forEach { addQuery(it.first, it.second) }
    }
}
