package com.obratix.view

import android.app.Dialog
import android.content.Context

/**
 * The firmware version dialog of the sound bar settings page.
 */
class VersionDialog(context: Context) : Dialog(context)
