package resetdevice

import android.app.Activity

/**
 * The device-reset flow a page starts for a device (reset guide, then re-pairing), looked up as a
 * common api; a page initializes it with its tag and entrance, starts it for one device and
 * releases it when done.
 */
interface ResetDeviceService {
    fun initialize(activity: Activity, tag: String, entrance: Int)

    fun startReset(productKey: String, deviceId: String?, ddiPk: String?)

    fun release()
}
