/*
 * Logs each onUpdate call and refreshes the widget through ACWidgetHelper.refreshOnResume. All
 * other callbacks pass straight to AppWidgetProvider, and the companion object holds nothing.
 */
package com.selrinia.provider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.selrinia.helper.ACWidgetHelper

class TclWidget52Provider : AppWidgetProvider() {

    companion object {}

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)

    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Kept as a plain super call, so AppWidgetProvider still routes update, delete and option
        // broadcasts to their callbacks.
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Log.i("TclWidget52Provider", "onUpdate")
        // Only the context reaches the helper; appWidgetIds are not used.
        ACWidgetHelper.refreshOnResume(context)
    }
}
