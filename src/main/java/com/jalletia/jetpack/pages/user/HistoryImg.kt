/*
 * Holds one image's URL, dimensions and story ID, parcelable for Android and serializable with
 * kotlinx.serialization.
 */
package com.jalletia.jetpack.pages.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Fields are nullable, but defaults fill any omitted argument.
 */
@Parcelize
@Serializable
data class HistoryImg(
    var storyId: Int? = 0,
    var imageUrl: String? = "",
    var imageWidth: Int? = 0,
    var imageHeight: Int? = 0
) : Parcelable
