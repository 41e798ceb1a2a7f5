/*
 * Draws the launcher background drawable as a white-tinted 400 dp icon on a solid colored square,
 * with a private preview showing it at default settings.
 */
package com.jalletia.jetpack.chat.im.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalletia.jetpack.R

@Composable
private fun AppIcon(
    modifier: Modifier = Modifier
) {
    // Size and background are chained after the caller's modifier; the null contentDescription
    // leaves the icon unannounced.
    Icon(
        painter = painterResource(R.drawable.ic_launcher_background),
        contentDescription = null,
        modifier = modifier
            .size(400.dp)
            .background(Color(0xFF0D82E0)),
        tint = Color.White
    )
}

@Composable
@Preview
private fun AppIconPreview() {
    AppIcon()
}
