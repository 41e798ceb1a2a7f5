/*
 * Bottom popup that shares the given ShareInfo through WxShareUtil.shareWeb. Tapping the share row
 * first starts the task-center notification, then loads the logo bitmap and passes it with the
 * link data to shareWeb. The popup dismisses at once, so the share call runs after it has started
 * closing.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.core.BottomPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.model.ShareInfo
import com.jalletia.jetpack.util.WxShareUtil
import unnamed.BusEvent
import unnamed.EventBus2
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class WxSharePop(context: Context, var shareInfo: ShareInfo) : BottomPopupView(context) {

    lateinit var tvCancel: TextView
    lateinit var llWx: LinearLayout

    override fun onCreate() {
        super.onCreate()

        tvCancel = findViewById(R.id.tv_cancel)
        llWx = findViewById(R.id.ll_wx)

        tvCancel.singleClick {
            dismiss()
        }

        llWx.singleClick {
            // This is started before the image load and is not awaited, so the notification is
            // sent even if the share never happens.
            uploadWx()
            // Share with the logo as thumbnail; fall back to no thumbnail if it cannot be loaded
            Glide.with(this).asBitmap().load(Constans.ALIYUN_BUCKET_URL + shareInfo.logo)
                    .into(object : SimpleTarget<Bitmap>() {
                        // Both callbacks pass the same url, title and desc. Only the thumbnail
                        // differs: the loaded bitmap here, and null on failure.
                        override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                        ) {
                            WxShareUtil.shareWeb(
                                context,
                                "WX_APP_ID_PLACEHOLDER",
                                shareInfo.url, shareInfo.title, shareInfo.desc, resource
                            )
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            WxShareUtil.shareWeb(
                                context,
                                "WX_APP_ID_PLACEHOLDER",
                                shareInfo.url, shareInfo.title, shareInfo.desc, null
                            )
                        }
                    })
            // This runs as soon as the load is queued, before either callback fires.
            dismiss()
        }
    }

    /** Notifies the task center of the share, then broadcasts event 10009. */
    fun uploadWx() {
        scopeNetLife {
            // await suspends until the POST finishes and throws on failure, so the event below is
            // posted only after a successful request.
            Post<String>("/member/app/taskCenter/shareNotify") {
            }.await()
            EventBus2.post(BusEvent(10009))
        }
    }

    /**
     * This layout must contain tv_cancel and ll_wx, which onCreate looks up.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_share
    }

}
