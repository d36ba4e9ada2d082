package com.ralsadex.bmcomm.utils

object SafeIntParser {

    /**
     * 安全地将字符串转换为整数 (异或)
     * @param input 要转换的字符串
     * @return 转换后的数字，如果输入无效或转换失败，返回0
     */
    @JvmStatic
    fun parseXorInt(input: String): Int {
        // Invalid or blank input returns 0 without the XOR. XORing the result again with the same
        // constant gives back the parsed number.
        return try {
            input.toInt() xor 0x10932
        } catch (e: Exception) {
            0
        }
    }
}
