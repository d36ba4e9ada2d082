/*
 * Gives the app one entry point for asking for and checking runtime permissions, and for reading
 * the Bluetooth and location switches. A request method builds a permission list from
 * PermissionDialogs, replaces a null caller Activity with the top activity, and passes the list,
 * the caller's callbacks and a localized tip text to PermissionRequester2.requestWithTipInfo. The
 * has* methods pass a list and a context to PermissionRequester2.hasAllPermissions. The AllowOnly,
 * WithDeny, WithCallbacks and Default variants only forward to a full method with some callbacks
 * null and showSystemDialog false. Separate helpers read the Bluetooth adapter and the secure
 * location mode, open system settings pages, and show a two-button dialog through
 * PermissionDialogHelper.
 */
package com.ralsadex.bmpermission

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.blankj.utilcode.util.ActivityUtils
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmcomm.utils.ActivityStackManager2
import device.DeviceFeatures
import permission.PermissionTipInfo
import permission.TclPermissionDialogInfo
import com.hjq.permissions.XXPermissions

object PermissionRequester {

    /**
     * 按权限类型请求权限，系统弹框参数取默认值。
     *
     * @param callerActivity 当前 Activity
     * @param typeInt        权限类型码
     * @param allow          授权通过回调
     * @param onDenied       拒绝回调
     * @param onCancel       取消回调
     */
    @JvmStatic
    fun requestByTypeDefault(
        callerActivity: Activity?,
        typeInt: Int,
        allow: () -> Unit,
        onDenied: (() -> Unit)?,
        onCancel: (() -> Unit)?
    ) {
        // From Java, requestByType has no @JvmOverloads, so it takes all six arguments. This
        // forwards the five given ones and fixes showSystemDialog to false, the same value as its
        // Kotlin default.
        requestByType(
            callerActivity = callerActivity,
            typeInt = typeInt,
            allow = allow,
            onDenied = onDenied,
            onCancel = onCancel,
            showSystemDialog = false
        )
    }

    /**
     * 按权限类型请求权限。
     * 类型码 0 ~ 4 依次对应下面的请求，其它类型码不处理。
     *
     * @param callerActivity 当前 Activity
     * @param typeInt        权限类型码
     * @param allow          授权通过回调
     * @param onDenied       拒绝回调，可为 `null`
     * @param onCancel       取消回调，可为 `null`
     */
    @Synchronized
    @JvmStatic
    fun requestByType(
        callerActivity: Activity?,
        typeInt: Int,
        allow: () -> Unit,
        onDenied: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        showSystemDialog: Boolean = false
    ) {
        // The when has no else branch, so a code outside 0 to 4 (for example 5 or -1) makes the
        // call do nothing at all: no request starts and none of allow, onDenied or onCancel is
        // ever invoked.
        when (typeInt) {
            // Code 0 asks for the PermissionDialogs.getAlbumAudioPermissions list only.
            0 ->
                requestAlbumGroup(callerActivity, allow, onDenied, onCancel, showSystemDialog)

            // Code 1 asks for the getAlbumVideoPermissions list only.
            1 ->
                requestAlbumVideoGroup(callerActivity, allow, onDenied, onCancel, showSystemDialog)

            // Code 2 goes to requestAlbumSelection, which asks for the getAlbumImagePermissions
            // list, the same list requestAlbumImage uses.
            2 ->
                requestAlbumSelection(callerActivity, allow, onDenied, onCancel, showSystemDialog)

            // Code 3 goes to requestManageFilesAll and its getManageExternalStoragePermissions
            // list, not to requestManageFiles, which asks for getStoragePermissions.
            3 ->
                requestManageFilesAll(callerActivity, allow, onDenied, onCancel, showSystemDialog)

            // Code 4 asks for the album audio and album video lists together.
            4 ->
                requestAlbumAndStorage(callerActivity, allow, onDenied, onCancel, showSystemDialog)
        }
    }

    /**
     * 请求麦克风 + 摄像头权限，仅允许回调 + 可选拒绝回调。
     *
     * @param callerActivity 当前 Activity
     * @param allow          授权通过回调
     * @param onDenied       拒绝回调
     */
    @JvmStatic
    fun requestMicrophoneAndCameraWithDeny(
        callerActivity: Activity?,
        allow: () -> Unit,
        onDenied: (() -> Unit)?
    ) {
        // onCancel is left at its null default here, so a cancel ends with no callback for this
        // caller; showSystemDialog is fixed to false.
        requestMicrophoneAndCamera(
            callerActivity = callerActivity,
            allow = allow,
            onDenied = onDenied,
            showSystemDialog = false
        )
    }

    /**
     * 请求麦克风 + 摄像头权限，允许 / 拒绝 / 取消三种回调都明确传入。
     *
     * @param callerActivity 当前 Activity
     * @param allow          授权通过回调
     * @param onDenied       拒绝回调
     * @param onCancel       取消回调
     */
    @JvmStatic
    fun requestMicrophoneAndCameraWithCallbacks(
        callerActivity: Activity?,
        allow: () -> Unit,
        onDenied: (() -> Unit)?,
        onCancel: (() -> Unit)?
    ) {
        // Gives Java callers a four-argument form of requestMicrophoneAndCamera, which has no
        // @JvmOverloads; showSystemDialog is fixed to false.
        requestMicrophoneAndCamera(
            callerActivity = callerActivity,
            allow = allow,
            onDenied = onDenied,
            onCancel = onCancel,
            showSystemDialog = false
        )
    }

    /**
     * 请求麦克风 + 摄像头权限。
     * Java 可直接传 `null` 表示不关心该回调。
     */
    @Synchronized
    @JvmStatic
    fun requestMicrophoneAndCamera(
        callerActivity: Activity?,
        allow: () -> Unit,
        onDenied: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        showSystemDialog: Boolean = false
    ) {
        // The microphone list comes before the camera list in the combined request.
        // hasMicrophonePermission and hasCameraPermission check the same two lists one at a time.
        val permissionClasses = PermissionDialogs.getMicrophonePermissions() +
                PermissionDialogs.getCameraPermissions()
        // A null callerActivity is replaced by the result of resolveTopActivity. If that is also
        // null, the null is passed on, and the tip content below becomes null too, because
        // getString is only called on a non-null activity.
        val resolvedActivity = resolveActivity(callerActivity)
        // The tip content is read from the resolved activity's resources, so it follows that
        // activity's current configuration and locale.
        PermissionRequester2.requestWithTipInfo(
            activity = resolvedActivity,
            permissionClasses = permissionClasses,
            onAllowed = allow,
            onDenied = onDenied,
            onCancel = onCancel,
            tipInfo = PermissionTipInfo(
                "",
                resolvedActivity?.getString(R.string.bm_permission_microphone_and_camera_tip_content)
            ),
            showSystemDialog = showSystemDialog
        )
    }

    /**
     * 请求相册权限。
     * Java 可直接传 `null` 表示不关心该回调。
     */
    @Synchronized
    @JvmStatic
    fun requestAlbumSelection(
        callerActivity: Activity?,
        allow: () -> Unit,
        onDenied: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        showSystemDialog: Boolean = false
    ) {
        // requestAlbumSelection and requestAlbumImage ask for the same list with the same tip
        // text. Only this one is reached from requestByType, through code 2.
        val permissionClasses = PermissionDialogs.getAlbumImagePermissions()
        val resolvedActivity = resolveActivity(callerActivity)
        PermissionRequester2.requestWithTipInfo(
            activity = resolvedActivity,
            permissionClasses = permissionClasses,
            onAllowed = allow,
            onDenied = onDenied,
            onCancel = onCancel,
            tipInfo = PermissionTipInfo("", resolvedActivity?.getString(R.string.bm_permission_album_tip_content)),
            showSystemDialog = showSystemDialog
        )
    }

    /**
     * 请求相册 + 存储权限，仅允许回调。
     *
     * @param callerActivity 当前 Activity
     * @param allow          授权通过回调
     */
    @JvmStatic
    fun requestAlbumAllowOnly(
        callerActivity: Activity?,
        allow: () -> Unit
    ) {
        // Forwards with onDenied and onCancel null, so only a grant is reported back to the
        // caller.
        requestAlbumAndStorage(callerActivity, allow)
    }

    /**
     * 请求相册 + 存储权限。
     * Java 可直接传 `null` 表示不关心该回调。
     */
    @Synchronized
    @JvmStatic
    fun requestAlbumAndStorage(
        callerActivity: Activity?,
        allow: () -> Unit,
        onDenied: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        showSystemDialog: Boolean = false
    ) {
        // The list is the album audio list followed by the album video list.
        // hasAlbumAndStoragePermissions checks these same two lists through hasAlbumPermission and
        // hasStoragePermission.
        val permissionClasses = PermissionDialogs.getAlbumAudioPermissions() +
                PermissionDialogs.getAlbumVideoPermissions()
        val resolvedActivity = resolveActivity(callerActivity)
        PermissionRequester2.requestWithTipInfo(
            activity = resolvedActivity,
            permissionClasses = permissionClasses,
            onAllowed = allow,
            onDenied = onDenied,
            onCancel = onCancel,
            tipInfo = PermissionTipInfo("", resolvedActivity?.getString(R.string.bm_permission_album_tip_content)),
            showSystemDialog = showSystemDialog
        )
    }

    /**
     * 请求相册 + 音频权限，仅允许回调。
     *
     * @param callerActivity 当前 Activity
     * @param allow          授权通过回调
     */
    @JvmStatic
    fun requestAlbumGroupAllowOnly(
        callerActivity: Activity?,
        allow: () -> Unit
    ) {
        // Forwards with only allow, leaving denial and cancel unreported.
        requestAlbumGroup(callerActivity, allow)
    }

    /**
     * 请求相册 + 音频权限。
     * Java 可直接传 `null` 表示不关心该回调。
     */
    @Synchronized
    @JvmStatic
    fun requestAlbumGroup(
        callerActivity: Activity?,
        allow: () -> Unit,
        onDenied: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        showSystemDialog: Boolean = false
    ) {
        // Uses only the album audio list, the same list hasAlbumPermission checks.
        val permissionClasses = PermissionDialogs.getAlbumAudioPermissions()
        val resolvedActivity = resolveActivity(callerActivity)
        PermissionRequester2.requestWithTipInfo(
            activity = resolvedActivity,
            permissionClasses = permissionClasses,
            onAllowed = allow,
            onDenied = onDenied,
            onCancel = onCancel,
            tipInfo = PermissionTipInfo("", resolvedActivity?.getString(R.string.bm_permission_album_tip_content)),
            showSystemDialog = showSystemDialog
        )
    }

    /**
     * 请求相册图片权限。
     * Java 可直接传 `null` 表示不关心该回调。
     */
    @Synchronized
    @JvmStatic
    @JvmOverloads
    fun requestAlbumImage(
        callerActivity: Activity?,
        allow: () -> Unit,
        onDenied: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        showSystemDialog: Boolean = false
    ) {
        // The only request method with @JvmOverloads, so Java can call it with two to five
        // arguments. The other full request methods need all five arguments from Java.
        val permissionClasses = PermissionDialogs.getAlbumImagePermissions()
        val resolvedActivity = resolveActivity(callerActivity)
        PermissionRequester2.requestWithTipInfo(
            activity = resolvedActivity,
            permissionClasses = permissionClasses,
            onAllowed = allow,
            onDenied = onDenied,
            onCancel = onCancel,
            tipInfo = PermissionTipInfo("", resolvedActivity?.getString(R.string.bm_permission_album_tip_content)),
            showSystemDialog = showSystemDialog
        )
    }

    /**
     * 请求相册 + 视频权限。
     * Java 可直接传 `null` 表示不关心该回调。
     */
    @Synchronized
    @JvmStatic
    fun requestAlbumVideoGroup(
        callerActivity: Activity?,
        allow: () -> Unit,
        onDenied: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        showSystemDialog: Boolean = false
    ) {
        // Only the album video list; hasStoragePermission checks this same list.
        val permissionClasses = PermissionDialogs.getAlbumVideoPermissions()
        val resolvedActivity = resolveActivity(callerActivity)
        PermissionRequester2.requestWithTipInfo(
            activity = resolvedActivity,
            permissionClasses = permissionClasses,
            onAllowed = allow,
            onDenied = onDenied,
            onCancel = onCancel,
            tipInfo = PermissionTipInfo("", resolvedActivity?.getString(R.string.bm_permission_album_tip_content)),
            showSystemDialog = showSystemDialog
        )
    }

    // ======================== 麦克风 ========================

    /**
     * 请求麦克风权限，仅允许回调。
     *
     * @param callerActivity 当前 Activity
     * @param allow          授权通过回调
     */
    @JvmStatic
    fun requestMicrophoneAllowOnly(
        callerActivity: Activity?,
        allow: () -> Unit
    ) {
        // Forwards with defaults, so denial and cancel give no callback.
        requestMicrophone(callerActivity, allow)
    }

    /**
     * 请求麦克风权限，允许 / 拒绝 / 取消三种回调都明确传入。
     *
     * @param callerActivity 当前 Activity
     * @param allow          授权通过回调
     * @param onDenied       拒绝回调
     * @param onCancel       取消回调
     */
    @JvmStatic
    fun requestMicrophoneWithCallbacks(
        callerActivity: Activity?,
        allow: () -> Unit,
        onDenied: (() -> Unit)?,
        onCancel: (() -> Unit)?
    ) {
        // Same as requestMicrophone with every argument spelled out and showSystemDialog false.
        requestMicrophone(
            callerActivity = callerActivity,
            allow = allow,
            onDenied = onDenied,
            onCancel = onCancel,
            showSystemDialog = false
        )
    }

    /**
     * 请求麦克风权限。
     * Java 可直接传 `null` 表示不关心该回调。
     */
    @Synchronized
    @JvmStatic
    fun requestMicrophone(
        callerActivity: Activity?,
        allow: () -> Unit,
        onDenied: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        showSystemDialog: Boolean = false
    ) {
        // hasMicrophonePermission checks this same list. The tip text here is the microphone-only
        // one, separate from the combined microphone and camera text.
        val permissionClasses = PermissionDialogs.getMicrophonePermissions()
        val resolvedActivity = resolveActivity(callerActivity)
        PermissionRequester2.requestWithTipInfo(
            activity = resolvedActivity,
            permissionClasses = permissionClasses,
            onAllowed = allow,
            onDenied = onDenied,
            onCancel = onCancel,
            tipInfo = PermissionTipInfo("", resolvedActivity?.getString(R.string.bm_permission_microphone_tip_content)),
            showSystemDialog = showSystemDialog
        )
    }

    /**
     * 请求所有文件访问权限，仅允许回调。
     *
     * @param callerActivity 当前 Activity
     * @param allow          授权通过回调
     */
    @JvmStatic
    fun requestManageFilesAllowOnly(
        callerActivity: Activity?,
        allow: () -> Unit
    ) {
        // Forwards to requestManageFiles, the getStoragePermissions variant, not to
        // requestManageFilesAll.
        requestManageFiles(callerActivity, allow)
    }

    /**
     * 请求所有文件访问权限。
     * Java 可直接传 `null` 表示不关心该回调。
     */
    @Synchronized
    @JvmStatic
    fun requestManageFiles(
        callerActivity: Activity?,
        allow: () -> Unit,
        onDenied: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        showSystemDialog: Boolean = false
    ) {
        // Uses getStoragePermissions, which hasManageFilesPermission also checks.
        // requestManageFilesAll shares this method's tip text but asks for the
        // getManageExternalStoragePermissions list instead.
        val permissionClasses = PermissionDialogs.getStoragePermissions()
        val resolvedActivity = resolveActivity(callerActivity)
        PermissionRequester2.requestWithTipInfo(
            activity = resolvedActivity,
            permissionClasses = permissionClasses,
            onAllowed = allow,
            onDenied = onDenied,
            onCancel = onCancel,
            tipInfo = PermissionTipInfo("", resolvedActivity?.getString(R.string.bm_permission_manage_file_tip_content)),
            showSystemDialog = showSystemDialog
        )
    }

    /**
     * 按类型码请求所有文件访问权限时使用。
     * Java 可直接传 `null` 表示不关心该回调。
     */
    @Synchronized
    @JvmStatic
    fun requestManageFilesAll(
        callerActivity: Activity?,
        allow: () -> Unit,
        onDenied: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        showSystemDialog: Boolean = false
    ) {
        // Within this object only requestByType code 3 reaches this method, and no has* method
        // here checks the getManageExternalStoragePermissions list.
        val permissionClasses = PermissionDialogs.getManageExternalStoragePermissions()
        val resolvedActivity = resolveActivity(callerActivity)
        PermissionRequester2.requestWithTipInfo(
            activity = resolvedActivity,
            permissionClasses = permissionClasses,
            onAllowed = allow,
            onDenied = onDenied,
            onCancel = onCancel,
            tipInfo = PermissionTipInfo("", resolvedActivity?.getString(R.string.bm_permission_manage_file_tip_content)),
            showSystemDialog = showSystemDialog
        )
    }

    /**
     * 主动关闭 SDK 内置的权限说明弹框。
     */
    @JvmStatic
    fun dismissPermissionDialog() {
        // Delegates to PermissionDialogHelper.dismissCommonDialog. The buttons in
        // showPermissionDialog call dismissPermissionTip instead, a different helper method.
        PermissionDialogHelper.dismissCommonDialog()
    }

    /**
     * 请求语音 / 摄像头 / 影像视频权限，带指定的拒绝回调。
     *
     * @param callerActivity 当前 Activity
     * @param allow          授权通过回调
     * @param onDenied       拒绝回调
     * @param onCancel       取消回调
     */
    @JvmStatic
    fun requestVoiceCameraVideoImageWithDeny(
        callerActivity: Activity?,
        allow: () -> Unit,
        onDenied: (() -> Unit)?,
        onCancel: (() -> Unit)?
    ) {
        // Four-argument form of requestVoiceCameraVideoImage with showSystemDialog false.
        requestVoiceCameraVideoImage(
            callerActivity = callerActivity,
            allow = allow,
            onDenied = onDenied,
            onCancel = onCancel,
            showSystemDialog = false
        )
    }

    /**
     * 请求语音 / 摄像头 / 影像视频权限。
     * Java 可直接传 `null` 表示不关心该回调。
     */
    @Synchronized
    @JvmStatic
    fun requestVoiceCameraVideoImage(
        callerActivity: Activity?,
        allow: () -> Unit,
        onDenied: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        showSystemDialog: Boolean = false
    ) {
        // The request order is microphone, camera, album video, album audio.
        // hasVoiceCameraVideoImagePermissions builds the identical list, so a change here should
        // be mirrored there to keep the check and the request covering the same permissions.
        val permissionClasses = PermissionDialogs.getMicrophonePermissions() +
                PermissionDialogs.getCameraPermissions() +
                PermissionDialogs.getAlbumVideoPermissions() +
                PermissionDialogs.getAlbumAudioPermissions()
        val resolvedActivity = resolveActivity(callerActivity)
        PermissionRequester2.requestWithTipInfo(
            activity = resolvedActivity,
            permissionClasses = permissionClasses,
            onAllowed = allow,
            onDenied = onDenied,
            onCancel = onCancel,
            tipInfo = PermissionTipInfo(
                "",
                resolvedActivity?.getString(R.string.bm_permission_voice_camera_video_image_tip_content)
            ),
            showSystemDialog = showSystemDialog
        )
    }

    /**
     * 查询语音 / 摄像头 / 影像视频权限是否已经全部授予。
     *
     * @param context 上下文
     * @return `true` 表示已授权，`false` 表示未授权
     */
    @JvmStatic
    fun hasVoiceCameraVideoImagePermissions(context: Context?): Boolean {
        // Unlike hasBluetoothPermission and hasLocationPermission, this method is not
        // @Synchronized and takes no lock.
        val permissionClasses = PermissionDialogs.getMicrophonePermissions() +
                PermissionDialogs.getCameraPermissions() +
                PermissionDialogs.getAlbumVideoPermissions() +
                PermissionDialogs.getAlbumAudioPermissions()
        // A null context falls back to the top activity and then to the application, so the check
        // can run with no Activity at hand.
        return PermissionRequester2.hasAllPermissions(resolveContext(context), permissionClasses)
    }

    /**
     * 综合判断蓝牙相关能力是否都已开启。
     *
     * 注意：这里要求的是“蓝牙权限 + 定位开关 + 蓝牙开关”三项同时满足。
     *
     * @param context 上下文
     * @return `true` 表示蓝牙相关能力都已开启，`false` 表示至少有一项未开启
     */
    @Synchronized
    @JvmStatic
    fun isBluetoothFullyEnabled(context: Context?): Boolean {
        // All three must hold, and && stops at the first false. For example, with the permission
        // granted but location mode off, the result is false and the Bluetooth adapter is never
        // read. resolveContext is called separately for the second and third checks, and
        // hasBluetoothPermission resolves its own context.
        return hasBluetoothPermission(context) &&
                isLocationModeOn(resolveContext(context)) &&
                isBluetoothEnabled(resolveContext(context))
    }

    /**
     * 请求蓝牙权限，仅允许回调。
     *
     * @param callerActivity 当前 Activity
     * @param allow          授权通过回调
     */
    @JvmStatic
    fun requestBluetoothAllowOnly(
        callerActivity: Activity?,
        allow: () -> Unit
    ) {
        // Forwards to requestBluetooth with no denial or cancel callback.
        requestBluetooth(callerActivity, allow)
    }

    /**
     * 查询蓝牙权限是否已经授予。
     *
     * @param context 上下文
     * @return `true` 表示已授权，`false` 表示未授权
     */
    @Synchronized
    @JvmStatic
    fun hasBluetoothPermission(context: Context?): Boolean {
        // The nearby devices list is the same one requestBluetooth asks for.
        val permissionClasses = PermissionDialogs.getNearbyDevicesPermissions()
        val resolvedContext = resolveContext(context)
        return PermissionRequester2.hasAllPermissions(resolvedContext, permissionClasses)
    }

    /**
     * 请求蓝牙权限，带指定的拒绝回调。
     *
     * @param callerActivity 当前 Activity
     * @param allow          授权通过回调
     * @param onDenied       拒绝回调
     * @param onCancel       取消回调
     */
    @JvmStatic
    fun requestBluetoothWithDeny(
        callerActivity: Activity?,
        allow: () -> Unit,
        onDenied: (() -> Unit)?,
        onCancel: (() -> Unit)?
    ) {
        // Four-argument form of requestBluetooth with showSystemDialog false.
        requestBluetooth(
            callerActivity = callerActivity,
            allow = allow,
            onDenied = onDenied,
            onCancel = onCancel,
            showSystemDialog = false
        )
    }

    /**
     * 综合判断麦克风权限和摄像头权限是否都已授予。
     *
     * @param context 上下文
     * @return `true` 表示两者都已授予，`false` 表示至少有一项未授予
     */
    @Synchronized
    @JvmStatic
    fun isLocationAndBluetoothOn(context: Context?): Boolean {
        // Reads neither the location mode nor the Bluetooth adapter. The result is true only when
        // hasMicrophonePermission and then hasCameraPermission both return true, and the camera
        // check is skipped if the microphone check fails.
        return hasMicrophonePermission(context) && hasCameraPermission(context)
    }

    /**
     * 请求蓝牙权限。
     * Java 可直接传 `null` 表示不关心该回调。
     */
    @Synchronized
    @JvmStatic
    fun requestBluetooth(
        callerActivity: Activity?,
        allow: () -> Unit,
        onDenied: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        showSystemDialog: Boolean = false
    ) {
        // Asks for the nearby devices permissions with the Bluetooth tip. It does not switch
        // Bluetooth on; requestEnableBluetooth does that separately.
        val permissionClasses = PermissionDialogs.getNearbyDevicesPermissions()
        val resolvedActivity = resolveActivity(callerActivity)
        PermissionRequester2.requestWithTipInfo(
            activity = resolvedActivity,
            permissionClasses = permissionClasses,
            onAllowed = allow,
            onDenied = onDenied,
            onCancel = onCancel,
            tipInfo = PermissionTipInfo("", resolvedActivity?.getString(R.string.bm_permission_bluetooth_tip_content)),
            showSystemDialog = showSystemDialog
        )
    }

    /**
     * 查询摄像头权限是否已经授予。
     *
     * @param context 上下文
     * @return `true` 表示已授权，`false` 表示未授权
     */
    @JvmStatic
    fun hasCameraPermission(context: Context?): Boolean {
        // Not @Synchronized, unlike hasBluetoothPermission and hasLocationPermission, so it can
        // run while another thread holds the object's lock.
        val permissionClasses = PermissionDialogs.getCameraPermissions()
        return PermissionRequester2.hasAllPermissions(resolveContext(context), permissionClasses)
    }

    /**
     * 查询 [PermissionDialogs.getReadContactsPermissions] 中的权限是否已经全部授予。
     *
     * @param context 上下文
     * @return `true` 表示已授权，`false` 表示未授权
     */
    @JvmStatic
    fun hasExtraPermission(context: Context?): Boolean {
        // Checks the getReadContactsPermissions list; no request method in this object asks for
        // that list.
        val permissionClasses = PermissionDialogs.getReadContactsPermissions()
        return PermissionRequester2.hasAllPermissions(resolveContext(context), permissionClasses)
    }

    /**
     * 返回 [DeviceFeatures] 的开关状态。
     */
    @JvmStatic
    fun isDeviceFeatureEnabled(): Boolean {
        // Only forwards DeviceFeatures.isEnabled(); nothing else in this object reads it.
        return DeviceFeatures.isEnabled()
    }

    /**
     * 请求定位权限，仅允许回调。
     *
     * @param callerActivity 当前 Activity
     * @param allow          授权通过回调
     */
    @JvmStatic
    fun requestLocationAllowOnly(
        callerActivity: Activity?,
        allow: () -> Unit
    ) {
        // Forwards to requestLocation with only allow.
        requestLocation(callerActivity, allow)
    }

    /**
     * 查询定位权限是否已经授予。
     *
     * @param context 上下文
     * @return `true` 表示已授权，`false` 表示未授权
     */
    @Synchronized
    @JvmStatic
    fun hasLocationPermission(context: Context?): Boolean {
        // Checks the location group list that requestLocation asks for. It says nothing about
        // whether the system location switch is on, which isLocationModeOn reads.
        val permissionClasses = PermissionDialogs.getLocationGroupPermissions()
        return PermissionRequester2.hasAllPermissions(resolveContext(context), permissionClasses)
    }

    /**
     * 请求定位权限，带指定的拒绝回调。
     *
     * @param callerActivity 当前 Activity
     * @param allow          授权通过回调
     * @param onDenied       拒绝回调
     * @param onCancel       取消回调
     */
    @JvmStatic
    fun requestLocationWithDeny(
        callerActivity: Activity?,
        allow: () -> Unit,
        onDenied: (() -> Unit)?,
        onCancel: (() -> Unit)?
    ) {
        // Four-argument form of requestLocation with showSystemDialog false.
        requestLocation(
            callerActivity = callerActivity,
            allow = allow,
            onDenied = onDenied,
            onCancel = onCancel,
            showSystemDialog = false
        )
    }

    /**
     * 请求定位权限。
     * Java 可直接传 `null` 表示不关心该回调。
     */
    @Synchronized
    @JvmStatic
    fun requestLocation(
        callerActivity: Activity?,
        allow: () -> Unit,
        onDenied: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        showSystemDialog: Boolean = false
    ) {
        // Asks for runtime location permissions only. Turning location itself on is handled by
        // openLocationSettings, which requestLocationWithSettingsFallback reaches from its dialog.
        val permissionClasses = PermissionDialogs.getLocationGroupPermissions()
        val resolvedActivity = resolveActivity(callerActivity)
        PermissionRequester2.requestWithTipInfo(
            activity = resolvedActivity,
            permissionClasses = permissionClasses,
            onAllowed = allow,
            onDenied = onDenied,
            onCancel = onCancel,
            tipInfo = PermissionTipInfo("", resolvedActivity?.getString(R.string.bm_permission_location_tip_content)),
            showSystemDialog = showSystemDialog
        )
    }

    /**
     * 弹出定位说明弹框。
     *
     * 点击“去设置”后走 `openLocationSettings()` 跳转系统定位设置页，点击“取消”不做处理。
     *
     * @param activity 当前 Activity
     */
    @JvmStatic
    fun requestLocationWithSettingsFallback(activity: Activity) {
        // Does not request the location permission. It only shows the LOCATION dialog: the right
        // button opens the location settings page through openLocationSettings, and the left
        // button runs an empty lambda after dismissPermissionTip.
        requestByPermissionType(
            callerActivity = activity,
            typeEnum = PermissionType.LOCATION,
            onSettingsClick = { openLocationSettings(activity) },
            onCancelClick = {}
        )
    }

    /**
     * 按枚举形式的 `PermissionType` 取对应的弹框内容并展示，其它类型不处理。
     *
     * @param callerActivity 当前 Activity
     * @param typeEnum       枚举形式的权限类型
     * @param onSettingsClick “去设置”回调
     * @param onCancelClick  “取消”回调
     */
    @JvmStatic
    fun requestByPermissionType(
        callerActivity: Activity?,
        typeEnum: PermissionType,
        onSettingsClick: (() -> Unit)?,
        onCancelClick: (() -> Unit)?
    ) {
        // Only LOCATION and BLUETOOTH map to dialog info. Any other PermissionType gives null, and
        // the let below is skipped, so no dialog is shown and neither callback ever runs.
        val dialogInfo: TclPermissionDialogInfo? = when (typeEnum) {
            PermissionType.LOCATION -> PermissionDialogs.getLocationDialog()
            PermissionType.BLUETOOTH -> PermissionDialogs.getBluetoothDialog()
            else -> null
        }
        dialogInfo?.let {
            // The dialog texts are read through a context that falls back to the top activity or
            // the application when callerActivity is null.
            val dialogContext = resolveContext(callerActivity)
            // onSettingsClick becomes allow (the right button) and onCancelClick becomes deny (the
            // left button). The enable texts fill the title, the content and both button labels.
            showPermissionDialog(
                callerActivity = callerActivity,
                allow = onSettingsClick,
                deny = onCancelClick,
                dialogTitle = it.getEnableTitle(dialogContext),
                dialogContent = it.getEnableContent(dialogContext),
                leftText = it.getEnableCancelText(dialogContext),
                rightText = it.getEnableSettingText(dialogContext)
            )
        }
    }

    /**
     * 查询存储权限是否已经授予。
     *
     * @param context 上下文
     * @return `true` 表示已授权，`false` 表示未授权
     */
    @JvmStatic
    fun hasStoragePermission(context: Context?): Boolean {
        // Checks the album video list, the one requestAlbumVideoGroup asks for and the second half
        // of requestAlbumAndStorage's list.
        val permissionClasses = PermissionDialogs.getAlbumVideoPermissions()
        return PermissionRequester2.hasAllPermissions(resolveContext(context), permissionClasses)
    }

    /**
     * 查询相册 + 存储权限是否已经授予。
     *
     * @param context 上下文
     * @return `true` 表示已授权，`false` 表示未授权
     */
    @JvmStatic
    fun hasAlbumAndStoragePermissions(context: Context?): Boolean {
        // True only if both the album audio list and the album video list are granted; && skips
        // the video check when audio is missing. A non-null context is passed on, so the inner
        // methods use it as given.
        return hasAlbumPermission(resolveContext(context)) && hasStoragePermission(resolveContext(context))
    }

    /**
     * 查询相册权限是否已经授予。
     *
     * @param context 上下文
     * @return `true` 表示已授权，`false` 表示未授权
     */
    @Synchronized
    @JvmStatic
    fun hasAlbumPermission(context: Context?): Boolean {
        // Checks the album audio list, which requestAlbumGroup asks for.
        val permissionClasses = PermissionDialogs.getAlbumAudioPermissions()
        return PermissionRequester2.hasAllPermissions(resolveContext(context), permissionClasses)
    }

    /**
     * 请求相机权限，仅允许回调。
     *
     * @param callerActivity 当前 Activity
     * @param allow          授权通过回调
     */
    @JvmStatic
    fun requestCameraAllowOnly(
        callerActivity: Activity?,
        allow: () -> Unit
    ) {
        // Forwards to requestCamera with only allow.
        requestCamera(callerActivity, allow)
    }

    /**
     * 请求相机权限，允许 / 拒绝 / 取消三种回调都明确传入。
     *
     * @param callerActivity 当前 Activity
     * @param allow          授权通过回调
     * @param onDenied       拒绝回调
     * @param onCancel       取消回调
     */
    @JvmStatic
    fun requestCameraWithCallbacks(
        callerActivity: Activity?,
        allow: () -> Unit,
        onDenied: (() -> Unit)?,
        onCancel: (() -> Unit)?
    ) {
        // Same as requestCamera with every argument given and showSystemDialog false.
        requestCamera(
            callerActivity = callerActivity,
            allow = allow,
            onDenied = onDenied,
            onCancel = onCancel,
            showSystemDialog = false
        )
    }

    /**
     * 请求相机权限。
     * Java 可直接传 `null` 表示不关心该回调。
     */
    @Synchronized
    @JvmStatic
    fun requestCamera(
        callerActivity: Activity?,
        allow: () -> Unit,
        onDenied: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        showSystemDialog: Boolean = false
    ) {
        // Camera list only; hasCameraPermission checks the same list.
        val permissionClasses = PermissionDialogs.getCameraPermissions()
        val resolvedActivity = resolveActivity(callerActivity)
        PermissionRequester2.requestWithTipInfo(
            activity = resolvedActivity,
            permissionClasses = permissionClasses,
            onAllowed = allow,
            onDenied = onDenied,
            onCancel = onCancel,
            tipInfo = PermissionTipInfo("", resolvedActivity?.getString(R.string.bm_permission_camera_tip_content)),
            showSystemDialog = showSystemDialog
        )
    }

    /**
     * 请求相机 / 影像 / 视频权限，仅允许回调 + 可选拒绝回调。
     *
     * @param callerActivity 当前 Activity
     * @param allow          授权通过回调
     * @param onDenied       拒绝回调，可为 `null`
     */
    @JvmStatic
    fun requestCameraVideoImageAllowOnly(
        callerActivity: Activity?,
        allow: () -> Unit,
        onDenied: (() -> Unit)?
    ) {
        // Passes onDenied on and leaves onCancel null.
        requestCameraVideoImage(callerActivity, allow, onDenied)
    }

    /**
     * 请求相机 / 影像 / 视频权限。
     * Java 可直接传 `null` 表示不关心该回调。
     */
    @Synchronized
    @JvmStatic
    fun requestCameraVideoImage(
        callerActivity: Activity?,
        allow: () -> Unit,
        onDenied: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        showSystemDialog: Boolean = false
    ) {
        // Camera, then album video, then album audio. This is the voice variant's list without the
        // microphone part, and it has its own tip text.
        val permissionClasses = PermissionDialogs.getCameraPermissions() +
                PermissionDialogs.getAlbumVideoPermissions() +
                PermissionDialogs.getAlbumAudioPermissions()
        val resolvedActivity = resolveActivity(callerActivity)
        PermissionRequester2.requestWithTipInfo(
            activity = resolvedActivity,
            permissionClasses = permissionClasses,
            onAllowed = allow,
            onDenied = onDenied,
            onCancel = onCancel,
            tipInfo = PermissionTipInfo(
                "",
                resolvedActivity?.getString(R.string.bm_permission_camera_video_image_tip_content)
            ),
            showSystemDialog = showSystemDialog
        )
    }


    /**
     * Four-argument form of requestCallPhone for Java callers, with showSystemDialog fixed to
     * false.
     */
    @JvmStatic
    fun requestCallPhoneWithDeny(
        callerActivity: Activity?,
        allow: () -> Unit,
        onDenied: (() -> Unit)?,
        onCancel: (() -> Unit)?
    ) {
        requestCallPhone(
            callerActivity = callerActivity,
            allow = allow,
            onDenied = onDenied,
            onCancel = onCancel,
            showSystemDialog = false
        )
    }

    /**
     * Asks for the getCallPhonePermissions list with the call phone tip. No has* method in this
     * object checks that list.
     */
    @Synchronized
    @JvmStatic
    fun requestCallPhone(
        callerActivity: Activity?,
        allow: () -> Unit,
        onDenied: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        showSystemDialog: Boolean = false
    ) {
        val permissionClasses = PermissionDialogs.getCallPhonePermissions()
        val resolvedActivity = resolveActivity(callerActivity)
        PermissionRequester2.requestWithTipInfo(
            activity = resolvedActivity,
            permissionClasses = permissionClasses,
            onAllowed = allow,
            onDenied = onDenied,
            onCancel = onCancel,
            tipInfo = PermissionTipInfo("", resolvedActivity?.getString(R.string.bm_permission_call_phone_tip_content)),
            showSystemDialog = showSystemDialog
        )
    }

    /**
     * 查询麦克风权限是否已经授予。
     *
     * @param context 上下文
     * @return `true` 表示已授权，`false` 表示未授权
     */
    @JvmStatic
    fun hasMicrophonePermission(context: Context?): Boolean {
        // Not @Synchronized. It also backs isLocationAndBluetoothOn together with
        // hasCameraPermission.
        val permissionClasses = PermissionDialogs.getMicrophonePermissions()
        return PermissionRequester2.hasAllPermissions(resolveContext(context), permissionClasses)
    }

    /**
     * 查询所有文件访问权限是否已经授予。
     *
     * @param context 上下文
     * @return `true` 表示已授权，`false` 表示未授权
     */
    @Synchronized
    @JvmStatic
    fun hasManageFilesPermission(context: Context?): Boolean {
        // Checks getStoragePermissions, the list of requestManageFiles, not the list used by
        // requestManageFilesAll.
        val permissionClasses = PermissionDialogs.getStoragePermissions()
        return PermissionRequester2.hasAllPermissions(resolveContext(context), permissionClasses)
    }


    /**
     * 请求安装应用权限，仅允许回调。
     */
    @JvmStatic
    fun requestInstallPackageAllowOnly(
        callerActivity: Activity?,
        allow: () -> Unit
    ) {
        // Passes only allow, so onDenied, onCancel and showSystemDialog keep their null and false
        // defaults.
        requestInstallPackage(
            callerActivity = callerActivity,
            allow = allow
        )
    }

    /**
     * Asks for the install packages list with its own tip text; nothing in this object checks that
     * list.
     */
    @Synchronized
    @JvmStatic
    fun requestInstallPackage(
        callerActivity: Activity?,
        allow: () -> Unit,
        onDenied: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        showSystemDialog: Boolean = false
    ) {
        val permissionClasses = PermissionDialogs.getInstallPackagesPermissions()
        val resolvedActivity = resolveActivity(callerActivity)
        PermissionRequester2.requestWithTipInfo(
            activity = resolvedActivity,
            permissionClasses = permissionClasses,
            onAllowed = allow,
            onDenied = onDenied,
            onCancel = onCancel,
            tipInfo = PermissionTipInfo("", resolvedActivity?.getString(R.string.bm_permission_install_package_tip_content)),
            showSystemDialog = showSystemDialog
        )
    }

    /**
     * 请求相机权限，带拒绝回调。
     */
    @JvmStatic
    fun requestCameraWithDeny(
        callerActivity: Activity?,
        allow: () -> Unit,
        onDenied: (() -> Unit)?
    ) {
        // onCancel stays null, so unlike requestCameraWithCallbacks, a cancel is not reported.
        requestCamera(
            callerActivity = callerActivity,
            allow = allow,
            onDenied = onDenied
        )
    }

    /**
     * 查询蓝牙开关是否开启，与 APP 的权限无关。
     */
    @Synchronized
    @JvmStatic
    fun isBluetoothEnabled(context: Context): Boolean {
        try {
            // as? turns a missing service, or one of another type, into null instead of throwing.
            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
            // When there is no manager or the manager has no adapter, the code falls back to the
            // static default adapter. That adapter is null on a device without Bluetooth.
            val bluetoothAdapter = bluetoothManager?.adapter ?: BluetoothAdapter.getDefaultAdapter()
            // A null adapter counts as off, so a device without Bluetooth reads false.
            return bluetoothAdapter?.isEnabled ?: false
        } catch (e: Exception) {
            // Any exception while reading the adapter, such as a SecurityException, is only
            // logged, and control then falls through to the false below.
            PermissionLog.debug("isBlueEnable 检查蓝牙状态异常：${e.message}")
        }
        // Reached only after an exception was caught.
        return false
    }

    /**
     * 查询定位开关是否开启
     */
    @JvmStatic
    @Synchronized
    fun isLocationModeOn(context: Context): Boolean {
        return try {
            // Any mode other than LOCATION_MODE_OFF, such as high accuracy or battery saving,
            // counts as on.
            Settings.Secure.getInt(
                context.contentResolver,
                Settings.Secure.LOCATION_MODE,
            ) != Settings.Secure.LOCATION_MODE_OFF
        } catch (e: Settings.SettingNotFoundException) {
            // A missing setting is printed and treated as off instead of being passed to the
            // caller.
            e.printStackTrace()
            false
        }

    }

    /**
     * 跳转系统蓝牙设置页，并记录跳转结果。
     */
    @JvmStatic
    fun openBluetoothSettings(activity: Activity) {
        // BluetoothSettingsOpener reports success as a Boolean. It is logged here and not
        // returned.
        if (BluetoothSettingsOpener.openBluetoothSettings(activity)) {
            PermissionLog.debug("openBluetoothSettings: 跳转蓝牙设置页成功")
        } else {
            PermissionLog.debug("openBluetoothSettings: 跳转蓝牙设置页失败 ")
        }
    }

    /**
     * 请求开启蓝牙，请求码为 10086。
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun requestEnableBluetooth(activity: Activity): Boolean {
        // Uses the fixed request code 10086. The outcome of the system prompt comes back to the
        // activity's onActivityResult with that code.
        return requestEnableBluetoothWithCode(activity, 10086)
    }

    /**
     * 请求开启蓝牙：设备不支持蓝牙时返回 `false`，其余情况返回 `true`；
     * 发起请求失败时改为跳转系统蓝牙设置页。
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun requestEnableBluetoothWithCode(activity: Activity, requestCode: Int): Boolean {
        try {
            val bluetoothManager = activity.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
            val bluetoothAdapter = bluetoothManager?.adapter ?: BluetoothAdapter.getDefaultAdapter()
            // This is the only path that yields false. Every other path, including both exception
            // handlers, ends at the return true below.
            if (bluetoothAdapter == null) {
                PermissionLog.debug("requestEnableBluetooth: 设备不支持蓝牙")
                return false
            }

            // 已打开则直接返回成功，不再调起系统弹窗
            if (bluetoothAdapter.isEnabled) {
                PermissionLog.debug("requestEnableBluetooth: 蓝牙已开启")
                // Returns before building any intent, so no prompt appears and onActivityResult is
                // not called for this request.
                return true
            }

            // 调起系统的开启蓝牙请求弹窗（ACTION_REQUEST_ENABLE）
            val enableBluetoothIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            // Only the prompt is launched here. Whether the user turns Bluetooth on is not yet
            // known when the method returns true.
            activity.startActivityForResult(enableBluetoothIntent, requestCode)
            PermissionLog.debug("requestEnableBluetooth: 已发起蓝牙开启请求")
        } catch (e: SecurityException) {
            // A SecurityException, for example when a required Bluetooth permission is missing,
            // sends the user to the Bluetooth settings page instead.
            PermissionLog.debug("requestEnableBluetooth: 缺少蓝牙权限，尝试跳转设置页")
            openBluetoothSettings(activity)
        } catch (e: Exception) {
            // Any other exception takes the same settings-page route, with its message logged.
            PermissionLog.debug("requestEnableBluetooth: 异常 ${e.message}，尝试跳转设置页")
            openBluetoothSettings(activity)
        }

        // Also returned after the settings-page route, so true only means that no null adapter was
        // found. This covers an enabled adapter, a launched prompt, or an exception thrown before
        // or during the request.
        return true
    }

    /**
     * 跳转系统定位设置页
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun openLocationSettings(activity: Activity) {
        try {
            // An empty Intent with the location source settings action. If no activity can handle
            // it, the exception is caught below.
            val intent = Intent()
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            activity.startActivity(intent)
        } catch (exception: Exception) {
            // The failure is printed and swallowed, so the caller gets no signal that the page did
            // not open.
            exception.printStackTrace()
        }
    }

    /**
     * 通过 [XXPermissions] 打开设置页。
     */
    @Synchronized
    @JvmStatic
    fun openAppSettings(context: Context?) {
        // A null context falls back to the top activity and then to the application before
        // XXPermissions opens the settings page.
        XXPermissions.startPermissionActivity(resolveContext(context))
    }

    /**
     * 请求显示弹窗
     *
     * @param callerActivity 调用方 Activity
     * @param allow 去设置回调
     * @param deny 取消回调
     * @param dialogTitle 弹框标题
     * @param dialogContent 弹框内容
     * @param leftText 左按钮文案
     * @param rightText 右按钮文案
     */
    fun showPermissionDialog(
        callerActivity: Activity?,
        allow: (() -> Unit)?,
        deny: (() -> Unit)?,
        dialogTitle: String,
        dialogContent: String,
        leftText: String,
        rightText: String
    ) {
        // Both buttons call dismissPermissionTip before their callback runs; with a null callback,
        // only that dismiss call happens. This member lacks @JvmStatic, so Java reaches it through
        // PermissionRequester.INSTANCE.
        PermissionDialogHelper.showConfirmDialog(
            onLeft = {
                PermissionDialogHelper.dismissPermissionTip()
                deny?.invoke()
            },
            onRight = {
                PermissionDialogHelper.dismissPermissionTip()
                allow?.invoke()
            },
            dialogTitle = dialogTitle,
            dialogContent = dialogContent,
            rightText = rightText,
            leftText = leftText,
            canceledOnTouchOutside = false
        )
    }

    /**
     * 传入的 Activity 为空时取当前栈顶 Activity。
     */
    private fun resolveActivity(activity: Activity?): Activity? {
        // A non-null activity is used as given, with no check of its state; only null triggers the
        // lookup.
        return activity ?: resolveTopActivity()
    }


    /**
     * 依次取传入的 [Context]、栈顶 Activity、Application。
     */
    private fun resolveContext(context: Context?): Context {
        // The order is the given context, then the top activity, then the application instance.
        // resolveActivity(null) always goes straight to resolveTopActivity.
        return context
            ?: resolveActivity(null)
            ?: BaseApplication.getInstance()
    }

    /**
     * 优先取 [ActivityUtils] 记录的栈顶 Activity，拿不到时再从 [ActivityStackManager2] 取当前 Activity。
     */
    private fun resolveTopActivity(): Activity? {
        // ActivityUtils.getTopActivity is tried first, and ActivityStackManager2's current
        // activity is used only when that returns null. The result may still be null.
        return ActivityUtils.getTopActivity() ?: ActivityStackManager2.getInstance().getCurrentActivity()
    }

}
