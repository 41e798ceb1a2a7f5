package com.jalletia.jetpack.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import java.io.FileOutputStream

/** QR codes and saving bitmaps to files and to the gallery. */
object QrUtil {

    /** Writes a [width] x [height] QR code of [content] to [filePath] as JPEG; false on failure. */
    fun createQRImage(content: String?, width: Int, height: Int, filePath: String): Boolean =
        createQR(content, width, height, filePath, 1)

    /** The same without the white margin around the code. */
    fun createQRImageNoWhite(content: String?, width: Int, height: Int, filePath: String): Boolean =
        createQR(content, width, height, filePath, 0)

    private fun createQR(content: String?, width: Int, height: Int, filePath: String, margin: Int): Boolean {
        if (content.isNullOrEmpty() || width <= 0 || height <= 0) return false
        return runCatching {
            val hints = mapOf(EncodeHintType.CHARACTER_SET to "utf-8", EncodeHintType.MARGIN to margin)
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            val pixels = IntArray(width * height) { i ->
                if (matrix.get(i % width, i / width)) Color.BLACK else Color.WHITE
            }
            val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
            FileOutputStream(filePath).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        }.getOrDefault(false)
    }

    /** Saves [bitmap] as a JPEG in the app's cache and returns its path (null on failure). */
    fun saveBitmapToFile(context: Context, bitmap: Bitmap?): String? {
        bitmap ?: return null
        return runCatching {
            val file = File(context.cacheDir, "img_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            file.absolutePath
        }.getOrNull()
    }

    /** Saves [bitmap] to the gallery as [name].jpg; returns its uri, or null when it failed. */
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap?, name: String): Uri? {
        bitmap ?: return null
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$name.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        val saved = runCatching {
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false
        }.getOrDefault(false)
        if (!saved) {
            resolver.delete(uri, null, null)
            return null
        }
        return uri
    }
}
