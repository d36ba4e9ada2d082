/*
 * Builds outgoing command and firmware-data frames for a device update session and parses the
 * device's replies into typed status fields. Every builder takes a fresh serial number from
 * nextOpCodeSn and records the frame in the shared companion maps under that serial. Each parser
 * checks the frame shape, then looks up the serial carried in the reply through isSequenceMatch,
 * which removes the pending entry on a hit. Parsers return -100 for a malformed frame, 200 when
 * the serial matches no pending frame, and 101 when the fields were stored. The firmware-data
 * builders split frames by the MTU passed to updateMtuLength, so that call must come first.
 */
package firmwareupdate

import app.fileio.ByteUtils
import app.fileio.HexFormatter
import app.fileio.Logger
import codec.ByteTransform
import java.util.concurrent.ConcurrentHashMap

/** 负责封装发送帧与解析响应帧。 */
class DeviceUpdateProtocol : LogTagHolder {

    /**
     * These maps live in the companion, so every instance of the class reads and writes the same
     * pending-frame state; ConcurrentHashMap lets builders and parsers touch them from different
     * threads.
     */
    companion object {

        /** Frame chunks sent per serial number. */
        val sentFrameLists: MutableMap<Byte, List<ByteArray>> = ConcurrentHashMap()

        /** Complete frames sent per serial number, waiting for a response. */
        val sentDataFrames: MutableMap<Byte, ByteArray> = ConcurrentHashMap()
        /**
         * In the code shown, this map is only cleared, by nextOpCodeSn, whenever the serial
         * counter wraps to zero.
         */
        val sentTimestamps: MutableMap<Byte, Long> = ConcurrentHashMap()

        /** Removes the cached frames for an answered serial number; false if it was never sent. */
        fun removeSentFrame(opCodeSn: Byte): Boolean {
            // 移除已经发出去的数据帧
            Logger.writeLog(
                LogTagHolder.provider.tag,
                "当前的已发送的数据 $sentDataFrames${ByteUtils.byteToHex(opCodeSn)}$opCodeSn".trimMargin(),
                false
            )

            // Only sentDataFrames decides the answer, and a hit also drops the chunk list under
            // the same serial. Example: with frames pending under serials 5 and 6, a reply
            // carrying 6 returns true and leaves only 5 pending.
            return if (sentDataFrames.containsKey(opCodeSn)) {
                sentDataFrames.remove(opCodeSn)
                sentFrameLists.remove(opCodeSn)
                true
            } else {
                // The serial is logged as unsigned, so a byte of 0xFF appears as 255 rather than
                // -1.
                Logger.writeLog(LogTagHolder.provider.tag, "接收不正确SN的数据 ${ByteUtils.toUnsignedInt(opCodeSn)} -- $sentDataFrames")
                false
            }
        }
    }

    /** Serial number of the last frame built. */
    private var opCodeSn: Byte = 0x0

    /**
     * deviceStatus is written by parseDeviceStatus; transferStatus is written by parseFirstData
     * and reset to null there when the status byte is 1.
     */
    var deviceStatus: Byte? = null
        private set
    var transferStatus: Byte? = null
        private set

    /**
     * parseFirstData fills firstDataLength in place. It also fills fileSize in place, and fileSize
     * is the fallback offset whenever dataOffset is null.
     */
    val firstDataLength = byteArrayOf(0x0, 0x0)
    var fileSize = byteArrayOf(0x0, 0x0, 0x0, 0x0)
        private set

    /**
     * parseDeviceInfo overwrites modelCode and deviceId in place, so holders of these arrays see
     * the new bytes. modelCode also feeds the length field in attachDeviceIfCanUpdate.
     */
    val modelCode = byteArrayOf(0x0, 0x0)
    val multiBatteryValues = arrayOfNulls<Int>(2)
    var firstDataExtra: Byte? = null
        private set
    val deviceId = byteArrayOf(0x0, 0x0, 0x0, 0x0)
    var softwareVersion: String? = null
        private set

    var resultCode: Byte? = null
        private set

    /**
     * blockSize, blockIndex and dataOffset stay null until parseUpdateStatus reads a flag of 0.
     * They are cleared again by any other flag, and parseDeviceStatus clears dataOffset.
     */
    var blockSize: ByteArray? = null
        private set

    var blockIndex: ByteArray? = null
        private set

    var dataOffset: ByteArray? = null
        private set

    var updateStatus: Byte? = null
        private set

    private var updateFlag: Byte? = null

    var sendStatus: Byte? = null
        private set

    /**
     * Slots 0 and 1 hold two-byte readings and slot 2 holds a one-byte reading, all filled by
     * parseStatusBlock as decimal strings.
     */
    val batteryLevels = arrayOfNulls<String>(3)
    var hardwareVersion: String? = null
        private set
    var isDual: Boolean? = null
        private set
    var isLeft: Boolean? = null
        private set
    var isRight: Boolean? = null
        private set

    var refreshStatus: Byte? = null
        private set

    /** Negotiated MTU used to split outgoing frames. */
    private var mtuLength = 0

    /** Generates the next opcode serial number with rollover handling. */
    private fun nextOpCodeSn(): Byte {
        // Byte increment overflows silently. From 127 it becomes -128, and from -1 it becomes 0,
        // so serials cycle through all 256 values, and 0 is issued once per cycle.
        opCodeSn++

        if (opCodeSn == 0x0.toByte()) {
            // This clear runs only on the step onto 0, which is once per 256 serials.
            sentTimestamps.clear()
        }
        return opCodeSn
    }

    /**
     * Reads a single status sub-block prefixed by length.
     * @return Pair of next index and payload slice.
     */
    private fun readSubBlock(index: Int, data: ByteArray): Pair<Int, ByteArray> {
        // The length byte is signed, so values above 127 read as negative. parseStatusFrames
        // rejects those and any overrun before calling here. Example: index 2 with data[2] = 3
        // yields bytes 3..5 and next index 6.
        val length = data[index].toInt()
        val start = index + 1
        val end = start + length
        return Pair(end, data.copyOfRange(start, end))
    }

    /** Parses status block payload and stores typed values. */
    private fun parseStatusBlock(block: ByteArray) {
        // Byte 0 selects the status kind; payload drops it. The caller guarantees at least two
        // bytes, so payload[0] always exists.
        val statusType = block[0]
        val payload = block.copyOfRange(1, block.size)
        when (statusType) {
            // 电量
            0x0.toByte() -> when (block.size) {
                // Block sizes count the type byte. A size of 3 carries one two-byte reading, and
                // sizes 5 or 6 carry two, plus a one-byte third when the size is 6. Any other size
                // leaves batteryLevels untouched.
                3 -> {
                    this.batteryLevels[0] = ByteUtils.bytesToShort(block.copyOfRange(1, 3), 0, false).toString()
                }

                5, 6 -> {
                    this.batteryLevels[0] = ByteUtils.bytesToShort(block.copyOfRange(1, 3), 0, false).toString()
                    this.batteryLevels[1] = ByteUtils.bytesToShort(block.copyOfRange(3, 5), 0, false).toString()

                    if (block.size == 6) this.batteryLevels[2] = block[5].toInt().toString()
                }
            }
            // 硬件版本/软件版本，长度为 4
            0x1.toByte() -> if (payload.size >= 4) {
                // Payload bytes 0–1 become the hardware version and bytes 2–3 the software
                // version, each as hex text. Shorter payloads keep the old values.
                this.hardwareVersion = ByteUtils.bytesToHex(payload.copyOfRange(0, 2), false)
                this.softwareVersion = ByteUtils.bytesToHex(payload.copyOfRange(2, 4), false)
            }
            // 左耳
            0x4.toByte() -> {
                // The flag is true only when the byte is exactly 1; any other value gives false.
                this.isLeft = payload[0] == 1.toByte()
                println("isLeft $isLeft")
            }
            // 右耳
            0x3.toByte() -> {
                this.isRight = payload[0] == 1.toByte()
                println("$isRight")
            }
            // 双耳
            0x05.toByte() -> {
                this.isDual = payload[0] == 1.toByte()
                println("isDual $isDual")
            }
            // 多电池运行状态
            0x2.toByte() -> if (payload.size >= 2) {
                // Signed byte values are stored, so 0xFF becomes -1.
                this.multiBatteryValues[0] = payload[0].toInt()
                this.multiBatteryValues[1] = payload[1].toInt()
                println("multiBattery ${multiBatteryValues.contentToString()}")
            }
        }
    }

    /** Wraps firmware update payload with length, opcode, offsets, etc. */
    private fun attachSendFirmwareUpdateBlock(
        dataLength: ByteArray, dataOffset: ByteArray, sendData: ByteArray
    ): ByteArray {
        // The frame layout is length, then a new serial, then offset, then payload. opCodeSn now
        // holds that new serial, which buildUpdateFrames relies on when it records entries.
        val bytes = ByteUtils.concat(byteArrayOf(), dataLength, byteArrayOf(nextOpCodeSn()), dataOffset, sendData)
        Logger.logVerbose(LogTagHolder.provider.tag, "attachSendFirmwareUpdateBlock opCodeSn ${ByteUtils.toUnsignedInt(opCodeSn)}")
        return bytes
    }

    /**
     * Wraps each chunk into its own frame using the matching offset, so every chunk consumes a new
     * serial. Only the final chunk's frame and the whole list are recorded, keyed by the last
     * serial. A reply carrying an earlier chunk's serial therefore finds no pending entry.
     */
    private fun buildUpdateFrames(
        dataArrayList: List<ByteArray>, dataOffsetList: List<ByteArray>, isDivert: Boolean
    ): List<ByteArray> {
        val bytesArrayList = mutableListOf<ByteArray>()
        dataArrayList.forEachIndexed { index, fota ->
            val sendData = if (isDivert) ByteTransform.pack(fota, false) else null
            val packed = ByteUtils.concat(fota, sendData)
            // The length counts the serial byte, the offset and the packed payload. Example: a
            // 20-byte packed payload with a 4-byte offset gives 25.
            val dataLength = packed.size + 1 + dataOffsetList[0].size
            val bytes = attachSendFirmwareUpdateBlock(
                ByteUtils.shortToBytes(dataLength, false), dataOffsetList[index], packed
            )
            // 记录发送文件的末尾数据
            if (index == dataArrayList.size - 1 && index == dataArrayList.size - 1) {
                // The condition holds only for the last chunk, so sentDataFrames keeps just the
                // final frame.
                sentDataFrames[opCodeSn] = bytes
                Logger.logVerbose(LogTagHolder.provider.tag, "记录最后一条 $sentDataFrames")
            }

            bytesArrayList.add(bytes)
        }
        sentFrameLists[opCodeSn] = bytesArrayList
        return bytesArrayList
    }

    // 重置
    fun reset() {
        // This clears the counter and both frame maps, so the next serial issued is 1.
        // sentTimestamps is left as is.
        this.opCodeSn = 0x0
        sentDataFrames.clear()
        sentFrameLists.clear()
    }

    /** Extracts the payload between the start and end bytes, or null if they don't match. */
    fun unwrapResponse(response: ByteArray): ByteArray? {
        // When the leading three bytes and the final byte pass their comparisons, the bytes in
        // between are returned; otherwise the result is null. Frames shorter than three bytes
        // throw in copyOfRange.
        return if (response.copyOfRange(0, 3).contentEquals(byteArrayOf())
            && response.copyOfRange(response.size - 1, response.size).contentEquals(byteArrayOf())
        ) {
            response.copyOfRange(3, response.size - 1)
        } else {
            null
        }
    }


    /** Resets opcode sequence counter and returns 0. */
    fun resetOpCodeSn(): Byte {
        // Unlike reset, only the counter changes here; pending frames stay in the maps.
        opCodeSn = 0x00
        return 0x00
    }

    /** Wraps the payload with start and end bytes. */
    fun encodeData(data: ByteArray): ByteArray {
        // The payload is wrapped between prefix and suffix arrays through ByteUtils.concat.
        return ByteUtils.concat(byteArrayOf(), data, byteArrayOf())
    }

    /**
     * This must be called before either data-splitting builder. At its default of 0, their chunk
     * sizes become non-positive.
     */
    fun updateMtuLength(mtu: Int) {
        mtuLength = mtu
    }

    /** Parses a simple acknowledgement frame and returns its status code. */
    fun parseSimpleAck(response: ByteArray): Int {
        // 校验开始位
        val sendStatus = response.copyOfRange(0, 4).contentEquals(byteArrayOf()) && response.size == 7
        // Only a 7-byte frame passing the leading check goes further: byte 5 is the serial and
        // byte 6 the error code.
        if (!sendStatus) return -100

        // isSequenceMatch removes the pending frame on a hit. Parsing the same reply twice
        // therefore returns 200 the second time.
        val isCompleteSync = isSequenceMatch(response, index = 5).not()
        if (isCompleteSync) {
            return 200
        }

        val errorCode = ByteArray(1)
        System.arraycopy(response, 6, errorCode, 0, 1)
        // An error byte of 0 maps to 101. Any other byte is returned as its signed value, so 0x05
        // returns 5 and 0x85 returns -123.
        when (errorCode[0]) {
            0x0.toByte() -> {
                return 101
            }
        }

        return errorCode[0].toInt()
    }

    /** Parses device status response frame. */
    fun parseDeviceStatus(response: ByteArray): Int {
        // 校验开始位
        val sendStatus = response.copyOfRange(0, 4).contentEquals(byteArrayOf()) && response.size == 7
        if (!sendStatus) return -100

        // 设置完整启动命令返回时候 需要校验SN
        val isCompleteSync = isSequenceMatch(response, index = 5).not()
        if (isCompleteSync) {
            return 200
        }

        // The status is stored, and the file size and offset are reset. The next data builders
        // then fall back to a zeroed fileSize as the starting offset.
        deviceStatus = response[6]
        fileSize = byteArrayOf(0x0, 0x0, 0x0, 0x0)
        dataOffset = null
        return 101
    }

    /** Parses status push frames into typed values. */
    fun parseStatusFrames(response: ByteArray): Int {
        // Layout: bytes 0–1 are the header, bytes 2–3 are the body length, and the body starts at
        // 4. Inside the body, byte 0 must be 0, byte 1 is the serial, and length-prefixed
        // sub-blocks follow.
        if (response.size < 4) {
            return -100
        }
        val checkValid = response.copyOfRange(0, 2).contentEquals(byteArrayOf())
        if (!checkValid) {
            return -100
        }

        val dataLength = ByteUtils.bytesToShort(response.copyOfRange(2, 4), 0, false)
        // A negative length or a length past the frame end is rejected before slicing, so
        // copyOfRange cannot throw here.
        if (dataLength < 0 || dataLength + 4 > response.size) {
            return -100
        }
        val command = response.copyOfRange(4, dataLength + 4)

        if (command.size <= 1) {
            return -100
        }

        if (command[0] != 0x0.toByte()) {
            return -100
        }

        val isCompleteSync = isSequenceMatch(command, index = 1).not()
        if (isCompleteSync) {
            return 200
        }

        var position = 2
        // command.size equals dataLength, so the loop walks the whole body. Example: with
        // dataLength 7 and a sub-block length of 4 at position 2, the block is bytes 3..6 and
        // position becomes 7, which ends the loop.
        while (position < dataLength) {
            val subLength = command[position].toInt()
            if (subLength < 0 || position + 1 + subLength > command.size) {
                return -100
            }
            val (nextPosition, block) = readSubBlock(position, command)
            position = nextPosition

            // A zero-length sub-block is rejected here, which also keeps position advancing.
            // Blocks parsed before a rejection keep the values they already stored.
            if (block.size <= 1) {
                return -100
            }
            parseStatusBlock(block)
        }
        return 101
    }


    /**
     * This uses the same 7-byte layout as parseSimpleAck, but it stores byte 6 as sendStatus and
     * returns 101 whatever its value.
     */
    fun parseSendStatus(response: ByteArray): Int {
        val sendStatus = response.copyOfRange(0, 4).contentEquals(byteArrayOf()) && response.size == 7
        if (!sendStatus) return -100

        // 设置完整启动命令返回时候 需要校验SN
        val isCompleteSync = isSequenceMatch(response, index = 5).not()
        if (isCompleteSync) {
            return 200
        }

        val s = ByteArray(1)
        System.arraycopy(response, 6, s, 0, 1)
        this.sendStatus = s[0]
        return 101
    }

    fun parseRefreshStatus(response: ByteArray): Int {
        val refreshStatus = response.copyOfRange(0, 4).contentEquals(byteArrayOf()) && response.size == 7
        if (!refreshStatus) return -100

        // 设置完整启动命令返回时候 需要校验SN
        val isCompleteSync = isSequenceMatch(response, index = 5).not()
        if (isCompleteSync) {
            return 200
        }

        // The byte is stored before the check, so a non-zero status is kept in refreshStatus even
        // though the call returns -100.
        this.refreshStatus = response[6]
        if (this.refreshStatus == 0x0.toByte()) {
            return 101
        }

        return -100
    }


    /**
     * The frame must be exactly 12 bytes: serial at byte 5, device id at bytes 6–9 and model code
     * at bytes 10–11.
     */
    fun parseDeviceInfo(response: ByteArray): Int {
        // 校验开始位
        val sendStatus = response.copyOfRange(0, 4).contentEquals(byteArrayOf()) && response.size == 12
        if (!sendStatus) return -100

        // 设置完整启动命令返回时候 需要校验SN
        val isCompleteSync = isSequenceMatch(response, index = 5).not()
        if (isCompleteSync) {
            return 200
        }

        System.arraycopy(response, 6, deviceId, 0, 4)
        System.arraycopy(response, 10, modelCode, 0, 2)
        return 101
    }


    /** Parses the first response containing device status and file metadata. */
    fun parseFirstData(response: ByteArray): Int {
        val verificationCode = response.copyOfRange(0, 3).contentEquals(byteArrayOf())
        if (!verificationCode) {
            Logger.writeLog(LogTagHolder.provider.tag, "设备是否进入了升级模式响应命令校验不合格", false)
            return -100
        }

        // 需要校验SN
        val isCompleteSync = isSequenceMatch(response, index = 5).not()
        if (isCompleteSync) {
            return 200
        }

        // 设备进入升级模式与准备传输
        when (response[6]) {
            // A status byte of 1 clears transferStatus and falls through to -100, so only other
            // values count as success.
            0x1.toByte() -> {
                transferStatus = null
            }

            else -> {
                transferStatus = response[6]
                // This branch reads up to byte 12, so frames shorter than 13 bytes throw from
                // System.arraycopy. Byte 13 is read only when it exists.
                System.arraycopy(response, 7, fileSize, 0, 4)
                System.arraycopy(response, 11, firstDataLength, 0, 2)
                Logger.logVerbose(LogTagHolder.provider.tag, "firstDataLength=${ByteUtils.bytesToShort(firstDataLength, 0, false)}")
                this.firstDataExtra = if (response.size >= 14) {
                    val bytes = ByteArray(1)
                    System.arraycopy(response, 13, bytes, 0, 1)
                    bytes[0]
                } else null
                return 101
            }
        }

        return -100
    }

    /** Parses the update status response (header 0x00 0xE5). */
    fun parseUpdateStatus(response: ByteArray): Int {
        // Only the two header bytes are checked here; the frame length is not fixed, unlike the
        // other parsers.
        val verificationCode = response.copyOfRange(0, 2).contentEquals(byteArrayOf(0x00, 0xE5.toByte()))
        if (!verificationCode) return -100

        if (response.size > 4) {
            val status = ByteArray(1)
            System.arraycopy(response, 4, status, 0, 1)
            updateStatus = status[0]

            // A non-zero status at byte 4 returns 101 without any serial check. Only status 0
            // consumes a pending frame.
            when (status[0]) {
                0x0.toByte() -> {
                    // 设置完整启动命令返回时候 需要校验SN
                    val isCompleteSync = isSequenceMatch(response, index = 5).not()
                    if (isCompleteSync) {
                        return 200
                    }
                    val updateFlag = ByteArray(1)
                    System.arraycopy(response, 6, updateFlag, 0, 1)
                    this.updateFlag = updateFlag[0]
                    // Flag 0 requires at least 15 bytes: offset at 7–10, block size at 11–12 and
                    // block index at 13–14. The arrays are allocated once, then overwritten in
                    // place on later replies.
                    when (updateFlag[0]) {
                        0x0.toByte() -> {
                            if (dataOffset == null) {
                                dataOffset = byteArrayOf(0x0, 0x0, 0x0, 0x0)
                            }
                            if (blockSize == null) {
                                blockSize = byteArrayOf(0x0, 0x0)
                            }
                            if (blockIndex == null) {
                                blockIndex = byteArrayOf(0x0, 0x0)
                            }

                            System.arraycopy(response, 7, dataOffset, 0, 4)
                            System.arraycopy(response, 11, blockSize, 0, 2)
                            System.arraycopy(response, 13, blockIndex, 0, 2)
                            return 101
                        }

                        else -> {
                            // Any other flag drops all three values, so the next data builders
                            // fall back to fileSize for the offset.
                            dataOffset = null
                            blockIndex = null
                            blockSize = null
                            return -100
                        }
                    }
                }

                else -> {
                    return 101
                }
            }
        }

        return -100
    }

    /** Parses a response carrying a result code. */
    fun parseResultCode(response: ByteArray): Int {
        // 校验开始位
        val sendStatus = response.copyOfRange(0, 4).contentEquals(byteArrayOf()) && response.size == 6
        if (!sendStatus) return -100

        // 设置完整启动命令返回时候 需要校验SN
        val isCompleteSync = isSequenceMatch(response, index = 5).not()
        if (isCompleteSync) {
            return 200
        }

        val bytes = ByteArray(1)
        System.arraycopy(response, 4, bytes, 0, 1)
        this.resultCode = bytes[0]
        return 101
    }

    /** True if the serial number at [index] belongs to a sent frame, which is then dropped from the caches. */
    private fun isSequenceMatch(data: ByteArray, index: Int): Boolean {
        // The lookup is destructive: a true result has already removed the frame from both maps.
        return removeSentFrame(data[index])
    }

    // 起始位 0xC0 0xE7
    fun attachChangeDevice(): ByteArray {
        // The two bytes before the serial give the count of bytes after them. Here 0x00 0x01
        // covers only the serial byte.
        val bytes = ByteUtils.concat(
            byteArrayOf(0xC0.toByte(), 0xE7.toByte(), 0x00, 0x01, nextOpCodeSn())
        )

        sentDataFrames[opCodeSn] = bytes
        Logger.logVerbose(LogTagHolder.provider.tag, "attachChangeDevice opCodeSn ${ByteUtils.toUnsignedInt(opCodeSn)}")
        return bytes
    }

    /** Builds the request asking whether the device can be updated. */
    fun attachDeviceIfCanUpdate(updateFileFlagInfo: ByteArray): ByteArray {
        // The two-byte length is the model code read as a short plus one. It therefore depends on
        // parseDeviceInfo having run, or it starts from zero.
        val byteArrayOf = ByteUtils.concat(
            byteArrayOf(),
            ByteUtils.shortToBytes(ByteUtils.bytesToShort(this.modelCode, 0, false) + 1, false),
            byteArrayOf(nextOpCodeSn()),
            updateFileFlagInfo
        )
        sentDataFrames[opCodeSn] = byteArrayOf

        Logger.writeLog(LogTagHolder.provider.tag, "attachDeviceIfCanUpdate opCodeSn ${ByteUtils.toUnsignedInt(opCodeSn)}", false)
        return byteArrayOf
    }

    /** Builds the device information request; clears all pending frames first. */
    fun attachDeviceInformation(): ByteArray {
        // The length bytes 0x00 0x05 cover the serial plus the four trailing 0xFF bytes.
        val byteArrayOf = byteArrayOf(0xC0.toByte(), 0x02, 0x00, 0x05, nextOpCodeSn(), 0xff.toByte(), 0xff.toByte(), 0xff.toByte(), 0xff.toByte())
        Logger.writeLog(LogTagHolder.provider.tag, "attachDeviceInformation sentDataFramesHashMap ${sentDataFrames.size}")
        // All pending frames are dropped first, so replies to earlier requests then return 200.
        // sentFrameLists is not cleared.
        if (sentDataFrames.isNotEmpty()) sentDataFrames.clear()
        sentDataFrames[opCodeSn] = byteArrayOf

        Logger.writeLog(LogTagHolder.provider.tag, "attachDeviceInformation opCodeSn ${ByteUtils.toUnsignedInt(opCodeSn)}", false)

        return byteArrayOf
    }

    /** Builds device refresh firmware status request. */
    fun attachDeviceRefreshFirmwareStatus(): ByteArray {
        // Like the other fixed 5-byte commands, this records the frame under its serial so the
        // matching parser finds it.
        val byteArrayOf = byteArrayOf(0xC0.toByte(), 0xE6.toByte(), 0x00, 0x01, nextOpCodeSn())
        sentDataFrames[opCodeSn] = byteArrayOf
        Logger.logVerbose(LogTagHolder.provider.tag, "attachDeviceRefreshFirmwareStatus opCodeSn ${ByteUtils.toUnsignedInt(opCodeSn)}")
        return byteArrayOf
    }


    /** Builds device sync firmware status request. */
    fun attachDeviceSyncFirmwareStatus(): ByteArray {
        // The layout matches attachDeviceRefreshFirmwareStatus, differing only in the second
        // command byte.
        val byteArrayOf = byteArrayOf(0xC0.toByte(), 0xE8.toByte(), 0x00, 0x01, nextOpCodeSn())
        sentDataFrames[opCodeSn] = byteArrayOf
        Logger.logVerbose(LogTagHolder.provider.tag, "attachDeviceSyncFirmwareStatus opCodeSn ${ByteUtils.toUnsignedInt(opCodeSn)}")
        return byteArrayOf
    }

    /**
     * 查询设备升版文件信息偏移
     */
    fun attachDeviceUpdateFileInfoOffset(): ByteArray {
        // The frame is recorded under its serial before it is returned; the same pattern applies
        // to the entering-update-mode command below.
        val byteArrayOf = byteArrayOf(0xC0.toByte(), 0xE1.toByte(), 0x00, 0x01, nextOpCodeSn())

        sentDataFrames[opCodeSn] = byteArrayOf
        Logger.writeLog(LogTagHolder.provider.tag, "attachDeviceUpdateFileInfoOffset opCodeSn ${ByteUtils.toUnsignedInt(opCodeSn)}", false)

        return byteArrayOf
    }

    /**
     * 进入升版模式
     */
    fun attachEnterUpdateMode(): ByteArray {
        // This is a fixed 5-byte frame with the serial last.
        val byteArrayOf = byteArrayOf(0xC0.toByte(), 0xE3.toByte(), 0x00, 0x01, nextOpCodeSn())
        sentDataFrames[opCodeSn] = byteArrayOf
        Logger.writeLog(LogTagHolder.provider.tag, "attachEnterUpdateMode opCodeSn ${ByteUtils.toUnsignedInt(opCodeSn)}", false)
        return byteArrayOf
    }

    /**
     * Builds one complete frame, then slices it into MTU-sized pieces, all under a single serial.
     * Both the whole frame and the pieces are recorded.
     */
    fun attachSendUpdateDataListSync(
        update: ByteArray, isDivert: Boolean
    ): List<ByteArray> {
        val fota = ByteTransform.pack(update, false)

        // The offset comes from the last parseUpdateStatus; without it, fileSize is used, as set
        // by parseFirstData or zeroed by parseDeviceStatus.
        val offset = (dataOffset ?: fileSize)
        val byteArrayOf = ByteUtils.concat(
            byteArrayOf(),
            byteArrayOf(),
            ByteUtils.shortToBytes(update.size + 4 + 1 + offset.size, false),
            byteArrayOf(nextOpCodeSn()),
            offset,
            update,
            if (isDivert) fota else null,
            byteArrayOf()
        )

        val dataArrayList = mutableListOf<ByteArray>()

        // 预留ATT的头协议
        Logger.logVerbose(LogTagHolder.provider.tag, "requestMtuLength ${this.mtuLength}")

        // MTU payload size reserved for actual data blocks
        val batchLength = (this.mtuLength - 3)
        // batchLength is the MTU minus 3. Example: an MTU of 23 gives 20, so a 45-byte frame
        // becomes pieces of 20, 20 and 5 bytes.
        if (byteArrayOf.size > batchLength) {
            Logger.logVerbose(LogTagHolder.provider.tag, "${byteArrayOf.size} = ${HexFormatter.formatHex(update)}")
            var cursor = 0
            var remainingInSendFile = 0
            while (cursor < byteArrayOf.size) {
                val resultLength = byteArrayOf.size - cursor
                remainingInSendFile = resultLength

                val copyOfRange = byteArrayOf.copyOfRange(
                    cursor, if (resultLength > batchLength) {
                        cursor += batchLength
                        cursor
                    } else {
                        cursor += resultLength
                        // resultLength equals remainingInSendFile here, so the end index is just
                        // the new cursor, which is the frame end.
                        cursor - resultLength + remainingInSendFile
                    }
                )
                dataArrayList.add(copyOfRange)
            }
        } else {
            // 小于需要分包的数据
            dataArrayList.add(byteArrayOf)
        }

        // 记录发送文件的信息
        sentDataFrames[opCodeSn] = byteArrayOf
        // Recording under the current serial lets a reply carrying that serial clear both entries.
        sentFrameLists[opCodeSn] = dataArrayList
        Logger.logVerbose(LogTagHolder.provider.tag, "attachSendUpdateDataListSync opCodeSn ${ByteUtils.toUnsignedInt(opCodeSn)}")
        return dataArrayList
    }


    /** Splits upgrade data into blocks and builds one frame per block. */
    fun buildUpgradeDataFrames(upgradeData: ByteArray, isDivert: Boolean): List<ByteArray> {
        // The offset list starts with the current offset, and each slice appends one more, so
        // chunk i uses the start offset plus i times batchLength.
        val listDataOffset = mutableListOf<ByteArray>()
        var tDataOffset = (dataOffset ?: fileSize)
        listDataOffset.add(tDataOffset)

        val listSendAr = mutableListOf<ByteArray>()

        // 预留ATT的头协议
        Logger.logVerbose(LogTagHolder.provider.tag, "requestMtuLength ${this.mtuLength}")
        // Header and field bytes are subtracted from the MTU: 16 in total, or 20 with isDivert.
        // Example: an MTU of 247 gives 231, or 227 with isDivert. The MTU must exceed these
        // figures.
        var batchLength = (this.mtuLength - 3 - 1 - 1 - 2 - 1 - 4 - 4)
        if (isDivert) batchLength -= 4 else Unit

        if (upgradeData.size > batchLength) {
            Logger.logVerbose(LogTagHolder.provider.tag, "升级数据需要分包 ${upgradeData.size} = ${HexFormatter.formatHex(upgradeData)}")
            var cursor = 0
            var remainingInSendFile = 0
            while (cursor < upgradeData.size) {
                val resultLength = upgradeData.size - cursor
                remainingInSendFile = resultLength

                val copyOfRange = upgradeData
                    .copyOfRange(
                        cursor, if (resultLength > batchLength) {
                            cursor += batchLength
                            cursor
                        } else {
                            cursor += resultLength
                            cursor - resultLength + remainingInSendFile
                        }
                    )
                // Offsets advance by batchLength even for the shorter final chunk. Example: a
                // 250-byte input with batch 100 gives chunks of 100, 100 and 50 at offsets 0, 100
                // and 200. The list keeps one extra trailing entry, 300, which is never used.
                tDataOffset = ByteUtils.longToBytes(ByteUtils.bytesToLong(tDataOffset, 0, false) + batchLength, false)
                listDataOffset.add(tDataOffset)
                listSendAr.add(copyOfRange)
            }
        } else {
            // 小于需要分包的数据
            listSendAr.add(upgradeData)
        }

        // Each chunk becomes its own serialized frame; see buildUpdateFrames for what is recorded.
        return buildUpdateFrames(listSendAr, listDataOffset, isDivert)
    }


    /**
     * With the default one-byte argument, the length bytes 0x00 0x02 cover the serial and that
     * byte. A longer argument makes the frame longer than the length field states.
     */
    fun attachSetDeviceReboot(
        reset: ByteArray = byteArrayOf(0)
    ): ByteArray {
        val aDeepCopy = ByteUtils.concat(
            byteArrayOf(0xC0.toByte(), 0x03, 0x00, 0x02, nextOpCodeSn()),
            reset
        )
        sentDataFrames[opCodeSn] = aDeepCopy
        Logger.logVerbose(LogTagHolder.provider.tag, "attachSetDeviceReboot opCodeSn ${ByteUtils.toUnsignedInt(opCodeSn)}")
        return aDeepCopy
    }
}
