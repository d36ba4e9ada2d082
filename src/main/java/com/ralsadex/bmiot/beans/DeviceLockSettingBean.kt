package com.ralsadex.bmiot.beans

/**
 * 设备锁功能设置的item的bean
 *
 * @property name String 功能名字的展示
 * @property value Any? 存储value的值
 */
data class DeviceLockSettingBean(var name: String, var value: Any?, var check: Boolean = false)
