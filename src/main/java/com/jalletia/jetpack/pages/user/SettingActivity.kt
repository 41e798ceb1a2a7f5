/*
 * Builds a settings screen whose rows open other screens, open agreement pages in a web view, or
 * show popups for installing a widget, clearing the cache and logging out. Widget status, version
 * and cache size are read once in initView, while notification status is read again in onResume
 * each time the screen comes to the front. The cache and logout popups are built once and kept in
 * fields, and their button listeners are attached in the XPopup onCreated callback. Confirming
 * logout calls the view model, and the isLogOutResult observer then shows a toast and clears login
 * state through CacheUtil.
 */
package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.AppConfig
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.databinding.ActivitySettingBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.pages.home.CommonWebViewActivity
import com.jalletia.jetpack.pages.user.setting.ChargeSettingActivity
import com.jalletia.jetpack.pages.user.setting.MyAuthActivity
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.NotifyUtil
import com.jalletia.jetpack.view.pop.BottomTipsPop
import com.jalletia.jetpack.view.pop.CommonPop
import com.jalletia.jetpack.view.pop.InstallWidgetPop
import com.jalletia.jetpack.vm.SettingViewModel
import org.json.JSONException
import unnamed.BusEvent
import unnamed.CacheSizeUtil
import unnamed.StatusBarUtil
import com.hjq.bar.OnTitleBarListener
import unnamed.ToastUtil

class SettingActivity : BaseVBActivity<ActivitySettingBinding, SettingViewModel>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    /**
     * Assigned in initView before any click can reach it; reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomTipsPop: BottomTipsPop

    override fun initView(savedInstanceState: Bundle?) {
        // If the binding is null, all setup is skipped, including the logout observer, so no row
        // responds.
        val viewBinding = viewBinding ?: return
        viewBinding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {

            }

        })
        StatusBarUtil.setTitleBar(this, viewBinding.title)
        // Observed with the activity as lifecycle owner, so the toast and CacheUtil.logOut run
        // only for emissions while the screen is active.
        viewModel.isLogOutResult.observe(this) {
            ToastUtil.show("退出成功")
            CacheUtil.logOut()
        }
        intent
        // The widget row is clickable only when it is not installed, and the label is not
        // refreshed here after the popup closes.
        if (SPBase.INSTANCE.widgetIsInstall) {
            viewBinding.tvWidget.setText("已安装")
        } else {
            viewBinding.tvWidget.setText("未安装")
            viewBinding.rlWidget.singleClick {
                XPopup.Builder(this).asCustom(InstallWidgetPop(this)).show()
            }
        }
        viewBinding.rlZh.singleClick {
            SettingZhActivity.start(this)
        }
        // The label shows the prefix, then "v", then the app's version name as returned by
        // AppUtils.
        viewBinding.tvVersion.setText("当前版本：v" + (AppUtils.getAppVersionName()))
        viewBinding.rlAuth.singleClick {
            MyAuthActivity.start(this)
        }
        viewBinding.rlCharge.singleClick {
            ChargeSettingActivity.start(this)
        }
        viewBinding.tvCache.setText(
            CacheSizeUtil.getCacheSize(this)
        )
        // One popup instance is reused for every click on rlCache, so clicks do not pile up new
        // popups.
        bottomTipsPop = BottomTipsPop(
            this,
            "清理缓存",
            "清理时间依据缓存大小而定",
            "清理",
            submitColor = resources.getColor(R.color.red_e345)
        )
        viewBinding.rlCache.singleClick {
            XPopup.Builder(this).setPopupCallback(object : XPopupCallback {
                override fun onCreated(view: BasePopupView?) {
                    // The submit listener is set when XPopup reports the popup view as created, so
                    // it is in place before the user can press the button.
                    bottomTipsPop.setOnBottomTipsPopListener(object : BottomTipsPop.OnBottomTipsPopEditListener {
                        override fun onBottomSubmitClick() {
                            CacheSizeUtil.clearCache(this@SettingActivity)
                            // The label is set to a fixed "0MB" rather than measured again after
                            // clearing.
                            viewBinding.tvCache.setText("0MB")
                            ToastUtil.show("清理完成")
                        }
                    })
                }

                override fun beforeShow(view: BasePopupView?) {}

                override fun onShow(view: BasePopupView?) {}

                override fun onDismiss(view: BasePopupView?) {}

                override fun beforeDismiss(view: BasePopupView?) {}

                // Returning false does not intercept back presses, so the popup handles them by
                // its own default.
                override fun onBackPressed(view: BasePopupView?): Boolean {
                    return false
                }

                override fun onKeyBoardStateChanged(view: BasePopupView?, height: Int) {}

                override fun onDrag(view: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {}

                override fun onClickOutside(view: BasePopupView?) {}
            }).asCustom(bottomTipsPop)
                .show()
        }
        viewBinding.rlJob.singleClick {
            JobCenterActivity.start(this)
        }
        // This stores the field declared at the end of the class, and it must be set before the
        // logout click below can use it.
        commonPop = CommonPop(this, "退出登录", "是否确定退出登录", "取消", "确定")
        viewBinding.tvLogout.singleClick {
            XPopup.Builder(this).setPopupCallback(object : XPopupCallback {
                override fun onCreated(view: BasePopupView?) {
                    commonPop.setOnOnCommonClickListener(object : CommonPop.OnCommonClickListener {
                        override fun onRightClick() {
                            // Only the right-hand "确定" button starts logout; the outcome comes
                            // back through the isLogOutResult observer set up above.
                            viewModel.submitLogout()
                        }
                    })
                }

                override fun beforeShow(view: BasePopupView?) {}

                override fun onShow(view: BasePopupView?) {}

                override fun onDismiss(view: BasePopupView?) {}

                override fun beforeDismiss(view: BasePopupView?) {}

                override fun onBackPressed(view: BasePopupView?): Boolean {
                    return false
                }

                override fun onKeyBoardStateChanged(view: BasePopupView?, height: Int) {}

                override fun onDrag(view: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {}

                override fun onClickOutside(view: BasePopupView?) {}
            }).asCustom(commonPop)
                .show()
        }
        viewBinding.rlAccount.singleClick {
            AccountSafeActivity.start(this)
        }
        viewBinding.rlBlackList.singleClick {
            startActivity(Intent(this, BlackListActivity::class.java))
        }
        viewBinding.rlUserproxy.singleClick {
            // Each agreement row builds its page address by appending a fixed document path to
            // AppConfig.webHost.
            CommonWebViewActivity.start(
                this, "${AppConfig.webHost}/doc/code/USER_AGREEMENT"
            )
        }
        viewBinding.rlYinsi.singleClick {
            CommonWebViewActivity.start(
                this, "${AppConfig.webHost}/doc/code/PRIVACY_AGREEMENT"
            )
        }
        viewBinding.rlService.singleClick {
            CommonWebViewActivity.start(
                this,
                "${AppConfig.webHost}/doc/code/VALUE_SERVICE_AGREEMENT"
            )
        }
        viewBinding.rlAuto.singleClick {
            CommonWebViewActivity.start(
                this,
                "${AppConfig.webHost}/doc/code/AUTO_RENEW_AGREEMENT"
            )
        }
        viewBinding.rlFriend.singleClick {
            CommonWebViewActivity.start(
                this, "${AppConfig.webHost}/doc/code/FRIEND_GUIDE"
            )
        }
        viewBinding.rlContantus.singleClick {
            CommonWebViewActivity.start(
                this,
                "${AppConfig.webHost}/doc/code/ABOUT_AS"
            )
        }
        viewBinding.rlYoung.singleClick {
            OpenYoungActivity.start(this)
        }
    }

    override fun onResume() {
        super.onResume()
        val viewBinding = viewBinding ?: return
        // Checked on every resume, so returning from the system notification settings updates the
        // label. The click handler is bound only while notifications are off, and a handler bound
        // earlier stays on rlNotify.
        if (NotifyUtil.hasNotification(this)) {
            viewBinding.tvNotify.setText("已开启")
        } else {
            viewBinding.tvNotify.setText("未开启")
            viewBinding.rlNotify.singleClick {
                NotifyUtil.startNotifySetting(this)
            }
        }
    }

    @Throws(JSONException::class)
    override fun receiveEvent(event: BusEvent?) {
        // Passes the event to the base class first; the safe call below tolerates a null event.
        super.receiveEvent(event)
        event?.code
    }

    override fun layoutView(): View? {
        // Returns null when the binding has not been created.
        return viewBinding?.root
    }

    /**
     * Assigned in initView when the logout popup is built; accessing it earlier throws.
     */
    lateinit var commonPop: CommonPop
}
