package com.jalletia.jetpack.pages.home

import androidx.compose.runtime.Composable
import com.jalletia.jetpack.pages.user.MinePages

// Composable content of the mine page
internal val mineContent: @Composable () -> Unit = {
    MinePages()
}
