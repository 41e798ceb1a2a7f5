package com.jalletia.jetpack.pages.message

import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.jalletia.jetpack.model.RecommendUser

internal class LikeMeGridContent(
    private val likeMeViewModel: Lazy<LikeMeViewModel>,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // Each entry must be a RecommendUser, or the cast throws; items read the current list by
        // index up to count.
        scope.items(
            count = LikeMeActivity.likeMePageModel(likeMeViewModel).getList().size,
            itemContent = {
                SeenGridItem(
                    model = LikeMeActivity.likeMePageModel(likeMeViewModel).getList()
                        .get(index = it) as RecommendUser,
                    vip = LikeMeActivity.likeMePageModel(likeMeViewModel).isVip(),
                    showTips = true,
                )
            }
        )
    }
}
