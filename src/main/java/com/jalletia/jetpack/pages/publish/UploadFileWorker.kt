package com.jalletia.jetpack.pages.publish

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.jalletia.jetpack.util.OssUploader

/**
 * Uploads the file under input "file" to OSS (with the STS token UploadFileManager stored) and
 * gives the object's name back under "fileUrl".
 */
class UploadFileWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val filePath = inputData.getString("file")
        if (filePath.isNullOrEmpty()) return Result.failure()
        val fileUrl = runCatching { OssUploader.upload(filePath) }.getOrNull()
        if (fileUrl.isNullOrEmpty()) return Result.failure()
        return Result.success(workDataOf("fileUrl" to fileUrl))
    }
}
