/*
 * Shows an update dialog with the given text. "Y" in isForce hides the cancel button. Submit
 * starts an APK download from the bucket base URL joined with appUrl, and the dialog closes only
 * when isForce is "N".
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.ext.singleClick
import com.azhon.appupdate.manager.DownloadManager

class AppUpdatePop(context: Context, var content: String, var isForce:String="N", var appUrl:String="") : BasePopupView(context){
    lateinit var tvCancel:TextView
    lateinit var tvSubmit:TextView
    lateinit var tvContent:TextView
    override fun onCreate() {
        super.onCreate()
        tvCancel = findViewById(R.id.tv_cancel)
        tvSubmit = findViewById(R.id.tv_submit)
        tvContent = findViewById(R.id.tv_content)
        tvContent.text = content
        // Any value other than "Y", including "N", leaves cancel visible.
        if (isForce == "Y"){
            tvCancel.visibility = View.GONE
        }else{
            tvCancel.visibility = View.VISIBLE
        }
        tvCancel.singleClick {
            dismiss()
        }
        tvSubmit.singleClick {
            val requestBuilder = DownloadManager.Builder(activity)
            requestBuilder.apkUrl(Constans.ALIYUN_BUCKET_URL+appUrl)
            // Adding the current time in milliseconds to the name gives each download a separate
            // file name.
            requestBuilder.apkName("garvetra".plus(System.currentTimeMillis().toString()).plus(".apk"))
            requestBuilder.smallIcon(R.mipmap.ic_launcher)
            requestBuilder.build().download()
            // Only "N" dismisses, so a value such as "X" shows cancel but keeps the dialog open
            // after the download starts.
            if (isForce == "N"){
                dismiss()
            }

        }
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.pop_updateapp
    }

    /**
     * The dialog scales and fades in from the centre over the popup's configured duration.
     */
    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(
            getPopupContentView(), getAnimationDuration(),
            PopupAnimation.ScaleAlphaFromCenter
        )
    }
}
