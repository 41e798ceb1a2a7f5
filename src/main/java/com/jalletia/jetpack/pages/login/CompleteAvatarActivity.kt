/*
 * Hosts the Compose avatar-completion page and reads an isUpdate flag from the launching intent.
 * It closes when bus event 10021 arrives and ignores the back key. uploadAvatar sends a local
 * image as multipart form data on the IO dispatcher. Thrown errors and non-success codes are both
 * turned into error responses rather than rethrown. A returned fileName opens CropAvatar2Activity
 * with the same media item; otherwise the response message is toasted.
 */
package com.jalletia.jetpack.pages.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import com.luck.picture.lib.entity.LocalMedia
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiService
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONException
import java.io.File

class CompleteAvatarActivity : BaseVmActivity() {
    companion object {

        /**
         * The flag travels as the "isUpdate" extra, which onCreate reads back.
         */
        fun start(context: Context, isUpdate: Boolean = false) {
            context.startActivity(Intent(context, CompleteAvatarActivity::class.java).apply {
                putExtra("isUpdate", isUpdate)
            })
        }
    }

    var fileList = ArrayList<String>()

    /**
     * No view is returned because onCreate sets the UI through setContent.
     */
    override fun layoutView(): View? {
        return null
    }

    @Throws(JSONException::class)
    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        // Code 10021 finishes the screen; any other event gets only the base handling.
        if (event?.code == 10021) {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null intent or a missing extra both yield false.
        val isUpdate = intent?.getBooleanExtra("isUpdate", false) ?: false
        setContent {
            completeAvatarPage(isUpdate) {
            }
        }
    }

    private fun uploadAvatar(path: String, media: LocalMedia) {
        lifecycleScope.launch {
            val file = File(path)
            // The part always goes under form field "file" with the fixed name "fileName.jpg",
            // whatever the path is.
            val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val multipartBody = MultipartBody.Builder()
                .addFormDataPart("file", "fileName.jpg", body)
                .setType(MultipartBody.FORM)
                .build()
            // Both failure paths return a response built by ApiException, so result is always a
            // response object here.
            val result = withContext(Dispatchers.IO) {
                val res = try {
                    ApiService.service.uploadImgWithoutToken(multipartBody)
                } catch (t: Throwable) {
                    // Event 10071 is posted only when the call throws, not when the server returns
                    // an error code.
                    EventBus2.post(BusEvent(10071))
                    val ex = ApiException.build(t)
                    ex.handle()
                    return@withContext ex.toResponse<OssData>()
                }
                // A reply whose code isn't CODE_SUCCESS is wrapped as an ApiException carrying the
                // server's code and message.
                if (res.code != ApiException.CODE_SUCCESS) {
                    val ex = ApiException(res.code, res.msg, null)
                    ex.handle()
                    return@withContext ex.toResponse<OssData>()
                }
                res
            }
            Logger.i("上传照片开始" + result)
            // Even a successful reply goes to a toast instead of cropping when fileName is null or
            // empty.
            if (result.success) {
                if (!result.data?.fileName.isNullOrEmpty()) {
                    CropAvatar2Activity.start(
                        this@CompleteAvatarActivity,
                        media,
                        result.data?.fileName ?: ""
                    )
                } else {
                    ToastUtil.show(result.msg)
                }
                //请求成功
            } else {
                ToastUtil.show(result.msg)
            }

        }

    }

    /**
     * super is not called, so pressing back does nothing.
     */
    override fun onBackPressed() {
        // 屏蔽返回键
    }
}
