package com.ralsadex.bmiot.beans

/**
 * 设备解锁的验证码bean
 *
 * @property unlockCode String?
 */
data class DeviceLockBean(var unlockCode: String?)
