/*
 * Drives phone-number login. A tap on the get-code button checks the number and the agreement
 * checkbox, then opens a captcha web popup. When bus event 10108 arrives with a ticket and
 * randstr, goLogin posts them with the phone number to the backend. The reply's next field picks
 * the following screen: a profile-completion step, the code-entry screen, or, on "complete", the
 * main screen after the user is cached. isChecked links the checkbox to the button's checks.
 */
package com.jalletia.jetpack.pages.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.fm.openinstall.OpenInstall
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.App
import com.jalletia.jetpack.base.AppConfig
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.chat.im.ui.MainActivity
import com.jalletia.jetpack.databinding.ActivitySmsCodeBinding
import com.jalletia.jetpack.ext.InflateBindingProperty
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiResult
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.CodeAuthModel
import com.jalletia.jetpack.model.LoginNext
import com.jalletia.jetpack.model.UserInfo
import com.jalletia.jetpack.pages.home.CommonWebViewActivity
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.RxTextTool
import com.jalletia.jetpack.util.util.visibleOrGone
import com.jalletia.jetpack.view.pop.WebviewPop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BusEvent
import unnamed.EventBus2
import unnamed.ToastUtil
import com.lxj.xpopup.XPopup
import java.util.Date

/**
 * 输入手机号
 */
class SmsCodeActivity : BaseVmActivity() {

    /**
     * The delegate inflates the binding lazily, and layoutView returns its root as the content
     * view.
     */
    val viewBinding: ActivitySmsCodeBinding by InflateBindingProperty(ActivitySmsCodeBinding::class.java)

    /**
     * Held after initView builds the agreement text so that onDestroy can release it.
     */
    private var rxTextToolBuilder: RxTextTool.Builder? = null

    /**
     * Agreement checkbox state. It starts false and mLLSelect taps flip it; the get-code button
     * will not continue until it is true.
     */
    var isChecked = false

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SmsCodeActivity::class.java))
        }
    }

    /**
     * 访问后台发送短信验证码
     */
    private fun goLogin(phone: String, ticket: String, randstr: String) {
        // Dismissed once the IO call returns on both paths, because failures come back as a result
        // rather than being thrown.
        WaitDialog.show("正在获取验证码")
        lifecycleScope.launch {
            val map = mutableMapOf<String, String>()
            map["fieldName"] = "phoneNumber"
            map["fieldValue"] = phone
            map["ticket"] = ticket
            map["randstr"] = randstr
            val result: ApiResult<LoginNext> = withContext(Dispatchers.IO) {
                val response = try {
                    // Any throwable here, including a null response reaching !!, is caught. Event
                    // 10071 is posted, and the exception is handled and turned into a failed
                    // ApiResult, so the code below still runs. The second argument is the current
                    // time in milliseconds as text.
                    ApiService.service.otherPhoneLogin(map.toPostJson(map), Date().time.toString())!!
                } catch (e: Throwable) {
                    EventBus2.post(BusEvent(10071))
                    val exception = ApiException.build(e)
                    exception.handle()
                    return@withContext exception.toResponse()
                }
                // 非 200 的返回按错误处理
                if (response.code != ApiException.CODE_SUCCESS) {
                    val exception = ApiException(response.code, response.msg, null)
                    exception.handle()
                    exception.toResponse()
                } else {
                    response
                }
            }
            WaitDialog.dismiss()
            // A failed result carries no data, so App.phone is reset to an empty string.
            App.phone = result.data?.phoneNumber ?: ""
            withContext(Dispatchers.Main) {
                if (result.success) {
                    // The when has no else branch, so a null or unlisted next value leaves the
                    // user on this screen with no message.
                    when (result.data?.next) {
                        "avatar" -> CompleteAvatarActivity.start(this@SmsCodeActivity)
                        "hobbyIds" -> CompleteInterestActivity.start(this@SmsCodeActivity)
                        "complete" -> {
                            result.data?.run {
                                // Only these five fields come from the response; the
                                // named-argument call leaves every other UserInfo field at its
                                // default.
                                CacheUtil.user = UserInfo(accessToken = accessToken, userSig = userSig, userId = userId, userNo = userNo, vipType = vipType)
                            }
                            val map: HashMap<String, String> = HashMap()
                            map["userId"] = CacheUtil.user?.id.toString()
                            // Reports a login effect point carrying the cached user id before the
                            // main screen opens.
                            OpenInstall.reportEffectPoint("login", 1, map)
                            MainActivity.start(this@SmsCodeActivity)
                            // Event 10020 is posted and this activity finishes, so it does not
                            // stay beneath the main screen.
                            EventBus2.post(BusEvent(10020))
                            finish()
                        }
                        "sex" -> CompleteInfoSexActivity.start(this@SmsCodeActivity)
                        "nickname" -> CompleteNicknameActivity.start(this@SmsCodeActivity)
                        "jobId" -> CompleteWorkActivity.start(this@SmsCodeActivity)
                        "verificationCode" -> AuthSmsCodeActivity.start(this@SmsCodeActivity, phone)
                        "birthday" -> CompleteBirthdayActivity.start(this@SmsCodeActivity)
                    }
                } else {
                    // Error code 10002 also reveals tvTip, the same hint the length check shows.
                    if (result.code == 10002) {
                        viewBinding.tvTip.visibleOrGone(true)
                    }
                    ToastUtil.show(result.msg)
                }
            }
        }
    }

    /**
     * 初始化页面
     */
    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.tvGet.singleClick {
            // Emptiness is tested on the raw text but length on the trimmed text. Three spaces
            // pass this check, trim to length 0 and show tvTip instead of a toast.
            if (viewBinding.etPhone.text.toString().isEmpty()) {
                ToastUtil.show("手机号码不可为空")
            } else if (!this.isChecked) {
                ToastUtil.show("请勾选隐私协议后继续登录")
            } else if (viewBinding.etPhone.text.toString().trim().length != 11) {
                //判断手机号码长度
                viewBinding.tvTip.visibleOrGone(true)
            } else {
                viewBinding.tvTip.visibleOrGone(false)
                // goLogin is not called here; the request is sent only from receiveEvent when
                // event 10108 arrives.
                XPopup.Builder(this).asCustom(WebviewPop(this, "${AppConfig.webHost}/utils/captcha")).show()
            }
        }

        // Builds the agreement line from a plain lead-in, two clickable titles and a connector,
        // rendered into mTvContent.
        rxTextToolBuilder = RxTextTool.getBuilder("我已阅读并同意", this)
        rxTextToolBuilder?.run {
            append("《用户协议》").setUnderline(false).setQuoteColor(resources.getColor(R.color.transparent)).setClickSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    CommonWebViewActivity.start(this@SmsCodeActivity, "${AppConfig.webHost}/doc/code/USER_AGREEMENT")
                }

                // Replaces the default link look so that the title draws in green_abd with no
                // underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.green_abd)
                    ds.isUnderlineText = false
                }
            })
            // The second title opens the privacy page, and its span styles it the same way as the
            // first.
            append("和").append("《隐私政策》").setUnderline(true).setClickSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    CommonWebViewActivity.start(this@SmsCodeActivity, "${AppConfig.webHost}/doc/code/PRIVACY_AGREEMENT")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.green_abd)
                    ds.isUnderlineText = false
                }
            }).into(viewBinding.mTvContent)
        }
        viewBinding.llLxkf.singleClick { CommonWebViewActivity.start(this, "${AppConfig.webHost}/doc/code/ABOUT_AS") }
        // Without LinkMovementMethod, the ClickableSpan onClick handlers would not receive taps.
        viewBinding.mTvContent.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.mLLSelect.singleClick {
            isChecked = !isChecked
            viewBinding.mIvSelect.setImageResource(if (isChecked) R.drawable.selected else R.drawable.not_select)
        }
    }

    override fun layoutView(): View {
        return viewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The builder was created with this activity as its context, so it is released and the
        // field cleared on destroy.
        rxTextToolBuilder?.release()
        rxTextToolBuilder = null
    }

    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        // A null event is ignored once the base class has seen it.
        event ?: return
        when (event.code) {
            //人机验证通过，拿验证的票据去访问后台
            10108 -> {
                // Event 10108's data is cast to CodeAuthModel for its ticket and randstr.
                val data = event.data as CodeAuthModel
                val phone = viewBinding?.etPhone?.text.toString().trim()
                // An event that arrives while this screen is not at least resumed is dropped, and
                // no request is sent.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    goLogin(phone, data.ticket, data.randstr)
                }
            }
        }
    }
}
