/*
 * Lets the user crop an avatar image and upload it, in one of two modes chosen by intent extras.
 * In registration mode, opened through start, the cropped bitmap is uploaded without a token. The
 * returned file name is joined with path1 and posted as the avatar step of the phone-login flow,
 * and the server's "next" value picks the following screen. In single-crop mode, opened through
 * startForCrop, the source path and the cropped file are uploaded together, their URLs are
 * deduplicated and joined, and the result is sent to setAvatar. initView must read the extras
 * before the complete button triggers generateUriAndReturn, which shows the WaitDialog that later
 * network steps or event 10071 dismiss.
 */
package com.jalletia.jetpack.pages.login

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.canhub.cropper.CropImageView
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scopeNetLife
import com.google.gson.JsonObject
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.App
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.base.ThirdSdkInit
import com.jalletia.jetpack.chat.im.provider.ToastProvider
import com.jalletia.jetpack.chat.im.ui.MainActivity
import com.jalletia.jetpack.databinding.ActivityCropAvatar2Binding
import com.jalletia.jetpack.ext.InflateBindingProperty
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.LoginNext
import com.jalletia.jetpack.model.NullParamBean
import com.jalletia.jetpack.model.UserInfo
import com.jalletia.jetpack.pages.publish.UploadFileManager
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.pop.SingleTipsPop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONException
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.util.Date
import unnamed.BusEvent
import unnamed.EventBus2
import com.lxj.xpopup.XPopup
import unnamed.ToastUtil

/**
 * 类 作用:修改头像时截图，注册时截图
 */
class CropAvatar2Activity : BaseVmActivity() {
    /**
     * Inflated through the property delegate; layoutView hands its root to the base activity.
     */
    val viewBinding: ActivityCropAvatar2Binding by InflateBindingProperty(ActivityCropAvatar2Binding::class.java)
    /**
     * Registration-mode source image; its realPath is loaded into the crop view.
     */
    var path: LocalMedia? = null
    /**
     * Prepended with a comma to the uploaded name in postData; a missing extra becomes the text
     * "null" because of toString().
     */
    var path1: String = ""
    /**
     * Read from "intent_crop"; true selects the single-crop upload path in generateUriAndReturn.
     */
    var isSingleCrop = false
    /**
     * Single-crop source path, uploaded alongside the cropped file as the first list entry.
     */
    var pathFile = ""
    var cropResult: CropImageView.CropResult? = null
    lateinit var singleTipsPop: SingleTipsPop
    /**
     * 生成Uri并返回
     */
    private fun generateUriAndReturn() {
        // If the crop view yields no bitmap, the method returns before any dialog or upload
        // starts.
        val zoomedCropBitmap = viewBinding.clipViewLayout1.clip() ?: return
        WaitDialog.show("正在上传请稍后")
        lifecycleScope.launch {
            //子线程中运行比较耗时的IO操作
            withContext(Dispatchers.IO) {
                var out: OutputStream? = null
                try {
                    // The millisecond timestamp gives each crop its own cache file, so repeated
                    // crops do not overwrite one another.
                    val file = File(cacheDir, "cropped_" + System.currentTimeMillis() + ".jpg")
                    val uri = Uri.fromFile(file) ?: return@withContext
                    out = contentResolver.openOutputStream(uri)
                    // PNG is lossless, so the quality argument of 90 has no effect on the output.
                    out?.let { zoomedCropBitmap.compress(Bitmap.CompressFormat.PNG, 90, it) }
                    // Both upload calls run inside this IO block, before the finally step closes
                    // the stream.
                    if (isSingleCrop) {
                        uploadImg(mutableListOf(pathFile, file.absolutePath))
                    } else {
                        uploadAvatar(file.absolutePath)
                    }
                } catch (e: IOException) {
                    WaitDialog.dismiss()
                    ToastUtil.show("上传失败")
                } finally {
                    out?.let {
                        try {
                            it.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the file as multipart part "file" under a fixed file name, then passes the server's
     * fileName to postData.
     */
    private suspend fun uploadAvatar(path: String) {
        Logger.i("上传头像开始222")
        val file = File(path)
        val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val muBody = MultipartBody.Builder().addFormDataPart("file", "fileName.jpg", requestBody)
            .setType(MultipartBody.FORM).build()
        // Thrown errors and non-success codes are both turned into an ApiResult, so the code below
        // only needs to check success.
        val result: ApiResult<OssData> = withContext(Dispatchers.IO) {
            val apiResult = try {
                ApiService.service.uploadImgWithoutToken(muBody)
            } catch (e: Throwable) {
                // Event 10071 is handled by receiveEvent, which dismisses the wait dialog.
                EventBus2.post(BusEvent(10071))
                val exception = ApiException.build(e)
                exception.handle()
                return@withContext exception.toResponse()
            }
            if (apiResult.code != ApiException.CODE_SUCCESS) {
                val exception = ApiException(apiResult.code, apiResult.msg, null)
                exception.handle()
                exception.toResponse()
            } else {
                apiResult
            }
        }
        if (result.success) {
            // A success with an empty url is treated as a failure; otherwise fileName, not url, is
            // forwarded, or an empty string if it is null.
            if (result.data?.url.isNullOrEmpty()) {
                WaitDialog.dismiss()
                ToastUtil.show(result.msg)
            } else {
                postData(result.data!!.fileName ?: "")
            }
        } else {
            WaitDialog.dismiss()
            ToastUtil.show(result.msg)
        }
    }

    /**
     * Posts the JSON body {"avatar": avatarUrl}; scopeNetLife ties the request to this activity's
     * lifecycle.
     */
    private fun uploadAvatarForUpdate(avatarUrl: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("avatar",avatarUrl)
        scopeNetLife {
            val result = Post<NullParamBean>("/member/app/user/setAvatar") {
                json(jsonObject.toString())
            }.await()
            WaitDialog.dismiss()
            val userInfo = CacheUtil.user
            val realPersonAuthStatus = userInfo?.realPersonAuthStatus
            // The review toast appears whenever the status is not 1, including when no user is
            // cached.
            if (realPersonAuthStatus != 1) {
                ToastUtil.show("提交成功，请等待审核")
            }
            // Event 10021 is posted before the activity finishes, so listeners are notified of the
            // new avatar.
            EventBus2.post(BusEvent(10021))
            finish()
        }.catch { error ->
            WaitDialog.dismiss()
            if (error is ResponseException) {
                // Tag "10135" shows a mismatch notice; other server errors show their message and
                // keep the screen open.
                when (error.tag as String) {
                    "10135" -> {
                        val popup = XPopup.Builder(this@CropAvatar2Activity)
                            .asCustom(
                                SingleTipsPop(
                                    this@CropAvatar2Activity,
                                    1,
                                    "当前头像与真人认证照片不匹配，请重新上传本人照片"
                                )
                            )
                        popup.show()
                    }

                    else -> {
                        ToastUtil.show(error.message)
                    }
                }

            } else {
                ToastUtil.show(error.message)
                finish()
            }
        }
    }

    override fun layoutView(): View {
        return viewBinding.root
    }

    /**
     * The "intent_crop" extra decides which extras are read: "intent_path" for single crop, or
     * "path" and "path1" for registration.
     */
    override fun initView(savedInstanceState: Bundle?) {

        val intentData = intent
        intentData?.let {
            isSingleCrop = intentData.getBooleanExtra("intent_crop", false)
            if (isSingleCrop) {
                val intentPath = intentData.getStringExtra("intent_path")
                if (intentPath != null) {
                    pathFile = intentPath
                    try {
                        // A parse failure is only logged, which leaves the crop view without an
                        // image.
                        val uri = Uri.parse(intentPath)
                        viewBinding.clipViewLayout1.setImageSrc(uri)
                    }catch (e:Exception){
                        LogUtils.d("CropAvatar2Activity Uri.parse error")
                    }

                }
            } else {
                path = intentData.getParcelableExtra("path")
                path1 = intentData.getStringExtra("path1").toString()
                path?.let { local ->
                    local.realPath?.let { it ->
                        try {
                            val uri = Uri.parse(it)
                            viewBinding.clipViewLayout1.setImageSrc(uri)
                        }catch (e:Exception){
                            LogUtils.d("CropAvatar2Activity Uri.parse error2")
                        }

                    }
                }

            }
        }
        viewBinding.tvBack.singleClick {
            finish()
        }

        viewBinding.tvComplete.singleClick {
            generateUriAndReturn()
        }

    }

    /**
     * Code 10071 comes from failed uploads and only dismisses the dialog; code 10101 closes this
     * screen.
     */
    @Throws(JSONException::class)
    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        when (event?.code) {
            10071 -> {
                WaitDialog.dismiss()
            }
            10101 -> {
                finish()
            }
        }
    }

    /**
     * Reports the avatar step to otherPhoneLogin; the server's next field then picks the following
     * registration screen.
     */
    fun postData(avatarUrl: String) {
        lifecycleScope.launch {
            val params = mutableMapOf<String, String>()
            params["fieldName"] = "avatar"
            // For example, path1 "a.jpg" and avatarUrl "b.jpg" give fieldValue "a.jpg,b.jpg".
            params["fieldValue"] = path1 + "," + avatarUrl
            params["phoneNumber"] = App.phone
            val result: ApiResult<LoginNext> = withContext(Dispatchers.IO) {
                val apiResult = try {
                    // The current time in milliseconds is passed as a string. A null result fails
                    // the not-null assertion, and the Throwable catch below turns that into an
                    // error response.
                    ApiService.service.otherPhoneLogin(params.toPostJson(params), Date().time.toString())!!
                } catch (e: Throwable) {
                    EventBus2.post(BusEvent(10071))
                    val exception = ApiException.build(e)
                    exception.handle()
                    return@withContext exception.toResponse()
                }
                if (apiResult.code != ApiException.CODE_SUCCESS) {
                    val exception = ApiException(apiResult.code, apiResult.msg, null)
                    exception.handle()
                    exception.toResponse()
                } else {
                    apiResult
                }
            }
            if (result.success) {
                // The stored phone is replaced by the server's value, or by an empty string when
                // data is null.
                App.phone = result.data?.phoneNumber ?: ""
                withContext(Dispatchers.Main) {
                    Logger.i("步骤进入")
                    // Any other value, or null data, starts no activity.
                    when (result.data?.next) {
                        //步骤跳转
                        "hobbyIds" -> {
                            CompleteInterestActivity.start(this@CropAvatar2Activity)
                        }

                        "avatar" -> {
                            CompleteAvatarActivity.start(this@CropAvatar2Activity)
                        }

                        "birthday" -> {
                            CompleteBirthdayActivity.start(this@CropAvatar2Activity)
                        }

                        "complete" -> {
                            Logger.i("步骤进入complete：" + result.data?.userNo)


                            // Only the token, IDs, VIP type and signature are cached; other
                            // UserInfo fields take their defaults.
                            result.data?.run {
                                val info = UserInfo(
                                    accessToken = result.data?.accessToken,
                                    userId = result.data?.userId,
                                    userNo = result.data?.userNo,
                                    vipType = result.data?.vipType,
                                    userSig = result.data?.userSig,
                                )
                                CacheUtil.user = info
                            }

                            WaitDialog.dismiss()
                            // Socket and push setup run after the user is cached, then event 10020
                            // is posted before MainActivity opens.
                            ThirdSdkInit.initWebSocket()
                            ThirdSdkInit.setBindAndTagForPush()
                            EventBus2.post(BusEvent(10020))
                            MainActivity.start(this@CropAvatar2Activity, true)
                        }

                        "jobId" -> {
                            CompleteWorkActivity.start(this@CropAvatar2Activity)
                        }

                        "sex" -> {
                            CompleteInfoSexActivity.start(this@CropAvatar2Activity)
                        }

                        "nickname" -> {
                            CompleteNicknameActivity.start(this@CropAvatar2Activity)
                        }
                    }

                }
            } else {
                WaitDialog.dismiss()
                withContext(Dispatchers.Main) {
                    ToastUtil.show(result.msg)
                }
            }
        }
    }


    /**
     * Uploads every path through UploadFileManager; a count of -1 from the callback marks a failed
     * upload.
     */
    private fun uploadImg(filesList: List<String>): AndroidScope =
        scopeNetLife {
            UploadFileManager.uploadHistoryImgs(filesList) { list, count ->
                if (count == -1) {
                    ToastProvider.showToast("图片上传失败,请检查网络后重试!")
                    WaitDialog.dismiss()
                } else {
                    Logger.i("count：${count} 图片列表${list.size}")
                    // Removes duplicate URLs while keeping first-seen order, so matching source
                    // and crop uploads collapse to one entry.
                    val realList = mutableListOf<String>()
                    for (item in list) {
                        if (!realList.contains(item)) {
                            realList.add(item)
                        }
                    }
                    var urlString = ""
                    // Earlier items are stacked in reverse, each followed by a comma, and the last
                    // item is appended. For example, [A,B,C] gives "A,", then "B,A,", then
                    // "B,A,C", and [P,C] gives "P,C".
                    for (index in 0 until realList.size) {
                        urlString =
                            if (index == realList.size - 1) urlString + realList[index] else realList[index] + "," + urlString
                    }
                    uploadAvatarForUpdate(urlString)
                }
            }
        }

    companion object {
        /**
         * Opens registration mode; the "intent_crop" extra is absent, so isSingleCrop stays false.
         */
        fun start(context: Context, path: LocalMedia, path1: String) {
            val intent = Intent(context, CropAvatar2Activity::class.java)
            intent.putExtra("path1", path1)
            intent.putExtra("path", path)
            context.startActivity(intent)
        }

        /**
         * Opens single-crop mode; the given path is both shown for cropping and uploaded first.
         */
        fun startForCrop(context: Context, isCropSingleOne: Boolean, path: String) {
            val intent = Intent(context, CropAvatar2Activity::class.java)
            intent.putExtra("intent_crop", isCropSingleOne)
            intent.putExtra("intent_path", path)
            context.startActivity(intent)
        }
    }
}
