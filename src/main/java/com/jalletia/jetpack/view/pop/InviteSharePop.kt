/*
 * A bottom popup that gives three share actions for an invite: send the invite as a web link to
 * WeChat with the logo as thumbnail, copy the invite URL to the clipboard, or save a snapshot of
 * the background layout to the gallery. onCreate binds every view and click handler after
 * super.onCreate(), so the lateinit fields are unset before then. The constructor's bitmap is only
 * shown in the QR image view, while shareModel supplies the url, title, desc and logo.
 */
package com.jalletia.jetpack.view.pop

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.drawToBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.core.BottomPopupView
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.InviteShareModel
import com.jalletia.jetpack.util.QrUtil
import com.jalletia.jetpack.util.WxShareUtil
import unnamed.EventBus2
import unnamed.BusEvent
import unnamed.ToastUtil

class InviteSharePop(context: Context, var shareModel: InviteShareModel, var bitmap: Bitmap?=null) :
    BottomPopupView(context) {
    /**
     * Holds the last snapshot taken by the save action, and onDismiss clears it.
     */
    var saveBitmap: Bitmap? = null
    lateinit var llWx: LinearLayout
    lateinit var llDown: LinearLayout
    lateinit var llLink: LinearLayout
    lateinit var rlBg: RelativeLayout
    lateinit var tvCancel: TextView
    lateinit var ivQr: ImageView
    lateinit var clipboard:ClipboardManager
    override fun getImplLayoutId(): Int {
        return R.layout.pop_invite_share
    }


    override fun onCreate() {
        super.onCreate()
        llWx=findViewById(R.id.ll_wx)
        llDown=findViewById(R.id.ll_down)
        llLink=findViewById(R.id.ll_link)
        rlBg=findViewById(R.id.rl_bg)
        clipboard=context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager


        tvCancel=findViewById(R.id.tv_cancel)
        // Cancel posts a bus event first, then closes the popup.
        tvCancel.singleClick {
            EventBus2.post(BusEvent(10096))
            dismiss()
        }
        ivQr=findViewById(R.id.iv_qr)
        // If bitmap is null, the QR view is left without an image.
        ivQr.setImageBitmap(bitmap)

        llWx.singleClick {
           Logger.i("打开微信"+shareModel.logo)
            EventBus2.post(BusEvent(10095))
            var logoUrl=shareModel.logo
            // relative logo paths are resolved against the bucket URL
            if(logoUrl!=null&&(logoUrl.startsWith("https")||logoUrl.startsWith("http"))){

            }else{
                // For example, a logo of "img/a.png" becomes the bucket URL followed by
                // "img/a.png".
                logoUrl=Constans.ALIYUN_BUCKET_URL+logoUrl
            }
            // The load is asynchronous, and dismiss() runs as soon as the request starts, so the
            // share itself happens later in one of the two callbacks.
            Glide.with(this@InviteSharePop).asBitmap().load(logoUrl).into(object :
                SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    WxShareUtil.shareWeb(context, "YOUR_WX_APP_ID",shareModel.url,shareModel.title,shareModel.desc,resource)
                }

                // If the logo fails to load, the share still goes out, just without a thumbnail.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    WxShareUtil.shareWeb(context, "YOUR_WX_APP_ID",shareModel.url,shareModel.title,shareModel.desc,null)
                }
            } )
            dismiss()

        }
        llLink.singleClick {
            var clipData  = ClipData.newPlainText("分享链接",shareModel.url);
            clipboard.setPrimaryClip(clipData);
            ToastUtil.show("复制成功")
        }
        llDown.singleClick {
           // This renders rlBg at its current laid-out size.
           saveBitmap = rlBg.drawToBitmap()
            // The millisecond timestamp gives each saved image its own name.
            val name = "呆小猪二维码" + System.currentTimeMillis()
            val uri = QrUtil.saveBitmapToGallery(context, saveBitmap, name)
            // A null uri from saveBitmapToGallery is reported as a failed save.
            if (uri != null) {
                ToastUtil.show("已保存图片")
            } else {
                ToastUtil.show("保存图片失败")
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // This only drops the reference, and the bitmap is not recycled here.
        if (saveBitmap != null) {
            saveBitmap = null
        }
    }
}
