/*
 * Supplies composable slot lambdas for the paper-feel screen: a ChatPageTopBar with a fixed title,
 * null for three arguments and false for the last.
 */
package com.jalletia.jetpack.pages.circle

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalletia.jetpack.chat.im.ui.chat.ChatPageTopBar

object ComposableSingletonsPaperFeelActivityKt {
  internal val topBar: @Composable () -> Unit = {
    ChatPageTopBar(
      "纸短情长",
      null,
      null,
      null,
      false
    )
  }

  /**
   * The content slot is an empty Box that only applies the caller's PaddingValues.
   */
  internal val content: @Composable (PaddingValues) -> Unit = {
    Box(modifier = Modifier.padding(it))
  }
}
