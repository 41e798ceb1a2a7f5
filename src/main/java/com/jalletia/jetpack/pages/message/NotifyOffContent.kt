/*
 * Renders the notification list held by a NotifyOffViewModel. An empty list shows a centered
 * placeholder icon with a fixed grey message. Otherwise a LazyColumn shows one NotifyItem per
 * entry. The LazyListState comes from the caller, so the caller owns the scroll position and can
 * read it. Each item receives both its entry and the view model itself.
 */
package com.jalletia.jetpack.pages.message

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalletia.jetpack.R

@Composable
fun NotifyOffContent(
    nViewModel: NotifyOffViewModel,
    lazyListState: LazyListState,
) {
    // An empty list selects the placeholder, and any entry at all switches to the scrolling list.
    if (nViewModel.list.isEmpty()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The column is arranged from the top, so this fixed spacer is what pushes the
            // placeholder down the screen.
            Spacer(Modifier.height(dimensionResource(R.dimen.dp_157)))
            Icon(
                painter = painterResource(id = R.mipmap.message_notify),
                contentDescription = null,
                modifier = Modifier
                    .width(dimensionResource(R.dimen.dp_129))
                    .height(dimensionResource(R.dimen.dp_115)),
                tint = Color.Unspecified
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.dp_27)))
            Text(
                text = "还没有收到通知呢",
                style = TextStyle(
                    color = Color(0xFF828282),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center
                )
            )
        }
    } else {
        // The bottom padding keeps the last item clear of the list's lower edge.
        LazyColumn(
            modifier = Modifier.padding(bottom = 12.dp),
            state = lazyListState,
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_8))
        ) {
            // The extra spacer sits inside item 0, so it scrolls away with the content. Because it
            // is part of that item, spacedBy does not add a gap between it and the first
            // NotifyItem.
            items(nViewModel.list.size) { index ->
                if (index == 0) {
                    Spacer(Modifier.height(dimensionResource(R.dimen.dp_16)))
                }
                NotifyItem(nViewModel.list[index], nViewModel)
            }
        }
    }
}
