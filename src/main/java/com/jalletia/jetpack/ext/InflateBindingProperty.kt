package com.jalletia.jetpack.ext

import android.app.Activity
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * `val binding by InflateBindingProperty(XBinding::class.java)` in an activity or fragment:
 * inflates the binding with the owner's layout inflater on first read and keeps it.
 */
class InflateBindingProperty<VB : ViewBinding>(private val clazz: Class<VB>) : ReadOnlyProperty<Any, VB> {

    private var binding: VB? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): VB {
        binding?.let { return it }
        val inflater: LayoutInflater = when (thisRef) {
            is Activity -> thisRef.layoutInflater
            is Fragment -> thisRef.layoutInflater
            is IViewBinding -> thisRef.getLayoutInflater()
            else -> throw IllegalStateException("${thisRef.javaClass.name} has no layout inflater")
        }
        @Suppress("UNCHECKED_CAST")
        val vb = clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
        binding = vb
        return vb
    }
}

/** The same, with the binding class taken from the property's type. */
inline fun <reified VB : ViewBinding> InflateBindingProperty(): InflateBindingProperty<VB> =
    InflateBindingProperty(VB::class.java)
