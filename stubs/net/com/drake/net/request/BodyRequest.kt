// Stand-in for com.drake.net.request.BodyRequest (Net, not served): a request with a body (POST,
// PUT ...): JSON, form fields, or multipart when a file is among the fields.
package com.drake.net.request

import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.URLConnection

open class BodyRequest : BaseRequest() {

    override var method: Method = Method.POST

    private var body: RequestBody? = null
    private val jsonFields = LinkedHashMap<String, Any?>()
    private val formFields = ArrayList<Pair<String, Any>>()

    fun json(vararg body: Pair<String, Any?>) {
        body.forEach { jsonFields[it.first] = it.second }
    }

    fun json(body: Map<*, *>?) {
        body?.forEach { (k, v) -> jsonFields[k.toString()] = v }
    }

    fun json(body: String?) {
        this.body = body.orEmpty().toRequestBody(JSON)
    }

    fun json(body: JSONObject?) = json(body?.toString())

    fun json(body: JSONArray?) = json(body?.toString())

    /** Adds fields to the JSON body. */
    fun addParams(vararg pairs: Pair<String, Any?>) = json(*pairs)

    override fun param(name: String, value: Any?) {
        if (value != null) formFields += name to value
    }

    fun param(name: String, value: File?) {
        if (value != null) formFields += name to value
    }

    override fun body(): RequestBody? {
        (body ?: customBody)?.let { return it }
        if (formFields.any { it.second is File }) {
            val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
            formFields.forEach { (name, value) ->
                if (value is File) {
                    val type = (URLConnection.guessContentTypeFromName(value.name) ?: "application/octet-stream").toMediaType()
                    multipart.addFormDataPart(name, value.name, value.asRequestBody(type))
                } else {
                    multipart.addFormDataPart(name, value.toString())
                }
            }
            return multipart.build()
        }
        if (formFields.isNotEmpty()) {
            val form = FormBody.Builder()
            formFields.forEach { form.add(it.first, it.second.toString()) }
            return form.build()
        }
        return gson.toJson(jsonFields).toRequestBody(JSON)
    }

}
