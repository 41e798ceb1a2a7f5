package com.jalletia.jetpack.pages.publish

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.jalletia.jetpack.util.AppGlobals
import java.io.File
import java.io.FileOutputStream

object FileUtil {

    /**
     * Saves the video's first frame as a JPEG in the cache folder and returns its path, or null
     * when no frame can be read.
     */
    fun generateVideoCoverFile(videoFilePath: String): String? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(videoFilePath)
            val frame = retriever.frameAtTime ?: return null
            val file = File(AppGlobals.application.cacheDir, "cover_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { frame.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            file.absolutePath
        } catch (e: Exception) {
            null
        } finally {
            runCatching { retriever.release() }
        }
    }
}
