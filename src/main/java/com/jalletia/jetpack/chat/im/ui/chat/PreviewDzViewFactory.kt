/*
 * Inflates include_prestore_dz for the given Context without attaching it to a parent, so the
 * caller adds it and sets its layout params.
 */
package com.jalletia.jetpack.chat.im.ui.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.jalletia.jetpack.R

object PreviewDzViewFactory: (Context) -> View {
    override fun invoke(context: Context): View {
        return LayoutInflater.from(context).inflate(R.layout.include_prestore_dz,null,false)
    }
}
