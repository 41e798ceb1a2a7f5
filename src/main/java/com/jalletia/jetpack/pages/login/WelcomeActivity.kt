/*
 * Entry screen that decides at once in onCreate and always finishes. Without agreement it hands
 * off to SplashActivity, which shows the agreement popup; with agreement it runs its own goToMain.
 * That routine is like SplashActivity's but without ThirdSdkInit or OpenInstall wake-up handling:
 * it requests the phone-state permission, reads the OAID to initialise OpenInstall, and routes by
 * cached user and youth mode.
 */
package com.jalletia.jetpack.pages.login

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fm.openinstall.Configuration
import com.fm.openinstall.OpenInstall
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.App
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.chat.im.ui.MainActivity
import com.jalletia.jetpack.pages.user.CloseYoungActivity
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.PermissonUtils
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.IGetter

class WelcomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Only the stored agreement flag is consulted here; both branches reach the finish call
        // below.
        if (SPBase.INSTANCE.isAgreeProxy) {
            goToMain()
        } else {
            //服务协议
            startActivity(Intent(this@WelcomeActivity, SplashActivity::class.java))
        }
        finish()
    }

    private fun goToMain() {
        //        获取oaid
        PermissonUtils.getPermissions(Manifest.permission.READ_PHONE_STATE) {
        }

        if (android.os.Build.BRAND == "OPPO" && PermissonUtils.checkOAIDPermission(this) == -1) {
            PermissonUtils.requestOAIDPermission(this, 1)
        }
        Logger.i("获取oaid开始")
        // OpenInstall is initialised in both callbacks with ads enabled, and with the OAID only
        // when it was obtained.
        DeviceID.getOAID(this@WelcomeActivity, object : IGetter {
            override fun onOAIDGetComplete(result: String) {
                Logger.i("获取OAID成功" + result)
                val configuration = Configuration.Builder()
                    .adEnabled(true)
                    .oaid(result)
                    .build()
                Logger.i("获取oaid$result")
                OpenInstall.init(App.instance, configuration)
            }

            override fun onOAIDGetError(error: java.lang.Exception) {
                Logger.i("获取OAID失败")
                val configuration = Configuration.Builder()
                    .adEnabled(true)
                    .build()
                OpenInstall.init(App.instance, configuration)
            }
        })
        // Routing does not wait for the OAID callback. A null user leads to one-key login;
        // otherwise youth mode picks CloseYoungActivity over MainActivity.
        val user = CacheUtil.user
        Logger.i("获取用户信息${user}")
        if (user == null) {
            OnekeyLoginActivity.start(this@WelcomeActivity)
            finish()
        } else {
            //判断青少年模式
            if (SPBase.INSTANCE.appChildeModel) {
                CloseYoungActivity.start(this@WelcomeActivity)
            } else {
                startActivity(Intent(this@WelcomeActivity, MainActivity::class.java))
            }
            finish()
        }


    }
}
