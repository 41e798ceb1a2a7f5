/*
 * Shows the signed-in user's add-friend card with a QR code and lets them scan a code, save the
 * card to the gallery or share it to WeChat. The view binding is created in layoutView and read in
 * initView, so layoutView must run first. initView wires the click handlers, starts the QR content
 * request and fills the profile fields from CacheUtil.user. getCodeContent fetches the QR text,
 * renders it to a file in the cache directory and loads that file into the QR image view.
 */
package com.jalletia.jetpack.pages.user

import android.Manifest.permission.CAMERA
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.view.drawToBitmap
import com.bumptech.glide.Glide
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.databinding.ActivityAddFriendBinding
import com.jalletia.jetpack.ext.setImageUrlHolder
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.QRCodeModel
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.PermissonUtils
import com.jalletia.jetpack.util.PixUtil
import com.jalletia.jetpack.util.QrUtil
import unnamed.ToastUtil
import com.jalletia.jetpack.util.WxShareUtil

class AddFriendActivity : BaseVmActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AddFriendActivity::class.java))
        }
    }

    /**
     * Stays null until layoutView runs, and every later use goes through a null check, so nothing
     * is bound before then.
     */
    private var binding: ActivityAddFriendBinding? = null

    override fun layoutView(): View? {
        binding = ActivityAddFriendBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.apply {
            mIvBack.singleClick {
                finish()
            }

            mTvScan.singleClick {
                PermissonUtils.getPermissions(CAMERA) { isAllGranted ->
                    if (isAllGranted){
                        // The scanner opens only when the camera permission is granted, and it is
                        // started with request code 1.
                        ScanActivity.start(this@AddFriendActivity, 1)
                    }
                }
            }
            getCodeContent()
            mLLSave.singleClick {
                // The save background is applied only for the capture and cleared again
                // afterwards, so the on-screen card never shows it.
                mConstraintInfo.setBackgroundResource(R.mipmap.save_qrcode_bg)
                val bitmap: Bitmap = mConstraintInfo.drawToBitmap()
                val imageUri = QrUtil.saveBitmapToGallery(
                    this@AddFriendActivity,
                    bitmap,
                    "示例应用用户二维码${System.currentTimeMillis()}"
                )
                if (imageUri != null) {
                    ToastUtil.show("已保存图片")
                } else {
                    ToastUtil.show("保存图片失败")
                }
                // The bitmap is only needed for the gallery write, so it is recycled right after
                // the result toast.
                bitmap.recycle()
                mConstraintInfo.background = null
            }
            mLLWechat.singleClick{
                mConstraintInfo.setBackgroundResource(R.mipmap.save_qrcode_bg)
                val bitmap: Bitmap = mConstraintInfo.drawToBitmap()
                WxShareUtil.shareImage(this@AddFriendActivity,"YOUR_WECHAT_APP_ID", bitmap)
                bitmap.recycle()
                mConstraintInfo.background = null
            }
            CacheUtil.user?.let {
                mIvHead.setImageUrlHolder(it.avatar, R.mipmap.default_girl, R.mipmap.default_girl)
                mTvName.text = it.nickname
                mTvJob.text = it.jobName
            }
        }
    }

    private fun getCodeContent() {
        // The request runs in a lifecycle-bound network scope tied to this activity.
        scopeNetLife {
            val res: QRCodeModel = Get<QRCodeModel>("/member/app/user/getQrCodeContent").await()
            // The timestamp in the name gives each request its own cache file.
            val qrCodeUrl = "${cacheDir.path}/qr_${System.currentTimeMillis()}.jpg"
            // The QR code is drawn 200 dp square, converted to pixels, and Glide loads it only if
            // the image was written.
            if (QrUtil.createQRImageNoWhite(
                    res.content,
                    PixUtil.dp2px(200f),
                    PixUtil.dp2px(200f),
                    qrCodeUrl
                )
            ) {
                binding?.let {
                    Glide.with(this@AddFriendActivity).load(qrCodeUrl).into(it.mIvQRCode)
                }
            }
        }
    }
}
