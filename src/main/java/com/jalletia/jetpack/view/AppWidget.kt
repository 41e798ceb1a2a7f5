/*
 * Puts a tappable button on each home-screen widget and records whether the widget is installed.
 * For every widget id, onUpdate builds a PendingIntent and binds it to the button. The intent
 * opens the top activity of the most recent task, or MainActivity when no task is reported.
 * onEnabled and onDisabled write the installed flag through SPBase.
 */
package com.jalletia.jetpack.view

import android.app.ActivityManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.SPBase
import com.jalletia.jetpack.chat.im.ui.MainActivity

/**
 * Implementation of App Widget functionality.
 */
class AppWidget : AppWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // The widget id is both the extra and the PendingIntent request code, so each widget keeps
        // its own intent, and FLAG_UPDATE_CURRENT refreshes the extras of an existing one with the
        // same id.
        for (widgetId in appWidgetIds) {
            val intent = Intent()
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // At most one task is asked for, the most recent; the result may be null or empty, and
            // both cases fall through to MainActivity.
            val runningActivities: MutableList<ActivityManager.RunningTaskInfo>? = activityManager.getRunningTasks(1)
            var pendingIntent: PendingIntent? = null
            if (runningActivities.isNullOrEmpty()) {
                // 没有正在运行的任务时，转跳到MainActivity
                intent.setClass(context, MainActivity::class.java)
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                pendingIntent = PendingIntent.getActivity(context, widgetId, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            } else {
                // 获取当前活动的activity名称，并且转跳到该activity
                intent.component = runningActivities[0].topActivity!!
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                pendingIntent = PendingIntent.getActivity(context, widgetId, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            }
            val rv = RemoteViews(context.packageName, R.layout.widget_content)
            rv.setOnClickPendingIntent(R.id.forward_button, pendingIntent)
            appWidgetManager.updateAppWidget(widgetId, rv)
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        // The platform calls onDisabled when the last instance of this widget is removed.
        SPBase.INSTANCE.setWidgetIsInstall(false)
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        // The platform calls onEnabled when the first instance is added.
        SPBase.INSTANCE.setWidgetIsInstall(true)
    }
}
