/*
 * Shows a web page in a WebView and exposes a JavaScript bridge so the page can read the user's
 * access token, open native screens, start sharing, hide the title bar and bind an Alipay account.
 * The URL comes from intent extras and is loaded in initView. Links to other hosts open in an
 * external app. Share and bind calls store the page's callback function names in fields. Bus
 * events or the auth result later call those functions by loading a "javascript:" URL on the
 * WebView's thread. Lifecycle overrides pass pause and resume to the WebView and tear it down on
 * destroy.
 */
package com.jalletia.jetpack.pages.home

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alipay.sdk.app.OpenAuthTask
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.base.AppConfig
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.jalletia.jetpack.chat.im.ui.MainActivity
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.databinding.ActivityCommonwebviewBinding
import com.jalletia.jetpack.model.InviteShareModel
import com.jalletia.jetpack.pages.common.SelectImgsHistoryActivity
import com.jalletia.jetpack.pages.user.InproveInfoActivity
import com.jalletia.jetpack.pages.user.setting.PersonAuthActivity
import com.jalletia.jetpack.util.CacheUtil
import com.jalletia.jetpack.util.PermissonUtils
import com.jalletia.jetpack.util.QrUtil
import com.jalletia.jetpack.util.SettingUtil
import com.jalletia.jetpack.view.pop.InviteSharePop
import java.lang.ref.WeakReference
import org.json.JSONObject
import unnamed.BusEvent
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import unnamed.StatusBarUtil
import unnamed.ToastUtil
import com.hjq.bar.OnTitleBarListener
import unnamed.WebViewHelper
import com.lxj.xpopup.XPopup

class CommonWebViewActivity : BaseVBActivity<ActivityCommonwebviewBinding, BaseViewModel>() {

    /**
     * Read in initView from "intent_web_url", with "url" as the fallback. It stays null when
     * neither extra is set, and then nothing is loaded.
     */
    var url: String? = null
    /**
     * Page-side function names set by share(). receiveEvent calls them as "javascript:name()" when
     * the share result event arrives. Both stay empty until the page calls share().
     */
    var shareSuccessMethod: String = ""
    var shareFailMethod: String = ""

    /**
     * Names set by bindAlipay(). The success one runs after the server bind request completes. The
     * fail one runs on a non-9000 auth result or a failed request.
     */
    var bindAliPaySuccessMethod: String = ""
    var bindAliPayFailMehtod: String = ""
    /**
     * Last status given to toggleNavigationBar. It defaults to true and is returned to the page on
     * each call.
     */
    var hasStatusBar: Boolean = true

    override fun layoutView(): View? {
        return viewBinding?.root
    }

    /**
     * The bridge and clients are attached before loadUrl, so the first page already has the
     * dxzchat object and title updates.
     */
    override fun initView(bundle: Bundle?) {
        viewBinding?.apply {
            StatusBarUtil.setTitleBar(this@CommonWebViewActivity, title)
            WebView.setWebContentsDebuggingEnabled(true)
            webview.isVerticalScrollBarEnabled = false
            webview.isHorizontalScrollBarEnabled = false
            WebViewHelper.attach(this@CommonWebViewActivity, webview)
            webview.setBackgroundColor(Color.TRANSPARENT)
            webview.overScrollMode = View.OVER_SCROLL_NEVER
            webview.isNestedScrollingEnabled = false
            webview.settings.apply {
                //支持js脚本
                javaScriptEnabled = true
                //自适应
                useWideViewPort = true
                loadWithOverviewMode = true
                setSupportZoom(false)
                builtInZoomControls = false
                displayZoomControls = false
                // A fixed text zoom of 100 keeps page text at the page's own size, whatever the
                // system font scale.
                textZoom = 100
                savePassword = false
                allowFileAccess = true
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true
                blockNetworkImage = false
                defaultTextEncodingName = "utf-8"
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL

                domStorageEnabled = true
                databaseEnabled = true

                // Compatibility mode lets an https page load some http subresources, such as
                // images, instead of blocking all mixed content.
                mixedContentMode =
                    (WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)

                // Appends "/dxzchat/<versionName>" to the default agent, so every request from
                // this WebView carries the app's version name.
                val ua = userAgentString
                userAgentString = "$ua/dxzchat/${AppUtils.getAppVersionName()}"
                cacheMode = WebSettings.LOAD_DEFAULT
            }
            // Only methods marked @JavascriptInterface are callable from the page as
            // window.dxzchat.method(). They run on a WebView background thread, not the main
            // thread.
            webview.addJavascriptInterface(this@CommonWebViewActivity, "dxzchat")
            webview.webChromeClient = object : WebChromeClient() {
                // Copies each title the page reports into the title bar.
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    this@apply.title.setTitle(title)
                }
            }
            // Every download is handled as an image. Once the storage permission is granted, Glide
            // fetches the URL as a Bitmap and saves it to the gallery as "dxz" plus the current
            // milliseconds.
            webview.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                scopeLife {
                    Logger.i("保存图片路劲" + url)
                    PermissonUtils.getPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                        Glide.with(this@CommonWebViewActivity).asBitmap().load(url).into(object :
                            SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // A non-null return from saveBitmapToGallery counts as success. A
                                // null return shows the failure toast.
                                if (QrUtil.saveBitmapToGallery(
                                        this@CommonWebViewActivity,
                                        resource,
                                        "dxz" + System.currentTimeMillis()
                                    ) != null
                                )
                                    ToastUtil.show("保存成功")
                                else {
                                    ToastUtil.show("保存失败")
                                }
                            }
                        })
                    }
                }
            }

            webview.webViewClient = object : WebViewClient() {
                // Each navigation also shows the title bar again, undoing an earlier
                // toggleNavigationBar hide.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    viewBinding?.title?.visibility = View.VISIBLE
                    // A URL that does not begin with "http", such as "tel:123", returns true. The
                    // WebView then drops it, and no other app is asked to open it.
                    if (!url.startsWith("http") && !url.startsWith("https")) {
                        return true
                    }
                    // The page can call the dxzchat bridge (getToken ...), so only the app's own web host
                    // loads here; other sites open in the browser.
                    if (Uri.parse(url).host != Uri.parse(AppConfig.webHost).host) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        return true
                    }
                    // Returning false lets the WebView load same-host pages itself. This keeps
                    // them in the back history that onLeftClick and onBackPressed walk.
                    return false
                }
            }

            // start() always sets "intent_web_url", even to "". So "url" is used only when that
            // extra is empty or when a caller built the intent without start().
            url = intent.getStringExtra("intent_web_url")
            if (url == null || url!!.isEmpty()) {
                url = intent.getStringExtra("url")
            }
            url?.let {
                webview.loadUrl(it)
            }

            title.setOnTitleBarListener(object :OnTitleBarListener{
                override fun onTitleClick(view: View?) {

                }

                // Steps back through the WebView history first and closes the screen only when
                // there is nothing to go back to, the same rule as onBackPressed.
                override fun onLeftClick(v: View?) {
                    if(webview.canGoBack())
                        webview.goBack()
                    else
                        finish()
                }

                override fun onRightClick(v: View?) {

                }
            })

        }
    }

    @JavascriptInterface
    fun closeWindow() {
        // Finishes the activity that KtxActivityManger returns as current, rather than calling
        // finish() on this instance.
        KtxActivityManger.finishActivity(KtxActivityManger.currentActivity!!)
    }

    @JavascriptInterface
    fun getToken(): String {
        // Returns "" when no user is cached, so the page always receives a string.
        return CacheUtil.user?.accessToken ?: ""
    }

    @JavascriptInterface
    fun navigateTo(jsonParams: String) {
        val obj = JSONObject(jsonParams)
        val path = obj.getString("path")
        Logger.i("跳转路径path$path")
        when (path) {
            //信息完善
            "toInfoSetting" -> {
                InproveInfoActivity.start(this@CommonWebViewActivity)
            }
            "toTrendsListPage" -> {
                SPBase.INSTANCE.setCircleIndex(1)
                MainActivity.start(this@CommonWebViewActivity, false, 1)
            }
            //发送历史
            "toSendHistory" -> {
                SelectImgsHistoryActivity.start(this@CommonWebViewActivity)
            }
            //实名认证
            "toRealPersonAuth" -> {
                PersonAuthActivity
                    .start(this@CommonWebViewActivity)
            }
            //关注
            "toFriendPage" -> {
                SPBase.INSTANCE.setCircleIndex(2)
                MainActivity.start(this@CommonWebViewActivity, false, 1)
            }
            //跳转应用商城
            "toAppStore" -> {
                SettingUtil.openAppMarket()
            }
        }
    }

    @JavascriptInterface
    fun share(jsonParams: String) {
        Logger.i("获取分享参数$jsonParams")
        val obj = JSONObject(jsonParams)
        val title = obj.getString("title")
        val content = obj.getString("content")
        val url = obj.getString("url")
        val logo = obj.getString("logo")

        val successMethod = obj.getString("success")
        val cancelMethod = obj.getString("cancel")
        shareSuccessMethod = successMethod
        shareFailMethod = cancelMethod

        val inviteModel = InviteShareModel(content, logo, title, url, )

        // The popup is built on the activity KtxActivityManger reports as current.
        XPopup.Builder(KtxActivityManger.currentActivity!!)
            .asCustom(InviteSharePop(KtxActivityManger.currentActivity!!, inviteModel, null))
            .show()

    }

    /**
     * 三方支付宝绑定
     */
    @JavascriptInterface
    fun bindAlipay(jsonParams: String) {
        // Both callback names are stored before the auth starts. The result then flows from
        // openAuthScheme's onResult to bindAliPayAccount and finally to the page callback.
        val obj = JSONObject(jsonParams)
        bindAliPaySuccessMethod = obj.getString("success")

        bindAliPayFailMehtod = obj.getString("cancel")

        openAuthScheme()
    }

    /**
     * Posts {"authCode": code} and waits for the response. On success it shows a toast, calls the
     * page's success function and records the binding in SPBase. Any exception in the block, such
     * as a network or server error, goes to catch and calls the fail function, and the binding
     * flag is left unset.
     */
    fun bindAliPayAccount(authCode: String) {
        scopeNetLife {
            Post<String>("/payment/app/v1/alipay/bindWithdraw") {
                json("authCode" to authCode)
            }.await()
            ToastUtil.show("授权成功")
            // loadUrl must run on the WebView's UI thread, so the JavaScript call is posted to it.
            viewBinding?.webview?.post {
                viewBinding?.webview?.loadUrl("javascript:${bindAliPaySuccessMethod}()")
            }
            SPBase.INSTANCE.setBindAliPay(true)
        }.catch {
            viewBinding?.webview?.post {
                viewBinding?.webview?.loadUrl("javascript:${bindAliPayFailMehtod}()")
            }
        }
    }

    fun openAuthScheme() {
        val bizParams: MutableMap<String, String> = HashMap()
        // The SDK opens this OAuth request with auth_type PURE_OAUTH_SDK and scope auth_user.
        bizParams["url"] =
            "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init"

        val activityWeakReference =
            WeakReference<Context>(this)
        OpenAuthTask(this).execute(
            "garvetra",
            OpenAuthTask.BizType.AccountAuth,
            bizParams,
            object : OpenAuthTask.Callback {
                override fun onResult(resultCode: Int, resultMessage: String, result: Bundle?) {
                    // Results are dropped when the weak reference is cleared or the Bundle is
                    // null. In that case neither page callback is called.
                    if (activityWeakReference.get() != null && result != null) {
                        val authCode = result.getString("auth_code")
                        // result code为9000时表示授权成功
                        if (resultCode == 9000) {
                            // A 9000 result with a null or empty auth_code also calls neither
                            // callback.
                            if (authCode != null && authCode != "") {
                                bindAliPayAccount(authCode)
                            }
                        } else {
                            viewBinding?.webview?.post {
                                viewBinding?.webview?.loadUrl("javascript:${bindAliPayFailMehtod}()")
                            }
                        }
                    }
                }
            },
            true
        )
    }

    @JavascriptInterface
    fun toggleNavigationBar(jsonParams: String): Boolean {
        val obj = JSONObject(jsonParams)
        Logger.i("获取状态栏${jsonParams}")
        if (obj.has("status")) {
            hasStatusBar = obj.getBoolean("status")
            if (!hasStatusBar)
                runOnUiThread { viewBinding?.title?.visibility = View.GONE }
        }
        return hasStatusBar
    }

    override fun onPause() {
        super.onPause()
        viewBinding?.webview?.onPause()
    }

    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        // The base class still sees null events; this method ignores them after that call.
        event ?: return
        // Only codes 10095 and 10096 are handled. Any other code is ignored here.
        when (event.code) {
            // share succeeded
            10095 -> {
                viewBinding?.webview?.post {
                    viewBinding?.webview?.loadUrl("javascript:${shareSuccessMethod}()")
                }
            }
            // share failed or cancelled
            10096 -> {
                viewBinding?.webview?.post {
                    viewBinding?.webview?.loadUrl("javascript:${shareFailMethod}()")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewBinding?.webview?.onResume()
    }

    override fun onBackPressed() {
        // Uses the same back rule as the title bar's left button. It does not call super, so the
        // default back action only runs through finish().
        var canBack = false
        viewBinding?.webview?.let {
            canBack = it.canGoBack()
        }
        if (canBack) {
            viewBinding?.webview?.goBack()
        } else {
            finish()
        }
    }

    companion object {
        /**
         * With the default "", initView falls back to the "url" extra, which this helper never
         * sets. In that case no page is loaded.
         */
        fun start(context: Context, webUrl: String = "") {
            val intent = Intent(context, CommonWebViewActivity::class.java)
            intent.putExtra("intent_web_url", webUrl)
            context.startActivity(intent)
        }

        fun startForNotify(context: Context, webUrl: String = "") {
            val newIntent = Intent(context, CommonWebViewActivity::class.java)
            PendingIntent.getBroadcast(
                context,
                222,
                newIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
            newIntent.putExtra("intent_web_url", webUrl)
            // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an
            // activity, such as a notification receiver.
            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(newIntent)
        }
    }

    override fun onDestroy() {
        // Loads an empty document and clears history, then detaches the WebView from its parent
        // before destroy(). The parent cast expects the WebView to still be attached.
        // super.onDestroy() runs only after this teardown.
        viewBinding?.webview?.apply {
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            var viewGroup = this.parent as ViewGroup
            viewGroup.removeView(this)
            destroy()
        }
        super.onDestroy()
    }
}
