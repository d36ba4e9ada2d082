package com.ralsadex.bmfluttercomm.fridge.manager

import com.ralsadex.bmfluttercomm.fridge.pigeons.FridgeLogPigeons
import com.ralsadex.liblog.TLog

/** The fridge page's logs, written through TLog at their level. */
class FridgeLogApi : FridgeLogPigeons.LogApi {

    override fun log(level: Long, tag: String, message: String) {
        when (level) {
            0L -> TLog.d(tag, message)
            2L -> TLog.w(tag, message)
            3L -> TLog.e(tag, message)
            else -> TLog.i(tag, message)
        }
    }
}
