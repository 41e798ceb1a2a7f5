/*
 * Runs a one-tap phone-number login screen. On creation it binds a PhoneNumberAuthHelper to
 * mTokenResultListener, styles the helper's authorization page, adds a bottom layout that leads to
 * SMS login, and asks for a login token. The listener either passes the token to goLogin or, on
 * failure, closes this screen, opening SmsCodeActivity for every code except one. goLogin posts
 * the token to the backend off the main thread, caches the returned user and chooses the next
 * screen from the server's "next" field. Every exit path detaches the added layout and the
 * listener, and onResume needs mUIConfig to be set by onCreate.
 */
package com.jalletia.jetpack.pages.login

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.fm.openinstall.OpenInstall
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.App
import com.jalletia.jetpack.base.AppConfig
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.base.ThirdSdkInit
import com.jalletia.jetpack.chat.im.ui.MainActivity
import com.jalletia.jetpack.ext.lastClickTime
import com.jalletia.jetpack.ext.toPostJson
import com.jalletia.jetpack.http.ApiException
import com.jalletia.jetpack.http.ApiService
import com.jalletia.jetpack.model.UserInfo
import com.jalletia.jetpack.pages.login.onkey.BaseUIConfig
import com.jalletia.jetpack.util.CacheUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import unnamed.BusEvent
import unnamed.EventBus2
import com.jalletia.jetpack.util.LogUtil
import unnamed.ToastUtil
import java.util.Date

class OnekeyLoginActivity : BaseVmActivity() {
    /**
     * Stays null until oneKeyLogin runs in onCreate; every use goes through a safe call, so those
     * calls are skipped while it is null.
     */
    var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null

    /**
     * onResume dereferences this with !!, so it must be assigned before the first onResume; the
     * call from onCreate ensures that.
     */
    private var mUIConfig: BaseUIConfig? = null

    /**
     * Inflates against a temporary RelativeLayout with attach set to false, so the view gets
     * parent-typed params without being attached; those params are then replaced with full width,
     * wrapped height and vertical centering.
     */
    private fun createLandDialogCustomSwitchView(): View {
        val view = LayoutInflater.from(this).inflate(
            R.layout.include_onekey_bottom,
            RelativeLayout(this),
            false
        )
        val layoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
        view.layoutParams = layoutParams
        return view
    }

    private fun oneKeyLogin() {

        // Registering the listener here sends every token success or failure from this helper to
        // mTokenResultListener.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener)
        mUIConfig = BaseUIConfig.init(0, this, mPhoneNumberAuthHelper)
        // Closes any authorization page that is still open before the page is configured and
        // requested again.
        mPhoneNumberAuthHelper?.quitLoginPage()
        mPhoneNumberAuthHelper?.let {
            it.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN)
            // 授权页的取消由应用自行控制
            it.userControlAuthPageCancel()
            //true：授权页做全屏显示
            it.keepAuthPageLandscapeFullSreen(true)
            it.expandAuthPageCheckedScope(true)
            // The delegate wires the added bottom layout; its ll_phone row switches the user to
            // SMS-code login.
            it.addAuthRegisterXmlConfig(
                AuthRegisterXmlConfig.Builder()
                    .setLayout(R.layout.include_onekey_bottom, object : AbstractPnsViewDelegate() {
                        override fun onViewCreated(view: View) {
                            val llPhone = findViewById(R.id.ll_phone)
                            llPhone.setOnClickListener(View.OnClickListener {
                                val current = System.currentTimeMillis()
                                // Debounces taps: with the last accepted tap at 10,000 ms, a tap
                                // at 10,500 gives a gap of 500 ≤ 800 and is ignored, while a tap
                                // at 10,900 gives 900 and is accepted and stored. Checkable views
                                // are never debounced.
                                if (current - llPhone.lastClickTime <= 800 && llPhone !is Checkable) {
                                    return@OnClickListener
                                }
                                llPhone.lastClickTime = current
                                SmsCodeActivity.start(this@OnekeyLoginActivity)
                            })
                        }
                    })
                    .build()
            )
            // The vertical offsets stack logo 121, slogan 311, number 342, button 427 and privacy
            // 498 from top to bottom, each base value shifted by the same 6; changing one may
            // overlap its neighbours.
            it.setAuthUIConfig(
                AuthUIConfig.Builder()
                    .setLogoHeight(142)
                    .setLogoWidth(142)
                    .setNavHidden(true)
                    .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    .setNumberSize(32)
                    .setNavColor(resources.getColor(R.color.green_c9f300title))
                    .setCheckedImgDrawable(resources.getDrawable(R.drawable.selected))
                    .setUncheckedImgDrawable(resources.getDrawable(R.drawable.not_select))
                    .setLogoImgDrawable(resources.getDrawable(R.mipmap.icon_login_pig))
                    .setNumberColor(resources.getColor(R.color.black_33))
                    .setLogoOffsetY(115 + 6)
                    .setSloganOffsetY(305 + 6)
                    .setSwitchAccHidden(true)
                    .setNumFieldOffsetY(336 + 6)
                    .setLogBtnOffsetY(421 + 6)
                    .setPrivacyOffsetY(492 + 6)
                    .setPrivacyMargin(55)
                    .setStatusBarColor(resources.getColor(R.color.green_c9f300title))
                    .setWebNavTextColor(resources.getColor(R.color.black_33))
                    .setWebNavReturnImgDrawable(resources.getDrawable(R.mipmap.back_black))
                    .setNumberTypeface(Typeface.DEFAULT_BOLD)
                    .setSloganText("本机号码登录")
                    .setSloganTextColor(resources.getColor(R.color.black_33))
                    .setSloganTextSize(12)
                    .setLogBtnText("本机号码一键登录/注册")
                    .setLogBtnHeight(48)
                    .setWebNavColor(resources.getColor(R.color.white))
                    .setWebNavTextColor(resources.getColor(R.color.black_33))
                    .setWebNavTextSize(18)
                    .setLogBtnTextColor(resources.getColor(R.color.black_33))
                    .setLogBtnMarginLeftAndRight(40)
                    .setSwitchOffsetY_B(100 + 40)
                    .setVendorPrivacyPrefix("《")
                    .setVendorPrivacySuffix("》")
                    .setProtocolAction("com.aliqin.mytel.protocolWeb")
                    .setPackageName("com.example.social")
                    .setLogBtnBackgroundDrawable(resources.getDrawable(R.drawable.bg_onekeyauth_submit))
                    .setAppPrivacyOne("《用户协议》", "${AppConfig.webHost}/doc/code/USER_AGREEMENT")
                    .setAppPrivacyTwo("《隐私政策》", "${AppConfig.webHost}/doc/code/PRIVACY_AGREEMENT")
                    .setAppPrivacyColor(resources.getColor(R.color.gray_9b9b), resources.getColor(R.color.colorPrimary))
                    .setPageBackgroundDrawable(resources.getDrawable(R.mipmap.bg_onekeyauth))
                    .create()
            )
            // Asks for the token with a timeout argument of 5000; the result arrives later at
            // mTokenResultListener, not as a return value.
            it.getLoginToken(this, 5000)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This activity supplies no view of its own (layoutView returns null), so the helper's
        // authorization page is the whole visible UI.
        oneKeyLogin()
    }

    /**
     * Property initializers run at construction, so this listener already exists when oneKeyLogin
     * passes it to getInstance in onCreate.
     */
    val mTokenResultListener: TokenResultListener = object : TokenResultListener {
        override fun onTokenSuccess(json: String?) {
            try {
                // Any exception from parsing or from the branches below is caught and only
                // printed, so no navigation follows it.
                val ret = TokenRet.fromJson(json)
                // Code 600001 is only logged; the page stays open waiting for the user.
                if ("600001" == ret.code) {
                    LogUtil.d("唤起授权页成功：$json")
                }
                // goLogin only launches a coroutine, so the detaching below happens before the
                // server answers; goLogin's else branch re-attaches the listener if needed.
                if ("600000" == ret.code) {
                    Logger.i("获取token成功：" + ret.token)
                    val accessToken = ret.token
                    goLogin(accessToken)
                    // Detaching the injected layout and the listener after the token arrives keeps
                    // later SDK callbacks from reaching this activity while the login request runs.
                    mPhoneNumberAuthHelper?.removeAuthRegisterXmlConfig()
                    mPhoneNumberAuthHelper?.setAuthListener(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onTokenFailed(json: String?) {
            LogUtil.d("获取token失败：$json")
            // Hides the helper's loading indicator before the code is checked.
            mPhoneNumberAuthHelper?.hideLoginLoading()
            try {
                val ret = TokenRet.fromJson(json)
                // A null ret makes the comparison false, so an unparsable result takes the toast
                // and SMS branch.
                if ("700000" == ret?.code) {
                    finish();
                } else {
                    Toast.makeText(
                        applicationContext,
                        "一键登录失败切换到其他登录方式",
                        Toast.LENGTH_SHORT
                    ).show();
                    SmsCodeActivity.start(this@OnekeyLoginActivity)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Runs after either branch and even after a caught exception, so a failed token always
            // ends this screen with the page closed and the listener detached.
            mPhoneNumberAuthHelper?.quitLoginPage()
            mPhoneNumberAuthHelper?.removeAuthRegisterXmlConfig()
            mPhoneNumberAuthHelper?.setAuthListener(null)
            finish()
        }
    }

    /**
     * Repeats the teardown so the helper keeps no layout or listener tied to a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPhoneNumberAuthHelper?.quitLoginPage()
        mPhoneNumberAuthHelper?.removeAuthRegisterXmlConfig()
        mPhoneNumberAuthHelper?.setAuthListener(null)
    }

    override fun onResume() {
        super.onResume()
        // Passes the lifecycle event on to the BaseUIConfig created in oneKeyLogin.
        mUIConfig!!.onResume()
    }

    @Throws(JSONException::class)
    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        // Only bus code 10020 closes the page and this activity; every other event is left to the
        // superclass.
        if (event?.code == 10020) {
            mPhoneNumberAuthHelper?.quitLoginPage()
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun layoutView(): View? {
        return null
    }

    private fun goLogin(token: String) {
        // Launched in lifecycleScope, so the request and the navigation are cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch {
            val params = mutableMapOf<String, Any?>()
            params["accessToken"] = token
            mPhoneNumberAuthHelper?.hideLoginLoading()
            // Always yields a response object: either the successful one or an error turned into a
            // response by ApiException.toResponse, so the code after it needs no try block.
            val apiResult = withContext(Dispatchers.IO) {
                val response = try {
                    val list = params.toPostJson(params)
                    val timestamp: String = Date().time.toString()
                    ApiService.service.onekeyLogin(list, timestamp)!!
                } catch (e: Throwable) {
                    // Also reached when the service returns null, because the !! throws inside
                    // this try.
                    EventBus2.post(BusEvent(10071))
                    return@withContext ApiException.build(e).also { it.handle() }.toResponse()
                }
                // A non-success server code is handled the same way as a thrown error and turned
                // into a response.
                if (response.code != ApiException.CODE_SUCCESS) {
                    ApiException(response.code, response.msg, null).also { it.handle() }.toResponse()
                } else {
                    response
                }
            }

            // data is null on every error path, so phone falls back to "" and App.phone is
            // overwritten even when login fails.
            val userInfo = apiResult.data
            val phone = userInfo?.phoneNumber ?: ""
            App.phone = phone
            withContext(Dispatchers.Main) {

                Logger.i("apiresult" + apiResult.data)
                // Shows the server message whenever no user data came back.
                if (apiResult.data == null) {
                    ToastUtil.show(apiResult.msg)
                }
                // A null userInfo or any unlisted "next" value falls through to the else branch.
                when (userInfo?.next) {
                    "complete" -> {
                        if (userInfo != null) {
                            // Copies five fields of the login result into the cached user that
                            // later code reads.
                            CacheUtil.user = UserInfo(
                                    id = userInfo.userId,
                                    userNo = userInfo.userNo,
                                    vipType = userInfo.vipType,
                                    accessToken = userInfo.accessToken,
                                    userSig = userInfo.userSig
                                )
                        }
                        val user = CacheUtil.user
                        Logger.i("获取登录信心" + user?.id)
                        val map = java.util.HashMap<String, String>()
                        // If the cached user is null, the id is written as the text "null",
                        // because toString on a null receiver returns "null".
                        map["userId"] = CacheUtil.user?.id.toString();

                        // Reports a "login" effect point with value 1 and the user id to
                        // OpenInstall.
                        OpenInstall.reportEffectPoint("login", 1, map)

                        ThirdSdkInit.initWebSocket()
                        //设置tag
                        ThirdSdkInit.setBindAndTagForPush()
                        // Detaches the helper before MainActivity starts and the page closes, so
                        // no later callback reaches this finishing activity.
                        mPhoneNumberAuthHelper?.removeAuthRegisterXmlConfig()
                        mPhoneNumberAuthHelper?.setAuthListener(null)
                        MainActivity.start(this@OnekeyLoginActivity)
                        mPhoneNumberAuthHelper?.quitLoginPage()
                        finish()
                    }

                    "avatar" -> {
                        // Each profile step from here through hobbyIds opens its screen on top and
                        // leaves this activity and the authorization page in place.
                        CompleteAvatarActivity.start(this@OnekeyLoginActivity)
                    }
                    "nickname" -> {
                        CompleteNicknameActivity.start(this@OnekeyLoginActivity)
                    }

                    "sex" -> {
                        CompleteInfoSexActivity.start(this@OnekeyLoginActivity)
                    }
                    "birthday" -> {
                        CompleteBirthdayActivity.start(this@OnekeyLoginActivity)
                    }
                    "jobId" -> {
                        CompleteWorkActivity.start(this@OnekeyLoginActivity)
                    }
                    "hobbyIds" -> {
                        CompleteInterestActivity.start(this@OnekeyLoginActivity)
                    }
                    else -> {
                        // Re-attaches the listener removed in onTokenSuccess, so the next token
                        // attempt from the still-open page reaches this activity again.
                        mPhoneNumberAuthHelper?.setAuthListener(mTokenResultListener)
                    }
                }
            }
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, OnekeyLoginActivity::class.java)
            // FLAG_ACTIVITY_CLEAR_TOP reuses an instance already in the task by clearing the
            // activities above it instead of stacking a second login screen.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }
}
