/*
 * Fragment base that inflates its ViewBinding by reflection in onCreateView and drops it in
 * onDestroyView.
 */
package com.jalletia.jetpack.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.jalletia.jetpack.util.BindingReflex

abstract class BaseVBFragment<VB : ViewBinding> : BaseNewFragment() {
    private var _binding: VB? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's own layoutInflater rather than the inflater argument.
        _binding = BindingReflex.reflexViewBinding(javaClass, layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding=null
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    val binding: VB
        get() = _binding!!
}
