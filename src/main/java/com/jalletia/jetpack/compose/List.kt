/*
 * Two composables: an expandable card item and a screen that shows a scrollable list of strings.
 * The screen keeps the strings in a remembered state list that the buttons above it change, and a
 * scroll-to-top button appears once the list has been scrolled.
 */
package com.jalletia.jetpack.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@Composable
fun LazyColumnItem(name: String) {
    // The expanded flag is remembered per item, so it survives recomposition but resets to false
    // if the item leaves composition.
    var isExpanded by remember { mutableStateOf(false) }

    // When the flag flips, the bottom padding animates from 0 dp to 48 dp and back, which makes
    // the card grow or shrink.
    val extraPadding by animateDpAsState(if (isExpanded) 48.dp else 0.dp)
    Surface(
        modifier = Modifier.padding(vertical = 4.dp, horizontal = 8.dp),
        color = MaterialTheme.colors.secondaryVariant
    ) {

        Row(
            modifier = Modifier.padding(24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the text column all the row width left over after the button, so
            // the button stays at the end.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = extraPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(text = "Hello")
                Text(text = name)
            }

            Button(onClick = { isExpanded = !isExpanded }) {
                Text(if (isExpanded) "Show less" else "Show more")
            }
        }
    }
}

@Composable
fun LazyColumnScreen() {
    // A snapshot state list makes add, removeAt and index assignment trigger recomposition, and
    // remember keeps the same list across recompositions.
    val myItems = remember {
        mutableStateListOf("Hello", "World", "Jetpack", "google", "mac", "cat", "dog", "fish", "apple", "orange",
            "egge", "goooooogle", "water melon", "moon", "light", "android studio")
    }

    val listState = rememberLazyListState() // 스크롤 감지 기능
    val coroutineScope = rememberCoroutineScope() // 비동기 사용

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // The 80 dp vertical content padding keeps the first item below the button row, which the
        // Box draws over the top of the list. Keys are positions, so key 0 always belongs to
        // whatever item is currently first.
        LazyColumn(
            // state: 스크롤 감지 기능
            state = listState,
            contentPadding = PaddingValues(20.dp, 80.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // index: 스크롤 위치에 따른 값 (현재 index 값)
            itemsIndexed(myItems, key = { index, _ -> index }) { index, item ->
                Text(item)
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top,
        ) {
            // Inserts at the front, so the 16 starting items become 17 and every other item moves
            // down one index.
            Button(
                onClick = { myItems.add(0, "new item") }
            ) {
                Text("Add")
            }
            // The emptiness check keeps removeAt(0) from throwing once every item has been
            // removed.
            Button(
                onClick = {
                    if (myItems.isNotEmpty()) {
                        myItems.removeAt(0)
                    }
                }
            ) {
                Text("Remove")
            }
            Button(
                onClick = {
                    if (myItems.isNotEmpty()) {
                        val item = myItems[0]
                        // Doubles the first entry: "Hello" becomes "Hello-Hello", and a second
                        // press gives "Hello-Hello-Hello-Hello".
                        myItems[0] = item + "-" + item
                    }
                }
            ) {
                Text("Update")
            }
        }

        // Reading firstVisibleItemIndex during composition recomposes this on scroll, so the
        // button shows once the fourth item (index 3) reaches the top.
        AnimatedVisibility(
            visible = listState.firstVisibleItemIndex >= 3, // 3번쨰 index부턴 표시
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 16.dp, bottom = 16.dp)
        ) {
            // animateScrollToItem is a suspend function, so it runs in the composition-bound
            // coroutine scope rather than directly in onClick.
            FloatingActionButton(
                onClick = { coroutineScope.launch { listState.animateScrollToItem(0) } }, // index 0으로 돌아가기
            ) {
                Text(text = "▲")
            }
        }
    }
}
