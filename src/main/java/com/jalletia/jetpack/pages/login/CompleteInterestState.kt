/*
 * Holds two replaceable click callbacks: one gets two Ints and an Interest, the other gets one
 * Int.
 */
package com.jalletia.jetpack.pages.login

import com.jalletia.jetpack.model.Interest

data class CompleteInterestState(
    var interestClick: (Int, Int, Interest) -> Unit,
    var hasChooseClick: (Int) -> Unit
)
