/*
 * Carries one short play's display data, serializable by kotlinx.serialization and passable
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must keep
 * the same field order, so any added or moved field has to change in both.
 */
package com.jalletia.jetpack.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ShortPlayInfo(
    val avatar: String,
    val coverUrl: String,
    val nickname: String,
    val playCount: String,
    val playId: Int,
    val coverWidth: Int,
    val coverHeight: Int,
    val title: String,
    val playSubId: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(coverUrl)
        parcel.writeString(nickname)
        parcel.writeString(playCount)
        parcel.writeInt(playId)
        parcel.writeInt(coverWidth)
        parcel.writeInt(coverHeight)
        parcel.writeString(title)
        parcel.writeInt(playSubId)
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ShortPlayInfo> {
        /**
         * Each !! throws NullPointerException on a null string slot, which writeToParcel never
         * writes because every field is non-null.
         */
        override fun createFromParcel(parcel: Parcel): ShortPlayInfo {
            return ShortPlayInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ShortPlayInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShortPlayInfo> = Creator()
    }
}
