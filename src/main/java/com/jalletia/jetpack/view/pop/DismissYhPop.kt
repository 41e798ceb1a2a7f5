/*
 * Bottom sheet showing two avatars side by side, with a close icon and a submit button. onCreate
 * loads each avatar through Coil, then wires both buttons: close only dismisses, while submit
 * dismisses and calls onSubmitClick on the listener. The listener is lateinit, so
 * setOnDismissYhListener must be called before submit is tapped.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.imageLoader
import coil.request.ImageRequest
import com.google.android.material.imageview.ShapeableImageView
import com.lxj.xpopup.core.BottomPopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.ext.singleClick

/**
 * leftAvatar and rightAvatar may be full https URLs or paths that get appended to
 * Constans.ALIYUN_BUCKET_URL.
 */
class DismissYhPop(context: Context, var leftAvatar: String, var rightAvatar: String) :
    BottomPopupView(context), View.OnClickListener {

    lateinit var ivLeft: ShapeableImageView
    lateinit var ivRight: ShapeableImageView
    lateinit var ivClose: ImageView
    lateinit var tvSubmit: TextView

    override fun onCreate() {
        super.onCreate()
        ivLeft = findViewById(R.id.iv_left)
        ivRight = findViewById(R.id.iv_right)
        // A value starting with "https" loads as it is, and anything else is prefixed, so
        // "u/1.png" becomes Constans.ALIYUN_BUCKET_URL + "u/1.png". The request is enqueued, so
        // the image reaches ivLeft asynchronously.
        if (leftAvatar.startsWith("https")) {
            ivLeft.context.imageLoader.enqueue(
                ImageRequest.Builder(ivLeft.context).data(leftAvatar).target(ivLeft).build()
            )
        } else {
            ivLeft.context.imageLoader.enqueue(
                ImageRequest.Builder(ivLeft.context).data(Constans.ALIYUN_BUCKET_URL + leftAvatar)
                    .target(ivLeft).build()
            )
        }
        // Same rule as the left avatar, targeting ivRight.
        if (rightAvatar.startsWith("https")) {
            ivRight.context.imageLoader.enqueue(
                ImageRequest.Builder(ivRight.context).data(rightAvatar).target(ivRight).build()
            )
        } else {
            ivRight.context.imageLoader.enqueue(
                ImageRequest.Builder(ivRight.context).data(Constans.ALIYUN_BUCKET_URL + rightAvatar)
                    .target(ivRight).build()
            )
        }
        ivClose = findViewById(R.id.iv_close)
        tvSubmit = findViewById(R.id.tv_submit)

        ivClose.singleClick(time = 800) {
            dismiss()
        }
        tvSubmit.singleClick(time = 800) {
            dismiss()
            // Throws UninitializedPropertyAccessException if no listener was set through
            // setOnDismissYhListener.
            onDismissYhEditListener.onSubmitClick()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_dimiss_yh
    }

    lateinit var onDismissYhEditListener: OnDismissYhEditListener

    fun setOnDismissYhListener(onDismissYhEditListener: OnDismissYhEditListener) {
        this.onDismissYhEditListener = onDismissYhEditListener
    }

    interface OnDismissYhEditListener {
        fun onSubmitClick()
    }

    /**
     * Routes by view id to the same close and submit actions as the singleClick handlers, and
     * other ids do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.tv_submit -> {
                dismiss()
                onDismissYhEditListener.onSubmitClick()
            }
            else -> {

            }
        }
    }
}
