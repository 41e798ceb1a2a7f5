/*
 * Hosts the Compose mine page inside a fragment and refreshes user data each time it becomes
 * visible. onCreateView returns a ComposeView that renders mineContent. onStart lazily creates a
 * MineViewModel, then reloads the user data and avatar status on every start.
 */
package com.jalletia.jetpack.pages.home

import androidx.compose.runtime.Composable
import com.jalletia.jetpack.pages.user.MinePages
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.jalletia.jetpack.base.BaseNewFragment
import com.jalletia.jetpack.pages.user.MineViewModel
import unnamed.EventBus2

// Composable content of the mine page
internal val mineContent: @Composable () -> Unit = {
    MinePages()
}

class MineFragment : BaseNewFragment() {
    var mineViewModel: MineViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                mineContent()
            }
        }
    }

    override fun initView() {

    }
    override fun onStart() {
        super.onStart()
        // Created once per fragment instance and reused on later starts, so returning to the page
        // reloads data without building a new view model.
        if (mineViewModel==null){
            mineViewModel = MineViewModel()
        }
        mineViewModel?.loadUserData()
        mineViewModel?.getAvatarStatus()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus2.unregister(this)
    }

}
