/*
 * Parcelable record pairing four status flags with four label strings; each field has a default,
 * so AuthInfo() needs no arguments.
 */
package com.jalletia.jetpack.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthInfo(
    val realPersonAuthStatus: Boolean = false,
    val realAuthStatus: Boolean = false,
    val eduCertStatus: Boolean = false,
    val phoneAuthStatus: Boolean = false,
    val realPersonAuthLabel: String = "",
    val realAuthLabel: String = "",
    val eduCertLabel: String = "",
    val phoneAuthLabel: String = ""
) : Parcelable
