/*
 * Inflates the include_sendhistory_list layout with no parent and returns it, in the same
 * (Context) -> View shape as the edit view factory.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.jalletia.jetpack.R

internal object SendHistoryListViewFactory : (Context) -> View {
    override fun invoke(context: Context): View {
        return LayoutInflater.from(context).inflate(R.layout.include_sendhistory_list, null, false)
    }
}
