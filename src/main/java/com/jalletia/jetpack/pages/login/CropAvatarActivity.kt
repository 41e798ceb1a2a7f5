/*
 * Lets the user crop a picked image and then hands the cropped result on. start puts the image and
 * two mode flags into the intent, and initView reads them back before any click can use them.
 * Tapping complete clips the bitmap and writes it to a cache file on the IO dispatcher, then hands
 * the path to uploadAvatar on the main thread. uploadAvatar either forwards the local path, posts
 * it on the event bus, or uploads it and opens CropAvatar2Activity with the returned file name.
 * The activity also finishes on two bus event codes.
 */
package com.jalletia.jetpack.pages.login

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.lifecycleScope
import com.canhub.cropper.CropImageView
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.databinding.ActivityCropAvatarBinding
import com.jalletia.jetpack.ext.InflateBindingProperty
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import java.io.File
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil

/**
 * desc   :头像裁剪
 */
class CropAvatarActivity : BaseVmActivity() {

    /**
     * Inflated binding whose root is returned by layoutView, so every view lookup here goes
     * through it.
     */
    val viewBinding by InflateBindingProperty(ActivityCropAvatarBinding::class.java)
    var cropResult: CropImageView.CropResult? = null
    /**
     * Set only from the intent in initView, which finishes the activity when it is null or has no
     * availablePath.
     */
    var resource: LocalMedia? = null
    /**
     * When true, the cropped path goes straight to CropAvatar2Activity.startForCrop, and type is
     * not consulted.
     */
    var isUpdate = false
    /**
     * Only the value 1 is tested, so any other value takes the upload branch.
     */
    var type = 0 //0 裁剪后上传图片，1 裁剪后通过事件返回本地文件路径


    /**
     * 裁剪图片
     */
    private fun generateUriAndReturn() {
        // A null clip returns before the wait dialog is shown, so no dialog is left open.
        val zoomedCropBitmap: Bitmap = viewBinding.clipViewLayout1.clip() ?: return
        WaitDialog.show("处理中")
        lifecycleScope.launch {
            // 使用 Kotlin 协程在后台执行图像保存操作
            withContext(Dispatchers.IO) {
                // The timestamp gives each crop its own file name in the cache directory.
                val file = File(cacheDir, "cropped_" + System.currentTimeMillis() + ".jpg")
                val savedImageURI = Uri.fromFile(file) ?: return@withContext
                var outputStream: OutputStream? = null

                try {
                    outputStream = contentResolver.openOutputStream(savedImageURI)
                    outputStream?.let {
                        // 将位图压缩为 PNG 格式并写入到输出流
                        zoomedCropBitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream)
                    }
                    // Switches to Main because uploadAvatar shows dialogs, starts activities and
                    // launches on lifecycleScope.
                    withContext(Dispatchers.Main) {
                        val imageUrl = file.absolutePath
                        // 在主线程上调用 uploadAvatar 上传图像
                        WaitDialog.dismiss()
                        uploadAvatar(imageUrl)
                    }

                } catch (e: IOException) {
                    WaitDialog.dismiss()
                    ToastUtil.show("上传失败")
                } finally {
                    try {
                        // A failure to close is only printed, so it does not trigger the failure
                        // toast.
                        outputStream?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Picks one of three routes for the saved file: isUpdate is checked first, then type.
     */
    private fun uploadAvatar(path: String) {
        if (isUpdate) {
            CropAvatar2Activity.startForCrop(this, true, path)
            finish()
        } else {
            WaitDialog.dismiss()
            if (type == 1) {
                EventBus2.post(BusEvent(10124, path)) //通过事件返回裁剪后的本地路径
                finish()
            } else {
                WaitDialog.show("正在上传请稍后")
                //上传图片，上传成功后带着文件名进入 CropAvatar2Activity
                lifecycleScope.launch {
                    val file = File(path)
                    // The whole file is sent as one form part named "file" with a fixed file name.
                    val requestFile: RequestBody =
                        RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                    val multipartBody = MultipartBody.Builder()
                        .addFormDataPart("file", "fileName.jpg", requestFile)
                        .setType(MultipartBody.FORM)
                        .build()
                    // Both failures, a thrown call and a non-success code, go through
                    // ApiException.handle and toResponse, so they come back as an ApiResult
                    // instead of being rethrown.
                    val result: ApiResult<OssData> = withContext(Dispatchers.IO) {
                        val response = try {
                            ApiService.service.uploadImgWithoutToken(multipartBody)
                        } catch (e: Throwable) {
                            //异常的情况调用异常弹窗
                            EventBus2.post(BusEvent(10071))
                            val exception = ApiException.build(e)
                            exception.handle()
                            return@withContext exception.toResponse()
                        }
                        // A call that completes can still fail, so its code is compared with
                        // CODE_SUCCESS.
                        if (response.code != ApiException.CODE_SUCCESS) {
                            val exception = ApiException(response.code, response.msg, null)
                            exception.handle()
                            exception.toResponse()
                        } else {
                            response
                        }
                    }
                    // Every branch dismisses the dialog, but only a success with a non-empty
                    // fileName moves on. This activity is not finished here.
                    if (result.success) {
                        val fileName = result.data?.fileName
                        if (fileName.isNullOrEmpty()) {
                            WaitDialog.dismiss()
                        } else {
                            WaitDialog.dismiss()
                            CropAvatar2Activity.start(this@CropAvatarActivity, resource!!, result.data?.fileName ?: "")
                        }
                    } else {
                        WaitDialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Reads the extras written by start; a missing image or an empty path shows a toast and
     * finishes, otherwise the path is parsed into a Uri for the crop view.
     */
    override fun initView(savedInstanceState: Bundle?) {
        intent?.let {
            isUpdate = it.getBooleanExtra("isUpdate", false)
            resource = it.getParcelableExtra("resource")
            type = it.getIntExtra("type", 0)
            if (resource != null) {
                if (resource?.availablePath.isNullOrEmpty()) {
                    ToastUtil.show("图片路径不能为空")
                    finish()
                } else {
                    viewBinding.clipViewLayout1.setImageSrc(Uri.parse(resource?.availablePath))
                }
            } else {
                ToastUtil.show("图片路径不能为空")
                finish()
            }

        }

        // 防止重复点击，两次点击间隔需超过 800 毫秒
        val rlBack = viewBinding.rlBack
        rlBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // With a lastClickTime of 1000, a click at 1500 gives 500 and is ignored, while one at
            // 1900 gives 900 and goes through. A Checkable view skips the check.
            if (currentTimeMillis - rlBack.lastClickTime > 800L || rlBack is Checkable) {
                rlBack.lastClickTime = currentTimeMillis
                finish()
            }
        }
        // In the event-return mode the button is relabelled, and it keeps the same click handling.
        if (type == 1) {
            viewBinding.tvComplete.text = "完成"
        }
        val tvComplete = viewBinding.tvComplete
        tvComplete.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Same 800 ms gate as the back button, so repeated taps cannot start several saves.
            if (currentTimeMillis - tvComplete.lastClickTime > 800L || tvComplete is Checkable) {
                tvComplete.lastClickTime = currentTimeMillis
                generateUriAndReturn()
            }
        }
    }

    override fun layoutView(): View {
        return viewBinding.root
    }

    /**
     * The base class handles the event first; here a null event or any other code is ignored.
     */
    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        event?.let {
            when (it.code) {
                // Codes 10021 and 10101 both just close this screen.
                10021 -> {
                    finish()
                }

                10101 -> {
                    finish()
                }
            }
        }
    }

    companion object {
        /**
         * The extra keys match those read in initView; the defaults false and 0 select the upload
         * route.
         */
        fun start(context: Context, resource: LocalMedia, isUpdate: Boolean = false, type: Int = 0) {
            val intent = Intent(context, CropAvatarActivity::class.java)
            intent.putExtra("resource", resource)
            intent.putExtra("isUpdate", isUpdate)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
