package com.jalletia.jetpack.compose

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Login form data of the saveable-state samples. Parcelable, so rememberSaveable can keep it in a
 * Bundle without a Saver.
 */
@Parcelize
data class User(val phone: String, val password: String) : Parcelable
