/*
 * Shows one image at full screen width in a centred popup that scales and fades in. The popup also
 * has a back button, closes when the image is tapped, and offers a way to open a report popup. The
 * constructor stores the image URL, the target user id and the type. onCreate then binds the
 * views, wires their listeners and starts loading the image. Type 1 hides the more button. Type 0
 * also lets a long press report the image. Any other value leaves only the more button.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.NonNull
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.util.NumUtil
import com.jalletia.jetpack.util.PixUtil
class LookBigPicPop : BasePopupView, View.OnClickListener {
    var imgUrl:String
    var toUserId:String
    var type:Int = 0
    lateinit var ivBack: ImageView
    lateinit var ivMore: ImageView
    lateinit var ivBg: ImageView

    constructor(@NonNull context: Context, toUserId: String, imgUrl: String, type:Int = 0) : super(context) {
        this.toUserId = toUserId
        this.imgUrl = imgUrl
        this.type = type
    }

    override fun getPopupAnimator(): PopupAnimator {
        return ScaleAlphaAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter);
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.pop_lookbigpic
    }

    override fun onClick(view: View?) {
    }

    override fun onCreate() {
        super.onCreate()

        ivBack = findViewById(R.id.iv_back)
        ivBack.singleClick {
            dismiss()
        }
        ivMore = findViewById(R.id.iv_more)

        if (type == 1){
            ivMore.visibility = View.GONE
        }

        ivMore.singleClick {
            XPopup.Builder(context).asCustom(ReportPop(context, toUserId, imgUrl = imgUrl, type = 3)).show()
        }


        ivBg = findViewById(R.id.iv_bg)

        ivBg.setOnLongClickListener {
            if (type == 0) {
                XPopup.Builder(context).asCustom(ReportPop(context, toUserId, imgUrl = imgUrl, type = 3)).show()
            }
            // Returning false leaves the long press unconsumed, so the click listener set below
            // can still run when the finger lifts.
            false
        }
        ivBg.singleClick {
            dismiss()
        }

        // This first request fetches only the bitmap to read its pixel size, so the view can be
        // resized before the image is shown.
        Glide.with(ivBg).asBitmap().load(imgUrl).into(object : SimpleTarget<Bitmap?>() {
            override fun onResourceReady(bitmap: Bitmap, glideAnimation: Transition<in Bitmap?>?) {
                val height = bitmap.height
                val width = bitmap.width
                // Fit the image to the screen width, keeping its aspect ratio
                val shang = NumUtil.getShang(width.toString(), height.toString())
                // Height is the screen width divided by the value from NumUtil.getShang. For
                // example, a 1080 px wide screen and a result of 1.5 give a 1080 by 720 view.
                val lp = RelativeLayout.LayoutParams(PixUtil.getScreenWidth(), (PixUtil.getScreenWidth() / shang).toInt())
                lp.addRule(RelativeLayout.CENTER_IN_PARENT)
                ivBg.scaleType = ImageView.ScaleType.CENTER_CROP

                ivBg.layoutParams = lp

                Glide.with(ivBg).load(imgUrl).into(ivBg)

            }
        })
    }
}
