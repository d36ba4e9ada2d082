package com.ralsadex.bmiot.beans

/**
 * 设备解锁校验的bean
 *
 * @property userId String?
 * @property unlockPermission Boolean?
 */
data class DeviceLockCheckBean(var userId: String?, var unlockPermission: Boolean?)
