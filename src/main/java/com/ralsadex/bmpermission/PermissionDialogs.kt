/*
 * Builds the permission lists and the rationale-dialog settings used by the permission flow. Each
 * module pairs a list of IPermission from PermissionLists with a dialog info whose content string
 * resource is set. Some dialogs add a second title and content pair through setPreRes or
 * setEnableRes. Several lists append the read/write external storage pair, so a request for
 * camera, microphone or media also asks for legacy storage. getDialogForGroupItem chooses a dialog
 * by group name and otherwise defers to getDialogForPermissions, which looks only at the first
 * permission's name and falls back to getDefaultDialog. The object holds no state of its own.
 */
package com.ralsadex.bmpermission

import android.Manifest
import com.hjq.permissions.permission.base.IPermission
import com.hjq.permissions.permission.PermissionLists
import permission.TclIPermissionGroupEx
import permission.TclPermissionDialogInfo

/**
 * Dialog 配置管理器
 * 每个权限模块的权限列表和 Dialog 配置都在这里定义
 */
object PermissionDialogs {
    
    // ==================== 相机模块 ====================
    
    /**
     * 相机权限模块
     */
    fun getCameraPermissions(): List<IPermission> {
        // The + operator builds a new list: camera, then read storage, then write storage. Order
        // matters because getDialogForPermissions keys on the first element, here CAMERA.
        return listOf(PermissionLists.getCameraPermission()) + getStoragePermissions()
    }
    
    /**
     * 相机权限组弹窗
     */
    fun getCameraDialog(): TclPermissionDialogInfo {
        // Only the content resource is set; titleRes is passed as null.
        return TclPermissionDialogInfo(
            titleRes = null, contentRes = R.string.bm_permission_camera_dialog
        )
    }

    // ==================== 麦克风模块 ====================
    
    /**
     * 麦克风权限模块
     */
    fun getMicrophonePermissions(): List<IPermission> {
        // Same shape as the camera list: RECORD_AUDIO first, then the storage pair.
        return listOf(PermissionLists.getRecordAudioPermission()) + getStoragePermissions()
    }
    
    /**
     * 麦克风权限弹窗
     */
    fun getMicrophoneDialog(): TclPermissionDialogInfo {
        return TclPermissionDialogInfo(
            titleRes = null, contentRes = R.string.bm_permission_microphone_dialog
        )
    }

    // ==================== 存储模块 ====================
    
    /**
     * 存储权限模块
     */
    fun getStoragePermissions(): List<IPermission> {
        // mutableListOf makes a new list on every call, so concatenating it elsewhere never
        // changes a shared instance.
        return mutableListOf(
            PermissionLists.getReadExternalStoragePermission(),
            PermissionLists.getWriteExternalStoragePermission(),
        )
    }
    
    /**
     * 存储权限弹窗
     */
    fun getStorageDialog(): TclPermissionDialogInfo {
        // Uses the same content string as getManageExternalStorageDialog, so the storage group and
        // the manage-files request show the same text.
        return TclPermissionDialogInfo(
            titleRes = null, contentRes = R.string.bm_permission_manage_external_storage_dialog
        )
    }


    
    /**
     * 管理所有文件权限模块
     */
    fun getManageExternalStoragePermissions(): List<IPermission> {
        // MANAGE_EXTERNAL_STORAGE leads the list, so getDialogForPermissions maps it to
        // getManageExternalStorageDialog.
        return listOf(PermissionLists.getManageExternalStoragePermission()) + getStoragePermissions()
    }
    
    /**
     * 管理所有文件权限弹窗
     */
    fun getManageExternalStorageDialog(): TclPermissionDialogInfo {
        // setPreRes is chained on the new instance to add a pre-request title and content; callers
        // receive the value that setPreRes returns.
        return TclPermissionDialogInfo(
            titleRes = null, contentRes = R.string.bm_permission_manage_external_storage_dialog
        ).setPreRes(
                R.string.bm_permission_manage_external_storage_pre_dialog_title,
                R.string.bm_permission_manage_external_storage_pre_dialog_content, null, null
            )
    }

    // ==================== 位置模块 ====================
    
    /**
     * 位置权限模块（仅包含位置权限）
     */
    private fun getLocationPermissions(): List<IPermission> {
        // Private; it is reached through getLocationGroupPermissions and as the tail of
        // getNearbyDevicesPermissions.
        return mutableListOf(
            PermissionLists.getAccessFineLocationPermission(),
            PermissionLists.getAccessCoarseLocationPermission(),
        )
    }
    
    /**
     * 位置权限弹窗
     */
    fun getLocationDialog(): TclPermissionDialogInfo {
        // setEnableRes adds a title and content pair separate from the one setPreRes sets; the
        // bluetooth dialog uses it as well.
        return TclPermissionDialogInfo(
            titleRes = null, contentRes = R.string.bm_permission_location_dialog
        ).setEnableRes(
                R.string.bm_permission_location_enable_dialog_title,
                R.string.bm_permission_location_enable_dialog_content, null, null
            )
    }

    // ==================== 相册模块 ====================
    
    /**
     * 读取图片权限模块
     */
    fun getAlbumImagePermissions(): List<IPermission> {
        // READ_MEDIA_IMAGES comes first, so the dialog lookup maps this list to the album-image
        // text; the storage pair follows.
        return listOf(PermissionLists.getReadMediaImagesPermission()) + getStoragePermissions()
    }

    /**
     * 读取图片权限弹窗
     */
    fun getAlbumImageDialog(): TclPermissionDialogInfo {
        return TclPermissionDialogInfo(
            titleRes = null, contentRes = R.string.bm_permission_album_image_dialog
        )
    }

    /**
     * 读取视频权限模块
     */
    fun getAlbumVideoPermissions(): List<IPermission> {
        return listOf(PermissionLists.getReadMediaVideoPermission()) + getStoragePermissions()
    }

    /**
     * 读取视频权限弹窗
     */
    fun getAlbumVideoDialog(): TclPermissionDialogInfo {
        return TclPermissionDialogInfo(
            titleRes = null, contentRes = R.string.bm_permission_album_video_dialog
        )
    }



    /**
     * 读取音频权限模块
     */
    fun getAlbumAudioPermissions(): List<IPermission> {
        return listOf(PermissionLists.getReadMediaAudioPermission()) + getStoragePermissions()
    }

    /**
     * 读取音频权限弹窗
     */
    fun getAlbumAudioDialog(): TclPermissionDialogInfo {
        return TclPermissionDialogInfo(
            titleRes = null, contentRes = R.string.bm_permission_album_audio_dialog
        )
    }

    /**
     * 读取媒体类型(图片+视频)权限弹窗
     */
    fun getAlbumImageVideoDialog(): TclPermissionDialogInfo {
        // No permission list is paired with this dialog. It is reached only from
        // getDialogForGroupItem when the image-and-video group holds exactly two permissions.
        return TclPermissionDialogInfo(
            titleRes = null, contentRes = R.string.bm_permission_album_image_and_video_dialog
        )
    }

    
    // ==================== 发送通知模块 ====================
    
    /**
     * 通知权限弹窗
     */
    fun getPostNotificationDialog(): TclPermissionDialogInfo {
        // There is no matching permission list; getDialogForPermissions returns this dialog when
        // POST_NOTIFICATIONS comes first.
        return TclPermissionDialogInfo(
            titleRes = null, contentRes = R.string.bm_permission_post_notification_dialog
        )
    }
    
    // ==================== 拨打电话模块 ====================
    
    /**
     * 拨打电话权限模块
     */
    fun getCallPhonePermissions(): List<IPermission> {
        // The storage pair is not appended here, unlike the camera and media lists.
        return listOf(
            PermissionLists.getCallPhonePermission()
        )
    }
    
    /**
     * 拨打电话权限弹窗
     */
    fun getCallPhoneDialog(): TclPermissionDialogInfo {
        return TclPermissionDialogInfo(
            titleRes = null, contentRes = R.string.bm_permission_call_phone_dialog
        )
    }
    
    // ==================== 联系人模块 ====================
    
    /**
     * 读取联系人权限模块
     */
    fun getReadContactsPermissions(): List<IPermission> {
        // There is no contacts dialog, and READ_CONTACTS has no case in getDialogForPermissions,
        // so a list starting with it gets the default dialog there.
        return listOf(
            PermissionLists.getReadContactsPermission()
        )
    }
    
    // ==================== 安装包模块 ====================
    
    /**
     * 安装包权限模块
     */
    fun getInstallPackagesPermissions(): List<IPermission> {
        return listOf(
            PermissionLists.getRequestInstallPackagesPermission()
        )
    }
    
    /**
     * 安装包权限弹窗
     */
    fun getInstallPackagesDialog(): TclPermissionDialogInfo {
        // REQUEST_INSTALL_PACKAGES as the first permission leads here through
        // getDialogForPermissions; a pre-request pair is set, as for manage-files.
        return TclPermissionDialogInfo(
            titleRes = null, contentRes = R.string.bm_permission_install_packages_dialog
        ).setPreRes(
            R.string.bm_permission_install_packages_enable_dialog_title,
            R.string.bm_permission_install_packages_enable_dialog_content, null, null
        )
    }

    // ==================== 蓝牙模块 ====================

    /**
     * 蓝牙扫描、连接、广播及附近 Wi-Fi 设备权限
     */
    private fun getBluetoothPermissions(): List<IPermission> {
        // The four permissions are kept in this order; getNearbyDevicesPermissions appends the
        // location pair after them.
        return mutableListOf(
            PermissionLists.getBluetoothScanPermission(),
            PermissionLists.getBluetoothConnectPermission(),
            PermissionLists.getBluetoothAdvertisePermission(),
            PermissionLists.getNearbyWifiDevicesPermission(),
        )
    }

    /**
     * 蓝牙权限组弹窗
     */
    fun getBluetoothDialog(): TclPermissionDialogInfo {
        // Returned for the group "nearby_devices_group" whatever permissions that group holds.
        return TclPermissionDialogInfo(
            titleRes = null, contentRes = R.string.bm_permission_bluetooth_dialog
        ).setEnableRes(
            R.string.bm_permission_bluetooth_enable_dialog_title,
            R.string.bm_permission_bluetooth_enable_dialog_content, null, null
        )
    }
    
    // ==================== 附近设备模块 ====================
    
    /**
     * 附近设备权限模块（蓝牙、附近 Wi-Fi 设备 + 位置权限）
     */
    fun getNearbyDevicesPermissions(): List<IPermission> {
        // The result is bluetooth scan, connect, advertise, nearby Wi-Fi, then fine and coarse
        // location. getDialogForPermissions has no case for the first one, so dialog choice for
        // this set depends on the group-name branch.
        return getBluetoothPermissions() + getLocationPermissions()
    }
    
    // ==================== 位置组模块 ====================
    
    /**
     * 完整的位置组模块（包含位置本身的权限）
     */
    fun getLocationGroupPermissions(): List<IPermission> {
        // Returns only the two location permissions, without the storage pair.
        return getLocationPermissions()
    }

    // ==================== 工具方法 ====================
    
    /**
     * 根据权限组名称获取Dialog配置
     * @param permissionGroupEx 权限组封装类
     * @return TclPermissionDialogInfo对象
     */
    fun getDialogForGroupItem(permissionGroupEx: TclIPermissionGroupEx): TclPermissionDialogInfo {
        val permissions = permissionGroupEx.tclPermissionList
        val groupName = permissionGroupEx.tclPermissionGroupName
        
        // Group names are matched as exact strings; any other name falls through to
        // getDialogForPermissions on the group's list.
        return when (groupName) {
            "nearby_devices_group" -> getBluetoothDialog()
            "storage_group" -> getStorageDialog()
            "image_and_video_media_group" -> {
                // 相册组需要根据具体权限类型决定弹窗内容
                when(permissions.size){
                    //相册媒体
                    1 ->{
                        // A single permission is resolved by its name, so a lone READ_MEDIA_VIDEO
                        // gets the video text, while exactly two permissions get the combined
                        // image-and-video text.
                        getDialogForPermissions(permissions)
                    }
                    //相册图片和视频
                    2->{
                        getAlbumImageVideoDialog()
                    }
                    else->{
                        // Covers zero and three or more permissions. With an empty list the first
                        // name is null, which ends in the default dialog.
                        getDialogForPermissions(permissions)
                    }
                }

            }
            //拨打电话
            "phone_group" -> {
                getCallPhoneDialog()
            }

            "location_group" -> {
                getLocationDialog()
            }

            else -> {
                // 根据权限列表判断
                getDialogForPermissions(permissions)
            }
        }
    }
    
    /**
     * 根据权限列表获取Dialog配置
     * @param permissionList 权限列表
     * @return TclPermissionDialogInfo对象
     */
    fun getDialogForPermissions(permissionList: List<IPermission>): TclPermissionDialogInfo {
        // Only the first element decides, so list order matters: a list of CAMERA then
        // RECORD_AUDIO gets the camera text. An empty list yields null and takes the else branch.
        val firstPermission = permissionList.firstOrNull()?.permissionName
        return when (firstPermission) {
            Manifest.permission.CAMERA -> getCameraDialog()
            Manifest.permission.RECORD_AUDIO -> getMicrophoneDialog()
            Manifest.permission.READ_MEDIA_IMAGES -> getAlbumImageDialog()
            Manifest.permission.READ_MEDIA_VIDEO -> getAlbumVideoDialog()
            Manifest.permission.READ_MEDIA_AUDIO -> getAlbumAudioDialog()
            Manifest.permission.POST_NOTIFICATIONS -> getPostNotificationDialog()
            Manifest.permission.MANAGE_EXTERNAL_STORAGE -> getManageExternalStorageDialog()
            Manifest.permission.REQUEST_INSTALL_PACKAGES -> getInstallPackagesDialog()
            else -> {
                // Logs the unmatched name as an error (null for an empty list) before returning
                // the generic dialog.
                PermissionLog.error("此处漏了权限申请，需要处理 $firstPermission")
                getDefaultDialog()
            }
        }
    }
    
    /**
     * 获取默认Dialog配置
     */
    fun getDefaultDialog(): TclPermissionDialogInfo {
        // Generic content string, used for any first permission that has no dedicated case.
        return TclPermissionDialogInfo(
            titleRes = null, contentRes = R.string.bm_permission_default_dialog
        )
    }
}
