package app.controller

import android.text.TextUtils
import android.util.Log
import com.ralsadex.libmmkv.AppMmkv
import com.ralsadex.libbaseui.utils.AppContextHolder
import com.ralsadex.libmmkv.Mmkv
import hashutil.Md5Util2
import java.io.File

object AudioFileHelper {
    /**
     * Lazy, so the store is opened on first access.
     */
    private val readWrite: Mmkv by lazy {
        AppMmkv.get("iot_soundbar")
    }

    fun isWifiShown(key: String?): Boolean {
        if (key == null) return false
        // Null keys read false and are never written, so no entry ends in "null".
        return readWrite.getBool("keyDeviceWifiShow$key")
    }

    /**
     * Missing values read as an empty string.
     */
    fun getOtaPath(deviceId: String): String =
        readWrite.getString("ota${deviceId}path") ?: ""

    /**
     * Missing and empty values both become null.
     */
    fun getRcInfo(): String? =
        readWrite.getString("rc_info").orEmpty().takeIf { !TextUtils.isEmpty(it) }

    /**
     * The version string itself is the key, shared with setRnDialogUpdateTimes. Unset reads 0.
     */
    fun getVersionCount(version: String): Int =
        readWrite.getInt(version, 0)

    fun getCalibrationPath(): String =
        readWrite.getString("soundbarCalibrationLastDownloadPath") ?: ""

    /**
     * The welcome flags live in a separate store, keyed by the raw deviceId.
     */
    fun isWelcomeShown(deviceId: String?): Boolean =
        AppMmkv.get("soundbar_needShowWelcome").getBool(deviceId)

    /**
     * The key contains a literal '+' and must match setSoundbarVersion.
     */
    fun getSoundbarVersion(deviceId: String): String =
        readWrite.getString("soundbarVersion+$deviceId") ?: ""

    fun getWarResourceUrl(): String =
        readWrite.getString("war_resource_url") ?: ""

    fun getDeviceList(): String =
        readWrite.getString("deviceList") ?: ""

    /**
     * A null value keeps the stored entry instead of clearing it.
     */
    fun setRcInfo(rcInfo: String?) {
        rcInfo?.let { readWrite.setString("rc_info", it) }
    }

    fun setRnDialogUpdateTimes(version: String, updateTimes: Int) {
        Log.i("setRnDialogUpdateTimes","setRnDialogUpdateTimes:::"+updateTimes)
        readWrite.setInt(version, updateTimes)
    }

    fun setCalibrationPath(value: String) {
        readWrite.setString("soundbarCalibrationLastDownloadPath", value)
    }

    fun setWelcomeShown(show: Boolean, deviceId: String?) {
        AppMmkv.get("soundbar_needShowWelcome").setBool(deviceId, show)
    }

    fun setSoundbarVersion(key: String, value: String) {
        readWrite.setString("soundbarVersion+$key", value)
    }

    fun setWarResourceUrl(url: String?) {
        url?.let { readWrite.setString("war_resource_url", it) }
    }

    fun setWifiShown(key: String?, value: Boolean) {
        if (key == null) return
        readWrite.setBool("keyDeviceWifiShow$key", value)
    }

    fun setOtaPath(deviceId: String, path: String?) {
        path?.let { readWrite.setString("ota${deviceId}path", it) }
    }

    /**
     * Name of the calibration sound on the file server (the signed-url lookup takes it).
     */
    fun getSoundFileName(): String = AudioFileLocations.sourceName()

    /**
     * Where the calibration sound and the sound bar's data live on this phone.
     */
    object AudioFileLocations {
        private const val SOURCE_NAME = "soundbar_sound.wav"

        fun sourceName(): String = SOURCE_NAME

        /**
         * The downloaded sound: filesDir/soundbar/<md5 of the source name>.wav, as the download
         * saves it.
         */
        fun localPath(): String =
            File(File(AppContextHolder.get().filesDir, "soundbar"), Md5Util2.md5(SOURCE_NAME) + ".wav").absolutePath

        /**
         * The room-calibration (rc) data last stored, or "" when none.
         */
        fun getRcDataJson(): String = getRcInfo() ?: ""

        fun saveCurrentVersion(deviceId: String, version: String) = setSoundbarVersion(deviceId, version)

        fun getCurrentVersion(deviceId: String): String = getSoundbarVersion(deviceId)
    }

    /**
     * The soundbar's standard microphone setting from the server's config params; a null value
     * keeps the stored entry.
     */
    fun setSoundbarStandardMic(value: String?) {
        value?.let { readWrite.setString("soundbarStandardMic", it) }
    }

    /**
     * Whether the soundbar was unbound on this phone (set after an unbind, cleared when it is
     * bound again).
     */
    fun setRemoved(removed: Boolean, deviceId: String?) {
        if (deviceId == null) return
        readWrite.setBool("soundbarRemoved$deviceId", removed)
    }

    /**
     * The soundbar's last known online state (offline after an unbind, online once a new bind
     * reports it).
     */
    fun setOnline(deviceId: String?, online: Boolean) {
        if (deviceId == null) return
        readWrite.setBool("soundbarOnline$deviceId", online)
    }
}
