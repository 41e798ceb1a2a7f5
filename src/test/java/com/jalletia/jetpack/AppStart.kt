package com.jalletia.jetpack

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The app's start: `mvn -q -o test -Dtest=AppStart` (its name keeps it out of the normal test run).
 * stubs/backend serves the app; Robolectric creates the application class the manifest names, then
 * the launcher activity of the manifest's MAIN/LAUNCHER intent opens. Each activity the app starts
 * is followed in turn: its name is printed and a PNG of it is saved under target/screens. The
 * privacy pop-up is agreed to on the way.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    companion object {
        @JvmStatic
        @org.junit.BeforeClass
        fun backend() {
            backend.Backend.start()
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("[start] application: ${app.javaClass.name}")
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(launcher, 0)!!.activityInfo
        var next: Intent? = launcher.setClassName(info.packageName, info.name)
        var step = 0
        while (next != null && step < 20) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, next).setup().get()
            idle()
            step++
            println("[start] screen $step: ${type.simpleName}")
            screenshot(activity, "%02d-%s.png".format(step, type.simpleName))
            popup(activity.window.decorView, "ProxyPop")?.let {
                it.findViewById<View>(R.id.tv_submit).performClick()
                idle()
                println("[start] privacy pop-up: agreed")
            }
            next = shadowOf(activity).nextStartedActivity?.takeIf { it.component != null }
        }
        println("[start] no further screen; screenshots in ${screensDir().path}")
    }

    /** The pop-up of that class showing over the window, if any. */
    private fun popup(view: View, simpleName: String): View? {
        if (view.javaClass.simpleName == simpleName) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) popup(view.getChildAt(i), simpleName)?.let { return it }
        return null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun screensDir() = File(System.getProperty("screens.dir", "target/screens"))

    /** Draws the activity's window (its pop-ups included) into a PNG. */
    private fun screenshot(activity: Activity, name: String) {
        val view = activity.window.decorView
        if (view.width == 0 || view.height == 0) {
            val metrics = activity.resources.displayMetrics
            view.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
            )
            view.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = screensDir()
        dir.mkdirs()
        FileOutputStream(File(dir, name)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
