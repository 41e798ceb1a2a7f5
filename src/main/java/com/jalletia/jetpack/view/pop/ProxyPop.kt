/*
 * Centered dialog, shown with a scale-and-fade animation, that lays out the agreement and privacy
 * links and the permission notes in one TextView and offers two buttons. Declining closes it and
 * ends the tracked activities. Agreeing records consent and hands control back through
 * OnProxyPopClickListener.
 */
package com.jalletia.jetpack.view.pop

import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.core.BasePopupView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.AppConfig
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.pages.home.CommonWebViewActivity
import com.jalletia.jetpack.util.RxTextTool

class ProxyPop(context: Context)  : BasePopupView(context) {
    lateinit var onProxyPopClickListener:OnProxyPopClickListener
    lateinit var tvCancel:TextView
    lateinit var tvSubmit:TextView
    lateinit var tvDetail:TextView

    /**
     * Setter for the agree callback. It must be called before the user can tap agree, since that
     * tap reads this lateinit field and throws if it was never set.
     */
    fun OnProxyPopClickListener(onProxyPopClickListener: OnProxyPopClickListener) {
        this.onProxyPopClickListener = onProxyPopClickListener
    }

    override fun getInnerLayoutId():Int {
        return R.layout.pop_proxy
    }

    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(getPopupContentView(),animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }

    override fun onCreate() {
        super.onCreate()
        tvCancel = findViewById(R.id.tv_cancel)
        tvSubmit = findViewById(R.id.tv_submit)
        tvDetail = findViewById(R.id.tv_detail)
        // Without LinkMovementMethod the ClickableSpans added below would render but ignore taps.
        tvDetail.movementMethod = LinkMovementMethod.getInstance()

        // Each setClickSpan applies to the text appended just before it, so the two bracketed
        // titles open the agreement and privacy pages under AppConfig.webHost. updateDrawState
        // colors both links green, while only the second keeps an underline.
        RxTextTool.getBuilder("欢迎使用乐享APP，请您仔细阅读并理解",context).append("《用户协议》")
            .setUnderline(false)
            .setQuoteColor(context.resources.getColor(R.color.transparent))
            .setClickSpan(object: ClickableSpan(){
                override fun onClick(widget: View) {
                    CommonWebViewActivity.start(context,"${AppConfig.webHost}/doc/code/USER_AGREEMENT")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = context.resources.getColor(R.color.green_aac917)
                }
            })
            .append("和")
            .append("《隐私政策》")
            .setUnderline(true)
            .setClickSpan(object: ClickableSpan(){
                override fun onClick(widget:View) {
                    CommonWebViewActivity.start(context,"${AppConfig.webHost}/doc/code/PRIVACY_AGREEMENT")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = context.resources.getColor(R.color.green_aac917)
                }
            })
            .append("\n\n"
                + "1.为了保存您在乐享平台的照片、视频等内容，我们需要存储权限。同时，为了信息推送和安全管理，我们会请求系统权限以收集设备信息和日志。\n"
                + "2.为了确保您畅享拍照、视频通话等功能，我们需要相机权限。\n"
                + "3.为了保证您尽情体验语音输入、语音通话等功能，我们需要麦克风权限。\n"
                + "4.为了让您享受位置分享和发现附近有趣的用户，我们需要地理位置权限。\n"
                + "\n"
                + "如您同意，请点击“同意并继续”开始接受我们的服务。")
            .into(tvDetail)
        tvCancel.singleClick {
            // Declining dismisses the dialog first, then asks KtxActivityManger to finish all the
            // activities it tracks.
            dismiss()
            KtxActivityManger.finishAllActivity()
        }
        tvSubmit.singleClick {
            // The agreement flag is saved before the callback runs, so code reacting in
            // onProxyClick already sees consent as given.
            SPBase.INSTANCE.setAgreeProxy(true)
            dismiss()
            onProxyPopClickListener.onProxyClick()
        }
    }

    /**
     * Implemented by the caller to continue after consent. It is invoked once per agree tap, after
     * the dialog is dismissed.
     */
    interface OnProxyPopClickListener{
        fun onProxyClick()
    }
}
