package unnamed

import android.content.Context
import java.io.File
import java.util.Locale

/** The size of the app's caches (internal and external cache dirs), and clearing them. */
object CacheSizeUtil {

    /** Total cache size as text, e.g. "0MB", "3.25MB", "1.02GB". */
    fun getCacheSize(context: Context): String {
        val bytes = cacheDirs(context).sumOf { sizeOf(it) }
        return format(bytes)
    }

    /** Deletes everything in the cache dirs (the dirs themselves stay). */
    fun clearCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()

    private fun format(bytes: Long): String {
        val mb = bytes / 1024.0 / 1024.0
        if (bytes == 0L) return "0MB"
        return if (mb < 1024) String.format(Locale.US, "%.2fMB", mb) else String.format(Locale.US, "%.2fGB", mb / 1024)
    }
}
