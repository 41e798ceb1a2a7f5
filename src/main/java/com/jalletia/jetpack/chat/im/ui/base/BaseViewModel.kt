/*
 * Base view model that gives subclasses a toast helper and a context taken from ContextProvider.
 */
package com.jalletia.jetpack.chat.im.ui.base

import android.content.Context
import androidx.lifecycle.ViewModel
import com.jalletia.jetpack.chat.im.provider.ContextProvider
import unnamed.ToastUtil

open class BaseViewModel : ViewModel() {

    fun showToast(msg: String) {
        ToastUtil.show(msg)
    }

    /**
     * The getter calls ContextProvider on every read, and no field keeps the context.
     */
    val context: Context
        get() = ContextProvider.getContext()

}
