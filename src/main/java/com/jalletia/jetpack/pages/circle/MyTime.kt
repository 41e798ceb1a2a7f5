package com.jalletia.jetpack.pages.circle

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object MyTime {

    /** The current local date and time as "yyyy-MM-dd HH:mm:ss". */
    fun getDateTime(): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
}
