/*
 * Fetches page 1 of up to 100 wallet records once, when the view model is created, and publishes
 * them through a state flow. A failed call leaves the list as it was. A successful call with no
 * records shows a toast and emits an empty list.
 */
package com.jalletia.jetpack.pages.wallet

import androidx.lifecycle.viewModelScope
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.http.apiCall
import com.jalletia.jetpack.util.CacheUtil
import unnamed.ToastUtil
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class WalletRecordViewModel : BaseViewModel() {

    val list = MutableStateFlow(listOf<WalletRecords>())

    /**
     * Exposes list under the read-only StateFlow type; list itself stays public and writable.
     */
    val records: StateFlow<List<WalletRecords>>
        get() = list

    init {
        viewModelScope.launch {
            val params = mutableMapOf<String, String>()
            params["page"] = "1"
            params["size"] = "100"

            val r = apiCall {
                ApiService.service.walletRecords(
                    token = CacheUtil.user?.accessToken ?: "", trace = Date().time.toString(),
                    params.toPostJson(params))
            }
            if (r.success) {
                // isNullOrEmpty is true for a null data object, null records or an empty list, so
                // the !! below runs only on a non-empty list.
                if (r.data?.records.isNullOrEmpty()) {
                    ToastUtil.show("暂无消费记录")
                    list.emit(listOf())
                } else {
                    list.emit(r.data?.records!!)
                }
            }
        }
    }

}
