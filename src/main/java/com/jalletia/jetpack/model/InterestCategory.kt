package com.jalletia.jetpack.model

/** A group of interests (or jobs) with its [childs]. */
data class InterestCategory(
    val name: String = "",
    val childs: List<Interest> = emptyList()
)
