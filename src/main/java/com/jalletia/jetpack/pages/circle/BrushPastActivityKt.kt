/*
 * Builds the screen as a Scaffold whose top bar and list both come from
 * ComposableSingletonsBrushPastActivityKt. BrushPastPage places the list in a full-size box that
 * is inset by the Scaffold's inner padding, so the list starts below the bar. The box is drawn
 * with the colorblack resource.
 */
package com.jalletia.jetpack.pages.circle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalletia.jetpack.R

/**
 * The composable has no parameters, so the IDE preview can render the whole screen.
 */
@Preview
@Composable
fun BrushPastPage() {
    Scaffold(
        topBar = { PastTopBarPage() }) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(colorResource(id = R.color.colorblack)),

            ) {
            PastPicPage()

        }

    }
}

/** The "擦肩而过" title bar. */
@Composable
fun PastTopBarPage() {
    ComposableSingletonsBrushPastActivityKt.topBar()
}

/** The list under the title bar; the Scaffold's padding is already applied by its parent. */
@Composable
fun PastPicPage() {
    // PaddingValues() is zero on every side, so picList adds no second inset.
    ComposableSingletonsBrushPastActivityKt.picList(PaddingValues())
}
