/*
 * A fragment whose view is the root of FragmentChatFreelyBinding, supplied by the
 * InflateBindingProperty delegate. It creates no view model, and initView sets nothing up.
 */
package com.jalletia.jetpack.pages.circle

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import com.jalletia.jetpack.base.BaseFragment
import com.jalletia.jetpack.chat.im.ui.MainActivity
import com.jalletia.jetpack.databinding.FragmentChatFreelyBinding
import com.jalletia.jetpack.ext.InflateBindingProperty

class ChatFreelyFragment : BaseFragment<MainActivity>() {
    /**
     * layoutView reads this property and returns its root as the fragment's view.
     */
    val mViewBinding: FragmentChatFreelyBinding by InflateBindingProperty(FragmentChatFreelyBinding::class.java)

    override fun createViewModel(): ViewModel? {
        return null
    }

    override fun layoutView(): View {
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {


    }

}
