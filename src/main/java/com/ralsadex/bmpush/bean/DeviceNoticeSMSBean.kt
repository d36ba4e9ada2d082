/*
 * Holds two mutable integer settings, display and switchStatus, each defaulting to zero.
 */
package com.ralsadex.bmpush.bean

data class DeviceNoticeSMSBean(var display: Int = 0, var switchStatus: Int = 0)
