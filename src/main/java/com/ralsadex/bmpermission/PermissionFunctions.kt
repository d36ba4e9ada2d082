package com.ralsadex.bmpermission

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * Kotlin forms of [PermissionRequester]'s requests and checks.
 */
fun requestVoiceCameraVideoImage(
    callerActivity: Activity?,
    allow: () -> Unit,
    onDenied: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null
) = PermissionRequester.requestVoiceCameraVideoImage(callerActivity, allow, onDenied, onCancel)

fun hasMicrophonePermission(context: Context?): Boolean = PermissionRequester.hasMicrophonePermission(context)

fun hasStoragePermission(context: Context?): Boolean = PermissionRequester.hasStoragePermission(context)

/** Asks for the microphone (with the app's tip); [allowAction] runs once granted. */
fun FragmentActivity.checkAndRequestRecordAudioPermissions(allowAction: () -> Unit, denyAction: (() -> Unit)? = null) =
    PermissionRequester.requestMicrophone(this, allowAction, denyAction, denyAction)
