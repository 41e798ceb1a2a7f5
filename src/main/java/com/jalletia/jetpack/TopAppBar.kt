/*
 * Draws a full-width gradient app bar that reaches up behind a transparent status bar. It makes
 * the status bar transparent once, reads the status-bar inset in dp, and sizes a Row to the bar
 * height plus that inset. The Row pads its content below the inset, and the caller's modifier is
 * applied last.
 */
package com.jalletia.jetpack

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Height of the content area only; TopAppBar adds the status-bar inset on top of it.
 */
val appBarHeight = 56.dp

@Composable
fun TopAppBar(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val systemUiController = rememberSystemUiController()
    // Keyed on Unit so the color is set on first composition, not on every recomposition.
    LaunchedEffect(Unit) {
        systemUiController.setStatusBarColor(color = Color.Transparent)
    }

    // The inset is in pixels, so it is converted with the current density: 72 px at density 3
    // gives 24 dp, making the bar 80 dp tall.
    val statusBarHeight = with(LocalDensity.current) {
        LocalWindowInsets.current.statusBars.top.toDp()
    }

    // Height is set before padding, so the gradient covers the status bar while content centers in
    // the lower 56 dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.linearGradient(listOf(Color(0xFFCAF700), Color(0x00CAF700)))
            )
            .height(appBarHeight + statusBarHeight)
            .padding(top = statusBarHeight)
            .then(modifier),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = { content() }
    )
}

@Preview
@Composable
fun TopAppBarPreview() {
    // Empty content renders only the gradient background.
    TopAppBar {

    }
}
