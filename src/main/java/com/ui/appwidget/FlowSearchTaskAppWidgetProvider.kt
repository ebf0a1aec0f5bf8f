/*
 * Renders a home-screen widget whose single clickable area opens PushEmptyActivity with the flag
 * TASK_AI_SEARCH_WIDGET_CLICKED set. The system drives updates through onUpdate, and onReceive
 * also forces a redraw of every placed instance when a broadcast carries IS_LANGUAGE_CHANGE =
 * true, so the label is reloaded from resources in the current locale. onUpdate only draws when
 * Conf.isCloud() is true; otherwise existing widgets are left as they were.
 */
package com.ui.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import com.brilalin.bizplay.collabo.comm.fcm.PushEmptyActivity
import com.brilalin.sws.comm.debug.PrintLog

import core.conf.Conf
import core.conf.R

class FlowSearchTaskAppWidgetProvider : AppWidgetProvider() {

    companion object {
        const val TAG = "FlowSearchTaskAppWidgetProvider"
        const val ACTION_APP_WIDGET_LANGUAGE_CHANGE = "android.action.APP_WIDGET_LANGUAGE_CHANGE"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        PrintLog.printSingleLog(TAG, "onReceive ${intent?.getBooleanExtra("IS_LANGUAGE_CHANGE", false)}")
        // super.onReceive has already run by this point, so standard widget actions are dispatched
        // even when the language check below is skipped.
        if (context == null || intent == null) return

        if (intent.getBooleanExtra("IS_LANGUAGE_CHANGE", false)) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // This looks up all instances of this provider, so a language change refreshes every
            // placed widget and not just the one that sent the broadcast. If no widget is placed,
            // the array is empty and onUpdate does nothing.
            val appWidgetIds = appWidgetManager.getAppWidgetIds(
                ComponentName(context.packageName, FlowSearchTaskAppWidgetProvider::class.java.name)
            )
            onUpdate(context, appWidgetManager, appWidgetIds);
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        if (Conf.isCloud()) {
            for (appWidgetId in appWidgetIds) {
                val views = RemoteViews(
                    context.packageName,
                    R.layout.search_task_app_widget
                )
                views.setTextViewText(R.id.tv_start_text_search, context.getString(R.string.AI_A_004))

                val intent = Intent(context, PushEmptyActivity::class.java)
                intent.putExtra("TASK_AI_SEARCH_WIDGET_CLICKED", true)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // Using appWidgetId as the request code gives each widget its own PendingIntent.
                // FLAG_CANCEL_CURRENT replaces any earlier intent for that id, so the newest
                // extras are always the ones delivered.
                val pendingIntent = PendingIntent.getActivity(
                    context, appWidgetId, intent,
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_CANCEL_CURRENT,
                )
                views.setOnClickPendingIntent(R.id.v_click, pendingIntent)
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }
        }
    }

}
