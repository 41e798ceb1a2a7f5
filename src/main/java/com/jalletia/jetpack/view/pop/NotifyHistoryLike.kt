package com.jalletia.jetpack.view.pop

import com.jalletia.jetpack.pages.user.History
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.notifyHistoryLike(pop: UserInfoPop,history : History,position : Int) {
        // Any isLiked value other than "N" becomes "N". The payload carries the new liked state.
        if(history.isLiked == "N"){
            history.isLiked = "Y"
        }else{
            history.isLiked = "N"
        }
        pop.adapter.notifyItemChanged(position,history.isLiked == "Y")
    }
