/*
 * Gives BaseVmFragment empty defaults for the data, loading, observer and lazy-load hooks, so
 * subclasses must supply only initView; the soft keyboard is hidden whenever the fragment pauses.
 */
package com.jalletia.jetpack.base

import android.os.Bundle
import com.jalletia.jetpack.ext.hideSoftKeyboard

abstract class BaseFragment<A : BaseVmActivity> : BaseVmFragment<A>() {
    override fun initData() {

    }

    override fun showLoading(message: String) {

    }

    override fun onPause() {
        super.onPause()
        hideSoftKeyboard(activity)
    }

    override fun dismissLoading() {

    }

    override fun createObserver() {

    }

    abstract override fun initView(savedInstanceState: Bundle?)

    override fun lazyLoadTime(): Long = 300

    override fun lazyLoadData() {
    }


}
