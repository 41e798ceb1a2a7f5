package com.jalletia.jetpack.pages.user

import android.content.Context
import android.net.Uri
import com.jalletia.jetpack.util.OssUploader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL
import kotlin.coroutines.CoroutineContext

/**
 * A scope on the given dispatcher for copying uploaded media into the app's object storage.
 */
class ShadowCoroutineScope(context: CoroutineContext) : CoroutineScope {

    override val coroutineContext: CoroutineContext = context + SupervisorJob()

    /**
     * Copies [source] (a web address, a content uri or a file path) into object storage off the
     * main thread and hands the stored key to [onDone]; when the copy fails, [target] (the address
     * the server gave) is handed on instead.
     */
    fun cos(context: Context, source: String, target: String, onDone: (String) -> Unit): Job = launch {
        val key = withContext(Dispatchers.IO) {
            runCatching {
                val bytes = when {
                    source.startsWith("http") -> URL(source).readBytes()
                    source.startsWith("content:") ->
                        context.contentResolver.openInputStream(Uri.parse(source))?.use { it.readBytes() }
                    else -> File(source).readBytes()
                }
                OssUploader.upload(bytes)
            }.getOrNull()
        }
        onDone(if (key.isNullOrEmpty()) target else key)
    }
}
