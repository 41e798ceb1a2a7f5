/*
 * Settings helpers: the theme color is saved under "color" in default SharedPreferences, and
 * getColor reads it back for the ColorStateList builders. Other helpers keep a list mode in the
 * MMKV store "app" and check for night against an hour from SPBase. The rest recolor view
 * backgrounds, read channel meta-data, and open a market search from the current activity. No
 * state is held here, so every call goes straight to the stores.
 */
package com.jalletia.jetpack.util

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.preference.PreferenceManager
import android.view.View
import androidx.core.content.ContextCompat
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.tencent.mmkv.MMKV
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt
import unnamed.ToastUtil

object SettingUtil {
    fun setColor(context: Context, color: Int) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putInt("color", color).apply()
    }

    /**
     * A single empty state set matches every state, so the list yields color whatever the view's
     * state.
     */
    fun getOneColorStateList(color: Int): ColorStateList {
        val colors = intArrayOf(color)
        val states = arrayOfNulls<IntArray>(1)
        states[0] = intArrayOf()
        return ColorStateList(states, colors)
    }
    /**
     * True from the configured hour to the end of the day: with appYhHour 22, 23:10 gives true and
     * 01:00 gives false.
     */
    val isNight: Boolean
        get() {
            val sp = Calendar.getInstance()
            sp.time = Date()
            val h = sp.get(Calendar.HOUR_OF_DAY)
            return SPBase.INSTANCE.appYhHour <= h && h < 24
        }

    fun getRequestTop(context: Context): Boolean {
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        return sp.getBoolean("top", true)
    }

    /**
     * Reaches StateListDrawable's state methods by reflection. The item with an empty state set
     * gets enableColor, and items with any states get pressColor. Only the three reflection
     * exceptions are caught, so a background that is not a StateListDrawable, or an item that is
     * not a GradientDrawable, throws ClassCastException.
     */
    fun setSelectorColor(view: View, enableColor: Int, pressColor: Int) {
        val sld = view.background as StateListDrawable
        try {
            val getStateCount: Method? =
                StateListDrawable::class.java.getDeclaredMethod("getStateCount")
            val getStateSet: Method? =
                StateListDrawable::class.java.getDeclaredMethod("getStateSet", Int::class.javaPrimitiveType)
            val getStateDrawable: Method? =
                StateListDrawable::class.java.getDeclaredMethod(
                    "getStateDrawable",
                    Int::class.javaPrimitiveType
                )
            val count = getStateCount?.invoke(sld) as Int
            for (i in 0 until count) {
                val set = getStateSet?.invoke(sld, i) as IntArray
                if (set.size == 0) {
                    val enableDrawable: GradientDrawable =
                        getStateDrawable?.invoke(sld, i) as GradientDrawable
                    enableDrawable.setColor(enableColor)
                } else {
                    for (j in set.indices) {
                        val pressDrawable: GradientDrawable =
                            getStateDrawable?.invoke(sld, i) as GradientDrawable
                        pressDrawable.setColor(pressColor)
                    }
                }
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * 设置背景 drawable 的背景色
     *
     * @param view  应用 drawble 的背景 view
     * @param color
     */
    fun setShapColor(view: View, color: Int) {
        val gd = view.background
        gd as GradientDrawable
        gd.setColor(color)
    }

    /**
     * Like the single-color overload, this throws ClassCastException unless the background is a
     * GradientDrawable; it then draws the colors as a gradient in the given direction.
     */
    fun setShapColor(view: View, color: IntArray, orientation: GradientDrawable.Orientation) {
        val gd = view.background
        gd as GradientDrawable
        gd.orientation = orientation
        gd.colors = color
    }

    /**
     * Keeps the RGB channels and halves alpha with rounding: opaque 255 gives 127.5, stored as
     * 128.
     */
    fun translucentColor(color: Int): Int {
        //将float值转成alpha值,四舍五入
        val alpha = (Color.alpha(color) * 0.5f).roundToInt()
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
    }

    fun getDeviceInfo(): String{
        return Build.BRAND+"-"+Build.MODEL
    }

    /**
     * Reads the channel as an int meta-data entry of this package and falls back to 1 when the key
     * is absent. Missing meta-data or a failed lookup also yields "1", so this never returns null.
     */
    fun getChannel(context: Context): String? {
        var appInfo: ApplicationInfo? = null
        try {
            appInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val metaData = appInfo.metaData
            if (metaData != null) {
                return metaData.getInt("UMENG_CHANNEL", 1).toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return "1"
    }

    /**
     * Launches through the current activity with FLAG_ACTIVITY_NEW_TASK. With no current activity
     * nothing happens, and any exception, such as no app handling the market URI, shows a toast.
     */
    fun openAppMarket() {
        try {
            val uri = Uri.parse("market://search?q=呆小猪")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            KtxActivityManger.currentActivity?.startActivity(intent)
        } catch (e: Exception) {
            ToastUtil.show("手机应用市场未安装")
        }
    }

    fun jumpSettingPage() {

    }


    //列表模式
    var listMode: Int
        get() = MMKV.mmkvWithID("app").decodeInt("mode", 2)
        set(mode) {
            // Uses the MMKV instance with ID "app", not SPUtils' default store; reads give mode 2
            // until a value is written.
            MMKV.mmkvWithID("app").encode("mode", mode)
        }

    /**
     * Checked views get the stored theme color and all others the gray resource. The order matters
     * because the first matching state set wins, and the empty set in the second slot matches
     * anything.
     */
    fun getColorStateList(context: Context): ColorStateList {
        val colors = intArrayOf(
            getColor(context),
            ContextCompat.getColor(context, R.color.colorGray)
        )
        val states = arrayOfNulls<IntArray>(2)
        states[0] = intArrayOf(android.R.attr.state_checked, android.R.attr.state_checked)
        states[1] = IntArray(0)
        return ColorStateList(states, colors)
    }

    fun getColor(context: Context): Int {
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        val default = ContextCompat.getColor(context, R.color.colorPrimary)
        val color = sp.getInt("color", default)
        // A stored value is kept only if it is 0 or fully opaque; for example, 0x80FF0000 has
        // alpha 128, so the primary color resource is returned instead.
        return if (color == 0 || Color.alpha(color) == 255) color else default
    }
    fun getOneColorStateList(context: Context): ColorStateList {
        val colors = intArrayOf(getColor(context))
        val states = arrayOfNulls<IntArray>(1)
        states[0] = intArrayOf()
        return ColorStateList(states, colors)
    }
}
