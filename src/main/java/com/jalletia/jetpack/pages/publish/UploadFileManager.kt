/*
 * Uploads local files and reports the resulting URLs through callbacks, in three ways. For media
 * uploads it queues one UploadFileWorker request per file with WorkManager, adding a generated
 * cover first for videos. It then watches the work info stream until every request has finished.
 * The image batch flow first fetches an STS token and stores it with CacheUtil before queuing,
 * passing the context to enqueues through contextWk. The history flow instead uploads one file at
 * a time with OssUploader inside its own IO scope, which each new call cancels and replaces.
 */
package com.jalletia.jetpack.pages.publish

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.asFlow
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.drake.net.Get
import com.drake.net.utils.scopeNet
import com.google.android.exoplayer2.util.MimeTypes
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.model.AliyunOssModel
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.OssUploader
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object UploadFileManager {

    /**
     * Set by uploadImgs and read by enqueues, then cleared once every request is counted; being
     * weak, it does not keep the caller's context reachable from this singleton.
     */
    private var contextWk: WeakReference<Context>? = null

    private var uploadScope: CoroutineScope? = null

    /**
     * Videos produce two requests, with the cover at index 0 and the original at index 1; other
     * types produce only the original. If no cover can be generated, a toast is shown and
     * callback(null, null) runs without queuing anything.
     */
    suspend fun upload(
        context: Context,
        originalFilePath: String,
        mimeType: String,
        callback: (coverFileUploadUrl: String?, originalFileUploadUrl: String?) -> Unit
    ) {
        val workRequests = arrayListOf<OneTimeWorkRequest>()
        when {
            MimeTypes.isVideo(mimeType) -> {
                val coverFilePath = FileUtil.generateVideoCoverFile(originalFilePath)
                if (TextUtils.isEmpty(coverFilePath)) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(context, R.string.file_upload_generate_cover_fail, Toast.LENGTH_SHORT).show()
                    }
                    callback.invoke(null, null)
                    return
                }
                workRequests.add(getOneTimeWorkRequest(coverFilePath!!))
            }
            else -> {
            }
        }
        workRequests.add(getOneTimeWorkRequest(originalFilePath))
        enqueue(context, workRequests, callback)
    }

    private fun getOneTimeWorkRequest(filePath: String): OneTimeWorkRequest {
        // The worker receives the path under the key "file".
        val inputData = Data.Builder().putString("file", filePath).build()
        return OneTimeWorkRequest.Builder(UploadFileWorker::class.java).setInputData(inputData).build()
    }

    private suspend fun enqueue(
        context: Context,
        workRequests: List<OneTimeWorkRequest>,
        callback: (coverFileUploadUrl: String?, originalFileUploadUrl: String?) -> Unit
    ) {
        val instance = WorkManager.getInstance(context)
        // Because the name "unique" is fixed and the policy is REPLACE, a new upload call replaces
        // unfinished work from an earlier one.
        val operation = instance.beginUniqueWork("unique", ExistingWorkPolicy.REPLACE, workRequests)
        operation.enqueue()
        var coverFileUploadUrl: String? = null
        var originalFileUploadUrl: String? = null
        // Each emission is a full snapshot, so the counts restart at zero and first stops
        // collecting once the predicate below is true.
        operation.workInfosLiveData.asFlow().first { workInfos ->
            var failCount = 0
            var successCount = 0
            for (workInfo in workInfos) {
                val state = workInfo.state
                val outputData = workInfo.outputData
                val id = workInfo.id
                if (state == WorkInfo.State.FAILED) {
                    failCount++
                    val isCoverFile = workRequests.size == 2 && id == workRequests.first().id
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            context,
                            if (isCoverFile) R.string.file_upload_cover_fail else R.string.file_upload_original_fail,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (state == WorkInfo.State.SUCCEEDED) {
                    successCount++
                    val isCoverFile = workRequests.size == 2 && id == workRequests.first().id
                    val fileUrl = outputData.getString("fileUrl")
                    if (isCoverFile) {
                        coverFileUploadUrl = fileUrl
                    } else {
                        originalFileUploadUrl = fileUrl
                    }
                }
                // The counts reach the request count only when every work info in this snapshot is
                // finished. That is the same snapshot that ends collection, so the callback runs
                // once, for example (null, url) when the cover fails and the original succeeds.
                if (failCount + successCount >= workRequests.size) {
                    callback.invoke(coverFileUploadUrl, originalFileUploadUrl)
                }
            }
            // An empty snapshot keeps the flow waiting.
            workInfos.isNotEmpty() && workInfos.all { it.state.isFinished }
        }
    }

    suspend fun uploadImgs(
        context: Context,
        filePaths: List<String>,
        callback: (srcPathUrlList: ArrayList<String>, successCount: Int) -> Unit
    ) {
        contextWk = WeakReference(context)
        val workRequests = arrayListOf<OneTimeWorkRequest>()
        // The token must arrive and be cached with CacheUtil.setOss before any request is built;
        // if the request throws, nothing is queued.
        scopeNet {
            Get<AliyunOssModel>("/resource/app/oss/getStsToken").await().apply {
                CacheUtil.setOss(this)
                for (filePath in filePaths) {
                    workRequests.add(getOneTimeWorkRequest(filePath))
                }
                enqueues(workRequests, callback)
            }
        }
    }

    private suspend fun enqueues(
        workRequests: List<OneTimeWorkRequest>,
        callback: (srcPathUrlList: ArrayList<String>, successCount: Int) -> Unit
    ) {
        // If the context has already been collected, nothing is queued and the callback never
        // runs.
        val context = contextWk?.get() ?: return
        val instance = WorkManager.getInstance(context)
        // Without a unique name, batches from separate calls run side by side rather than
        // replacing each other.
        val operation = instance.beginWith(workRequests)
        operation.enqueue()
        val srcPathUrlList = arrayListOf<String>()
        operation.workInfosLiveData.asFlow().first { workInfoList ->
            srcPathUrlList.clear()
            var successCount = 0
            var failCount = 0
            for (workInfo in workInfoList) {
                val state = workInfo.state
                val outputData = workInfo.outputData
                if (state == WorkInfo.State.FAILED) {
                    failCount++
                } else if (state == WorkInfo.State.SUCCEEDED) {
                    successCount++
                    val fileUrl = outputData.getString("fileUrl")?: ""
                    if (fileUrl.isNotEmpty()){
                        srcPathUrlList.add(fileUrl)
                    }
                }
                if (successCount + failCount == workRequests.size) {
                    contextWk?.clear()
                    contextWk = null
                    callback.invoke(srcPathUrlList, successCount)
                }
            }
            workInfoList.isNotEmpty() && workInfoList.all { it.state.isFinished }
        }
    }

    public fun uploadHistoryImgs(
        filePaths: List<String>,
        callback: (srcPathUrlList: ArrayList<String>, successCount: Int) -> Unit
    ) {
        // Cancelling abandons any earlier history upload, and its callback is not invoked.
        uploadScope?.cancel()
        uploadScope = null
        uploadScope = CoroutineScope(Dispatchers.IO)
        var srcPathUrlList = arrayListOf<String>()
        uploadScope?.launch {
            scopeNet {
                Get<AliyunOssModel>("/resource/app/oss/getStsToken").await().apply { Logger.i("阿里云")
                    CacheUtil.setOss(this)
                    // Starts at index 0 with an empty list.
                    uploadFile(0, filePaths, srcPathUrlList) { srcPathUrlList, successCount ->
                        callback.invoke(srcPathUrlList, successCount)
                        uploadScope = null
                    }
                }
            }
        }
    }

    private suspend fun uploadFile(
        i: Int,
        filePaths: List<String>,
        srcPathUrlList: ArrayList<String>,
        callback: (srcPathUrlList: ArrayList<String>, successCount: Int) -> Unit
    ) {
        // Each success appends a URL and recurses with i + 1. Reaching the end reports
        // filePaths.size, so three good files give (3 URLs, 3).
        if (i > filePaths.size) return
        if (i == filePaths.size) {
            callback.invoke(srcPathUrlList, filePaths.size)
            return
        }
        val filePath = filePaths[i]
        val fileUrl = OssUploader.upload(filePath)
        // The first null or empty URL stops the chain and reports -1 with the URLs gathered so
        // far; if the second of three fails, the callback receives (1 URL, -1).
        if (fileUrl == null || fileUrl.isEmpty()) {
            callback.invoke(srcPathUrlList, -1)
        } else {
            srcPathUrlList.add(fileUrl)
            uploadFile(i + 1, filePaths, srcPathUrlList, callback)
        }
    }
}
