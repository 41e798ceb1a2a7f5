package com.jalletia.jetpack.pages.home

import com.jalletia.jetpack.pages.user.History

fun UserInfoActivity.notifyHistoryLike(history: History, position: Int) {
    // Any value other than "N" is treated as liked and flips to "N".
    if (history.isLiked == "N") {
        history.isLiked = "Y"
    } else {
        history.isLiked = "N"
    }

    // The Boolean payload lets the adapter rebind just the like state.
    adapter.notifyItemChanged(position, history.isLiked == "Y")
}
