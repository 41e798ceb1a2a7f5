package com.jalletia.jetpack.pages.message.model

import com.jalletia.jetpack.model.RecommendUser

/**
 * The recent visitors page: whether the first page is loading, whether the last load was a
 * refresh or brought more, and the visitors shown.
 */
data class SeenMeUiState(
    val loading: Boolean = true,
    val refresh: Boolean = false,
    val loadMore: Boolean = false,
    val data: List<RecommendUser>,
)
