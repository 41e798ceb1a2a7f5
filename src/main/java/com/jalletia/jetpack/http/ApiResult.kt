package com.jalletia.jetpack.http

/**
 * The backend's answer: [code] 200 is success, [msg] its message, [data] the payload (null on
 * failure). Made by the converter from `{"code","msg","data"}`; [Success] and [Error] are the same
 * answer for code that matches on the outcome.
 */
open class ApiResult<T>(
    var code: Int = 0,
    var msg: String = "",
    var data: T? = null
) {
    /** The call succeeded (code 200). */
    val success: Boolean
        get() = code == ApiException.CODE_SUCCESS

    class Success<T>(data: T) : ApiResult<T>(ApiException.CODE_SUCCESS, "", data)

    class Error<T>(code: Int, val message: String?) : ApiResult<T>(code, message ?: "", null)
}

/** A page of a list: [records] and the paging numbers. */
data class BaseList<T>(
    var records: List<T>? = null,
    var total: Int? = 0,
    var size: Int? = 0,
    var current: Int? = 0,
    var pages: Int? = 0
)

/** The gift list with the user's coin balance. */
data class BaseGiftList<T>(
    var giftConfigVoList: List<T>? = null,
    var pigCoin: String? = null
)
