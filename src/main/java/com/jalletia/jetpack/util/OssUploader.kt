/*
 * Uploads byte arrays and local files to Aliyun OSS using STS credentials read from
 * CacheUtil.getOssConfig. The init block builds the shared OSSClient on first access to the
 * object, and setNewOss rebuilds it and ossConfig after the cached config changes; every upload
 * reads whichever pair was assigned last. The public upload overloads build a PutObjectRequest
 * with a derived key and the configured bucket, then delegate to the private
 * upload(PutObjectRequest). That method runs a blocking putObject and returns the object key on
 * HTTP 200 or an empty string otherwise.
 */
package com.jalletia.jetpack.util

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.model.AliyunOssModel

import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import java.util.UUID

import unnamed.ToastUtil

object OssUploader {

    private const val TAG = "OssUploader"
    /**
     * Assigned in init and replaced by setNewOss; all uploads use the most recently assigned
     * client.
     */
    private lateinit var oss: OSSClient
    /**
     * oss 配置信息
     */
    private var ossConfig: AliyunOssModel? = CacheUtil.getOssConfig()
    var ALIYUN_BUCKET_URL: String = "https://oss-bucket.example/"
    init {
        val accessKeyId = ossConfig?.credentials?.accessKeyId
        val accessKeySecret = ossConfig?.credentials?.accessKeySecret
        val securityToken = ossConfig?.credentials?.securityToken

        val credentialProvider: OSSCredentialProvider =
            OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时15秒
        conf.socketTimeout = 15 * 1000 // socket超时15秒
        conf.maxConcurrentRequest = 5 // 最大并发请求数5个
        conf.maxErrorRetry = 2 // 失败后最大重试次数2次
        OSSLog.disableLog()

        oss = OSSClient(AppGlobals.application, ossConfig?.endpoint, credentialProvider, conf);
    }


    /**
     * Call after the cached OSS config changes; it re-reads CacheUtil and builds a fresh OSSClient
     * with the same timeouts, concurrency and retry limits as init.
     */
    fun setNewOss() {
        ossConfig = CacheUtil.getOssConfig()
        val accessKeyId = ossConfig?.credentials?.accessKeyId
        Logger.i("accessKeyId${accessKeyId}");
        val accessKeyId1 = ossConfig?.credentials?.accessKeyId
        val accessKeySecret = ossConfig?.credentials?.accessKeySecret
        val securityToken = ossConfig?.credentials?.securityToken

        val credentialProvider: OSSCredentialProvider =
            OSSStsTokenCredentialProvider(accessKeyId1, accessKeySecret, securityToken)
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时15秒
        conf.socketTimeout = 15 * 1000 // socket超时15秒
        conf.maxConcurrentRequest = 5 // 最大并发请求数5个
        conf.maxErrorRetry = 2 // 失败后最大重试次数2次
        OSSLog.disableLog()

        oss = OSSClient(AppGlobals.application, ossConfig?.endpoint, credentialProvider, conf);
    }

    fun upload(bytes: ByteArray?): String {


        // The key is the current epoch time in milliseconds, with no date folder or extension,
        // unlike the file overload.
        val put = PutObjectRequest(ossConfig?.bucketName, System.currentTimeMillis().toString(), bytes)
        return upload(put)
    }

    /**
     * Puts 1024 * 100 = 102400 random bytes under a fixed key and bucket name; it returns the key
     * on success and an empty string when the SDK throws a client or service exception.
     */
    fun uploadText(): String {
        val objectName = "exampledir/exampleobject.txt"
        val dataToUpload  = ByteArray(1024 * 100)
        Random().nextBytes(dataToUpload)

        val put = PutObjectRequest("examplebucket", objectName, dataToUpload)

        try {
            val putResult = oss.putObject(put)
            putResult.eTag
            putResult.requestId
            return put.getObjectKey()
        } catch (e: ClientException) {
            e.printStackTrace()
        } catch (e: ServiceException) {
            Logger.e(e, "%s requestId=%s errorCode=%s hostId=%s rawMessage=%s",
                TAG, e.requestId, e.errorCode, e.hostId, e.rawMessage)
        }
        return ""
    }
    /**
     * 上传文件
     *
     * @param filePath 文件路径
     * @return 返回文件名称
     */
    fun upload(filePath: String): String {
        // For "/sdcard/a.jpg" the text after the last dot is "jpg". A path with no dot makes
        // lastIndexOf return -1, so substring starts at 0 and the whole path becomes the
        // extension. The key is a yyyy/MM/dd folder, then "android_", the user id (the text "null"
        // when no user is cached), a random UUID, a dot and that extension.
        val objectName = filePath.substring(filePath.lastIndexOf(".") + 1)
        val date = SimpleDateFormat("yyyy/MM/dd").format(Date())
        val objectKey = date + "/android_" + CacheUtil.user?.id + UUID.randomUUID() + "." + objectName
        val put = PutObjectRequest(ossConfig?.bucketName, objectKey, filePath)
        // Asks the SDK to verify a CRC64 checksum for file uploads; the byte-array overload does
        // not set this.
        put.setCRC64(OSSRequest.CRC64Config.YES)
        return upload(put)
    }
    /**
     * 上传文件
     *
     * @param put 上传文件基本信息
     * @return 返回文件名称
     */
    private fun upload(put: PutObjectRequest?): String {
        // A null request only shows a toast and falls through to the empty-string return.
        if (put == null) {
            ToastUtil.show("上传图片失败")
        } else {

            // 设置进度回调
            put.progressCallback =
                OSSProgressCallback { request, currentSize, totalSize ->
                    if (currentSize >= totalSize) {
                        ToastUtil.show("上传成功")
                    }
                }

            try {
                val putResult = oss.putObject(put)
                // Only HTTP 200 counts as success and returns the key; any other status, or any
                // exception, yields "", so callers must treat an empty string as failure.
                if (putResult.statusCode == HttpURLConnection.HTTP_OK) {
                    return put.objectKey
                } else {
                    System.out.println(TAG + putResult.serverCallbackReturnBody)
                    return ""
                }
            } catch (e: Exception) {
                Logger.e(e, "%s upload failed", TAG)
                return ""
            }
        }
        return ""
    }
}
