/*
 * Helpers that get a ViewModel of a reified type from a ViewModelProvider scoped to an activity or
 * a fragment, using the application's AndroidViewModelFactory. getVmClazz reads the first type
 * argument of an object's direct superclass.
 */
package com.jalletia.jetpack.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

@Deprecated(message = "已过时的方法，现在可以直接使用Ktx函数 activityViewModels()获取")
inline fun <reified VM: ViewModel> Fragment.getActivityViewModel(): VM {
    // Scoped to the activity, so fragments in the same activity share one instance.
    return ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory(this.requireActivity().application)).get(VM::class.java)
}

@Deprecated(message = "已过时的方法，现在可以直接使用Ktx函数 viewmodels()获取")
inline fun <reified VM : ViewModel> AppCompatActivity.getViewModel(): VM {
    return ViewModelProvider(this,ViewModelProvider.AndroidViewModelFactory(application)).get(VM::class.java)
}

/**
 * Works only if obj's class directly extends a parameterized type. For example, class X :
 * Base<MyVm>() yields MyVm's Type; any other class makes the ParameterizedType cast throw.
 */
fun <VM> getVmClazz(obj: Any): VM {
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM
}

@Deprecated(message = "已过时的方法，现在可以直接使用Ktx函数 viewmodels()获取")
inline fun <reified VM: ViewModel> Fragment.getViewModel(): VM {
    return ViewModelProvider(this,ViewModelProvider.AndroidViewModelFactory(this.requireActivity().application)).get(VM::class.java)
}
