/*
 * Activity base that builds its ViewBinding and ViewModel by reflection on the subclass's type
 * arguments. mBinding inflates on first access. viewModel comes from NewInstanceFactory using the
 * second type argument, so VM needs a public no-argument constructor.
 */
package com.jalletia.jetpack.base

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.util.BindingReflex
import java.lang.reflect.ParameterizedType

/**
 * ViewBinding + ViewModel基类封装
 */
abstract class BaseVBActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVmActivity() {
    var viewBinding: VB? = null
        get() = mBinding

    /**
     * 通过ViewBinding反射创建binding
     */
    val mBinding: VB by lazy(LazyThreadSafetyMode.NONE) {
        BindingReflex.reflexViewBinding(javaClass, layoutInflater)
    }

    /**
     * 通过泛型反射获取Activity关联的ViewModel对象
     */
    val viewModel: VM by lazy {
        // The cast needs this class's direct subclass to supply concrete type arguments; otherwise
        // genericSuperclass is not a ParameterizedType and the cast throws.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[(javaClass.genericSuperclass!! as ParameterizedType).actualTypeArguments[1] as Class<VM>]
    }

    val activityVm: VM
        get() = viewModel

    fun initViewModelBasic() {

    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding= null
    }
}
