/*
 * Carries paired display labels and nullable true/false statuses for education, phone, real-name
 * and real-person verification, and is Parcelable so it can travel in Android Intents and Bundles.
 */
package com.jalletia.jetpack.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RealUserInfoModel(
     val eduCertLabel: String?,
     val eduCertStatus: Boolean?,
     val phoneAuthLabel: String?,
     val phoneAuthStatus: Boolean?,
     val realAuthLabel: String?,
     val realAuthStatus: Boolean?,
     val realPersonAuthLabel: String?,
     val realPersonAuthStatus: Boolean?
) : Parcelable
