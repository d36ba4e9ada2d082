/*
 * Builds a fixed framed request and decodes the device's framed reply into up to three text
 * values. parseResponse strips the frame with unframe. parseTlv then checks a length and a zero
 * status byte, walks the packet with readChunk and hands each chunk to parseFields. The read
 * position and the result array live in the object itself and are shared by every call, so parses
 * must not overlap, and slots a reply does not fill keep whatever an earlier reply put there.
 */
package tlv

import app.fileio.ByteUtils

object TlvParser {
    
    private val values  = arrayOf<String?>(null, null, null)
    private var offset = 0

    fun parseResponse(response : ByteArray): Array<String?>? {
        return parseTlv(unframe(response))
    }

    private fun parseTlv(raw: ByteArray): Array<String?>? {
        if (raw.size < 4) return null

        // 首先提取长度字段
        val length = ByteUtils.bytesToShort(raw.copyOfRange(2, 4), 0, false)
        // The length must cover the two status bytes and fit in the bytes after the 4-byte header;
        // the four zero bytes that unframe returns give length 0 and so null.
        if (length < 2 || length > raw.size - 4) return null

        // 提取包含第一个标签的完整数据
        val packet = raw.copyOfRange(4, 4 + length)

        offset = 0

        // Extract status code
        var statusCode = packet.copyOfRange(0, 1)[0].toInt()
        if (statusCode != 0) {
            return null
        }

        offset += 1
        // The second status byte is read only to move offset to 2, where the first chunk starts.
        statusCode = packet.copyOfRange(offset, offset + 1)[0].toInt()
        offset += 1

        // 循环处理多个标签
        while (offset < length) {
            val chunk = readChunk(packet)
            // An empty chunk from a failed read, or one holding only its tag, ends the parse with
            // null.
            if (chunk.size <= 1) return null
            parseFields(chunk)
        }

        return values
    }

    // Interpret the tag and populate value slots
    private fun parseFields(chunk: ByteArray): Array<String?> {
        val tag = chunk.copyOfRange(0, 1)[0].toInt()

        when (tag) {
            0 -> {
                if(chunk.size == 3){
                    val deviceType = ByteUtils.bytesToShort(chunk.copyOfRange(1, 3), 0, false)
                    values[0] = deviceType.toString()
                }
                else if(chunk.size == 5 || chunk.size == 6){
                    val majorVersion = ByteUtils.bytesToShort(chunk.copyOfRange(1, 3), 0, false)
                    val minorVersion = ByteUtils.bytesToShort(chunk.copyOfRange(3, 5), 0, false)
                    values[0] = majorVersion.toString()
                    values[1] =  minorVersion.toString()
                    if(chunk.size == 6){
                        values[2] = chunk[5].toString()
                    }
                }
            }
        }

        return values
    }

    // Strip the 3-byte header and 1-byte trailer when they match the frame markers
    private fun unframe(data: ByteArray): ByteArray {
        if (data.size < 4) {
            return byteArrayOf(0, 0, 0, 0)
        }
        val prefix = data.copyOfRange(0, 3)
        val tail   = data.copyOfRange(data.size - 1, data.size)
        return if (prefix.contentEquals(byteArrayOf()) && tail.contentEquals(byteArrayOf())) {
            data.copyOfRange(3, data.size - 1)
        } else {
            byteArrayOf(0, 0, 0, 0)
        }
    }

    // Wrap with the frame prefix and suffix
    private fun frame(data: ByteArray): ByteArray {
        return ByteUtils.concat(byteArrayOf(), data, byteArrayOf())
    }

    // Read a length-prefixed chunk (tag byte included) from the packet and advance offset
    private fun readChunk(packet: ByteArray): ByteArray {
        if (offset >= packet.size) {
            offset = packet.size
            return ByteArray(0)
        }
        val len = packet.copyOfRange(offset, offset + 1)[0]
        offset += 1
        // len is a signed byte, so length bytes of 0x80 and up read as negative and stop the walk.
        // At offset 2 with bytes 03 00 12 34, len 3 gives chunk 00 12 34 and offset 6.
        if (len < 0 || len > packet.size - offset) {
            offset = packet.size
            return ByteArray(0)
        }
        val chunk = packet.copyOfRange(offset, offset + len)
        offset += len
        return chunk
    }


    fun buildRequest(): ByteArray {
        val padding = 0xFF.toByte()
        val command = byteArrayOf(0xC0.toByte(), 2.toByte(), 0, 5, 0, padding, padding, padding, padding)
        val framedRequest = frame(command)
        return framedRequest
    }
}
