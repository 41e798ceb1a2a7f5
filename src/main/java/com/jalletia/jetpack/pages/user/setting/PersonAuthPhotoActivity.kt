/*
 * Shows a live front-camera preview with CameraX, saves a JPEG when the shutter is tapped, hands
 * the saved file's path to listeners and closes. initView builds imageCapture and binds it and the
 * preview to this activity's lifecycle once the camera provider is ready. takePicture reads that
 * shared imageCapture and does nothing while it is still null. After a successful save the file is
 * registered with the media scanner, its absolute path is posted on EventBus2 with code 10090, and
 * the activity finishes.
 */
package com.jalletia.jetpack.pages.user.setting

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.databinding.ActivityPersonauthphotoBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.vm.PersonAuthViewModel
import java.io.File
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil

class PersonAuthPhotoActivity : BaseVBActivity<ActivityPersonauthphotoBinding, PersonAuthViewModel>() {

    private var preview: Preview? = null
    private var camera: Camera? = null

    /**
     * Reset on each capture to "dxz" plus the current millisecond time, e.g. 12345 gives
     * "dxz12345" and the file "dxz12345.jpg".
     */
    var fileName = ""
    private var imageCapture: ImageCapture? = null

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PersonAuthPhotoActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Uses an app_name subfolder of the first external media directory, creating it if needed.
     * Falls back to internal filesDir when no such directory exists or it could not be created.
     * Called again for every capture.
     */
    fun getOutputDirectory(context: Context): File {
        val appContext = context.applicationContext
        val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
            File(it, appContext.resources.getString(R.string.app_name)).apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists()) mediaDir else appContext.filesDir
    }

    /**
     * Only builds the path; CameraX writes the file itself.
     */
    private fun createFile(baseFolder: File, format: String, extension: String) =
        File(baseFolder, format + extension)

    internal fun takePicture() {
        imageCapture?.let { imageCapture ->
            fileName = "dxz" + System.currentTimeMillis().toString()
            val photoFile = createFile(getOutputDirectory(this), fileName, ".jpg") //时间戳命名
            val metadata = ImageCapture.Metadata()
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build()
            imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    Logger.i("拍照失败" + exc.message)
                    ToastUtil.show("拍照失败")
                }
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // Falls back to a file Uri built from photoFile when CameraX reports no Uri.
                    val savedUri = output.savedUri ?: Uri.fromFile(photoFile)
                    Logger.i("拍照成功")
                    // The legacy new-picture broadcast is sent only below API 24.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        application.sendBroadcast(Intent("android.hardware.action.NEW_PICTURE", savedUri))
                    }
                    val mimeTypeMap = MimeTypeMap.getSingleton()
                    val mimeTypeS = mimeTypeMap.getMimeTypeFromExtension(savedUri.toFile().extension) //获取资源后缀
                    // Scanning makes the photo visible to gallery apps; the "jpg" extension maps
                    // to image/jpeg.
                    MediaScannerConnection.scanFile(application, arrayOf(savedUri.toFile().absolutePath), arrayOf(mimeTypeS)) { path, uri -> //把拍摄后的图片放进资源框架
                        Logger.i("拍照成功扫描文件")
                    }
                    // Posting before finish() means listeners receive the path even though this
                    // screen closes right after, so each visit yields one photo.
                    EventBus2.instance.post(BusEvent(10090, photoFile.absolutePath))
                    finish()
                }
            })

            // brief white flash over the screen as shutter feedback
            viewBinding?.root?.postDelayed({
                viewBinding?.root?.foreground = ColorDrawable(Color.WHITE)
                // The flash starts 100 ms after the capture request and is cleared 50 ms later, at
                // 150 ms.
                viewBinding?.root?.postDelayed({
                    viewBinding?.root?.foreground = null
                }, 50)
            }, 100)

        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding?.run {
            // A sex of 1 selects the boy icon; any other value, or no cached user, selects the
            // girl icon.
            if (CacheUtil.user?.sex == 1) {
                ivAvatar.setImageResource(R.mipmap.icon_personauth_small_boy)
            } else {
                ivAvatar.setImageResource(R.mipmap.icon_personauth_small_girl)
            }
            tvCancel.singleClick(800) {
                finish()
            }

            imageCapture = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()
            val cameraProviderFuture = ProcessCameraProvider.getInstance(this@PersonAuthPhotoActivity)
            cameraProviderFuture.addListener({
                try {
                    val cameraProvider = cameraProviderFuture.get()
                    // Releasing earlier bindings first lets the front camera be bound cleanly.
                    // Lifecycle binding stops the camera when this activity is destroyed.
                    cameraProvider.unbindAll()
                    preview = Preview.Builder().build()
                    camera = cameraProvider.bindToLifecycle(this@PersonAuthPhotoActivity, CameraSelector.DEFAULT_FRONT_CAMERA, preview, imageCapture)
                    preview?.setSurfaceProvider(previewView.surfaceProvider)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, ContextCompat.getMainExecutor(this@PersonAuthPhotoActivity))


            ivTake.singleClick(800) {
                takePicture()
            }

        }
    }


    /**
     * Returns null when the binding is absent.
     */
    override fun layoutView(): View? = viewBinding?.root

}
