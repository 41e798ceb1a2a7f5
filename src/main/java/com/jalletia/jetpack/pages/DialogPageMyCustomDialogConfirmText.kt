/*
 * Holds a confirm label and exposes it as composable RowScope content that renders the label as
 * Text for a button slot.
 */
package com.jalletia.jetpack.pages

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

class DialogPageMyCustomDialogConfirmText(private val confirmButtonText: String) {
    // Content of the confirm TextButton
    val content: @Composable RowScope.() -> Unit = {
        Text(text = confirmButtonText)
    }
}
