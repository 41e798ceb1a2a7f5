package com.jalletia.jetpack.model

/** After a profile step: [next], the step still missing, and how complete the profile is. */
data class CompletePercent(
    val next: String? = null,
    val completePercent: Int = 0
)
