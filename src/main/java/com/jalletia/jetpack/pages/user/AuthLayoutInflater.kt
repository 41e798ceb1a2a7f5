/*
 * Inflates R.layout.include_mine_auth from the given context without a parent view.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.view.LayoutInflater
import com.jalletia.jetpack.R

val AuthLayoutInflater = { ctx: Context ->
    LayoutInflater.from(ctx)
        .inflate(R.layout.include_mine_auth, null)
}
