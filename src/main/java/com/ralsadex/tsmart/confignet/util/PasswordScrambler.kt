/*
 * Shifts each character code up by 10, wrapping codes above 126 to start from 32.
 */
package com.ralsadex.tsmart.confignet.util

object PasswordScrambler {

    fun scramble(psw: String): String {
        return psw.map {
            val f = it.code + 10
            val f1 = if (f > 126) (f - 126) + 31 else f
            f1.toChar()
        }.joinToString("")
    }
}
