/*
 * Holds one sequence number from ChatFloatingManager, tagged with the caller name for logging, and
 * hands it back on dispose.
 */
package com.galvavia.utils

import com.ralsadex.liblog.TLog

/**
 * 通过 [ChatFloatingManager] 申请/释放AI悬浮球隐身请求的序号
 */
class InvisibilityGalvaViaFloatingHelper(private val from: String) {

    /**
     * -1 means no request is held. dispose restores this value after passing the number on.
     */
    private var handleSeq: Long = -1


    fun dispose() {
        ChatFloatingManager.resetIfSeq(handleSeq)
        TLog.i("InvisibilityGalvaViaFloatingHelper", "dispose, from[$from], handleSeq[$handleSeq]")
        handleSeq = -1
    }

    fun request() {
        // A second request without dispose overwrites the stored number, so only the latest one is
        // handed back.
        handleSeq = ChatFloatingManager.requestSeq()
        TLog.i("InvisibilityGalvaViaFloatingHelper", "req, from[$from], handleSeq[$handleSeq]")
    }
}
