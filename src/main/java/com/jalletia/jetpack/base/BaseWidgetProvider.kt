/*
 * Base home-screen widget provider that builds a new RemoteViews from the subclass layout for each
 * widget id, lets setViews fill it and pushes it through AppWidgetManager. Besides the normal
 * update path, onReceive refreshes every placed instance of the component named by _this() when
 * the date changes or when an update broadcast carries isClick set to true.
 */
package com.jalletia.jetpack.base

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

/**
 * 桌面小部件基类
 */
abstract class BaseWidgetProvider : AppWidgetProvider() {

    /**
     * Gathers the ids passed to onUpdate; nothing in this class removes them.
     */
    val widgets = HashSet<Any>()
    override fun onUpdate( context:Context, appWidgetManager: AppWidgetManager,  appWidgetIds:IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
            widgets.add(appWidgetId)
        }
    }

    private fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        // Each widget id gets its own RemoteViews, filled by setViews before it is sent.
        val views = buildRemoteViews(context)
        setViews(views)
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    private fun buildRemoteViews(context: Context): RemoteViews {
        return RemoteViews(context.packageName, layout)
    }

    abstract fun setViews(views: RemoteViews)

    abstract val layout: Int

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        val action = intent?.action
        // isClick is null only when intent is null; action is then null too, so the condition
        // fails before the !! is reached.
        val isClick = intent?.getBooleanExtra("isClick", false)
        if (Intent.ACTION_DATE_CHANGED == action || (AppWidgetManager.ACTION_APPWIDGET_UPDATE == action && isClick!!)) {
            if (context != null) {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                // ComponentName(context, String) takes the package from the context, so _this()
                // has to give this provider's class name; all ids of that component are then
                // refreshed.
                val componentName = ComponentName(context, _this())
                val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
                onUpdate(context, appWidgetManager, appWidgetIds)
            }
        }
    }

    abstract fun _this(): String

    abstract fun click2AppViewId(): Int

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
    }

}
