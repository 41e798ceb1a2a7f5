/*
 * Defines a reusable composable slot that draws the filled favorite icon.
 */
package com.jalletia.jetpack.chat.im.ui.friendship

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * A null content description leaves the icon unannounced to screen readers, and its tint is always
 * white.
 */
val favoriteIconLambda: @Composable () -> Unit = {
    Icon(
        Icons.Filled.Favorite,
        contentDescription = null,
        tint = Color.White
    )
}
