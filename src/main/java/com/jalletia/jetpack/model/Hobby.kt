/*
 * Hobby id and name, made Parcelable so it can be passed in an Intent or Bundle.
 */
package com.jalletia.jetpack.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Hobby(
    var hobbyId:Int=0,                      // 兴趣爱好Id
    var hobbyName: String=""    // 兴趣爱好名称
) : Parcelable
