/*
 * Stores a required enabled flag plus an optional identifier and verbose flag, all private.
 */
package app.device

class DeviceConfig(private val enabled: Boolean, private val mDeviceId: String = "", private val verbose: Boolean = false)
