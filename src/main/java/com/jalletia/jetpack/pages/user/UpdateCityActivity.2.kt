package com.jalletia.jetpack.pages.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * Holds no state of its own, so the caller must pass a new progress value to redraw the bar.
 */
@Composable
fun UpdateCityPage(progress: Float) {

    val context = LocalContext.current

    Scaffold(topBar = {

    }, content = { paddingValues ->

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = 23.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Only this Row takes the Scaffold insets.
            Row(
                modifier = Modifier.padding(paddingValues),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {



            }

            // progress is a fraction from 0 to 1 of the full width, so 0.25f fills a quarter of
            // the bar; values outside that range are clamped.
            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(5.dp),
                color = Color(0xFFC9F300),
                trackColor = Color(0xFFE9E8E8)
            )

        }
    })

}
