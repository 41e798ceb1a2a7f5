package com.jalletia.jetpack.util

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Creates a class's ViewBinding from its generic superclass: the first type argument that is a
 * ViewBinding, looked up the class chain, is inflated with [LayoutInflater].
 */
object BindingReflex {

    fun <VB : ViewBinding> reflexViewBinding(aClass: Class<*>, from: LayoutInflater): VB {
        var clazz: Class<*>? = aClass
        while (clazz != null) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                for (arg in type.actualTypeArguments) {
                    if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                        @Suppress("UNCHECKED_CAST")
                        return arg.getMethod("inflate", LayoutInflater::class.java).invoke(null, from) as VB
                    }
                }
            }
            clazz = clazz.superclass
        }
        throw IllegalArgumentException("${aClass.name} names no ViewBinding type")
    }
}
