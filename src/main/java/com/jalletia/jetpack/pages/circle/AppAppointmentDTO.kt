package com.jalletia.jetpack.pages.circle

/**
 * A date invitation sent to toUserId at operationTime (see MyTime.getDateTime).
 */
class AppAppointmentDTO {
    var operationTime: String? = null
    var toUserId: String? = null
}
