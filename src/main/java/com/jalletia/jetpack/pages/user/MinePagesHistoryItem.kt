/*
 * Renders the history cell of a staggered grid with SendHistory, handing it a pick-picture
 * callback backed by the user info state.
 */
package com.jalletia.jetpack.pages.user

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import com.jalletia.jetpack.model.UserInfoState

class MinePagesHistoryItem(private val userInfoState: UserInfoState) {
    @Composable
    fun LazyStaggeredGridItemScope.Content(){
        // userInfoState.choosePic is read only when the callback fires, so whatever function it
        // holds at that moment runs.
        SendHistory( choosePic = {
            userInfoState.choosePic.invoke()
        })
    }
}
