/*
 * Bridges a firmware file on disk and a DeviceUpdateProtocol instance for an over-the-air upgrade.
 * Parse methods feed device payloads to the protocol, which stores the decoded fields. Each parse
 * method returns an array led by the protocol's result code: 101 with the extracted values, a lone
 * 200, or null for any other code. Read methods then use those stored offsets and lengths to cut
 * byte ranges from the file and turn them into frames to send. Progress comes from the offset the
 * device last reported, divided by the file size recorded when the first packet is built.
 */
package tlv

import android.content.Context

import app.fileio.ByteUtils
import app.fileio.FileBytesReader
import app.fileio.FileUtils
import app.fileio.Logger

import com.ralsadex.earphone.OTAPlugin.ota_plugin.R
import com.ralsadex.earphone.OTAPlugin.ota_plugin.WuQiSdk.context.UpgradeContext

import firmwareupdate.DeviceUpdateProtocol

import java.util.Arrays

/**
 * appContext supplies the localized messages and filePath is the firmware file every read method
 * slices.
 */
class UpgradeHandler(private var appContext: Context, private var filePath:String) {

    companion object{
        private var blockSize = 128;
        /**
         * Read only when protocol is first accessed, so changing it afterwards does not affect an
         * instance whose protocol already exists.
         */
        var sharedCode = 0;
    }

    /**
     * Overwritten on each getProgressPercent call with the device-reported offset, and set back to
     * 0 by resetProgress and cancelUpgrade.
     */
    private var progressBytes:Long = 0;
    /**
     * Set only by buildUpgradePacket, and used as the divisor in getProgressPercent, so the
     * percentage is meaningful only after that call.
     */
    private var totalSize:Long = 0;//总大小

    /**
     * Code-to-text tables for the status bytes; a parse method shows the unKnown string for any
     * code missing here.
     */
    private val canUpdateMessages: MutableMap<Int, String> = HashMap()
    private val updateResultMessages: MutableMap<Int, String> = HashMap()
    private val statusMessages: MutableMap<Int, String> = HashMap()

    /**
     * The strings are resolved once, at construction, from appContext's resources.
     */
    init {
        canUpdateMessages[0x00] = appContext.getString(R.string.canUpdateMap00);
        canUpdateMessages[0x01] = appContext.getString(R.string.canUpdateMap01);
        canUpdateMessages[0x02] = appContext.getString(R.string.canUpdateMap02);
        canUpdateMessages[0x03] = appContext.getString(R.string.canUpdateMap03);
        canUpdateMessages[0x04] = appContext.getString(R.string.canUpdateMap04);
        canUpdateMessages[0x10] = appContext.getString(R.string.canUpdateMap10);
        canUpdateMessages[0x11] = appContext.getString(R.string.canUpdateMap11);
        canUpdateMessages[0x12] = appContext.getString(R.string.canUpdateMap12);
        canUpdateMessages[0x13] = appContext.getString(R.string.canUpdateMap13);

        updateResultMessages[0x00] = appContext.getString(R.string.updateResultMap00);
        updateResultMessages[0x01] = appContext.getString(R.string.updateResultMap01);
        updateResultMessages[0x02] = appContext.getString(R.string.updateResultMap02);
        updateResultMessages[0x03] = appContext.getString(R.string.updateResultMap03);
        updateResultMessages[0x04] = appContext.getString(R.string.updateResultMap04);
        updateResultMessages[0x05] = appContext.getString(R.string.updateResultMap05);

        statusMessages[0x00] = appContext.getString(R.string.statusResultMap00);
        statusMessages[0x01] = appContext.getString(R.string.statusResultMap01);
        statusMessages[0x02] = appContext.getString(R.string.statusResultMap02);
        statusMessages[0x03] = appContext.getString(R.string.statusResultMap03);
        statusMessages[0x04] = appContext.getString(R.string.statusResultMap04);
        statusMessages[0x05] = appContext.getString(R.string.statusResultMap05);
        statusMessages[0x06] = appContext.getString(R.string.statusResultMap06);
        statusMessages[0x07] = appContext.getString(R.string.statusResultMap07);
        statusMessages[0x08] = appContext.getString(R.string.statusResultMap08);
        statusMessages[0x09] = appContext.getString(R.string.statusResultMap09);
        statusMessages[0x0a] = appContext.getString(R.string.statusResultMap0a);
        statusMessages[0x0b] = appContext.getString(R.string.statusResultMap0b);
    }

    private val logTag = UpgradeContext::class.java.simpleName
    /**
     * Created on first access and shared by every method, so the fields one parse call stores are
     * what later read and parse calls see.
     */
    val protocol by lazy { DeviceUpdateProtocol().apply {
        updateMtuLength(sharedCode)
    } }

    /**
     * Converts the first array to a Long and the second to a Short with ByteUtils, passes both to
     * FileBytesReader.readBytes with filePath, and throws if that read returns null.
     */
    private fun readFileChunk(fileSize:ByteArray, dataLength:ByteArray):ByteArray{
        return FileBytesReader.readBytes(
            filePath,
            ByteUtils.bytesToLong(fileSize, 0, false),
            ByteUtils.bytesToShort(dataLength, 0, false)
        )!!
    }

    /**
     * Reads the file range given by deviceId and modelCode, which parseFileInfo fills, so that
     * parse must run first; the `!!` throws if the read returns null.
     */
    fun buildUpgradePacket():ByteArray{
        var firstData = FileBytesReader.readBytes(
            filePath,
            ByteUtils.bytesToLong(protocol.deviceId, 0, false),
            ByteUtils.bytesToShort(protocol.modelCode, 0, false)
        )
        totalSize = FileUtils.getSizeByPath(filePath)
        return protocol.attachDeviceIfCanUpdate(firstData!!)
    }

    /**
     * Uses the fileSize, firstDataLength and firstDataExtra fields stored by parseUpgradeResponse;
     * the flag is true only when firstDataExtra equals 1, and false when it is null or anything
     * else.
     */
    fun fetchUpdateBlocks(): List<ByteArray> {
        return protocol.attachSendUpdateDataListSync(
            readFileChunk(protocol.fileSize, protocol.firstDataLength),
            protocol.firstDataExtra?.toInt() == 1
        )
    }

    /**
     * Same file range and flag as fetchUpdateBlocks, but the frames come from
     * buildUpgradeDataFrames.
     */
    fun fetchUpdateBlocksRaw(): List<ByteArray> {
        return protocol.buildUpgradeDataFrames(
            readFileChunk(protocol.fileSize, protocol.firstDataLength),
            protocol.firstDataExtra?.toInt() == 1
        )
    }

    /**
     * Returns the requested block, split into frames, paired with the device's block index read
     * from blockIndex.
     */
    fun readBlocksWithIndex(): Pair<List<ByteArray>, Int> {
        val deviceIndex = ByteUtils.bytesToShort(protocol.blockIndex!!, 0, false).toInt()
        // An all-zero offset (4 bytes) and length (2 bytes) means nothing is requested;
        // getProgressPercent reports 100 for this same pair.
        if (Arrays.equals(protocol.dataOffset, byteArrayOf(0, 0, 0, 0)) &&
            Arrays.equals(protocol.blockSize, byteArrayOf(0, 0))
        ) {
            return Pair(emptyList(), deviceIndex)
        }
        val blocks = protocol.attachSendUpdateDataListSync(
            readFileChunk(protocol.dataOffset!!, protocol.blockSize!!),
            protocol.firstDataExtra?.toInt() == 1
        )
        return Pair(blocks, deviceIndex)
    }

    /**
     * Same as readBlocksWithIndex except the frames come from buildUpgradeDataFrames.
     */
    fun readBlocksRawWithIndex(): Pair<List<ByteArray>, Int> {
        val deviceIndex = ByteUtils.bytesToShort(protocol.blockIndex!!, 0, false).toInt()
        if (Arrays.equals(protocol.dataOffset, byteArrayOf(0, 0, 0, 0)) &&
            Arrays.equals(protocol.blockSize, byteArrayOf(0, 0))
        ) {
            return Pair(emptyList(), deviceIndex)
        }
        val blocks = protocol.buildUpgradeDataFrames(
            readFileChunk(protocol.dataOffset!!, protocol.blockSize!!),
            protocol.firstDataExtra?.toInt() == 1
        )
        return Pair(blocks, deviceIndex)
    }

    /**
     * Clears the local progress before resetting the protocol's state.
     */
    fun cancelUpgrade() {
        Logger.writeLogSilently(logTag, "upgradeFileMapper.cancel()")
        resetProgress()
        protocol.reset()
    }

    fun resetProgress(){
        progressBytes = 0
    }

    /**
     * Example: dataOffset 51200 with totalSize 102400 gives 0.5 × 100 = 50; the float result is
     * truncated by toInt.
     */
    fun getProgressPercent():Int{
        val blockSize = ByteUtils.bytesToShort(protocol.blockSize!!, 0, false);
        val progress = ByteUtils.bytesToLong(protocol.dataOffset!!, 0, false);
        progressBytes = progress;
        if (progressBytes == 0L && blockSize == 0) {
            return 100;
        }
        return ((progressBytes.toFloat()) / totalSize * 100).toInt();
    }

    /**
     * Resets the shared protocol's op-code counter through resetOpCodeSn.
     */
    fun startUpgradeSession() {
        protocol.resetOpCodeSn()
    }

    /**
     * Goes through the protocol's parseSimpleAck, unlike this class's parseSimpleAck, which calls
     * parseResultCode; only code 101 counts as success and any other code is logged.
     */
    fun checkEarbudSwitchResult(payload: ByteArray): Boolean {
        val result = protocol.parseSimpleAck(payload)
        return if (result == 101) {
            true
        } else {
            Logger.writeLogSilently(logTag, "设备主附耳切换结果 错误码" + result)
            false
        }
    }

    /**
     * On 101 the layout is [101, transferStatus, fileSize bytes, firstDataLength bytes,
     * firstDataExtra or 0], the same fields fetchUpdateBlocks reads.
     */
    fun parseUpgradeResponse(payload: ByteArray): Array<Any?>? {
        val result = protocol.parseFirstData(payload)
        return when (result) {
            101 -> {
                arrayOf<Any?>(
                    101,
                    protocol.transferStatus!!.toInt(),
                    protocol.fileSize,
                    protocol.firstDataLength,
                    protocol.firstDataExtra ?: 0
                )
            }

            200 -> arrayOf<Any?>(200)
            else -> null
        }
    }

    /**
     * On 101 the layout is [101, deviceStatus, its canUpdateMessages text or unKnown].
     */
    fun parseUpdateStatus(payload: ByteArray): Array<Any?>? {
        val result = protocol.parseDeviceStatus(payload)
        return when (result) {
            101 -> {
                var canUpdate = canUpdateMessages?.get(protocol.deviceStatus!!.toInt())
                if (canUpdate == null) {
                    canUpdate = appContext.getString(R.string.unKnown)
                }
                arrayOf<Any?>(
                    101,
                    protocol.deviceStatus!!.toInt(),
                    canUpdate
                )
            }

            200 -> arrayOf<Any?>(200)
            else -> null
        }
    }

    /**
     * The battery values pass through as the protocol holds them, while null side flags become
     * false and null versions become "".
     */
    fun parseDeviceInfo(payload: ByteArray): Array<Any?>? {
        val result = protocol.parseStatusFrames(payload)
        return when (result) {
            101 -> arrayOf<Any?>(
                101,
                protocol.batteryLevels,
                protocol.multiBatteryValues,
                protocol.isRight ?: false,
                protocol.isLeft ?: false,
                protocol.isDual ?: false,
                protocol.hardwareVersion ?: "",
                protocol.softwareVersion ?: ""
            )

            200 -> arrayOf<Any?>(200)
            else -> null
        }
    }

    /**
     * On 101 the layout is [101, sendStatus, its updateResultMessages text or unKnown].
     */
    fun parseUpdateResult(payload: ByteArray): Array<Any?>? {
        val result = protocol.parseSendStatus(payload)
        return when (result) {
            101 -> {
                var msg = updateResultMessages?.get(protocol.sendStatus!!.toInt())
                if (msg == null) {
                    msg = appContext.getString(R.string.unKnown)
                }
                arrayOf<Any?>(
                    101,
                    protocol.sendStatus!!.toInt(),
                    msg
                )
            }

            200 -> arrayOf<Any?>(200)
            else -> null
        }
    }

    /**
     * On 101 the layout is [101, resultCode as Int].
     */
    fun parseSimpleAck(payload: ByteArray): Array<Any?>? {
        val result = protocol.parseResultCode(payload)
        return when (result) {
            101 -> arrayOf<Any?>(
                101,
                protocol.resultCode!!.toInt()
            )

            200 -> arrayOf<Any?>(200)
            else -> null
        }
    }

    /**
     * On 101 the layout is [101, updateStatus as Int].
     */
    fun parseStatusAck(payload: ByteArray): Array<Any?>? {
        val result = protocol.parseUpdateStatus(payload)
        return when (result) {
            101 -> arrayOf<Any?>(
                101,
                protocol.updateStatus!!.toInt()
            )

            200 -> arrayOf<Any?>(200)
            else -> null
        }
    }

    /**
     * On 101 it returns deviceId and modelCode as numbers, converted as buildUpgradePacket
     * converts them to choose its file range.
     */
    fun parseFileInfo(payload: ByteArray): Array<Any?>? {
        val result = protocol.parseDeviceInfo(payload)
        return when (result) {
            101 -> arrayOf<Any?>(
                101,
                ByteUtils.bytesToLong(protocol.deviceId, 0, false),
                ByteUtils.bytesToShort(protocol.modelCode, 0, false)
            )

            200 -> arrayOf<Any?>(200)
            else -> null
        }
    }

    /**
     * On 101 it returns the statusMessages text or unKnown; -100 gives a three-element array with
     * the literal "code" and the upgradeErrorDataIndex string.
     */
    fun parseErrorResponse(payload: ByteArray): Array<Any?>? {
        val result = protocol.parseRefreshStatus(payload)
        return when (result) {
            101 -> {
                var item = statusMessages?.get(protocol.refreshStatus!!.toInt())
                if (item == null) {
                    item = appContext.getString(R.string.unKnown)
                }
                arrayOf<Any?>(
                    101,
                    protocol.refreshStatus!!.toInt(),
                    item
                )
            }

            -100 -> arrayOf<Any?>(
                -100,
                "code",
                appContext.getString(R.string.upgradeErrorDataIndex)
            )

            200 -> arrayOf<Any?>(200)
            else -> null
        }
    }

}
