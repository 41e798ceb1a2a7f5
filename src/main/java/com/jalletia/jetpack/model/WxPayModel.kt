package com.jalletia.jetpack.model

/** A WeChat pay order: [resultData] holds what the WeChat SDK's pay request needs. */
data class WxPayModel(
    val resultData: ResultData? = null
) {
    data class ResultData(
        val appid: String? = null,
        val partnerid: String? = null,
        val prepayid: String? = null,
        val `package`: String? = null,
        val noncestr: String? = null,
        val timestamp: String? = null,
        val sign: String? = null,
        val tradeNo: String? = null
    )
}
