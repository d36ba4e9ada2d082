/*
 * Builds consumer-infrared signals and sends them. transmit writes each bit of a value, highest
 * bit first, into a caller-owned duration array as an on/off pair. It returns the last index
 * written, so several values can be chained into one array. send passes the finished array to
 * ConsumerIrManager at a carrier frequency picked from the ranges the device reports. send needs
 * the TRANSMIT_IR permission.
 */
package app.infrared

import android.Manifest
import android.content.Context
import android.hardware.ConsumerIrManager
import android.util.Log
import androidx.annotation.IntRange
import androidx.annotation.RequiresPermission
import com.ralsadex.liblog.TLog

object IrEmitter {
    // 调制周期：maxFreq/1000 = 38kHZ ==> 1/38000=26us
    @IntRange(from = 38000, to = 56000)
    private const val freqOfCarrier = 38000

    val leaderPattern = intArrayOf(3080, 1600)

    val unitDuration = 500

    /* 高低电平及电平持续时间约定 */
    private val zeroPattern = intArrayOf(unitDuration, 320)
    /**
     * Both bit patterns keep the same on time of 500; they differ only in the off time, 320 for a
     * 0 and 1080 for a 1.
     */
    private val onePattern = intArrayOf(unitDuration, 1080)

    @JvmStatic
    fun transmit(
        des: String = "",
        pattern: IntArray,
        startIndex: Int,
        irData: Int,
        length: Int = 8
    ): Int {
        // 转换为二进制字符串（不足补零）
        val data = toPaddedBinary(irData, length)
        var strOrigin = des + "::transmitIR: " + data + " _data:" + irData + ";" + Integer.toHexString(
            irData
        )
        TLog.d("IRManager", strOrigin)
        // startIndex is the last slot already filled, because writes pre-increment. For example,
        // startIndex 1 with 8 bits writes slots 2 to 17 and returns 17, so the array needs room
        // for 2 entries per bit.
        var index = startIndex
        for (bit in data.toCharArray()) {
            when (bit) {
                '0' -> {
                    pattern[++index] = zeroPattern[0]
                    pattern[++index] = zeroPattern[1]
                }

                '1' -> {
                    pattern[++index] = onePattern[0]
                    pattern[++index] = onePattern[1]
                }
            }
        }
        return index

    }

    // 辅助函数：整数转二进制字符串（高位在前）
    @JvmStatic
    fun toPaddedBinary(value: Int, length: Int): String {
        var binary = ""
        var num = value
        do {
            // Prepends each remainder so the highest bit ends up first. The do-while makes 0 yield
            // "0". For example, 5 with length 8 gives "101" and then "00000101". padStart never
            // cuts, so a value needing more than length bits keeps every digit.
            binary = "${num % 2}$binary"
            num /= 2
        } while (num > 0)

        return binary.padStart(length, '0').trim()
    }

    @JvmStatic
    private fun findCarrierFrequency(
        irManager: ConsumerIrManager
    ): Int {

        val range = irManager.carrierFrequencies
        // Returns the first range whose minimum, checked before its maximum, lies in 37426..38181.
        // Otherwise it returns 38000.
        for (it in range) {
            // 寻找最接近范围内的频率
            if (it.minFrequency in 37426 until 38182) {
                val suitableFrequency = it.minFrequency
                Log.d("IRManager", "findSuitableFrequency: $suitableFrequency")
                return suitableFrequency
            } else if (it.maxFrequency in 37426 until 38182) {
                val suitableFrequency = it.maxFrequency
                Log.d("IRManager", "findSuitableFrequency: $suitableFrequency")
                return suitableFrequency
            }
        }
        return freqOfCarrier
    }


    fun isIrSupported(context: Context): Boolean {
        // A missing service gives null, which reports false.
        val mCIR = context.getSystemService(Context.CONSUMER_IR_SERVICE)
                as ConsumerIrManager?
        return mCIR?.hasIrEmitter() ?: false
    }

    @RequiresPermission(Manifest.permission.TRANSMIT_IR)
    fun send(cIR: ConsumerIrManager, destDurationData: IntArray) {
        cIR.transmit(
            findCarrierFrequency(cIR),
            destDurationData
        )
    }
}
