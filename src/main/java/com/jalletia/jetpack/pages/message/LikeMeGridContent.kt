/*
 * Fills a lazy grid with one SeenGridItem per entry of the like-me page model's list, passing the
 * model's isVip flag and isLikeMe = true.
 */
package com.jalletia.jetpack.pages.message

import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.jalletia.jetpack.model.RecommendUser

internal class LikeMeGridContent(
    private val likeMeViewModel: Lazy<LikeMeViewModel>,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // The count and the items read the same list, and each entry must be a RecommendUser or
        // the cast throws ClassCastException.
        scope.items(
            count = LikeMeActivity.likeMePageModel(likeMeViewModel).list.size,
            itemContent = {
                SeenGridItem(
                    item = LikeMeActivity.likeMePageModel(likeMeViewModel).list
                        .get(index = it) as RecommendUser,
                    isVip = LikeMeActivity.likeMePageModel(likeMeViewModel).isVip,
                    isLikeMe = true,
                )
            }
        )
    }
}
