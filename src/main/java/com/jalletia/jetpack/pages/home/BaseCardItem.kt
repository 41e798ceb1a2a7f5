package com.jalletia.jetpack.pages.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.jalletia.jetpack.model.RecommendUser
import com.jalletia.jetpack.view.cardswipe.StackCardsView

/**
 * One card of the recommendation stack: the user it shows, the directions it may be swiped away
 * in (StackCardsView.SWIPE_* flags) and the view it draws.
 */
abstract class BaseCardItem(protected val mContext: Context, user: RecommendUser) {

    var recommendUser: RecommendUser = user

    var swipeDir: Int = StackCardsView.SWIPE_ALL

    abstract fun getView(convertView: View?, parent: ViewGroup?): View
}
