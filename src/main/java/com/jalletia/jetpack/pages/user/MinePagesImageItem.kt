/*
 * Renders one image history cell of a staggered grid, choosing its height from the first image's
 * size and drawing it with VerticalRandomColorBox.
 */
package com.jalletia.jetpack.pages.user

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class MinePagesImageItem(private val imgs: State<List<History>>) {
    @Composable
    fun LazyStaggeredGridItemScope.Content(index:Int){
        // Width above height gives 123, otherwise 173; a missing list, image or size counts as 0,
        // so 800x600 gives 123 and a missing image gives 173.
        val height = when (imgs.value[index].imageList?.firstOrNull()?.imageWidth?:0 > imgs.value[index].imageList?.firstOrNull()?.imageHeight?:0) {
            true -> {
                123
            }
            else -> {
                173
            }
        }
        // index must lie within imgs.value, otherwise the lookup throws.
        VerticalRandomColorBox(imgs.value[index] ,height ,index)
    }
}
