// Stand-in for github.leavesczy.matisse.ImageEngine (Matisse, not served): how the picker draws a thumbnail.
package github.leavesczy.matisse

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

interface ImageEngine : Parcelable {
    @Composable
    fun Image(modifier: Modifier, mediaResource: MediaResource, contentScale: ContentScale)
}
