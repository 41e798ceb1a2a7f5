/*
 * Lets a user enter the SMS code sent to a phone number and turns the server's reply into the next
 * step of sign-up or login. initView reads the phone, wires the back, login and resend controls,
 * and starts a 60-second countdown that keeps the resend control disabled. Resending first goes
 * through a captcha web popup; its result comes back through receiveEvent, which restarts the
 * countdown and calls goLogin. A 10137 event or the login button calls postData. Both methods post
 * to otherPhoneLogin and store the returned phone number in App.phone.
 */
package com.jalletia.jetpack.pages.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalletia.jetpack.base.App
import com.jalletia.jetpack.base.AppConfig
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.base.ThirdSdkInit
import com.jalletia.jetpack.chat.im.ui.MainActivity
import com.jalletia.jetpack.databinding.ActivityAuthSmsCodeBinding
import com.jalletia.jetpack.ext.InflateBindingProperty
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.http.apiCall
import com.jalletia.jetpack.model.CodeAuthModel
import com.jalletia.jetpack.model.UserInfo
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.view.pop.WebviewPop
import com.fm.openinstall.OpenInstall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import unnamed.BusEvent
import com.lxj.xpopup.XPopup
import unnamed.StatusBarUtil
import unnamed.ToastUtil

class AuthSmsCodeActivity : BaseVmActivity() {
    val viewBinding by InflateBindingProperty(ActivityAuthSmsCodeBinding::class.java)
    /**
     * Created in initView, restarted by receiveEvent after a captcha pass, and cancelled in
     * onDestroy.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Seconds left before resend is allowed; onTick counts it down and receiveEvent resets it to
     * 60.
     */
    var num = 60
    /**
     * Reused for both the resend request and the verification request.
     */
    var phone: String = ""

    companion object{
        /**
         * Passes the number as the "phone" extra that initView reads back.
         */
        fun start(context: Context,phone:String){
            context.startActivity(Intent(context,
                AuthSmsCodeActivity::class.java).apply {
                putExtra("phone",phone)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setTitleBar(this, viewBinding.title)
        // When the extra is absent, the number stored in App.phone by an earlier request is used
        // instead.
        phone =intent?.getStringExtra("phone")?:App.phone
        viewBinding.title.getLeftView().singleClick {
            finish()
        }
        viewBinding.tt.text = "验证码已发送至：".plus("+86 ").plus(phone)
        viewBinding.tvLogin.singleClick {
            // Empty input only shows a toast; no request is sent.
            if(viewBinding.squareField.text.isNullOrEmpty()){
                ToastUtil.show("请输入验证码")
            }else{
                this.postData(viewBinding.squareField.text.toString(), phone)
            }
        }
        // Resend starts disabled; onTick enables it once num reaches zero.
        viewBinding.tvTips.isEnabled = false
        viewBinding.tvTips.singleClick {
            // A successful captcha check is expected to arrive as event 10108 in receiveEvent.
            XPopup.Builder(this).asCustom(WebviewPop(this, "${AppConfig.webHost}/utils/captcha")).show()
        }

        // The total of (60 + 2) * 1000 = 62000 ms at one tick per second allows about two ticks
        // beyond the 60 needed to count num down. A later tick then sees num at 0, enables resend
        // and clears the label.
        countDownTimer = object : CountDownTimer(((num + 2) * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (num <= 0) {
                    viewBinding.tvTips.isEnabled = true
                    viewBinding.tvTime.text = ""
                    return
                }
                viewBinding.tvTips.isEnabled = false
                // Decrementing before display means the first tick shows 59s and the 60th shows
                // 0s.
                num--
                viewBinding.tvTime.text = "${num}s"
            }

            override fun onFinish() {
                // Only clears the label; enabling resend is left to onTick.
                viewBinding.tvTime.text = ""
            }
        }
        countDownTimer?.start()
    }

    /**
     * Resends the code after a captcha; ticket and randstr come from the CodeAuthModel carried by
     * event 10108.
     */
    private fun goLogin(phone: String, ticket: String, randstr: String) {
        WaitDialog.show("正在获取验证码")
        lifecycleScope.launch {
            val map = mutableMapOf<String, String>()
            map["fieldName"] = "phoneNumber"
            map["fieldValue"] = phone
            map["ticket"] = ticket
            map["randstr"] = randstr
            val apiResult = apiCall {
                // The same otherPhoneLogin call both resends the code (fieldName phoneNumber plus the
                // captcha ticket) and verifies it (fieldName verificationCode). The current time
                // in milliseconds is sent as a string.
                ApiService.service.otherPhoneLogin(map.toPostJson(map), Date().time.toString())!!
            }
            // Overwritten even on failure, with an empty string when data or its phoneNumber is
            // null.
            App.phone = apiResult.data?.phoneNumber?:""
            WaitDialog.dismiss()
            withContext(Dispatchers.Main) {
                if (apiResult.success) {
                    ToastUtil.show("发送成功")
                } else {
                    ToastUtil.show(apiResult.msg)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    /**
     * On success the server's next field picks the following screen. A failed result keeps this
     * screen open and shows the server message.
     */
    fun postData(code:String,phone: String){
        lifecycleScope.launch {
            val map = mutableMapOf<String, String>()
            map["fieldName"] = "verificationCode"
            map["fieldValue"] = code
            map["phoneNumber"] = phone
            val result = apiCall {
                ApiService.service.otherPhoneLogin(map.toPostJson(map), Date().time.toString())!!
            }
            // Dismisses the dialog shown by the 10137 branch; the login button path shows none.
            WaitDialog.dismiss()
            if (result.success) {
                App.phone = result.data?.phoneNumber?:""
                withContext(Dispatchers.Main) {
                    // Each profile step value opens the matching completion screen. An
                    // unrecognised value opens nothing but still finishes.
                    when(result.data?.next){
                        "avatar"->{
                            //当前页面结束
                            CompleteAvatarActivity.start(this@AuthSmsCodeActivity)
                        }
                        "nickname"->{
                            CompleteNicknameActivity.start(this@AuthSmsCodeActivity)
                        }
                        "sex"->{
                            CompleteInfoSexActivity.start(this@AuthSmsCodeActivity)
                        }
                        "birthday"->{
                            CompleteBirthdayActivity.start(this@AuthSmsCodeActivity)
                        }
                        "jobId"->{
                            CompleteWorkActivity.start(this@AuthSmsCodeActivity)
                        }
                        "hobbyIds"->{
                            CompleteInterestActivity.start(this@AuthSmsCodeActivity)
                        }
                        "complete"->{
                            result.data?.let {data->
                                val accessToken = data.accessToken
                                val userId = data.userId
                                val userSig = data.userSig
                                val vipType = data.vipType
                                val userNo = data.userNo
                                // Only token, id, userNo, userSig and vipType are kept for the
                                // logged-in user.
                                CacheUtil.user = UserInfo(
                                        accessToken = accessToken, id = userId,
                                        userNo = userNo, userSig = userSig, vipType = vipType
                                    )
                                val map = HashMap<String, String>()
                                // toString on a null id gives "null", so the report still carries
                                // a value.
                                map["userId"] = CacheUtil.user?.id.toString()
                                OpenInstall.reportEffectPoint("login", 1, map)

                                // The realtime connection and push binding are started only on the
                                // "complete" path.
                                ThirdSdkInit.initWebSocket()
                                ThirdSdkInit.setBindAndTagForPush()
                            }
                            MainActivity.start(this@AuthSmsCodeActivity)
                        }
                        else -> {}
                    }
                    // Runs for every next value on success, so this screen closes whichever screen
                    // follows.
                    finish()
                }
            } else {
                withContext(Dispatchers.Main) {
                    ToastUtil.show(result.msg)
                }
            }
        }
    }

    /**
     * A null event does nothing, and codes other than the two handled are ignored.
     */
    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        event?.let {
            when (it.code) {
                //人机验证通过,重新发送验证码
                10108->{
                    num = 60
                    countDownTimer?.start()
                    // If data is not a CodeAuthModel, this cast throws.
                    val model = it.data as CodeAuthModel
                    goLogin(phone,model.ticket,model.randstr)
                }
                //使用验证码登录
                10137->{
                    WaitDialog.show("正在登录")
                    // Sends whatever is in the field, without the empty check that the login
                    // button makes.
                    postData(viewBinding.squareField.text.toString(),phone)
                }
                else -> {}
            }
        }
    }

    override fun layoutView(): View {
        // Supplies the binding's root as this screen's layout.
        return viewBinding.root
    }

    /**
     * Back presses do nothing, so only the title's left view closes this screen.
     */
    override fun onBackPressed() {}

}
