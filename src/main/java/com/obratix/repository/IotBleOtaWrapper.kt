/*
 * Runs a firmware upgrade over BLE. It opens an upgrade file, performs the handshake, answers the
 * device's pull requests with slices of the file, and follows validation, install, restart and the
 * final version check. OTA poll packets enter through onPollData, which dispatches on their second
 * byte to handleUpgrade, handleConnNegotiation, handleTranslateData and handleValidate. Progress
 * reports arrive through onReceiveData, and connection and version events through the listener
 * overrides. Every outgoing frame is built by buildFrame and buildTlv and written by sendData,
 * while one shared timeout job holds the current stage deadline and stopPull is the common exit.
 * openOtaFile must run before handshakePrepare, and setTargetVersion supplies the version that
 * onVersion compares against.
 */
package com.obratix.repository

import android.os.Message
import com.obratix.base.DelayedMessageHandler
import com.obratix.repository.bean.EntityDevice
import com.obratix.repository.bean.IotBleRemoteBean
import com.obratix.repository.bean.NewVersion
import com.obratix.repository.helper.launchAfterDelay
import com.ralsadex.liblog.TLog
import app.controller.AppSettings
import app.controller.BluetoothHelper
import app.bytes.ByteUtils
import app.controller.ControllerDataUtil
import controller.FrameCodec
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.zip.CRC32
import kotlin.math.min
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.BleStatusListener
import listener.BluetoothStateListener
import listener.OtaBleCallback
import okio.ByteString.Companion.toByteString

private const val TAG = "[OTA] IotBleOta---"

object IotBleOtaWrapper : BleStatusListener, BluetoothStateListener {


    /**
     * True from handshakePrepare or an accepted update command until stopPull or release;
     * onReceiveData drops 0xB0 progress reports while it is false.
     */
    private var isOtaUpgradeActive:Boolean = false

    /**
     * 打开OTA文件
     * @param filePath 文件路径
     */
    fun openOtaFile(filePath:String?): Boolean {
        // A null, empty or missing path returns false. Otherwise any file already open is closed
        // first so only one handle is held, and a failure to open leaves otaFile null.
        if (filePath.isNullOrEmpty()){
            return false
        }
        val file =  File(filePath)
        if (!file.exists()) {
            return false
        }
        TLog.d(TAG,file.length().toString())

        try { otaFile?.close() } catch (_: IOException) { }
        otaFile = null
        try {
            otaFile = RandomAccessFile(filePath, "r")
        } catch (e:Exception) {
            TLog.e(TAG, "openOtaFile failed", e)
            return false
        }
        return true
    }

    /**
     * Filled field by field from the device TLVs in handleUpgrade; created once in start and kept
     * across runs.
     */
    private var remoteBean: IotBleRemoteBean? = null

    private var flags: Int = 0



    /**
     * Set in handleUpgrade when the feature TLV (tag 9) equals 1; handleTranslateData builds its
     * CRC32 data frames under this flag.
     */
    private var crcEnabled: Boolean = false


    private var callback: OtaBleCallback? = null
    /**
     * When false, onFullStatusFlag ignores status flags and onVersion does not pass on the current
     * version.
     */
    private var autoStart: Boolean = false

    /**
     * Set by notifyRemoteAppReady once negotiation succeeds and cleared by stopPull. It gates
     * command 3 in onPollData, refuses a second handshakePrepare and keeps the stats monitor
     * looping.
     */
    private var transferActive: Boolean = false

    /**
     * Created on the first use of bleManager, which is onDeviceEvent passing on the MTU.
     */
    private val bleManagerLazy = lazy {
        FrameUploader(EmptyBufferListener())
    }

    /**
     * The SupervisorJob keeps one failing child from cancelling the others. stopPull cancels only
     * the children, so the scope stays usable for the next run.
     */
    private val scopeLazy = lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    private fun getScope(): CoroutineScope {
        return scopeLazy.value
    }
    private val bleManager: FrameUploader
        get() {
            return bleManagerLazy.value
        }
    /**
     * Holds one incoming packet at a time: onPollData and onReceiveData each replace it, and
     * readByte and readControlPacket consume it in order.
     */
    private var pollBuffer:BlockingByteBuffer? = null

    /**
     * Sixteen bytes read from file offset 56 for non-AOTA files, sent as TLV 0x03 by
     * checkRemoteStatus.
     */
    private val vramBuffer = ByteArray(16)

    /**
     * Incremented on every data request. handleTranslateData compares it with the value it saw at
     * its start, so frames of a superseded request are dropped.
     */
    private var epoch = 0
    /**
     * -1 means no request has arrived yet, so the first request can never count as a back pull.
     */
    private var lastOffset = -1

    /**
     * True only for the request right after a back pull, so that request clears the write queue
     * once more.
     */
    private var pendingRequest = false

    /**
     * Cleared when the ready frame is sent and set by the first data request. The first-request
     * timeout reports an error only while this is still false.
     */
    private var firstRequestSeen = false
    private var installCompleteLogged = false

    /**
     * Defaults used until handleConnNegotiation overwrites them. waitTimeout is taken as
     * milliseconds in notifyRemoteAppReady, and blockSize is the byte size of one file slice in
     * buildFrames.
     */
    private var waitTimeout = 10000
    private var timeout = 2000
    private var pullMode = 0
    private var blockSize = 256

    /**
     * Frames longer than this are split in sendData. onDeviceEvent updates it and stopPull resets
     * it to 242; it is volatile because it is read and written across threads.
     */
    @Volatile
    private var negotiatedMtu = 242

    /**
     * Replaced by readOtaHeader and sent as the version TLV in checkRemoteStatus.
     */
    private var fwVersion = "1.01"


    /**
     * Set when install progress reaches 95% or a restart time is reported. While it is true,
     * onDisConnected, onConnected and onVersion switch to their restart handling.
     */
    @Volatile
    private var restarting = false

    /**
     * Seconds to wait before reconnecting after a restart disconnect: 45 when entered from install
     * progress, otherwise the value the device reports.
     */
    private var restartSeconds = 0

    /**
     * Compared with the version reported after the upgrade to decide between success and failure.
     */
    private var targetVersion:String = ""

    /**
     * Lays out the command byte, the sub-command byte, a 0x80 header whose two-byte length is the
     * summed size of the TLVs, and then the TLVs back to back. Example: one 4-byte TLV gives a
     * 9-byte frame of cmd, child, 0x80, 0x04, 0x00 and the TLV. An empty list gives a 5-byte frame
     * with length zero.
     */
    private fun buildFrame(
        commandId: Int,
        child: Int,
        arrayList: java.util.ArrayList<ByteArray>
    ): ByteArray {
        var tlvTotalSize = 0
        for (next in arrayList) {
            tlvTotalSize += next.size
        }
        val buildTlv = buildTlv(0x80, tlvTotalSize, null)
        val frame: ByteArray = ByteArray(buildTlv.size + 2 + tlvTotalSize)
        frame[0] = commandId.toByte()
        frame[1] = child.toByte()
        java.lang.System.arraycopy(buildTlv, 0, frame, 2, buildTlv.size)
        var position = 2 + buildTlv.size
        if (arrayList.size > 0) {
            val tlvIterator:Iterator<ByteArray> = arrayList.iterator()
            while (tlvIterator.hasNext()) {
                val tlv = tlvIterator.next()
                java.lang.System.arraycopy(tlv, 0, frame, position, tlv.size)
                position += tlv.size
            }
        }
        return frame
    }
    /**
     * 构建TLV数据
     */
    private fun buildTlv(
        tag: Int,
        length: Int,
        data: ByteArray?
    ): ByteArray {
        // Writes the tag byte, then the length as two little-endian bytes, then the data if any.
        // The length is written as given, not taken from data, so buildFrame can pass null to get
        // a bare 3-byte header. Only the low 16 bits of the length are kept. Example: tag 0x04,
        // length 1 and data {2} give 04 01 00 02.
        val valueLen: Int = if (data == null) 0 else data.size
        val tlv: ByteArray = ByteArray(valueLen + 3)
        tlv[0] = tag.toByte()
        tlv[1] = length.toByte()
        tlv[2] = (length shr 8).toByte()
        if (valueLen > 0) {
            System.arraycopy(data, 0, tlv, 3, valueLen)
        }
        return tlv
    }
    /**
     * Returns 0..255. If nothing could be read, the array keeps its initial zero and 0 is
     * returned.
     */
    private fun readByte(): Int {
        val buffer: ByteArray = ByteArray(1)
        readFromPoll(buffer, 0, 1)
        return buffer[0].toInt() and 255
    }

    /**
     * progressJob drives stepped progress during restart wait or after the update result.
     * restartTimeoutJob is the single stage deadline, and restartMonitorJob schedules the
     * reconnect after a restart disconnect.
     */
    private var progressJob: Job? = null
    private var restartTimeoutJob: Job? = null
    private var restartMonitorJob: Job? = null

    /**
     * Cancelling when no job is running only logs.
     */
    private fun cancelProgressJob(reason:String) {
        try { progressJob?.cancel() } catch (_: Exception) { }
        progressJob = null
        TLog.d(TAG, "cancelProgressJob reason=${reason}")
    }


    /**
     * 检查设备状态
     * @param version 固件版本号
     * @param upgradeType 升级类型
     * @param batThreshold 电池阈值电量（仅用于日志）
     */
    private fun checkRemoteStatus(version: String, upgradeType: Int, batThreshold: Int) {
        // Sends the opening 0x09/0x01 command. It carries the version, a two-byte zero field, the
        // vram bytes, the upgrade type, and feature support with bit 0 set. batThreshold appears
        // only in the log. The reply is parsed by handleUpgrade as poll command 1.
        TLog.d(TAG, "checkRemoteStatus: version=$version, otaMode=$upgradeType, batteryThreshold=$batThreshold")
        
        val arrayList = java.util.ArrayList<ByteArray>()
        arrayList.add(buildTlv(0x01, version.length, version.toByteArray(Charsets.UTF_8)))             //OTA版本
        arrayList.add(buildTlv(0x02, 2, byteArrayOf(0x00, 0x00)))
        arrayList.add(buildTlv(0x03, vramBuffer.size, vramBuffer))
        arrayList.add(buildTlv(0x04, 1, byteArrayOf(upgradeType.toByte())))     //升级类型
        arrayList.add(buildTlv(0x09, 1, byteArrayOf(0x01)))             //功能支持(bit0:CRC功能)

        val buildFrame = buildFrame(0x09, 0x01, arrayList)

        TLog.d(TAG, "checkRemoteStatus: assembled command, buffer size=${buildFrame.size}, sending...")
        sendData(buildFrame)
        TLog.d(TAG, "checkRemoteStatus: command sent, waiting for device response")
    }


    private var macAddress = ""

    /**
     * A request is a back pull when an earlier offset exists and the new one is not beyond it.
     * Example: last 8192 and new 4096 is a back pull, so onBackPull and resetQueue run and
     * pendingRequest becomes true. A following 4352 is no back pull, but it still clears the queue
     * through pendingRequest, which then drops to false. Every call bumps epoch and hands it to
     * setWriteEpoch before storing the offset.
     */
    @Synchronized
    private fun onOffsetReceived( offset: Int) {
        val isExplicitSyncInitiated = lastOffset >= 0 && offset <= lastOffset
        epoch++
        if (isExplicitSyncInitiated || pendingRequest) {
            TLog.d(TAG, "${if (isExplicitSyncInitiated) "BACK_PULL detected" else "First request after BACK_PULL"}: offset=$offset (last=$lastOffset), epoch=$epoch -> clear pending ota writes")
            if (isExplicitSyncInitiated) {
                // 回拉类型: 新的请求号
                OtaBleServiceOptimized.getInstance().onBackPull()
            }
            // 首次进入也清除旧队列（初次为空）
            OtaBleServiceOptimized.getInstance().resetQueue()
        }
        pendingRequest = isExplicitSyncInitiated
        OtaBleServiceOptimized.getInstance().setWriteEpoch(epoch)
        lastOffset = offset
    }
    /**
     * otaFile文件
     */
    private var otaFile: RandomAccessFile? = null


    /**
     * Needs at least 24 payload bytes. Two-byte little-endian values sit at offsets 3, 8, 13 and
     * 18, five bytes apart, and the pull mode is byte 23. A shorter packet returns false, which
     * onPollData turns into an error. On success the ready reply with value 1 starts the transfer
     * phase.
     */
    private fun handleConnNegotiation(): Boolean {
        val tlvs: ByteArray = readControlPacket()
        if (tlvs.size < 24) {
            return false
        }
        waitTimeout = ByteUtils.readShortLe(tlvs, 3)
        timeout = ByteUtils.readShortLe(tlvs, 8)
        blockSize = ByteUtils.readShortLe(tlvs, 13)
        flags = ByteUtils.readShortLe(tlvs, 18)
        pullMode = (0x00FF and tlvs[23].toInt()).toByte().toInt()
        notifyRemoteAppReady(1)
        return true
    }

    /**
     * Every send or parse failure ends here and stops the whole upgrade.
     */
    private fun handleException(e: Exception) {
        e.printStackTrace()
        TLog.e(TAG, e.toString())
        stopPull("handleException")
    }


    /**
     * Serves one device data request. It arms a 30 s deadline, parses the offset, total length and
     * slice list, reads those slices from the file and sends them as CRC frames. It returns false
     * on a short payload or when the transfer is stopped mid-way. It returns true when all frames
     * went out or a newer request superseded this one.
     */
    @Throws(IOException::class)
    private fun handleTranslateData(): Boolean {
        restartTimeout(30000, "handleTranslateData timeout") {
            callback?.onError()
            stopPull("handleTranslateData timeout")
        }
        val tlvs: ByteArray = readControlPacket()
        if (tlvs.size < 14) {
            TLog.d(TAG, "stopPull from : tlvs.size < 14")
            return false
        }

        // 标记第一个数据传输请求成功，开始传输阶段
        if (!firstRequestSeen) {
            firstRequestSeen = true
            TLog.d(TAG, "收到第一个数据传输请求，开始传输阶段")
        }


        // In pull mode 1 the request payload is echoed back as a 0x09/0x03 frame with the same
        // 0x80 length header, before any data goes out.
        if (pullMode.toInt() == 1) {
            val echoFrame: ByteArray = ByteArray(tlvs.size + 5)
            echoFrame[0] = 0x09
            echoFrame[1] = 0x03
            echoFrame[2] = 0x80.toByte()
            echoFrame[3] = tlvs.size.toByte()
            echoFrame[4] = (tlvs.size shr 8).toByte()
            java.lang.System.arraycopy(tlvs, 0, echoFrame, 5, tlvs.size)
            sendData(echoFrame)
        }
        // The offset at 3 and the length at 10 are four-byte little-endian values, and the size
        // check of 14 above covers bytes 10..13. The offset is registered before any file data is
        // read, so a back pull resets the queue first.
        val offset: Int = ByteUtils.readIntLe(tlvs, 3)
        onOffsetReceived(offset)
        TLog.d(TAG, "offset: " + offset)
        val length: Int = ByteUtils.readIntLe(tlvs, 10)

        if (tlvs.size <= 17) {
            TLog.d(TAG, "stopPull from : tlvs.size <= 17")
            return false
        }
        // The slice list length is a two-byte value at 15 and the list bytes start at 17, so the
        // payload must hold 17 + dataLen bytes.
        val dataLen: Int = ByteUtils.readShortLe(tlvs, 15)

        if (tlvs.size < 17 + dataLen) {
            TLog.d(TAG, "stopPull from : tlvs.size < 17 + len")
            return false
        }
        val data: ByteArray = ByteArray(dataLen)
        run {
            var i: Int = 0
            var srcIndex: Int = 17
            while (i < dataLen) {
                data[i] = tlvs[srcIndex]
                i++
                srcIndex++
            }
        }
        val sortedOffsets = FrameCodec.splitOffsets(data)

        val buildFrames: java.util.ArrayList<ByteArray> = buildFrames(offset, length, data)

        // Transfer maps to progress 11..81 as offset over file length, times 70, plus 11, and
        // offset 0 reports nothing. Example: offset 50000 of a 100000-byte file gives 46. From 80
        // on, roughly the last 1/70 of the file, the deadline is re-armed as the install wait.
        if (offset > 0) {
            val progress: Float = ((offset.toFloat() / (otaFile?.length()?.toFloat() ?: 1f)) * 70f + 10f + 1f)
            callback?.onProgress(progress)

            if (progress >= 80f) {
                if (!installCompleteLogged) {
                    installCompleteLogged = true
                    TLog.d(TAG, "OTA transfer completed (app side). offset=${offset} length=${length} fileLen=${otaFile?.length() ?: -1L}")
                }

                restartTimeout(30000, "handleTranslateData & install timeout") {
                    callback?.onError()
                    stopPull("handleTranslateData & install timeout")
                }
            }
        }

        if (buildFrames.size < 1) {
            TLog.d(TAG, "stopPull from : frames.size < 1")
            return false
        }

        // Captured once, because onOffsetReceived can bump epoch while frames are still going out.
        // Either epoch check below then abandons the rest of this request and still returns true.
        val epochAtStart = epoch

        for (frameIndex in 0 until buildFrames.size) {
            // epoch 中途变化 => 立即放弃剩余帧
            if (epochAtStart != epoch) {
                TLog.d(TAG, "ABORT_OLD_REQUEST epoch switch: $epochAtStart -> $epoch, stop sending remaining frames")
                break
            }
            if (!transferActive) { // 停止
                return false
            }

            val payloadLen: Int = buildFrames[frameIndex].size

            if (crcEnabled) {

                // CRC frame layout: 0x09, 0x0B, 0x80, a two-byte length covering index, CRC and
                // payload, the frame index modulo 256, the payload's CRC32 in little-endian order,
                // then the payload. Example: a 256-byte slice gives length 261, written as 0x05
                // 0x01, in a 266-byte frame.
                val frame: ByteArray = ByteArray(payloadLen + 10)
                frame[0] = 0x09.toByte()
                frame[1] = 0x0B.toByte()
                frame[2] = 0x80.toByte()
                val hdrLen = 1 + 4 + payloadLen // 帧序号(1)+crc(4)+payload
                frame[3] = (hdrLen).toByte()
                frame[4] = (hdrLen shr 8).toByte()
                // 帧序号
                frame[5] = (frameIndex % 256).toByte()
                val crc32 = CRC32().run {
                    update(buildFrames[frameIndex]); value
                }
                frame[6] = crc32.toByte()
                frame[7] = (crc32 shr 8).toByte()
                frame[8] = (crc32 shr 16).toByte()
                frame[9] = (crc32 shr 24).toByte()
                System.arraycopy(buildFrames[frameIndex], 0, frame, 10, payloadLen)

                // 最终发送前，允许再检查一次 Epoch
                val epochBeforeSend = epoch
                if (epochAtStart != epochBeforeSend) {
                    TLog.d(TAG, "ABORT_BEFORE_SEND frame $frameIndex: epoch changed $epochAtStart -> $epochBeforeSend")
                    return true
                }

                // 精确 Epoch + 绝对偏移 调试
                val sliceRelIndex = sortedOffsets.getOrNull(frameIndex)
                if (sliceRelIndex != null) {
                    // Used only for the log. The slice index times blockSize added to the request
                    // offset is the same file position buildFrames read from.
                    val absOffset = offset + sliceRelIndex * blockSize
                    val frameRawLen = buildFrames[frameIndex].size
                    TLog.d(TAG, "SEND_FRAME absOffset=${absOffset} len=${frameRawLen} crc32=${crc32} epoch=$epochAtStart")
                }
                sendData(frame)
            }
        }
        return true
    }
    /**
     * Byte 3 of the payload carries the validation result, and the device is answered with an
     * empty 0x09/0x09 frame either way. Result 1 arms a 60 s install deadline, which install
     * reports in onReceiveData keep replacing. Any other result reports an error and stops.
     * Without a callback nothing is sent and false is returned.
     */
    private fun handleValidate(): Boolean {
        val packet: ByteArray = readControlPacket()
        if (packet.size < 4) {
            return false
        }
        if (callback != null) {
            val valid: Byte = packet[3]
            TLog.d(TAG, "handleValidate: valid= " + valid.toInt())
            sendData(buildFrame(0x09, 0x09, java.util.ArrayList()))
            if (valid.toInt() == 1) {
                // 校验成功，进入安装等待阶段：设置兜底超时
                TLog.d(TAG, "升级包校验成功！SUCC！SUCC！SUCC")
                restartTimeout(60000, "validate ok -> install fallback timeout") {
                    TLog.d(TAG, "安装阶段兜底超时，未收到安装进度上报")
                    callback?.onError()
                    stopPull("CMD_GET_UPG_INSTALL timeout")
                }
            } else {
                callback?.onError()
                stopPull("升级包校验失败！")
            }
            return true
        }
        return false
    }



    /**
     * Marks the transfer active before sending, so any handshakePrepare after this is refused. It
     * then waits the device's waitTimeout plus 10 s for the first data request; with the default
     * 10000 ms that is 20000 ms. The stats monitor starts last and runs while the transfer stays
     * active.
     */
    private fun notifyRemoteAppReady(value: Int) {

        val arrayList = java.util.ArrayList<ByteArray>()
        arrayList.add(buildTlv(0x01, 1, byteArrayOf(value.toByte())))
        val buildFrame = buildFrame(0x09, 0x09, arrayList)
        markTransferActive()  // 协商完成后，标记传输已激活，防止重复握手
        sendData(buildFrame)
        firstRequestSeen = false


        val deviceWaitTimeout = waitTimeout.toLong()
        val totalTimeout = deviceWaitTimeout + 10000L // 设备时间 + 10秒安全边界
        TLog.d(TAG, "notifyRemoteAppReady: device mWaitTimeout=${deviceWaitTimeout}ms, totalTimeout=${totalTimeout}ms")

        restartTimeout(
            totalTimeout,
            "等待第一个数据传输请求超时（设备准备时间: ${deviceWaitTimeout}ms + 安全边界: 10000ms）"
        ) {
            if (!firstRequestSeen) {
                TLog.e(TAG, "设备在协商完成后未发送第一个数据传输请求，升级失败（等待了${totalTimeout}ms）")
                callback?.onError()
                stopPull("等待第一个数据传输请求超时")
            }
        }

        startStatsMonitor()
    }


    /**
     * Returns 0 when no packet buffer exists, as after stopPull.
     */
    private fun readFromPoll(b: ByteArray, off: Int, len: Int): Int {
        return pollBuffer?.readBytes(b, off, len) ?: 0
    }
    /**
     * Turns the slice list into file reads. Slice i is read at offset + i*blockSize, at most
     * blockSize bytes and no more than what remains of length. Example: offset 4096, length 1000,
     * blockSize 256 and slices 0 and 3 read 256 bytes at 4096 and 232 bytes at 4864. Reading stops
     * at the first slice at or past length, or at end of file, and keeps what was read so far;
     * with no open file the list is empty.
     */
    @Throws(IOException::class)
    private fun buildFrames(
        offset: Int,
        length: Int,
        data: ByteArray
    ): java.util.ArrayList<ByteArray> {
        if (otaFile == null) {
            return java.util.ArrayList()
        }

        val sortedOffsets = FrameCodec.splitOffsets(data)
        val size: Int = sortedOffsets.size
        val frames: java.util.ArrayList<ByteArray> = java.util.ArrayList()
        var i: Int = 0
        while (i < size) {
            val sliceIndex: Int = sortedOffsets[i]
            val remaining: Int = length - sliceIndex * blockSize
            if (remaining <= 0) {
                break
            }
            val filePosition: Int = offset + sliceIndex * blockSize
            val block: ByteArray = ByteArray(blockSize)
            val min: Int = min(remaining, blockSize)
            otaFile!!.seek(filePosition.toLong())
            val read: Int = otaFile!!.read(block, 0, min)
            if (read <= 0) {
                break
            }
            val frame: ByteArray = ByteArray(read)
            java.lang.System.arraycopy(block, 0, frame, 0, read)
            frames.add(frame)
            i++
        }
        return frames
    }
    /**
     * The first four bytes select one of two header layouts. With the AOTA magic, in any letter
     * case, the version is up to 32 bytes at offset 64 with control and space characters trimmed.
     * Otherwise the version is the four bytes at 12, and sixteen bytes at 56 fill vramBuffer,
     * where a short read is only logged. Any exception returns false.
     */
    private fun readOtaHeader(): Boolean {
        if (otaFile == null) {
            TLog.e(TAG, "readOTAHeader: mOTARandomAccessFile is null")
            return false
        }
        try {
            otaFile!!.seek(0)
            val buffer = ByteArray(4)
            var count = otaFile!!.read(buffer, 0, 4)
            if (count < 4) {
                TLog.e(TAG, "readOTAHeader: failed to read magic, count=$count")
                return false
            }
            
            val magic = String(buffer)
            TLog.d(TAG, "readOTAHeader: magic=$magic, count=$count")
            
            if (magic.equals("AOTA", ignoreCase = true)) {
                otaFile!!.seek(64)
                val versionBuf = ByteArray(32)
                val versionCount = otaFile!!.read(versionBuf, 0, 32)
                if (versionCount <= 0) {
                    TLog.e(TAG, "readOTAHeader: failed to read version from AOTA format")
                    return false
                }
                val versionStr = String(versionBuf, 0, versionCount, Charsets.UTF_8)
                fwVersion = versionStr.trim { it <= ' ' }
                TLog.d(TAG, "readOTAHeader: AOTA format, count=$versionCount, mFwVersion=$fwVersion")
            } else {
                otaFile!!.seek(12)
                val count2 = otaFile!!.read(buffer, 0, 4)
                if (count2 < 4) {
                    TLog.e(TAG, "readOTAHeader: failed to read version, count=$count2")
                    return false
                }
                fwVersion = String(buffer, Charsets.UTF_8)
                TLog.d(TAG, "readOTAHeader: non-AOTA format, count=$count2, mFwVersion=$fwVersion")
                
                otaFile!!.seek(56)
                val count3 = otaFile!!.read(vramBuffer, 0, 16)
                TLog.d(TAG, "readOTAHeader: VRAM read, count=$count3")
            }
        } catch (e: Exception) {
            TLog.e(TAG, "readOTAHeader: exception occurred", e)
            e.printStackTrace()
            return false
        }
        TLog.d(TAG, "readOTAHeader: success, mFwVersion=$fwVersion")
        return true
    }
    /**
     * Reads a three-byte header whose bytes 1 and 2 give the payload length in little-endian
     * order, then exactly that many bytes. It returns only the payload, or an empty array when
     * either read comes up short, and every handler's size check treats that as failure.
     */
    private fun readControlPacket(): ByteArray {
        val buf = ByteArray(3)
        val readLen = readFromPoll(buf, 0, 3)
        if (readLen < 3) {
            FrameCodec.logBytes(TAG, buf)
            return ByteArray(0)
        }
        val len = (buf[1].toInt() and 255) + ((buf[2].toInt() and 255) shl 8)
        val payload = ByteArray(len)
        val realLen = readFromPoll(payload, 0, len)
        if (realLen < len) {
            FrameCodec.logBytes(TAG, payload)
            return ByteArray(0)
        }
        return payload
    }

    /**
     * Sent once handleUpgrade accepts the device status.
     */
    private fun sendStatsRequest() {
        sendData(buildFrame(0x09, 0x02, java.util.ArrayList()))
    }

    /**
     * Only one deadline exists at a time. Each call cancels the previous job, so the latest
     * stage's timeout wins and a replaced block never runs. The block is handed to
     * launchAfterDelay inside the object's scope, so stopPull cancels it along with the other
     * children.
     */
    private fun restartTimeout(timeout: Long, tag: String, block: () -> Unit) {
        try { restartTimeoutJob?.cancel() } catch(_: Exception) {}
        restartTimeoutJob = getScope().launch {
            launchAfterDelay(this, timeout) {
                block()
            }
        }
        TLog.d(TAG, "restartTimeout($timeout) reason=$tag")
    }

    /**
     * A frame that fits negotiatedMtu is written once. A longer one is written as its first
     * negotiatedMtu bytes and then the rest. Example: 300 bytes with MTU 242 go out as 242 and
     * then 58. Synchronized, so the two writes of one frame do not interleave with another
     * sendData call.
     */
    @Synchronized
    private fun sendData(data: ByteArray) {
        try {

                if (data.size <= negotiatedMtu) {
                    OtaBleServiceOptimized.getInstance().write(data!!)
                } else {
                    val packetData = ByteArray(negotiatedMtu)
                    System.arraycopy(data, 0, packetData, 0, negotiatedMtu)
                    OtaBleServiceOptimized.getInstance().write(packetData)
                    // 安全地处理剩余数据
                    val remainingDataSize = data.size - negotiatedMtu
                    val remainingData = ByteArray(remainingDataSize)
                    System.arraycopy(data, negotiatedMtu, remainingData, 0, remainingDataSize)
                    OtaBleServiceOptimized.getInstance().write(remainingData)
                }

        } catch (e: Exception) {
            handleException(e)
        }
    }


    private fun markTransferActive() {
        transferActive = true
    }

    /**
     * Logs queue statistics every 10 s while transferActive holds. It returns at once if the
     * transfer is not active, and it ends at the next check after stopPull clears the flag or
     * cancels the scope's children.
     */
    private fun startStatsMonitor() {
        getScope().launch {
            if (!transferActive) return@launch
            delay(10_000)
            while (transferActive) {
                TLog.d(TAG, "OTA Stats Monitor: ${OtaBleServiceOptimized.getInstance().getQueueStats()}")
                if (!transferActive) break
                delay(10_000)
            }
        }
    }

    /**
     * Becomes 0 when an update command is accepted or download progress arrives, 2 during install
     * reports, and 3 once a restart time or update result arrives; resets put it back to 1.
     * Outside restart wait, onVersion finishes a run only in stage 3.
     */
    private var upgradeStage = 1


    /**
     * Registers for controller and Bluetooth events. When already connected it asks for the
     * version and status; otherwise it only reports the off mode. Calling it again replaces the
     * callback, and release removes the listeners.
     */
    fun start(autoStart: Boolean, callback: OtaBleCallback?) {
        this.autoStart = autoStart

        if (remoteBean == null) {
            remoteBean = IotBleRemoteBean()
        }

        this.callback = callback
        ControllerDataUtil.addBleStatusListener(this)
        BluetoothHelper.getInstance().addOnBluetoothStatusChangeListener(this)

        if (BleGattController.getInstance().bleConnected) {
            val cmd = ControllerDataUtil.buildGetVersion()
            BleGattController.getInstance().sendBytes(cmd)
            ControllerDataUtil.sendStatusRequest()
        } else {
            callback?.onModeChange(false)
        }
    }

    override fun onNewVersion(newVersion: NewVersion?) {
        val str = "robin OTA: onReceiveUpdateInfo: " +
                (newVersion?.version ?: "null") +
                        " + releaseNote：" + (newVersion?.releaseNote ?: "null")
        TLog.d(TAG, str)
        callback?.onLatestVersion(newVersion)
    }

    /**
     * true marks the upgrade active and moves to stage 0; false only reports an error.
     */
    fun onReceiveUpdateCommandId(id:Boolean) {
        TLog.d(TAG, "robin OTA: onReceiveUpdateCommandId $id")
        if (id) {
            // 设置OTA升级激活状态标志
            isOtaUpgradeActive = true
            upgradeStage = 0
            TLog.d(TAG, "robin OTA: Q-series upgrade started, mIsOtaUpgradeActive=true")
        } else {
            callback?.onError()
        }
    }

    // 是否跳过断开后自动重连的标志
    private var skipReconnect: Boolean = false

    // 设置跳过重连标志
    fun setSkipReconnect(skip: Boolean) {
        skipReconnect = skip
    }

    // 设置目标版本号
    fun setTargetVersion(version: String) {
        targetVersion = version
    }

    /**
     * Returns true only when already connected, after reporting the mode from the stored power
     * status. Otherwise it starts a fresh connection and returns false, so callers must wait for a
     * later event. A blank mac keeps the stored address, and every call clears skipReconnect.
     */
    fun connect(mac: String): Boolean {
        skipReconnect = false

        if (mac.isNotBlank()) {
            macAddress = mac
        }

        if (!BleGattController.getInstance().bleConnected) {
            TLog.d(TAG, "连接的Mac地址为：${macAddress}")
            BleGattController.getInstance().clearDevice()
            BleGattController.getInstance()
                .connect(EntityDevice(macAddress,""))
            return false
        }

        onConnectedState()
        return true
    }

    /**
     * After 2.5 s it tries connect up to three times, 5 s apart, and fetches the OTA service on
     * success. Trace: attempts run with number 0, 1 and 2. The third failure calls onError and
     * stopPull, whose cancelChildren cancels this coroutine, so the following delay ends it.
     */
    fun connectTranBle(mac: String) {
        var number = 0
        getScope().launch {
            launchAfterDelay(
                this,
                2500,
                end = {
                    do {
                        val isTrue = connect(mac)
                        if (isTrue) {
                            OtaBleServiceOptimized.getInstance().getService(mac, TAG)
                            break
                        }
                        if (number == 2) {
                            callback?.onError()
                            stopPull("connectTranBle onError")
                        }
                        delay(5000) // 每次重试后延迟5000毫秒
                    } while (++number <= 2) // 每次循环后递增 number，最多尝试3次
                }
            )

        }
    }

    /**
     * Closes the file and unregisters the listeners; jobs and transfer state are reset only by
     * stopPull.
     */
    fun release() {
        isOtaUpgradeActive = false
        try { otaFile?.close() } catch (_: IOException) { }
        otaFile = null

        ControllerDataUtil.removeBleListener(this)
        BluetoothHelper.getInstance().removeBluetoothStatusChangeListener(this)
    }


    /**
     * Message 0 asks the controller for its version and is queued by onControlServiceConnect.
     * Message 7 passes a write success on to the OTA service.
     */
    private val baseHandler = object :  DelayedMessageHandler() {
        override fun handleMessage(msg: Message?) {
            val what = msg?.what ?: return
            when (what) {
                0 -> {//向下发送获取版本
                    TLog.d(TAG, "mBaseHandler.getBarVersionData..")
                    val cmd = ControllerDataUtil.buildGetVersion()
                    BleGattController.getInstance().sendBytes(cmd)
                }

                7 -> {

                    TLog.d(TAG, "Received WM_GATT_WRITE_SUCCESS (fallback), forwarding to OtaBleServiceOptimized")
                    OtaBleServiceOptimized.getInstance().onWriteComplete(true)

                }
            }
        }
    }

    /**
     * Each call replaces pollBuffer with just this packet, skips its first byte and dispatches on
     * the second. Handlers read the rest through readControlPacket. A false result reports an
     * error and stops, and any exception goes to handleException. Command 3 is ignored until
     * negotiation marks the transfer active, and other commands are dropped.
     */
    fun onPollData(data: ByteArray) {
        try {
            pollBuffer = BlockingByteBuffer()
            pollBuffer!!.startBlock(data.size)
            pollBuffer!!.writeBytes(data)

            val firstByte = readByte()
            val cmd: Int = readByte()
            TLog.d(TAG, "pollThread OTA: $firstByte $cmd")


            when (cmd) {
                1 -> {
                    if (!handleUpgrade()) {
                        callback?.onError()
                        stopPull("handleUpgrade")
                        return
                    }
                }
                2 -> {
                    if (!handleConnNegotiation()) {
                        callback?.onError()
                        stopPull("handleConnNegotiation")
                        return
                    }
                }
                3 -> {
                    if (!transferActive) {
                        return
                    }
                    if (!handleTranslateData()) {
                        callback?.onError()
                        stopPull("handleTranslateData")
                        return
                    }
                }
                6 -> {
                    if (!handleValidate()) {
                        callback?.onError()
                        stopPull("handleValidate")
                        return
                    }
                }
            }
        } catch (e: Exception) {
            handleException(e)
            return
        }
    }
    /**
     * Parses the device's status reply. Byte 0 must be 0x7F, a four-byte status sits at 3, and
     * TLVs of tag, two-byte length and value follow from 7. Tag 8 always consumes four bytes and
     * tags 4 and 9 one byte, whatever the length says; other tags are skipped by their length.
     * Status 100000 moves on to the stats request. Any other status reports an error and stops,
     * yet true is returned, so onPollData does not report a second error.
     */
    fun handleUpgrade(): Boolean {
        val packet: ByteArray = readControlPacket()
        if (packet.size < 7 || packet[0].toInt() != 0x7F) {
            return false
        }
        val status: Int = ByteUtils.readIntLe(packet, 3)
        var pos = 7
        while (pos < packet.size) {
            val lengthLowPos = pos + 1
            val tag = packet[pos]
            val lengthHighPos = lengthLowPos + 1
            val valueLength = (packet[lengthLowPos].toInt() and 255) + ((packet[lengthHighPos].toInt() and 255) shl 8)
            pos = lengthHighPos + 1
            when (tag.toInt()) {
                8 -> { // 版本Code
                    remoteBean?.versionCode = (ByteUtils.readIntLe(packet, pos))
                    pos += 4
                }
                5 -> { // 版本名称
                    val versionNameBytes = ByteArray(valueLength)
                    java.lang.System.arraycopy(packet, pos, versionNameBytes, 0, valueLength)
                    remoteBean?.versionName = (String(versionNameBytes, Charsets.UTF_8))
                    pos += valueLength
                }
                6 -> { // 板卡型号
                    val boardNameBytes = ByteArray(valueLength)
                    java.lang.System.arraycopy(packet, pos, boardNameBytes, 0, valueLength)
                    remoteBean?.boardName = (String(boardNameBytes, Charsets.UTF_8))
                    pos += valueLength
                }
                7 -> { // 硬件版本
                    val hardwareRevBytes = ByteArray(valueLength)
                    java.lang.System.arraycopy(packet, pos, hardwareRevBytes, 0, valueLength)
                    remoteBean?.hardwareRev = (String(hardwareRevBytes, Charsets.UTF_8))
                    pos += valueLength
                }
                4 -> {
                    // 仅在 remoteBean 存在时前移一个字节
                    remoteBean?.batteryThreshold = packet[pos++].toInt()
                }
                9 -> { // 功能支持
                    remoteBean?.featureSupport = packet[pos++].toInt()
                    crcEnabled = (remoteBean?.featureSupport == 1)
                }

                else -> {
                    pos += valueLength
                }
            }
        }
        if (status == 100000) {
            sendStatsRequest()
        } else {
            callback?.onError()
            stopPull("0x0901 Error: $status")
        }
        return true
    }
    /**
     * Refused while a transfer is active, and fails if the file header cannot be read. It then
     * marks the upgrade active so progress reports are accepted and resets the queue stats. It
     * arms a 60 s deadline that lasts until notifyRemoteAppReady replaces it, and sends the status
     * check with upgrade type 0.
     */
    fun handshakePrepare(): Boolean {
        // 防抖：如果当前已有数据传输在进行，拒绝再次启动握手流程（防止上报断档后重复握手）
        if (transferActive) {
            TLog.w(TAG, "handshakePrepare: data transmission already running, skip re-handshake")
            return false
        }
        TLog.d(TAG, "handshakePrepare: starting OTA handshake")
        
        val headerRead = readOtaHeader()
        if (!headerRead) {
            TLog.e(TAG, "handshakePrepare: readOTAHeader() failed, cannot proceed")
            return false
        }
        TLog.d(TAG, "handshakePrepare: readOTAHeader() success, fwVersion=$fwVersion, targetVersion=$targetVersion")
        
        isOtaUpgradeActive = true
        OtaBleServiceOptimized.getInstance().resetStats()
        restartTimeout(60_000L, "handshakePrepare timeout") {
            callback?.onError()
            stopPull("handshakePrepare fail 握手失败！！！")
        }
        TLog.d(TAG, "handshakePrepare: calling checkRemoteStatus(fwVersion=$fwVersion, otaMode=0, batteryThreshold=30)")
        checkRemoteStatus(fwVersion, 0, 30)
        TLog.d(TAG, "handshakePrepare: checkRemoteStatus() called, returning true")
        return true
    }
    /**
     * Common exit for both success and failure. It clears both activity flags, cancels all three
     * jobs and every child of the scope, releases the OTA service and drops the poll buffer. It
     * resets the stage, lastOffset, pendingRequest, firstRequestSeen, installCompleteLogged, the
     * MTU and the restart wait. The file, the callback and the listeners stay, so a new
     * handshakePrepare can follow. A coroutine of this scope that calls it is cancelled at its
     * next suspension.
     */
    fun stopPull(from: String) {

        TLog.d(TAG, "stopPull from : $from")
        TLog.d(TAG, "OTA transmission stopped. ${OtaBleServiceOptimized.getInstance().getQueueStats()}")
        TLog.d(TAG, "OTA used MTU: $negotiatedMtu bytes")

        transferActive = false

        // 标记 OTA 流程结束
        isOtaUpgradeActive = false

        // 取消所有相关定时 Job
        try { restartTimeoutJob?.cancel() } catch (_: Exception) {
        }
        restartTimeoutJob = null
        cancelProgressJob("stopPull")
        restartMonitorJob?.cancel()
        restartMonitorJob = null

        // 释放 OTA 服务
        OtaBleServiceOptimized.getInstance().release()

        // 重置轮询缓冲
        pollBuffer = BlockingByteBuffer()
        pollBuffer = null

        // 重置升级阶段
        upgradeStage = 1

        // 取消本地协程作用域内的子协程
        getScope().coroutineContext.cancelChildren()

        // 清理状态
        lastOffset = -1
        pendingRequest = false
        firstRequestSeen = false
        installCompleteLogged = false

        // 恢复默认协商值（防止脏状态影响下一次升级）
        negotiatedMtu = 242

        // 退出重启等待态
        restarting = false
        restartSeconds = 0
    }
    override fun onReceiveData(bArr: ByteArray?) {
        if (bArr == null || bArr.size == 0) {
            return
        }

        // Only packets that start with 0x52 and hold at least 12 bytes are examined. Of these,
        // only those with 0xB0 at byte 9 are upgrade reports, with the state at byte 11 and the
        // value at byte 13.
        if (bArr[0].toInt() != 0x52) {
            return
        }
        TLog.d(TAG, "control value: " + bArr.toByteString())

        pollBuffer = BlockingByteBuffer()
        pollBuffer!!.startBlock(bArr.size)
        pollBuffer!!.writeBytes(bArr)
        val firstByte = readByte()
        val cmd: Int = readByte()

        if (bArr.size < 12) {
            return
        }

        if ((bArr[9].toInt() and 0xFF) == 0xB0) {
            // 检查是否在OTA升级流程中，如果不在则忽略进度更新（可能是U盘升级）
            if (!isOtaUpgradeActive) {
                TLog.d(TAG, "收到升级进度上报，但当前不在OTA升级流程中（可能是U盘升级），忽略进度更新")
                return
            }
            var progress = 80f
            // States 1 and 2 only report the mode. State 3 is install progress, 4 a restart
            // announcement and 5 download progress. States 3 and 5 re-arm their own deadline on
            // every report.
            val state = bArr[11].toInt()
            when (state) {
                1, 2 -> {
                    upgradeStage = 1
                    callback?.onModeChange(true)
                }
                3 -> { // 安装进度
                    restartTimeout(60_000L, "CMD_GET_UPG_INSTALL timeout") {
                        callback?.onError()
                        stopPull("CMD_GET_UPG_INSTALL timeout")
                    }
                    upgradeStage = 2
                    // The install value maps to 80..95 as byte 13 times 0.15 plus 80, so 100 gives
                    // 95, which also enters restart wait with 45 s. The byte is signed, so raw
                    // values above 127 come out below 80.
                    progress = bArr[13] * 0.15f + 10f + 70f
                    callback?.onProgress(progress)

                    // 进度≥95% 立即进入重启等待，使用默认45秒
                    if (progress >= 95f && !restarting) {
                        restarting = true
                        restartSeconds = 45
                        TLog.d(TAG, "control 3: progress>=95%, entering restart wait phase with default time: 45s")
                    }

                    callback?.onModeChange(true)
                    TLog.d(TAG, "control 3 progress: $progress")

                }

                4 -> { // 提示重启升级
                    // 等待重启并设置等待剩余秒数与长超时
                    progress = 95f
                    val currentTime: Long = (bArr[13].toLong())
                    TLog.d(TAG, "control 4 time: ${currentTime}")

                    // 升级状态机：等待重启
                    upgradeStage = 3
                    restarting = true
                    restartSeconds = currentTime.toInt()
                    TLog.d(TAG, "control 4: entering restart wait phase, expected restart time: ${currentTime}s")
                    callback?.onModeChange(true)
                    // 取消之前的进度 Job，防止重复
                    cancelProgressJob("CMD_GET_UPG_PRE_TIME restart progress")
                    // Progress is reported from 95 up to 99, one step every currentTime/5 seconds,
                    // using integer division. The overall deadline is currentTime seconds plus 10
                    // s. Example: 30 s gives a 6 s step and a 40 s deadline, and any value under 5
                    // gives a zero step.
                    progressJob = getScope().launch {
                        launchAfterDelay(this, currentTime / 5 * 1000, end = {
                            // 按设备上报的重启时间逐步推进进度
                            do {
                                callback?.onProgress(progress)
                                delay(currentTime / 5 * 1000)
                            } while (++progress < 100f)
                        })
                    }
                    // 同时设置总等待超时时间
                    restartTimeout(currentTime * 1000 + 10000, "control install overall timeout") {
                        callback?.onError()
                        upgradeStage = 1
                        TLog.d(TAG, "robin OTA: control 升级安装超时！！")
                        stopPull("control 升级安装超时！！")
                      }
                }

                5 -> {// 下载进度
                    restartTimeout(30_000L, "CMD_GET_UPG_DOWNLOAD timeout") {
                        callback?.onError()
                        stopPull("CMD_GET_UPG_DOWNLOAD timeout")
                    }
                    upgradeStage = 0
                    // The download value maps to 0..80 as byte 13 times 0.8, so 100 gives 80.
                    progress = bArr[13] * 0.8f
                    callback?.onProgress(progress)
                    callback?.onModeChange(true)
                    TLog.d(TAG, "control download progress: $progress")
                }

            }
        }
    }

    override fun onFullStatusFlag(versionState: Boolean) {

        // Acts only in auto-start mode. A set flag requests new-version info; otherwise the
        // callback is told there is no newer version.
        if (!autoStart) {
            return
        }

        TLog.d(TAG, "robin OTA: onReceiveNewVersionState: ${versionState ?: false}")

        if (versionState == true) {
            val cmd = ControllerDataUtil.buildRequestNewVersion()
            BleGattController.getInstance().sendBytes(cmd)
        } else {
            callback?.onLatestVersion(null)
        }
    }

    override fun onBluetoothConnected(address: String?) {
    }

    override fun onBluetoothDisConnected() {
    }

    override fun onBluetoothOff() {
    }

    /**
     * Reconnects to the stored address when Bluetooth comes back on.
     */
    override fun onBluetoothOn() {
        connect(macAddress)
    }

    override fun onConnected() {
        TLog.d(TAG, "robin OTA: onConnected()")
        // After a restart the version is requested 2 s after reconnecting. onVersion then compares
        // it with targetVersion and ends the run.
        if (restarting) {
            TLog.d(TAG, "robin OTA: onConnected() - device reconnected after restart, checking version")
            getScope().launch {
                delay(2000)
                BleGattController.getInstance().sendBytes(ControllerDataUtil.buildGetVersion())
            }
        }
    }

    /**
     * Asks for the version and status at once, and queues baseHandler message 0 with 2000 ms to
     * ask for the version again.
     */
    override fun onControlServiceConnect() {
        TLog.d(TAG, "robin OTA: onControlServiceConnect()")
        callback?.onModeChange(true)
        BleGattController.getInstance().sendBytes(ControllerDataUtil.buildGetVersion())
        ControllerDataUtil.sendStatusRequest()
        baseHandler.sendEmptyMessage(0, 2000L)
    }

    override fun onDisConnected() {
        TLog.d(TAG, "robin OTA: onDisConnected()")
        callback?.onModeChange(false)
        // During restart wait a disconnect is expected. The deadline becomes the restart time plus
        // 15 s, so 45 s gives 60000 ms. A separate job reconnects once the restart time has
        // passed, unless restart wait has ended by then.
        if (restarting) {
            TLog.d(TAG, "robin OTA: onDisConnected() - device restarting (progress>=95%), waiting for device reported time: ${restartSeconds}s")
            restartMonitorJob?.cancel()
            // 设备上报的重启时间 + 建立连接所需时间
            val connectionEstablishTime = 15
            val totalTimeout = (restartSeconds + connectionEstablishTime) * 1000L
            restartTimeout(totalTimeout, "restart overall timeout") {
                TLog.e(TAG, "robin OTA: restart timeout - device restart time: ${restartSeconds}s + connection time: ${connectionEstablishTime}s exceeded")
                callback?.onError()
                stopPull("restart timeout: ${restartSeconds}s (device) + ${connectionEstablishTime}s (connection) exceeded")
            }
            TLog.d(TAG, "robin OTA: restart timeout set to ${restartSeconds}s (device) + ${connectionEstablishTime}s (connection) = ${totalTimeout / 1000}s total")
            restartMonitorJob = getScope().launch {
                try {
                    delay(restartSeconds * 1000L)
                    if (restarting) {
                        TLog.d(TAG, "robin OTA: ${restartSeconds}s elapsed, attempting reconnect (${connectionEstablishTime}s for connection)")
                        connect(macAddress)
                    } else {
                        TLog.d(TAG, "robin OTA: device reconnected before timer, skip scheduled reconnect")
                    }
                } catch (e: CancellationException) {
                    TLog.d(TAG, "robin OTA: restart reconnect job cancelled")
                }
            }
            return
        }
        // Outside restart wait it reconnects at once, unless setSkipReconnect asked not to or no
        // address is known.
        if (!skipReconnect) {
            if (macAddress.isBlank()) {
                TLog.d(TAG, "robin OTA: onDisConnected() but mMac is blank, skip auto reconnect")
                return
            }
            connect(macAddress)
        }
    }

    /**
     * sendData splits later frames at this size, and the uploader gets the same value.
     */
    override fun onDeviceEvent(mtu: Int) {
        TLog.d(TAG, "onMTUChanged: $mtu")
        negotiatedMtu = mtu
        TLog.d(TAG, "onMTUChanged: negotiatedMtu updated to $negotiatedMtu (data transmission will use this value)")
        bleManager.setMtu(mtu)
    }

    /**
     * States 0 and 1 map to mode off and on; other values are ignored.
     */
    fun onConnectStateChanged(state: Int) {
        when (state) {
            0 -> callback?.onModeChange(false)
            1 -> callback?.onModeChange(true)
        }
    }

    /**
     * Power status 1 from the shared settings is reported as mode on, anything else as off.
     */
    fun onConnectedState() {
        if (AppSettings.soundBarData.powerStatus == 1) {
            callback?.onModeChange(true)
        } else {
            callback?.onModeChange(false)
        }
    }

    /**
     * An error flag reports failure; otherwise the upgrade is marked active.
     */
    override fun onUpdateState(hasError: Boolean) {
        onReceiveUpdateCommandId(!hasError)
    }


    /**
     * 上报OTA刷写结果
     */
    override fun onUpdateResult(data: ByteArray?) {
        // Drops the current deadline and any progress ticker, then steps progress from 95 to 100
        // every 400 ms, which is 2 s split over five steps. At 100 it reports the version and
        // validity and calls stopPull, which cancels this same job, so the loop ends there.
        var progress = 95f
        upgradeStage = 3
        try { restartTimeoutJob?.cancel() } catch (_: Exception) {}
        // 取消旧的进度Job，避免与安装等待阶段冲突
        cancelProgressJob("onReceiveUpdateResult restart progress")
        val time = 2L
        progressJob = getScope().launch {
            launchAfterDelay(this, 1000 * time / 5, end = {
                do {
                    callback?.onProgress(progress)
                    if (progress == 100f) {
                        callback?.sendVersion()
                        callback?.isValid()
                        stopPull("robin OTA: onReceiveUpdateResult isValid")
                    }
                    delay(time * 1000 / 5)
                } while (++progress < 101f)
            })
        }
    }

    /**
     * Final check of a run. In restart wait, a version equal to targetVersion completes with 100%
     * and validity, and any other version fails; both outcomes stop the run. Outside restart wait,
     * a match always reports the version, but the run is finished, as success or failure, only
     * when the stage is 3.
     */
    override fun onVersion(version: String?) {

        TLog.d(TAG, "control onReceiveVersion: $upgradeStage" + " && " + version)
        if (autoStart) {
            callback?.onCurrentVersion(version)
        }
        baseHandler.removeCallbacks(null)
        callback?.onVersion(version)

        // 检查是否处于重启等待阶段
        if (restarting) {
            // 重启后上报新版本，判断升级是否成功
            TLog.d(TAG, "control onReceiveVersion after restart: mVersion=${targetVersion}, current=${version}")

            // 取消监控任务
            restartMonitorJob?.cancel()
            restartMonitorJob = null
            
            if (targetVersion == version) {
                TLog.d(TAG, "robin OTA: version confirmed after restart, upgrade SUCCESS!")
                callback?.onProgress(100f)
                callback?.isValid()
                stopPull("robin OTA: onReceiveVersion after restart - SUCCESS")
            } else {
                TLog.e(TAG, "robin OTA: version mismatch after restart, upgrade FAILED!")
                callback?.onError()
                stopPull("robin OTA: onReceiveVersion after restart - version mismatch")
            }
            return
        }

        // 非重启等待阶段的版本上报
        if (targetVersion == version) {
            callback?.sendVersion()
            if (upgradeStage == 3) {
                callback?.isValid()
                upgradeStage = 1
                stopPull("robin OTA: onReceiveVersion isValid")
            }
        } else {
            // 版本不匹配且处于等待重启阶段时 stopPull
            if (upgradeStage == 3) {
                callback?.onError()

                upgradeStage = 1
                stopPull("robin OTA: onReceiveVersion onError:mVersion:$targetVersion")
            }
        }
    }

}
