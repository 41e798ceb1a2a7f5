/*
 * Holds one story record, with its author's profile, its counters, media, comments and some
 * page-state flags, as a data class that kotlinx.serialization can decode and that Android can
 * pass between components as a Parcelable. Parcel support is written by hand: writeToParcel writes
 * every field in one fixed order, and the CREATOR reads them back in that same order. The two
 * sides share no state other than this order and the encoding of each field. Adding, removing or
 * reordering a field on one side without doing the same on the other shifts every later read and
 * corrupts the object.
 */
package com.jalletia.jetpack.pages.user

import android.os.Parcel
import android.os.Parcelable
import com.jalletia.jetpack.model.CommentModel
import com.jalletia.jetpack.model.ShortPlayInfo
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

/**
 * Every parameter has a default, so a serialized input that omits a field gets the value shown
 * here. A field given an explicit null keeps null.
 */
@Serializable
data class History(
  var storyId: Int? = 0,
  var userId: String? = "",
  var status: Int? = 0,
  var createTime: String? = "",
  var storyDesc: String? = "",
  var longitude: String? = "",
  var latitude: String? = "",
  var location: String? = "",
  var imageList: ArrayList<HistoryImg>? = arrayListOf(),
  var isLiked: String? = "N",
  var isFirstSession: String? = "N",
  var avatar: String? = "",
  var nickname: String? = "",
  var timeDesc: String? = "",
  var birthdayStr: String? = "",
  var jobName: String? = "",
  var city: String? = "",
  var likeCount: Int? = 0,
  var commentCount: Int? = 0,
  var giftCount: Int? = 0,
  var shareCount: Int? = 0,
  var sex: Int? = 1,
  var interactionQuantity: Int? = 0,
  var showImgUrl: String? = "",
  var isNotifyComment: Int = 0,
  var isLastOne: Boolean? = false,
  var tagType: Int? = 0,
  var isUpload: Boolean? = false,
  var type: Int = 0,
  var shortPlayInfo: ShortPlayInfo? = null,
  var isHaveComment: Boolean? = false,
  var fileId: String? = "",
  var coverUrl: String? = "",
  var commentList: List<CommentModel>? = null,
  var isLoaded: Boolean? = false,
  var isPagePause: Boolean = false
): Parcelable {
  /**
   * Returning 0 declares that the parcel carries no special objects such as file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      // Each nullable Int is written as a presence flag followed by the value only when present.
      // For example, storyId = 42 writes 1 and then 42, while null writes just 0. The reader
      // checks the flag before deciding whether to read a second int.
      if (storyId == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(storyId!!)
      }
      // writeString accepts null and readString returns it, so strings need no flag. A null string
      // comes back as null, not as the "" default.
      writeString(userId)
      if (status == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(status!!)
      }
      writeString(createTime)
      writeString(storyDesc)
      writeString(longitude)
      writeString(latitude)
      writeString(location)
      // Lists are written as a presence flag, then the size, then each element's own parcel data.
      // An empty list writes 1 and 0 and reads back as an empty list rather than null. Elements
      // carry no flag of their own, so every element must be non-null.
      if (imageList == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(imageList!!.size)
        imageList!!.forEach { it.writeToParcel(parcel, flags) }
      }
      writeString(isLiked)
      writeString(isFirstSession)
      writeString(avatar)
      writeString(nickname)
      writeString(timeDesc)
      writeString(birthdayStr)
      writeString(jobName)
      writeString(city)
      if (likeCount == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(likeCount!!)
      }
      if (commentCount == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(commentCount!!)
      }
      if (giftCount == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(giftCount!!)
      }
      if (shareCount == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(shareCount!!)
      }
      if (sex == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(sex!!)
      }
      if (interactionQuantity == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(interactionQuantity!!)
      }
      writeString(showImgUrl)
      // isNotifyComment, type and isPagePause are non-null, so they are written bare with no flag.
      // The reader must also read them without a flag.
      writeInt(isNotifyComment)
      if (isLastOne == null) {
        writeInt(0)
      } else {
        writeInt(1)
        // Nullable Booleans use two ints. true writes 1 then 1, false writes 1 then 0, and null
        // writes only 0.
        writeInt(if (isLastOne!!) 1 else 0)
      }
      if (tagType == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(tagType!!)
      }
      if (isUpload == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(if (isUpload!!) 1 else 0)
      }
      writeInt(type)
      if (shortPlayInfo == null) {
        writeInt(0)
      } else {
        writeInt(1)
        // The nested object appends its own fields right here, so ShortPlayInfo.CREATOR must
        // consume exactly what its writeToParcel produces.
        shortPlayInfo!!.writeToParcel(parcel, flags)
      }
      if (isHaveComment == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(if (isHaveComment!!) 1 else 0)
      }
      writeString(fileId)
      writeString(coverUrl)
      if (commentList == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(commentList!!.size)
        commentList!!.forEach { it.writeToParcel(parcel, flags) }
      }
      if (isLoaded == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(if (isLoaded!!) 1 else 0)
      }
      // isPagePause is the last value written, and the reader must read it last.
      writeInt(if (isPagePause) 1 else 0)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<History> = object : Parcelable.Creator<History> {
      override fun createFromParcel(parcel: Parcel): History {
        return with(parcel) {
          // Kotlin evaluates named arguments in the order they are written at the call site. That
          // is why the reads below occur in the argument order, which must match the write order
          // above.
          History(
            storyId = if (readInt() == 0) {
              null
            } else {
              readInt()
            },
            userId = readString(),
            status = if (readInt() == 0) {
              null
            } else {
              readInt()
            },
            createTime = readString(),
            storyDesc = readString(),
            longitude = readString(),
            latitude = readString(),
            location = readString(),
            imageList = if (readInt() == 0) {
              null
            } else {
              val size = readInt()
              // The list is pre-sized from the stored count, and then that many elements are read
              // through the HistoryImg creator that parcelize resolves.
              ArrayList<HistoryImg>(size).apply { repeat(size) { add(parcelableCreator<HistoryImg>().createFromParcel(parcel)) } }
            },
            isLiked = readString(),
            isFirstSession = readString(),
            avatar = readString(),
            nickname = readString(),
            timeDesc = readString(),
            birthdayStr = readString(),
            jobName = readString(),
            city = readString(),
            likeCount = if (readInt() == 0) {
              null
            } else {
              readInt()
            },
            commentCount = if (readInt() == 0) {
              null
            } else {
              readInt()
            },
            giftCount = if (readInt() == 0) {
              null
            } else {
              readInt()
            },
            shareCount = if (readInt() == 0) {
              null
            } else {
              readInt()
            },
            sex = if (readInt() == 0) {
              null
            } else {
              readInt()
            },
            interactionQuantity = if (readInt() == 0) {
              null
            } else {
              readInt()
            },
            showImgUrl = readString(),
            isNotifyComment = readInt(),
            isLastOne = if (readInt() == 0) {
              null
            } else {
              // Any nonzero int reads back as true, matching the 1/0 written for the Boolean.
              readInt() != 0
            },
            tagType = if (readInt() == 0) {
              null
            } else {
              readInt()
            },
            isUpload = if (readInt() == 0) {
              null
            } else {
              readInt() != 0
            },
            type = readInt(),
            shortPlayInfo = if (readInt() == 0) {
              null
            } else {
              // The element is only read when the flag was 1; otherwise the nested object's data
              // was never written.
              ShortPlayInfo.CREATOR.createFromParcel(parcel)
            },
            isHaveComment = if (readInt() == 0) {
              null
            } else {
              readInt() != 0
            },
            fileId = readString(),
            coverUrl = readString(),
            commentList = if (readInt() == 0) {
              null
            } else {
              val size = readInt()
              // The comments are rebuilt as an ArrayList even though the field's declared type is
              // List.
              ArrayList<CommentModel>(size).apply { repeat(size) { add(parcelableCreator<CommentModel>().createFromParcel(parcel)) } }
            },
            isLoaded = if (readInt() == 0) {
              null
            } else {
              readInt() != 0
            },
            isPagePause = readInt() != 0
          )
        }
      }

      // Returns an array of the requested size with every slot null, for Parcel to fill when it
      // reads typed arrays.
      override fun newArray(size: Int): Array<History?> {
        return arrayOfNulls(size)
      }
    }
  }
}
