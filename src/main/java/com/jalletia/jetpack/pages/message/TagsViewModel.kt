/*
 * Keeps two Compose-observed view states: a reservation bottom dialog and a reservation top view.
 * Each state is built holding callbacks bound to this view model. A UI event calls one of these
 * methods, which replaces the matching state with a `copy`, and that triggers recomposition.
 * Opening the dialog records a `groupId`. Going to reservation shows the top view for the given
 * group.
 */
package com.jalletia.jetpack.pages.message

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import com.jalletia.jetpack.chat.im.ui.friendship.logic.ReservationBottomDialogViewState
import com.jalletia.jetpack.chat.im.ui.friendship.logic.ReservationTopViewState

class TagsViewModel : ViewModel() {
    /**
     * The method references are captured once here, and `copy` carries them over, so every later
     * state still calls back into this instance.
     */
    var reservationBottomDialogViewState by mutableStateOf(
        ReservationBottomDialogViewState(
            isShow = false,
            groupId = "",
            onDismissRequest = this::onReservationBottomDialogDismissRequest,
            onReservation = this::reservation,
            goReservation = this::goReservation
        )
    )

    var reTopViewState by mutableStateOf(
        ReservationTopViewState(
            isShow = false,
            groupId = "",
            topServation = this::topServation
        )
    )

    /**
     * Only the top view state changes here; the dialog's `isShow` is left as it was.
     */
    private fun goReservation(groupId: String) {
        topServation(groupId)
    }

    private fun reservation(groupId: String) {
        reservationBottomDialogViewState =
            reservationBottomDialogViewState.copy(isShow = true, groupId = groupId)
    }

    /**
     * Keeps the last `groupId` and changes only visibility.
     */
    fun onReservationBottomDialogDismissRequest() {
        reservationBottomDialogViewState = reservationBottomDialogViewState.copy(isShow = false)
    }

    private fun topServation(groupId: String) {
        reTopViewState = reTopViewState.copy(isShow = true, groupId = groupId)
    }

    private var nextPageKey = 0L

}
