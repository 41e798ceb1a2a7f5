/*
 * Inflates the include_historyedit layout with no parent and returns it, in the (Context) -> View
 * factory shape.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.jalletia.jetpack.R

internal object SendHistoryEditViewFactory : (Context) -> View {
    override fun invoke(context: Context): View {
        return LayoutInflater.from(context).inflate(R.layout.include_historyedit, null, false)
    }
}
