package com.jalletia.jetpack.pages.home

import androidx.lifecycle.viewModelScope
import com.drake.net.Get
import com.jalletia.jetpack.vm.JingXuanModel
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {
    fun setJingXuanList(adapter: JingxuanAdapter) {
        // Runs in viewModelScope, so the request is cancelled when this ViewModel is cleared.
        viewModelScope.launch {
            // Net's Get runs the request on Dispatchers.IO with a SupervisorJob
            val list = Get<List<JingXuanModel>>("/recommend/app/selected/getSelectedCards") {
            }.await()
            // A null response leaves the adapter unchanged and sets no click listener.
            list?.let {
                adapter.submitList(it)
                adapter.setOnItemClickListener { _, _, i ->
                    it[i]
                }
            }
        }
    }

}
