/*
 * Two version codes; fromCode maps any unknown integer, such as 5, to Ver0.
 */
package com.ralsadex.bmrtc.utils

enum class Version2(val value: Int) {
    Ver0(0),
    Ver1(1),
    ;

    companion object {
        fun fromCode(code: Int) = values().find {
            it.value == code
        } ?: Ver0
    }
}
