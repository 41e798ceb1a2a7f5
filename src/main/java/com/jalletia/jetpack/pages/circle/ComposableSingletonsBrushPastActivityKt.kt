/*
 * Holds ready-made composable lambdas for the BrushPastPage screen, so a host can pass them as
 * slot content. The first one renders BrushPastPage itself. The second builds the top bar through
 * ChatPageTopBar, with a fixed title, null for three arguments and false for the last. The third
 * lays out a centred column inside the insets its caller supplies.
 */
package com.jalletia.jetpack.pages.circle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalletia.jetpack.chat.im.ui.chat.ChatPageTopBar

object ComposableSingletonsBrushPastActivityKt {
  internal val page: @Composable () -> Unit = {
    BrushPastPage()
  }

  internal val topBar: @Composable () -> Unit = {
    ChatPageTopBar(
      "擦肩而过",
      null,
      null,
      null,
      false
    )
  }

  /**
   * The incoming PaddingValues are applied to the whole column, so every child below starts inside
   * the area the host leaves free.
   */
  internal val picList: @Composable (PaddingValues) -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(it),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // The spacers give 10dp above the caption row and 19dp below it, before the list.
      Spacer(modifier = Modifier.height(10.dp))
      Row(
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
      ) {
        Text(
            "分享更多",
            color = Color(0xFFABD000),
            fontSize = 12.sp,
        )
      }
      Spacer(modifier = Modifier.height(19.dp))

      // spacedBy(24.dp) inserts 24dp only between adjacent items, not before the first or after
      // the last.
      LazyColumn(
          verticalArrangement = Arrangement.spacedBy(
              24.dp
          )
      ) {
      }
    }
  }
}
