/*
 * Renders the collection cell of the mine page's staggered grid by handing the stored context,
 * user info state and view model to CollItem.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import com.jalletia.jetpack.model.UserInfoState

class MinePagesItemContent(
    private val context: Context ,
    private val userInfoState: UserInfoState,
    private val mineViewModel: MineViewModel
) {
    @Composable
    fun LazyStaggeredGridItemScope.Content(){
        CollItem(context,userInfoState , mineViewModel)
    }
}
