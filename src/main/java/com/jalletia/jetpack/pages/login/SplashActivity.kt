/*
 * Decides where the app goes after launch, gated on SPBase.INSTANCE.isAgreeProxy. While that flag
 * is unset, each onResume shows a ProxyPop through XPopup and hands this activity to the popup as
 * its listener. Accepting calls onProxyClick. That runs the same goToMain path as an
 * already-agreed start: initialise SDKs, request the OAID to configure OpenInstall, register a
 * wake-up adapter that copies channel and bind data into Constans and SPBase, then route by cached
 * user and youth mode. The adapter is kept in a field so that onNewIntent can pass later intents
 * to OpenInstall.
 */
package com.jalletia.jetpack.pages.login

import android.Manifest
import android.content.Intent
import android.os.Bundle
import com.fm.openinstall.Configuration
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppWakeUpAdapter
import com.fm.openinstall.model.AppData
import com.lxj.xpopup.core.BasePopupView
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.App
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.base.ThirdSdkInit
import com.jalletia.jetpack.base.constant.Constans
import com.jalletia.jetpack.chat.im.ui.MainActivity
import com.jalletia.jetpack.chat.im.ui.base.BaseActivity
import com.jalletia.jetpack.pages.user.CloseYoungActivity
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.PermissonUtils
import com.jalletia.jetpack.view.pop.ProxyPop
import unnamed.BarHide
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.IGetter
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.XPopup
import unnamed.StatusBarUtil

/**
 * Shows the service agreement popup until SPBase.INSTANCE.isAgreeProxy is set. After that it routes to
 * one-key login, the youth-mode screen or MainActivity, and finishes itself.
 */
class SplashActivity : BaseActivity(), ProxyPop.OnProxyPopClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        StatusBarUtil.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a popup that is still showing, then drops the reference so the popup, which
        // was built with this activity, is not held past destruction.
        proxyPop?.dismiss()
        proxyPop = null

    }

    /**
     * Built in onResume and reused there as the isShow guard; it is null before the first unagreed
     * resume and after onDestroy.
     */
    private var proxyPop: ProxyPop? = null

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return this intent, so a later goToMain passes the newest
        // intent to OpenInstall.getWakeUp.
        setIntent(intent)
        // Null until goToMain has run, so intents that arrive before agreement are not passed to
        // OpenInstall.
        wakeUpAdapter?.let {
            OpenInstall.getWakeUp(intent, it)
        }

    }

    var wakeUpAdapter: com.fm.openinstall.listener.AppWakeUpAdapter? = null

    override
    fun onResume() {
        super.onResume()
        // Checked on each resume. Once the flag is set, goToMain routes onward and finishes this
        // activity; otherwise the agreement popup is shown.
        if (SPBase.INSTANCE.isAgreeProxy) {
            //初始化第三方SDK
            goToMain()
        } else {
            //服务协议
            if (proxyPop?.isShow == true) return
            // The isShow check above stops a repeated resume from stacking a second popup; a fresh
            // ProxyPop is created only when the previous one is not showing.
            proxyPop = ProxyPop(this@SplashActivity)
            XPopup.Builder(this)
                .setPopupCallback(object :
                    XPopupCallback {
                    override fun beforeDismiss(view: BasePopupView?) {
                    }

                    override fun beforeShow(view: BasePopupView?) {
                    }

                    override fun onBackPressed(popupView: BasePopupView?): Boolean {
                        return false
                    }

                    override fun onClickOutside(view: BasePopupView?) {
                    }

                    override fun onCreated(view: BasePopupView?) {
                        // Attaching the listener here, after the popup view exists, lets the popup
                        // call back into onProxyClick on this activity.
                        proxyPop?.OnProxyPopClickListener(this@SplashActivity)
                    }

                    override fun onDismiss(view: BasePopupView?) {
                    }

                    override fun onDrag(
                        view: BasePopupView?,
                        value: Int,
                        percentage: Float,
                        upOrLeft: Boolean
                    ) {
                    }

                    override fun onKeyBoardStateChanged(view: BasePopupView?, height: Int) {
                    }

                    override fun onShow(view: BasePopupView?) {
                    }
                })
                .isDestroyOnDismiss(false)
                .hasShadowBg(false)
                .isDarkTheme(false)
                .hasStatusBar(false)
                .asCustom(proxyPop)
                .show()

        }


    }

    /**
     * Accepting in the popup follows exactly the routing that an already-agreed start takes.
     */
    override fun onProxyClick() {
        goToMain()
    }

    private fun goToMain() {


        //初始化第三方SDK
        ThirdSdkInit.initThirdSdk()
        //        获取oaid
        PermissonUtils.getPermissions(Manifest.permission.READ_PHONE_STATE) {
        }

        // On OPPO devices, when checkOAIDPermission returns -1, the OAID permission is requested
        // with request code 1 before the OAID is read.
        if (android.os.Build.BRAND == "OPPO" && PermissonUtils.checkOAIDPermission(this) == -1) {
            PermissonUtils.requestOAIDPermission(this, 1)
        }
        // OpenInstall is initialised with ads enabled in both callbacks; only the success path
        // adds the OAID, so init happens whether or not one is obtained.
        DeviceID.getOAID(this@SplashActivity, object : IGetter {
            override fun onOAIDGetComplete(result: String) {
                Logger.i("获取OAID" + result)
                val configuration = Configuration.Builder()
                    .adEnabled(true)
                    .oaid(result)
                    .build()
                OpenInstall.init(App.instance, configuration)
            }

            override fun onOAIDGetError(error: java.lang.Exception) {
                Logger.i("获取OAID")
                val configuration = Configuration.Builder()
                    .adEnabled(true)
                    .build()
                OpenInstall.init(App.instance, configuration)
            }
        })

        // Stored in the field before use so onNewIntent can reuse the same adapter for later
        // intents.
        wakeUpAdapter = object : com.fm.openinstall.listener.AppWakeUpAdapter() {
            override fun onWakeUp(appData: AppData) {
                //获取渠道数据
                val channelCode = appData.channel
                // The channel goes into the global Constans.channelCode for other code to read.
                Constans.channelCode = channelCode
                //获取自定义数据
                val bindData = appData.data
                Logger.i("获取分享binddata$bindData")
                // A case-sensitive substring test: any bind data containing "no" anywhere is saved
                // as open params, and everything else as share params. For example, "note=1" also
                // lands in open params.
                if (bindData.contains("no")) {
                    SPBase.INSTANCE.setAppOpenAppParams(bindData)
                } else {
                    SPBase.INSTANCE.setAppShareAppParams(bindData)
                }

            }
        }
        Logger.i("你好啊")
        // Uses the intent that started this activity, or the last one set in onNewIntent.
        OpenInstall.getWakeUp(intent, wakeUpAdapter)


        // A null cached user goes to one-key login. Otherwise the youth-mode flag picks
        // CloseYoungActivity over MainActivity, and every branch finishes this activity.
        val user = CacheUtil.user
        if (user == null) {
            OnekeyLoginActivity.start(this@SplashActivity)
            finish()
        } else {
            //判断青少年模式
            if (SPBase.INSTANCE.appChildeModel) {
                CloseYoungActivity.start(this@SplashActivity)
            } else {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            }
            finish()
        }


    }
}
