/*
 * Builds a swipeable card on BaseCardItem whose view hosts the Compose RecommendItemPage for the
 * given user, passing the like and dislike callbacks through to it.
 */
package com.jalletia.jetpack.pages.home

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import com.jalletia.jetpack.R
import com.jalletia.jetpack.model.RecommendUser

class ScrollItem(context: Context, user: RecommendUser,var like:()->Unit,var disLike:()->Unit) :
    BaseCardItem(context, user) {

    init {
        // swipe direction flags for this card
        swipeDir = 3
        recommendUser = user
    }

    override fun getView(convertView: View?, parent: ViewGroup?): View {
        // Inflates a new layout on every call and ignores convertView, so no view is reused.
        val view = View.inflate(mContext, R.layout.item_joln_recomment, null)
        val composes = view.findViewById<ComposeView>(R.id.compose_item)
        composes.setContent{
            RecommendItemPage(recommendUser, like, disLike)
        }
        return view
    }
}
