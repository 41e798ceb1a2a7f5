/*
 * Draws the main screen's top app bar with a fixed centered title, a drawer button and an overflow
 * menu. The only local state is whether the dropdown is open. Every user action is passed on to
 * MainPageTopBarViewState: opening the drawer runs in a coroutine, and each menu entry first
 * closes the menu and then asks the view state for the friendship dialog.
 */
package com.jalletia.jetpack.chat.im.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jalletia.jetpack.chat.im.ui.logic.MainPageTopBarViewState
import kotlinx.coroutines.launch
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainPageTopBar(viewState: MainPageTopBarViewState) {
    // Remembered across recompositions and starting false, so the dropdown is hidden until the
    // overflow button is tapped; it resets if the bar leaves composition.
    var menuExpanded by remember { mutableStateOf(false) }
    // Scope is bound to this composable's lifetime, so a pending openDrawer call is cancelled if
    // the bar is removed.
    val coroutineScope = rememberCoroutineScope()
    // The container colour passed below is transparent, so whatever is drawn behind the bar shows
    // through.
    CenterAlignedTopAppBar(
        modifier = Modifier,
        title = {
            Text(
                text = "CM",
            )
        },
        navigationIcon = {
            IconButton(onClick = { coroutineScope.launch { viewState.openDrawer() } }) {
                Icon(Icons.Default.Menu, contentDescription = "Menu Open")
            }
        },
        actions = {
            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                // Setting the flag triggers a recomposition in which the DropdownMenu below
                // renders expanded.
                IconButton(onClick = { menuExpanded = true }) {
                    Icon(Icons.Default.MoreVert, contentDescription = "More")
                }
                // This TopEnd-aligned box, inset 10dp from the end, is the anchor the dropdown
                // positions itself against.
                Box(modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 10.dp)) {
                    // Dismissal on an outside tap or back press clears the flag; otherwise the
                    // menu would stay open.
                    DropdownMenu(
                        expanded = menuExpanded, onDismissRequest = { menuExpanded = false },
                        modifier = Modifier.background(MaterialTheme.colorScheme.background)
                    ) {
                        // The flag is cleared before the dialog request, so the menu and dialog
                        // are not shown together.
                        DropdownMenuItem(
                            text = {
                                Text(
                                    text = "add friendship",
                                    color = MaterialTheme.colorScheme.onBackground,
                                )
                            },
                            onClick = {
                                menuExpanded = false
                                viewState.showFriendshipDialog()
                            })
                        // This entry runs the same close-then-showFriendshipDialog sequence as the
                        // first one.
                        DropdownMenuItem(
                            text = {
                                Text(
                                    text = "Find the person",
                                    color = MaterialTheme.colorScheme.onBackground,
                                )
                            },
                            onClick = {
                                menuExpanded = false
                                viewState.showFriendshipDialog()
                            })
                    }
                }
            }
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(Color.Transparent),
    )
}
