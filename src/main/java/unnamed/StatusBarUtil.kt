package unnamed

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

/**
 * The app's status-bar helper over the window and insets APIs. [with] starts a configuration for
 * one activity; nothing changes on screen until [init] applies it. [setTitleBar] pushes a title
 * view below the status bar.
 */
class StatusBarUtil private constructor(private val activity: Activity) {

    private var statusBarColorRes: Int? = null
    private var navigationBarColorRes: Int? = null
    private var darkFont: Boolean? = null
    private var darkNavigationIcon: Boolean? = null
    private var barHide: BarHide? = null
    private var fullScreen: Boolean? = null

    fun statusBarColor(colorRes: Int): StatusBarUtil = apply { statusBarColorRes = colorRes }

    /** Status and navigation bar together. */
    fun barColor(colorRes: Int): StatusBarUtil = apply {
        statusBarColorRes = colorRes
        navigationBarColorRes = colorRes
    }

    fun navigationBarColor(colorRes: Int): StatusBarUtil = apply { navigationBarColorRes = colorRes }

    fun statusBarDarkFont(isDarkFont: Boolean): StatusBarUtil = apply { darkFont = isDarkFont }

    fun navigationBarDarkIcon(isDarkIcon: Boolean): StatusBarUtil = apply { darkNavigationIcon = isDarkIcon }

    /** Dark icons are taken as given; the alpha fallback for old systems is not needed here. */
    fun darkModeEnable(enable: Boolean, alpha: Float): StatusBarUtil = this

    fun hideBar(hide: BarHide): StatusBarUtil = apply { barHide = hide }

    /** Lays the content out behind the system bars. */
    fun fullScreen(isFullScreen: Boolean): StatusBarUtil = apply { fullScreen = isFullScreen }

    fun init() {
        val window = activity.window ?: return
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        statusBarColorRes?.let { window.statusBarColor = ContextCompat.getColor(activity, it) }
        navigationBarColorRes?.let { window.navigationBarColor = ContextCompat.getColor(activity, it) }
        darkFont?.let { controller.isAppearanceLightStatusBars = it }
        darkNavigationIcon?.let { controller.isAppearanceLightNavigationBars = it }
        fullScreen?.let { WindowCompat.setDecorFitsSystemWindows(window, !it) }
        when (barHide) {
            BarHide.FLAG_HIDE_STATUS_BAR -> controller.hide(WindowInsetsCompat.Type.statusBars())
            BarHide.FLAG_HIDE_NAVIGATION_BAR -> controller.hide(WindowInsetsCompat.Type.navigationBars())
            BarHide.FLAG_HIDE_BAR -> {
                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                controller.hide(WindowInsetsCompat.Type.systemBars())
            }
            BarHide.FLAG_SHOW_BAR -> controller.show(WindowInsetsCompat.Type.systemBars())
            null -> {}
        }
    }

    companion object {

        fun with(activity: Activity): StatusBarUtil = StatusBarUtil(activity)

        fun with(fragment: Fragment): StatusBarUtil = StatusBarUtil(fragment.requireActivity())

        /** The status bar's height in px (0 when the system does not say). */
        fun getStatusBarHeight(activity: Activity): Int {
            val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
        }

        /**
         * Moves the title view's content below the status bar: its top padding grows by the bar's
         * height, and so does a fixed height.
         */
        fun setTitleBar(activity: Activity, view: View?) {
            if (view == null) return
            val statusBarHeight = getStatusBarHeight(activity)
            val lp = view.layoutParams
            if (lp != null && lp.height > 0) {
                lp.height += statusBarHeight
                view.layoutParams = lp
            }
            view.setPadding(view.paddingLeft, view.paddingTop + statusBarHeight, view.paddingRight, view.paddingBottom)
        }

        fun setTitleBar(fragment: Fragment, view: View?) {
            fragment.activity?.let { setTitleBar(it, view) }
        }
    }
}
