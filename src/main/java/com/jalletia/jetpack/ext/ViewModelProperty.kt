package com.jalletia.jetpack.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * `val viewModel by ViewModelProperty(XViewModel::class.java)` in an activity or fragment: the
 * owner's instance of that view model, made on first read.
 */
class ViewModelProperty<VM : ViewModel>(private val clazz: Class<VM>) : ReadOnlyProperty<ViewModelStoreOwner, VM> {

    override fun getValue(thisRef: ViewModelStoreOwner, property: KProperty<*>): VM =
        ViewModelProvider(thisRef)[clazz]
}
