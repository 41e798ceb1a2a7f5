/*
 * Two composables draw the same red heart icon, one filled and one outlined; with a null
 * contentDescription, accessibility services treat both as decorative.
 */
package com.jalletia.jetpack.compose

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Draws a solid heart from the filled icon set.
 */
@Composable
fun IconScreenFilled() {
    Icon(
        imageVector = Icons.Filled.Favorite,
        contentDescription = null,
        tint = Color.Red
    )
}

/**
 * Draws only the heart's outline, so the background shows through its middle.
 */
@Composable
fun IconScreenOutlined() {
    Icon(
        imageVector = Icons.Outlined.FavoriteBorder,
        contentDescription = null,
        tint = Color.Red
    )
}
