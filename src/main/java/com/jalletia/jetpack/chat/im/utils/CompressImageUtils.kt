package com.jalletia.jetpack.chat.im.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import github.leavesczy.matisse.MediaResource
import java.io.File
import java.io.FileOutputStream

/**
 * 发送前压缩聊天图片：长边不超过 1280，JPEG 质量 80，写入缓存目录
 */
object CompressImageUtils {

    private const val MAX_SIDE = 1280

    /**
     * @return the compressed file, or null when the image can't be read
     */
    fun compressImage(context: Context, mediaResource: MediaResource): File? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        decode(context, mediaResource, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null
        }
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2
        }
        val bitmap = decode(context, mediaResource, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return null
        val file = File(context.cacheDir, "chat_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        bitmap.recycle()
        return file
    }

    private fun decode(context: Context, mediaResource: MediaResource, options: BitmapFactory.Options): Bitmap? =
        if (mediaResource.path.isNotEmpty() && File(mediaResource.path).exists()) {
            BitmapFactory.decodeFile(mediaResource.path, options)
        } else {
            context.contentResolver.openInputStream(mediaResource.uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        }
}
