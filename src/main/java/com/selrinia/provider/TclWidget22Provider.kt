/*
 * Refreshes the widget through ACWidgetHelper.refreshOnResume whenever the system calls onUpdate,
 * after logging the call. Every other callback only defers to AppWidgetProvider, and the companion
 * object is empty.
 */
package com.selrinia.provider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.selrinia.helper.ACWidgetHelper

class TclWidget22Provider : AppWidgetProvider() {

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
        // Calling super keeps AppWidgetProvider dispatching widget broadcasts to onUpdate and the
        // other callbacks.
        super.onReceive(context, intent)
    }


    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Log.i("TclWidget22Provider", "onUpdate")
        // The widget ids are not passed on; the helper gets only the context.
        ACWidgetHelper.refreshOnResume(context)
    }

}
