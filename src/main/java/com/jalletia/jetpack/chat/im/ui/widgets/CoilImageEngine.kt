/*
 * Gives Matisse's image engine a Compose renderer that loads a media resource's uri through Coil's
 * AsyncImage and uses its name as the content description. Parceling carries no state: one int is
 * written and read back, and a new engine is created.
 */
package com.jalletia.jetpack.chat.im.ui.widgets

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import github.leavesczy.matisse.ImageEngine
import github.leavesczy.matisse.MediaResource

class CoilImageEngine : ImageEngine {

    @Composable
    override fun Image(modifier: Modifier, mediaResource: MediaResource, contentScale: ContentScale) {
        // FilterQuality.None turns off filtering when the bitmap is scaled, while the caller's
        // contentScale decides how the image fits.
        AsyncImage(
            model = mediaResource.uri,
            contentDescription = mediaResource.name,
            modifier = modifier,
            contentScale = contentScale,
            filterQuality = FilterQuality.None
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<CoilImageEngine> {
        override fun createFromParcel(parcel: Parcel): CoilImageEngine {
            parcel.readInt()
            return CoilImageEngine()
        }

        override fun newArray(size: Int): Array<out CoilImageEngine?> {
            return arrayOfNulls<CoilImageEngine>(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CoilImageEngine> = Creator()
    }
}
