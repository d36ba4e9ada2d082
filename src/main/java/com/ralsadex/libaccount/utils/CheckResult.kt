/*
 * Holds a mutable check outcome code, one of the companion constants, with an optional string
 * value.
 */
package com.ralsadex.libaccount.utils

class CheckResult(
    var result: Int,
    var value: String?
) {
    companion object {
        //模拟器
        const val RESULT_EMULATOR = 1;
        //可疑
        const val RESULT_MAYBE_EMULATOR = 0;
        //未获取到
        const val RESULT_UNKNOWN = 2;

    }
}
