// Stand-in for Matisse's picker contracts (github.leavesczy.matisse, not served): MatisseContract asks the
// system picker for images, MatisseCaptureContract asks the camera for a photo, each handing back
// MediaResources.
package github.leavesczy.matisse

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import java.io.File

private fun Context.mediaResource(uri: Uri): MediaResource {
    val type = contentResolver.getType(uri) ?: "image/jpeg"
    val name = uri.lastPathSegment ?: "image"
    return MediaResource(uri = uri, path = if (uri.scheme == "file") uri.path.orEmpty() else uri.toString(), name = name, mimeType = type)
}

class MatisseContract : ActivityResultContract<Unit?, List<MediaResource>>() {
    private lateinit var context: Context

    override fun createIntent(context: Context, input: Unit?): Intent {
        this.context = context.applicationContext
        return Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<MediaResource> {
        if (resultCode != Activity.RESULT_OK || intent == null) return emptyList()
        val uris = ArrayList<Uri>()
        val clip = intent.clipData
        if (clip != null) for (i in 0 until clip.itemCount) uris += clip.getItemAt(i).uri
        else intent.data?.let { uris += it }
        return uris.map { context.mediaResource(it) }
    }
}

class MatisseCaptureContract : ActivityResultContract<Unit?, MediaResource?>() {
    private lateinit var context: Context
    private var output: Uri? = null

    override fun createIntent(context: Context, input: Unit?): Intent {
        this.context = context.applicationContext
        val file = File(context.cacheDir, "capture_${System.currentTimeMillis()}.jpg")
        output = Uri.fromFile(file)
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): MediaResource? {
        val uri = output ?: return null
        if (resultCode != Activity.RESULT_OK) return null
        return context.mediaResource(uri)
    }
}
