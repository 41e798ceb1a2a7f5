/*
 * Draws the reservation list inside a full-size padded box, showing either the activity's empty
 * view or a two-column grid of items read from the activity's view model. The type is passed
 * through unchanged to every item.
 */
package com.jalletia.jetpack.pages.message

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.jalletia.jetpack.R

/**
 * 瀑布流布局和界面结构
 */
internal class ReservationGridContent(private val activity: ReservationActivity,private val lazyListState: LazyGridState,private val type:Int):
    @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Box(Modifier.fillMaxSize().padding(dimensionResource(id = R.dimen.dp_16)), contentAlignment = Alignment.TopStart) {
            // The empty view is shown only when the list has no items and it has either finished
            // loading or is being refreshed.
            if (activity.reViewModel.list.isNullOrEmpty() && (activity.reViewModel.listLoaded || activity.reViewModel.refreshing)) {
                activity.showDataEmpty()
            } else{
                // Two fixed columns, with 8dp between rows and 6dp between columns; the grid state
                // passed in keeps the scroll position.
                LazyVerticalGrid(columns = GridCells.Fixed(2),modifier = Modifier.fillMaxSize(),state = lazyListState, verticalArrangement =  Arrangement.spacedBy(8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)){
                    // Items are read by index from the current list, so the grid follows the
                    // list's size.
                    items(activity.reViewModel.list.size) { index ->
                        activity.StaggeredGridItem(item = activity.reViewModel.list[index], type)
                    }
                }
            }
        }
    }
}
