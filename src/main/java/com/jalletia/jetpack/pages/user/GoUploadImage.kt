package com.jalletia.jetpack.pages.user

import android.content.Context
import com.jalletia.jetpack.pages.publish.UploadFileManager

/**
 * Wraps the single path in a list so the batch upload API handles one image.
 */
suspend fun goUploadImage(context: Context, path: String){
    UploadFileManager.uploadImgs(
        context,
        arrayListOf<String>(path),
       goUploadCallback)
}
