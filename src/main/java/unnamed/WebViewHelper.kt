package unnamed

import android.app.Activity
import android.webkit.CookieManager
import android.webkit.WebView

/** Ties a page's WebView to its activity: cookies kept (also third-party ones) so the web pages' sign-in holds. */
object WebViewHelper {

    fun attach(activity: Activity, webView: WebView) {
        val cookies = CookieManager.getInstance()
        cookies.setAcceptCookie(true)
        cookies.setAcceptThirdPartyCookies(webView, true)
    }
}
