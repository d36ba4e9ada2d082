/*
 * Converts a non-negative integer of up to five digits into Chinese numeral text. It picks a
 * branch by the decimal digit count, writes the leading digit with its unit, then recurses on the
 * remainder. The digit mapper returns an empty string for zero, so trailing zeros vanish. A run of
 * inner zeros becomes a single 零, and a 一 is put back before a 十 that follows a higher unit.
 */
package com.example.bmlogplatform.log.utils

object ChineseNumberUtils {
    /**
     * 将0-9的阿拉伯数字转为中文数字
     */
    private fun digitToChinese(digit: Int): String {
        // Zero and any value outside 0-9 map to an empty string, so recursing on a remainder of 0
        // adds nothing.
        return when (digit) {
            0 -> ""
            1 -> "一"
            2 -> "二"
            3 -> "三"
            4 -> "四"
            5 -> "五"
            6 -> "六"
            7 -> "七"
            8 -> "八"
            9 -> "九"
            else -> ""
        }
    }

    /**
     * 将最多五位的阿拉伯数字转为中文数字
     */
    fun toChineseNumber(number: Int): String {
        // Numbers of six or more digits match no branch below, so the result is an empty string.
        var number = number
        var chineseNum = ""
        if (number.toString().length == 1) { //个位数
            chineseNum += digitToChinese(number)
        } else if (number.toString().length == 2) { //十位数
            val x = number.toString().substring(0, 1)
            // On their own, 10-19 are read as 十 plus a digit, so 15 gives 十五, while 25 gives 二十五.
            if ("1" != x) { //当不是10~19时,不读一开头
                chineseNum += digitToChinese(number / 10) + "十"
            } else {
                chineseNum += "十"
            }
            number %= 10
            chineseNum += toChineseNumber(number)
        } else if (number.toString().length == 3) { //百位数
            val new_num1: Int = number / 100
            chineseNum += digitToChinese(new_num1) + "百"
            number %= 100
            // A remainder shorter than the next unit means a place was skipped: 105 gives 一百零五,
            // while 100 adds nothing and gives 一百.
            if (number != 0 && number.toString().length < 2) { ///当百位数包括后面都是0时,则这时候不读
                chineseNum += "零"
            }
            // Inside a larger number the 一 that the two-digit branch drops is needed, so 115 gives
            // 一百一十五 rather than 一百十五.
            if (number in 10..19) chineseNum += "一"
            chineseNum += toChineseNumber(number)
        } else if (number.toString().length == 4) { //千位数
            val thousandNum: Int = number / 1000
            chineseNum += digitToChinese(thousandNum) + "千"
            number %= 1000
            if (number != 0 && number.toString().length < 3) {
                chineseNum += "零"
            }
            if (number in 10..19) chineseNum += "一"
            chineseNum += toChineseNumber(number)
        } else if (number.toString().length == 5) { //万位数
            val tenthousandNum: Int = number / 10000
            chineseNum += digitToChinese(tenthousandNum) + "万"
            number %= 10000
            // Example 10010: 一万, then the remainder 10 is shorter than four digits, so 零 is added,
            // then 一 and 十, giving 一万零一十.
            if (number != 0 && number.toString().length < 4) {
                chineseNum += "零"
            }
            if (number in 10..19) chineseNum += "一"
            chineseNum += toChineseNumber(number)
        }
        return chineseNum
    }
}
